/*
 * Opens the Integer-keyed primary index of InvitationOpstionOfParticipant entities and four String
 * secondary indexes over ClientID, InstrumentID, ParticipantID and tradeDay. Each is exposed
 * through a getter and a setter. The constructor creates them in dependency order from one
 * EntityStore: the primary index first, then each secondary against it. After construction the
 * fields are independent, so a setter changes one reference without touching the rest.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationOpstionOfParticipant;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

public class InvitationOpstionOfParticipantAccessor {
	/**
	 * The entity class passed to getPrimaryIndex decides what these indexes hold, which is
	 * InvitationOpstionOfParticipant. The field names keep the OfClient wording.
	 */
	private PrimaryIndex<Integer,InvitationOpstionOfParticipant> pidx_OpstionOfClientByID;
	private SecondaryIndex<String,Integer,InvitationOpstionOfParticipant> sidx_OpstionOfClientByClientID;
	private SecondaryIndex<String,Integer,InvitationOpstionOfParticipant> sidx_OpstionOfClientByInstrumentID;
	private SecondaryIndex<String,Integer,InvitationOpstionOfParticipant> sidx_OpstionOfClientByParticipantID;
	private SecondaryIndex<String,Integer,InvitationOpstionOfParticipant> sidx_OpstionOfClientBytradeDay;

	/**
	 * A DatabaseException from the store stops construction. A key name or key class that does not
	 * match the entity's declared secondary key also makes the store reject the call.
	 */
	public InvitationOpstionOfParticipantAccessor(EntityStore store) throws DatabaseException {
		pidx_OpstionOfClientByID = store.getPrimaryIndex(Integer.class, InvitationOpstionOfParticipant.class);
		sidx_OpstionOfClientByClientID = store.getSecondaryIndex(pidx_OpstionOfClientByID, String.class, "ClientID");
		sidx_OpstionOfClientByInstrumentID = store.getSecondaryIndex(pidx_OpstionOfClientByID, String.class, "InstrumentID");
		sidx_OpstionOfClientByParticipantID = store.getSecondaryIndex(pidx_OpstionOfClientByID, String.class, "ParticipantID");
		// The day key is a String, so range scans order days by their stored string form.
		sidx_OpstionOfClientBytradeDay = store.getSecondaryIndex(pidx_OpstionOfClientByID,String.class, "tradeDay");

	}

	public PrimaryIndex<Integer, InvitationOpstionOfParticipant> getPidx_OpstionOfClientByID() {
		return pidx_OpstionOfClientByID;
	}

	/**
	 * The secondary fields stay bound to the primary index they were opened from, even after this
	 * setter installs a different one.
	 */
	public void setPidx_OpstionOfClientByID(PrimaryIndex<Integer, InvitationOpstionOfParticipant> pidx_OpstionOfClientByID) {
		this.pidx_OpstionOfClientByID = pidx_OpstionOfClientByID;
	}

	public SecondaryIndex<String, Integer, InvitationOpstionOfParticipant> getSidx_OpstionOfClientByClientID() {
		return sidx_OpstionOfClientByClientID;
	}

	/**
	 * Only later callers of the getter see the replacement; any reference fetched earlier still
	 * points at the old index.
	 */
	public void setSidx_OpstionOfClientByClientID(SecondaryIndex<String, Integer, InvitationOpstionOfParticipant> sidx_OpstionOfClientByClientID) {
		this.sidx_OpstionOfClientByClientID = sidx_OpstionOfClientByClientID;
	}

	public SecondaryIndex<String, Integer, InvitationOpstionOfParticipant> getSidx_OpstionOfClientByInstrumentID() {
		return sidx_OpstionOfClientByInstrumentID;
	}

	public void setSidx_OpstionOfClientByInstrumentID(SecondaryIndex<String, Integer, InvitationOpstionOfParticipant> sidx_OpstionOfClientByInstrumentID) {
		this.sidx_OpstionOfClientByInstrumentID = sidx_OpstionOfClientByInstrumentID;
	}

	public SecondaryIndex<String, Integer, InvitationOpstionOfParticipant> getSidx_OpstionOfClientByParticipantID() {
		return sidx_OpstionOfClientByParticipantID;
	}

	public void setSidx_OpstionOfClientByParticipantID(SecondaryIndex<String, Integer, InvitationOpstionOfParticipant> sidx_OpstionOfClientByParticipantID) {
		this.sidx_OpstionOfClientByParticipantID = sidx_OpstionOfClientByParticipantID;
	}

	public SecondaryIndex<String, Integer, InvitationOpstionOfParticipant> getSidx_OpstionOfClientBytradeDay() {
		return sidx_OpstionOfClientBytradeDay;
	}

	public void setSidx_OpstionOfClientBytradeDay(SecondaryIndex<String, Integer, InvitationOpstionOfParticipant> sidx_OpstionOfClientBytradeDay) {
		this.sidx_OpstionOfClientBytradeDay = sidx_OpstionOfClientBytradeDay;
	}


}
