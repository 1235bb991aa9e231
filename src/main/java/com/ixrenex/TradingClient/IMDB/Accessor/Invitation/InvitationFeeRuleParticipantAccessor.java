/*
 * Opens the indexes for participant fee rules: a primary index by Long rule ID and two String
 * secondary indexes, one by instrument and one by participant. Its structure matches the client
 * fee-rule accessor, but it indexes the InvitationFeeRuleParticipant entity. Each secondary lookup
 * returns the full rule records that share that key.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationFeeRuleParticipant;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

public class InvitationFeeRuleParticipantAccessor {
	private PrimaryIndex<Long, InvitationFeeRuleParticipant> pidx_InvitationFeeRuleParticipantByruleID;
	
	private SecondaryIndex<String, Long, InvitationFeeRuleParticipant> sidx_InvitationFeeRuleParticipantByInstrumentID;
	
	private SecondaryIndex<String, Long, InvitationFeeRuleParticipant> sidx_InvitationFeeRuleParticipantByParticipantID;
	
	
	/**
	 * The primary index must exist before the secondary indexes, because each is opened against
	 * it.
	 */
	public InvitationFeeRuleParticipantAccessor(EntityStore store)throws DatabaseException {
		pidx_InvitationFeeRuleParticipantByruleID=store.getPrimaryIndex(Long.class, InvitationFeeRuleParticipant.class);
		// Both key names are capitalised here, and they must equal the entity's secondary-key
		// field names; a mismatch makes the store reject the call.
		sidx_InvitationFeeRuleParticipantByInstrumentID=store.getSecondaryIndex(pidx_InvitationFeeRuleParticipantByruleID, String.class, "InstrumentID");
		sidx_InvitationFeeRuleParticipantByParticipantID=store.getSecondaryIndex(pidx_InvitationFeeRuleParticipantByruleID, String.class, "ParticipantID");
	}

	
	public PrimaryIndex<Long, InvitationFeeRuleParticipant> getPidx_InvitationFeeRuleParticipantByruleID() {
		return pidx_InvitationFeeRuleParticipantByruleID;
	}


	public SecondaryIndex<String, Long, InvitationFeeRuleParticipant> getSidx_InvitationFeeRuleParticipantByInstrumentID() {
		return sidx_InvitationFeeRuleParticipantByInstrumentID;
	}


	public SecondaryIndex<String, Long, InvitationFeeRuleParticipant> getSidx_InvitationFeeRuleParticipantByParticipantID() {
		return sidx_InvitationFeeRuleParticipantByParticipantID;
	}


	

}
