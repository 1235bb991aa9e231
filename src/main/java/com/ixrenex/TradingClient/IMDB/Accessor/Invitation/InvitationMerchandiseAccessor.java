package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationMerchandise;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;

public class InvitationMerchandiseAccessor {
	private PrimaryIndex<String, InvitationMerchandise> pidx_InvitationMerchandiseByMerc_codeIndex;
	
	public InvitationMerchandiseAccessor(EntityStore store)throws DatabaseException {
		pidx_InvitationMerchandiseByMerc_codeIndex = store.getPrimaryIndex(String.class, InvitationMerchandise.class);
	}

	
	public PrimaryIndex<String, InvitationMerchandise> getPidx_InvitationMerchandiseByMerc_codeIndex() {
		return pidx_InvitationMerchandiseByMerc_codeIndex;
	}


	/**
	 * Replaces the index opened by the constructor, so later callers of the getter receive
	 * whatever index was last set here.
	 */
	public void setPidx_InvitationMerchandiseByMerc_codeIndex(
			PrimaryIndex<String, InvitationMerchandise> pidx_InvitationMerchandiseByMerc_codeIndex) {
		this.pidx_InvitationMerchandiseByMerc_codeIndex = pidx_InvitationMerchandiseByMerc_codeIndex;
	}
}
