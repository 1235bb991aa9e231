/*
 * Opens the indexes for participant margin rules: a primary index keyed by Long rule ID and two
 * String secondary indexes, by instrument and by participant. Lookups by instrument or participant
 * can return several rules, because many rule IDs may share one key value. A lookup by rule ID
 * returns at most one rule.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationMarginRuleParticipant;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

public class InvitationMarginRuleParticipantAccessor {
	private PrimaryIndex<Long, InvitationMarginRuleParticipant> pidx_InvitationMarginRuleParticipantByruleID;
	
	private SecondaryIndex<String, Long, InvitationMarginRuleParticipant> sidx_InvitationMarginRuleParticipantByInstrumentID;
	
	private SecondaryIndex<String, Long, InvitationMarginRuleParticipant> sidx_InvitationMarginRuleParticipantByParticipantID;
	
	
	/**
	 * Both secondary indexes are opened against the primary index, so that index has to be opened
	 * first.
	 */
	public InvitationMarginRuleParticipantAccessor(EntityStore store)throws DatabaseException {
		pidx_InvitationMarginRuleParticipantByruleID=store.getPrimaryIndex(Long.class, InvitationMarginRuleParticipant.class);
		// "InstrumentID" and "ParticipantID" must equal the field names that
		// InvitationMarginRuleParticipant marks as secondary keys.
		sidx_InvitationMarginRuleParticipantByInstrumentID=store.getSecondaryIndex(pidx_InvitationMarginRuleParticipantByruleID, String.class, "InstrumentID");
		sidx_InvitationMarginRuleParticipantByParticipantID=store.getSecondaryIndex(pidx_InvitationMarginRuleParticipantByruleID, String.class, "ParticipantID");
	}

	
	public PrimaryIndex<Long, InvitationMarginRuleParticipant> getPidx_InvitationMarginRuleParticipantByruleID() {
		return pidx_InvitationMarginRuleParticipantByruleID;
	}


	public SecondaryIndex<String, Long, InvitationMarginRuleParticipant> getSidx_InvitationMarginRuleParticipantByInstrumentID() {
		return sidx_InvitationMarginRuleParticipantByInstrumentID;
	}


	public SecondaryIndex<String, Long, InvitationMarginRuleParticipant> getSidx_InvitationMarginRuleParticipantByParticipantID() {
		return sidx_InvitationMarginRuleParticipantByParticipantID;
	}

	
	
}
