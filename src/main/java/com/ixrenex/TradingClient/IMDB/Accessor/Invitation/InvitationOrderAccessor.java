/*
 * Opens the Long-keyed primary index of InvitationOrder entities and four String secondary indexes
 * over userId, participantId, clientId and instrumentId. The constructor builds all five from one
 * EntityStore, and getters return them for lookups and writes. Each secondary resolves to orders
 * through their Long primary keys.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationOrder;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvitationOrderAccessor{
	Logger logger = LoggerFactory.getLogger(this.getClass());
	/**
	 * Primary index keyed by a Long. Its type must match the InvitationOrder primary key field.
	 */
	private PrimaryIndex<Long,InvitationOrder> pidx_InvitationOrderByorderSysId;
	private SecondaryIndex<String,Long,InvitationOrder> sidx_InvitationOrderByuserId;
	private SecondaryIndex<String,Long,InvitationOrder> sidx_InvitationOrderByparticipantId;
	private SecondaryIndex<String,Long,InvitationOrder> sidx_InvitationOrderByclientId;
	private SecondaryIndex<String,Long,InvitationOrder> sidx_InvitationOrderByinstrumentId;


	/**
	 * Secondaries are opened after, and against, the primary index. Each key name must match an
	 * entity field exactly, case included, or the store rejects the call.
	 */
	public InvitationOrderAccessor(EntityStore store) throws DatabaseException {
		pidx_InvitationOrderByorderSysId = store.getPrimaryIndex(Long.class, InvitationOrder.class);
		sidx_InvitationOrderByuserId = store.getSecondaryIndex(pidx_InvitationOrderByorderSysId, String.class,"userId");
		sidx_InvitationOrderByparticipantId = store.getSecondaryIndex(pidx_InvitationOrderByorderSysId, String.class,"participantId");
		sidx_InvitationOrderByclientId = store.getSecondaryIndex(pidx_InvitationOrderByorderSysId, String.class,"clientId");
		sidx_InvitationOrderByinstrumentId = store.getSecondaryIndex(pidx_InvitationOrderByorderSysId, String.class,"instrumentId");
	}

	/**
	 * Writes made through this index keep all four secondary indexes in step; the other getters
	 * return read views over the same stored orders.
	 */
	public PrimaryIndex<Long, InvitationOrder> getPidx_InvitationOrderByorderSysId() {
		return pidx_InvitationOrderByorderSysId;
	}

	public SecondaryIndex<String, Long, InvitationOrder> getSidx_InvitationOrderByuserId() {
		return sidx_InvitationOrderByuserId;
	}

	public SecondaryIndex<String, Long, InvitationOrder> getSidx_InvitationOrderByparticipantId() {
		return sidx_InvitationOrderByparticipantId;
	}

	public SecondaryIndex<String, Long, InvitationOrder> getSidx_InvitationOrderByclientId() {
		return sidx_InvitationOrderByclientId;
	}

	public SecondaryIndex<String, Long, InvitationOrder> getSidx_InvitationOrderByinstrumentId() {
		return sidx_InvitationOrderByinstrumentId;
	}
}
