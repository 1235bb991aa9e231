/*
 * Opens the indexes for client margin rules: a primary index keyed by Long rule ID and two String
 * secondary indexes over the same rules. One secondary index is keyed by instrument and the other
 * by client. It has the same shape as the client fee-rule accessor, but it indexes
 * InvitationMarginRuleClient entities.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationMarginRuleClient;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

/**
 * 客户保证金规则RuleID-->保证金规则参数
 *
 */
public class InvitationMarginRuleClientAccessor {

	
	private PrimaryIndex<Long, InvitationMarginRuleClient> pidx_InvitationMarginRuleClientByruleID;
	
	private SecondaryIndex<String, Long, InvitationMarginRuleClient> sidx_InvitationMarginRuleClientByInstrumentID;
	
	private SecondaryIndex<String, Long, InvitationMarginRuleClient> sidx_InvitationMarginRuleClientByclientID;
	
	
	/**
	 * The primary index is opened first so that both secondary indexes can be built on it.
	 */
	public InvitationMarginRuleClientAccessor(EntityStore store)throws DatabaseException {
		pidx_InvitationMarginRuleClientByruleID=store.getPrimaryIndex(Long.class, InvitationMarginRuleClient.class);
		// The key names "InstrumentID" and "clientID" differ in case, and each must match the
		// entity's secondary-key field exactly, or the store rejects the call.
		sidx_InvitationMarginRuleClientByInstrumentID=store.getSecondaryIndex(pidx_InvitationMarginRuleClientByruleID, String.class, "InstrumentID");
		sidx_InvitationMarginRuleClientByclientID=store.getSecondaryIndex(pidx_InvitationMarginRuleClientByruleID, String.class, "clientID");
	}

	
	public PrimaryIndex<Long, InvitationMarginRuleClient> getPidx_InvitationMarginRuleClientByruleID() {
		return pidx_InvitationMarginRuleClientByruleID;
	}


	public SecondaryIndex<String, Long, InvitationMarginRuleClient> getSidx_InvitationMarginRuleClientByInstrumentID() {
		return sidx_InvitationMarginRuleClientByInstrumentID;
	}


	public SecondaryIndex<String, Long, InvitationMarginRuleClient> getSidx_InvitationMarginRuleClientByclientID() {
		return sidx_InvitationMarginRuleClientByclientID;
	}

	
	
	
}
