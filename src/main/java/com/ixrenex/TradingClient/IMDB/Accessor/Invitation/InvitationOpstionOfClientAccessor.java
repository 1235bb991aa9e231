/*
 * Opens the Integer-keyed primary index of InvitationOpstionOfClient entities and four String
 * secondary indexes over ClientID, InstrumentID, ParticipantID and tradeDay, and exposes each
 * through a getter and a setter. The constructor builds all five from one EntityStore and derives
 * every secondary from the primary index it has just opened. The setters let callers swap any
 * field afterwards, and none of them reopens or rewires the others.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationOpstionOfClient;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

public class InvitationOpstionOfClientAccessor {
	private PrimaryIndex<Integer,InvitationOpstionOfClient> pidx_OpstionOfClientByID;
	private SecondaryIndex<String,Integer,InvitationOpstionOfClient> sidx_OpstionOfClientByClientID;
	private SecondaryIndex<String,Integer,InvitationOpstionOfClient> sidx_OpstionOfClientByInstrumentID;
	private SecondaryIndex<String,Integer,InvitationOpstionOfClient> sidx_OpstionOfClientByParticipantID;
	private SecondaryIndex<String,Integer,InvitationOpstionOfClient> sidx_OpstionOfClientBytradeDay;

	/**
	 * Order matters here: the primary index must exist before the secondaries, which are opened
	 * against it. Key names are matched exactly against the entity's secondary key fields, so
	 * "ClientID" and "clientID" would name different keys.
	 */
	public InvitationOpstionOfClientAccessor(EntityStore store) throws DatabaseException {
		pidx_OpstionOfClientByID = store.getPrimaryIndex(Integer.class, InvitationOpstionOfClient.class);
		sidx_OpstionOfClientByClientID = store.getSecondaryIndex(pidx_OpstionOfClientByID, String.class, "ClientID");
		sidx_OpstionOfClientByInstrumentID = store.getSecondaryIndex(pidx_OpstionOfClientByID, String.class, "InstrumentID");
		sidx_OpstionOfClientByParticipantID = store.getSecondaryIndex(pidx_OpstionOfClientByID, String.class, "ParticipantID");
		// tradeDay is indexed as a String. A lookup or a range scan with entities(from, true, to,
		// true) compares stored string keys, not dates.
		sidx_OpstionOfClientBytradeDay = store.getSecondaryIndex(pidx_OpstionOfClientByID,String.class, "tradeDay");
	}

	public PrimaryIndex<Integer, InvitationOpstionOfClient> getPidx_OpstionOfClientByID() {
		return pidx_OpstionOfClientByID;
	}

	/**
	 * Replacing the primary index here leaves the four secondary fields attached to the index they
	 * were opened on; they are not rebuilt.
	 */
	public void setPidx_OpstionOfClientByID(PrimaryIndex<Integer, InvitationOpstionOfClient> pidx_OpstionOfClientByID) {
		this.pidx_OpstionOfClientByID = pidx_OpstionOfClientByID;
	}

	public SecondaryIndex<String, Integer, InvitationOpstionOfClient> getSidx_OpstionOfClientByClientID() {
		return sidx_OpstionOfClientByClientID;
	}

	/**
	 * The new value only reaches later getter calls; code that already holds the previous index
	 * keeps using it.
	 */
	public void setSidx_OpstionOfClientByClientID(SecondaryIndex<String, Integer, InvitationOpstionOfClient> sidx_OpstionOfClientByClientID) {
		this.sidx_OpstionOfClientByClientID = sidx_OpstionOfClientByClientID;
	}

	public SecondaryIndex<String, Integer, InvitationOpstionOfClient> getSidx_OpstionOfClientByInstrumentID() {
		return sidx_OpstionOfClientByInstrumentID;
	}

	public void setSidx_OpstionOfClientByInstrumentID(SecondaryIndex<String, Integer, InvitationOpstionOfClient> sidx_OpstionOfClientByInstrumentID) {
		this.sidx_OpstionOfClientByInstrumentID = sidx_OpstionOfClientByInstrumentID;
	}

	public SecondaryIndex<String, Integer, InvitationOpstionOfClient> getSidx_OpstionOfClientByParticipantID() {
		return sidx_OpstionOfClientByParticipantID;
	}

	public void setSidx_OpstionOfClientByParticipantID(SecondaryIndex<String, Integer, InvitationOpstionOfClient> sidx_OpstionOfClientByParticipantID) {
		this.sidx_OpstionOfClientByParticipantID = sidx_OpstionOfClientByParticipantID;
	}

	public SecondaryIndex<String, Integer, InvitationOpstionOfClient> getSidx_OpstionOfClientBytradeDay() {
		return sidx_OpstionOfClientBytradeDay;
	}

	public void setSidx_OpstionOfClientBytradeDay(SecondaryIndex<String, Integer, InvitationOpstionOfClient> sidx_OpstionOfClientBytradeDay) {
		this.sidx_OpstionOfClientBytradeDay = sidx_OpstionOfClientBytradeDay;
	}
}
