/*
 * Opens the Integer-keyed primary index of InvitationParticipantParameter entities and one String
 * secondary index over MEMBER_CODE, using the EntityStore passed to the constructor. Opening the
 * secondary requires the primary index, so it comes second.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationParticipantParameter;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

public class InvitationParticipantParameterAccessor {
	private PrimaryIndex<Integer,InvitationParticipantParameter> pidx_ParticipantParameterByIMPARAID;
	private SecondaryIndex<String,Integer,InvitationParticipantParameter> sidx_ParticipantParameterByMEMBER_CODE;


	public InvitationParticipantParameterAccessor(EntityStore store) throws DatabaseException {
		pidx_ParticipantParameterByIMPARAID = store.getPrimaryIndex(Integer.class, InvitationParticipantParameter.class);
		// "MEMBER_CODE" must match the entity's secondary key field name exactly, including case
		// and underscore.
		sidx_ParticipantParameterByMEMBER_CODE = store.getSecondaryIndex(pidx_ParticipantParameterByIMPARAID, String.class,"MEMBER_CODE");
	}
}
