/*
 * Opens a single primary index over InvitationMatchData, keyed by a String instrument ID, and
 * exposes it through one getter. With no secondary index, an entity can be found only by that key,
 * or by scanning the whole index.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationMatchData;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvitationMatchDataAccessor {
	Logger logger=LoggerFactory.getLogger(this.getClass());
	private PrimaryIndex<String, InvitationMatchData> pidx_InvitationMatchDataByinstrumentId;
	
	public InvitationMatchDataAccessor(EntityStore store)throws DatabaseException {
		pidx_InvitationMatchDataByinstrumentId=store.getPrimaryIndex(String.class, InvitationMatchData.class);
	}
	
	public PrimaryIndex<String, InvitationMatchData> getPidx_InvitationMatchDataByinstrumentId() {
		return pidx_InvitationMatchDataByinstrumentId;
	}

	
	

}
