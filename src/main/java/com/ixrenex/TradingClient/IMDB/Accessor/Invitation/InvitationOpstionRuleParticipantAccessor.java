package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationOpstionRuleParticipant;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

/**
 * Sole type of this file. It opens the Long-keyed primary index of
 * InvitationOpstionRuleParticipant entities and two String secondary indexes over InstrumentID and
 * ParticipantID. All three come from one EntityStore in the constructor, the primary index first
 * since the secondaries are derived from it. Getters return the same objects on every call; there
 * are no setters.
 */
public class InvitationOpstionRuleParticipantAccessor {
	private PrimaryIndex<Long, InvitationOpstionRuleParticipant> pidx_InvitationOpstionRuleParticipantByruleID;
	private SecondaryIndex<String, Long, InvitationOpstionRuleParticipant> sidx_InvitationOpstionRuleParticipantByInstrumentID;
	private SecondaryIndex<String, Long, InvitationOpstionRuleParticipant> sidx_InvitationOpstionRuleParticipantByParticipantID;

	/**
	 * A DatabaseException from the store propagates. A key name that is not a declared secondary
	 * key of the entity makes the store reject the call.
	 */
	public InvitationOpstionRuleParticipantAccessor(EntityStore store) throws DatabaseException {
		pidx_InvitationOpstionRuleParticipantByruleID = store.getPrimaryIndex(Long.class, InvitationOpstionRuleParticipant.class);
		sidx_InvitationOpstionRuleParticipantByInstrumentID = store.getSecondaryIndex(pidx_InvitationOpstionRuleParticipantByruleID, String.class,"InstrumentID");
		// Writes through the primary index keep this index current; subIndex(participantId) lists
		// every rule stored under that participant value.
		sidx_InvitationOpstionRuleParticipantByParticipantID = store.getSecondaryIndex(pidx_InvitationOpstionRuleParticipantByruleID, String.class,"ParticipantID");

	}

	public PrimaryIndex<Long, InvitationOpstionRuleParticipant> getPidx_InvitationOpstionRuleParticipantByruleID() {
		return pidx_InvitationOpstionRuleParticipantByruleID;
	}

	public SecondaryIndex<String, Long, InvitationOpstionRuleParticipant> getSidx_InvitationOpstionRuleParticipantByInstrumentID() {
		return sidx_InvitationOpstionRuleParticipantByInstrumentID;
	}

	public SecondaryIndex<String, Long, InvitationOpstionRuleParticipant> getSidx_InvitationOpstionRuleParticipantByParticipantID() {
		return sidx_InvitationOpstionRuleParticipantByParticipantID;
	}
}
