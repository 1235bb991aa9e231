/*
 * A persistent Berkeley DB entity for one per-client fee rule: four fee rates, for buy and sale on
 * both open and close, tied to one instrument and one client. ruleID is the primary key, and
 * InstrumentID and clientID are MANY_TO_ONE secondary keys, so many rules can share an instrument
 * or a client. The InvitationFeeRuleClient name is not the one used by the trade-right accessors.
 * Fields are package-private, so outside code works through the constructors and accessors, and
 * toString renders every field for logging.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import com.sleepycat.persist.model.Relationship;
import com.sleepycat.persist.model.SecondaryKey;

/**
 * Entity class for FeeRuleClient data.
 */
@Entity
public class InvitationFeeRuleClient {

	/**
	 * This is a primitive long, so it is never null and defaults to 0. Two rules left at 0 would
	 * overwrite each other on put.
	 */
	@PrimaryKey
	long ruleID;
	
	/**
	 * Secondary key fields are matched by their exact names, so renaming InstrumentID or clientID
	 * changes the key name callers must pass when opening an index. A null value leaves the rule
	 * out of that index.
	 */
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)
	String InstrumentID;
	
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)	
	String clientID;
	
	/**
	 * The rates are stored as float, so a value like 0.0003 is kept as the nearest float, not
	 * exactly.
	 */
	float openBuyFeeRate;
	float openSaleFeeRate;
	float closeBuyFeeRate;
	float closeSaleFeeRate;

	/**
	 * The persistence layer needs this no-argument constructor to rebuild stored records. Without
	 * it, the full constructor would be the only one.
	 */
	public InvitationFeeRuleClient(){

	}

	public InvitationFeeRuleClient(long ruleID, String instrumentID, String clientID, float openBuyFeeRate, float openSaleFeeRate,
			float closeBuyFeeRate, float closeSaleFeeRate) {
		super();
		this.ruleID = ruleID;
		// No "this." is needed here because the parameter instrumentID differs from the field
		// InstrumentID in case.
		InstrumentID = instrumentID;
		this.clientID = clientID;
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

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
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
		// The floats are printed by Float.toString, so a rate of 0.0005f appears as "5.0E-4", and
		// a null ID appears as "null".
		return new StringBuilder()
				.append("InvitationFeeRuleClient [ruleID=")
				.append(ruleID).append(", InstrumentID=").append(InstrumentID).append(", clientID=").append(clientID)
				.append(", openBuyFeeRate=").append(openBuyFeeRate).append(", openSaleFeeRate=").append(openSaleFeeRate)
				.append(", closeBuyFeeRate=").append(closeBuyFeeRate).append(", closeSaleFeeRate=")
				.append(closeSaleFeeRate).append("]")
				.toString();
	}
	
}
