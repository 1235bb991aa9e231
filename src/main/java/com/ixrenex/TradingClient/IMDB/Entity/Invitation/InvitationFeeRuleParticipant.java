/*
 * A persistent Berkeley DB entity for one per-participant fee rule: buy and sale rates for opening
 * and closing positions, tied to one instrument and one participant. ruleID is the primary key,
 * and InstrumentID and ParticipantID are MANY_TO_ONE secondary keys, so one instrument or
 * participant can have many rules. It mirrors the client fee rule, swapping the client field for
 * ParticipantID, and its toString lists all seven fields.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import com.sleepycat.persist.model.Relationship;
import com.sleepycat.persist.model.SecondaryKey;

@Entity
public class InvitationFeeRuleParticipant {

	/**
	 * This primitive long defaults to 0 when the no-argument constructor is used. Storing two such
	 * rules without setting ruleID would leave only the second one.
	 */
	@PrimaryKey
	long ruleID;
	
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)
	String InstrumentID;
	
	/**
	 * The DPL uses the field name as the key name, so an index over this key must be opened with
	 * "ParticipantID", capital P included. A null participant leaves the rule out of that index.
	 */
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)	
	String ParticipantID;
	
	/**
	 * Fee rates are floats with no range check. Negative or very large values are stored as given.
	 */
	float openBuyFeeRate;
	float openSaleFeeRate;
	float closeBuyFeeRate;
	float closeSaleFeeRate;

	/**
	 * Berkeley DB rebuilds stored rules through this no-argument constructor. Removing it would
	 * leave only the seven-argument constructor, and loading would fail.
	 */
	public InvitationFeeRuleParticipant(){

	}

	public InvitationFeeRuleParticipant(long ruleID, String instrumentID, String participantID, float openBuyFeeRate,
			float openSaleFeeRate, float closeBuyFeeRate, float closeSaleFeeRate) {
		super();
		this.ruleID = ruleID;
		// Both ID fields start with capitals, so the lowercase parameters can be assigned without
		// "this.".
		InstrumentID = instrumentID;
		ParticipantID = participantID;
		this.openBuyFeeRate = openBuyFeeRate;
		this.openSaleFeeRate = openSaleFeeRate;
		this.closeBuyFeeRate = closeBuyFeeRate;
		this.closeSaleFeeRate = closeSaleFeeRate;
	}

	public long getRuleID() {
		return ruleID;
	}

	public void setRuleID(long ruleID) {
		this.ruleID = ruleID;
	}

	public String getInstrumentID() {
		return InstrumentID;
	}

	public void setInstrumentID(String instrumentID) {
		InstrumentID = instrumentID;
	}

	public String getParticipantID() {
		return ParticipantID;
	}

	public void setParticipantID(String participantID) {
		ParticipantID = participantID;
	}

	public float getOpenBuyFeeRate() {
		return openBuyFeeRate;
	}

	public void setOpenBuyFeeRate(float openBuyFeeRate) {
		this.openBuyFeeRate = openBuyFeeRate;
	}

	public float getOpenSaleFeeRate() {
		return openSaleFeeRate;
	}

	public void setOpenSaleFeeRate(float openSaleFeeRate) {
		this.openSaleFeeRate = openSaleFeeRate;
	}

	public float getCloseBuyFeeRate() {
		return closeBuyFeeRate;
	}

	public void setCloseBuyFeeRate(float closeBuyFeeRate) {
		this.closeBuyFeeRate = closeBuyFeeRate;
	}

	public float getCloseSaleFeeRate() {
		return closeSaleFeeRate;
	}

	public void setCloseSaleFeeRate(float closeSaleFeeRate) {
		this.closeSaleFeeRate = closeSaleFeeRate;
	}

	@Override
	public String toString() {
		// Rates print through Float.toString: for example, 0.001f becomes "0.001" and 0.0002f
		// becomes "2.0E-4".
		return new StringBuilder()
				.append("InvitationFeeRuleParticipant [ruleID=")
				.append(ruleID).append(", InstrumentID=").append(InstrumentID).append(", ParticipantID=")
				.append(ParticipantID).append(", openBuyFeeRate=").append(openBuyFeeRate).append(", openSaleFeeRate=")
				.append(openSaleFeeRate).append(", closeBuyFeeRate=").append(closeBuyFeeRate)
				.append(", closeSaleFeeRate=").append(closeSaleFeeRate).append("]")
				.toString();
	}

}
