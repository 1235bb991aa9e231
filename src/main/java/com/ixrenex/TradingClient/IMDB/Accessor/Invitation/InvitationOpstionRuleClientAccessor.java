/*
 * Opens the Long-keyed primary index of InvitationOpstionRuleClient entities and two String
 * secondary indexes over InstrumentID and clientID. The constructor creates all three from the
 * EntityStore it is given, and getters expose them unchanged for callers to read and write rules.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationOpstionRuleClient;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

public class InvitationOpstionRuleClientAccessor {
	/**
	 * Primary index. Its Long key type must match the rule entity's primary key field, and both
	 * secondaries are opened against it.
	 */
	private PrimaryIndex<Long, InvitationOpstionRuleClient> pidx_InvitationOpstionRuleClientByruleID;
	private SecondaryIndex<String, Long, InvitationOpstionRuleClient> sidx_InvitationOpstionRuleClientByInstrumentID;
	private SecondaryIndex<String, Long, InvitationOpstionRuleClient> sidx_InvitationOpstionRuleClientByclientID;

	/**
	 * The primary index is opened before the secondaries because they take it as an argument. A
	 * DatabaseException propagates to the caller.
	 */
	public InvitationOpstionRuleClientAccessor(EntityStore store) throws DatabaseException {
		pidx_InvitationOpstionRuleClientByruleID = store.getPrimaryIndex(Long.class, InvitationOpstionRuleClient.class);
		sidx_InvitationOpstionRuleClientByInstrumentID = store.getSecondaryIndex(pidx_InvitationOpstionRuleClientByruleID, String.class,"InstrumentID");
		// Key names are case-sensitive and must equal the entity's field names: "InstrumentID" and
		// "clientID" are taken exactly as written.
		sidx_InvitationOpstionRuleClientByclientID = store.getSecondaryIndex(pidx_InvitationOpstionRuleClientByruleID, String.class,"clientID");

	}

	public PrimaryIndex<Long, InvitationOpstionRuleClient> getPidx_InvitationOpstionRuleClientByruleID() {
		return pidx_InvitationOpstionRuleClientByruleID;
	}

	public SecondaryIndex<String, Long, InvitationOpstionRuleClient> getSidx_InvitationOpstionRuleClientByInstrumentID() {
		return sidx_InvitationOpstionRuleClientByInstrumentID;
	}

	public SecondaryIndex<String, Long, InvitationOpstionRuleClient> getSidx_InvitationOpstionRuleClientByclientID() {
		return sidx_InvitationOpstionRuleClientByclientID;
	}
}
