/*
 * Opens the indexes for client fee rules stored by a Long rule ID, plus two String secondary
 * indexes by instrument and by client. Callers look up rules through the getters, and each
 * secondary lookup returns the full InvitationFeeRuleClient records that carry that key.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationFeeRuleClient;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

/**
 *  客户费率规则RuleID-->费率规则参数
 */
public class InvitationFeeRuleClientAccessor {
	/**按规则ID持久化主索引*/
	private PrimaryIndex<Long, InvitationFeeRuleClient> pidx_InvitationFeeRuleClientByruleID;
	
	/**按合约ID持久化索引*/
	private SecondaryIndex<String, Long, InvitationFeeRuleClient> sidx_InvitationFeeRuleClientByInstrumentID;
	
	/**按客户ID持久化索引*/
	private SecondaryIndex<String, Long, InvitationFeeRuleClient> sidx_InvitationFeeRuleClientByclientID;
	
	
	/**
	 * Opens the primary index first, since both secondary indexes are built on it.
	 */
	public InvitationFeeRuleClientAccessor(EntityStore store)throws DatabaseException {
		pidx_InvitationFeeRuleClientByruleID=store.getPrimaryIndex(Long.class, InvitationFeeRuleClient.class);
		// "InstrumentID" starts with a capital letter while "clientID" does not; each name must
		// match the secondary-key field exactly as the entity declares it.
		sidx_InvitationFeeRuleClientByInstrumentID=store.getSecondaryIndex(pidx_InvitationFeeRuleClientByruleID, 
				String.class, "InstrumentID");
		sidx_InvitationFeeRuleClientByclientID=store.getSecondaryIndex(pidx_InvitationFeeRuleClientByruleID, String.class, "clientID");
	}

	
	public PrimaryIndex<Long, InvitationFeeRuleClient> getPidx_InvitationFeeRuleClientByruleID() {
		return pidx_InvitationFeeRuleClientByruleID;
	}


	public SecondaryIndex<String, Long, InvitationFeeRuleClient> getSidx_InvitationFeeRuleClientByInstrumentID() {
		return sidx_InvitationFeeRuleClientByInstrumentID;
	}


	public SecondaryIndex<String, Long, InvitationFeeRuleClient> getSidx_InvitationFeeRuleClientByclientID() {
		return sidx_InvitationFeeRuleClientByclientID;
	}


	
}
