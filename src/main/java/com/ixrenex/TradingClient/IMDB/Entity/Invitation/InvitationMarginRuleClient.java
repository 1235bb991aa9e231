/*
 * Stores a per-client margin override for one instrument as a persistent entity, holding buy and
 * sale rates beside the instrument and client identifiers. Each identifier has its own many-to-one
 * secondary index, so rules can be found by instrument or by client.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import static com.sleepycat.persist.model.Relationship.MANY_TO_ONE;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import com.sleepycat.persist.model.SecondaryKey;

@Entity
public class InvitationMarginRuleClient {
	
	/**
	 * No sequence is declared, so callers choose ruleID. Putting a rule with an ID that is already
	 * stored replaces that rule.
	 */
	@PrimaryKey
	long ruleID;
	
	@SecondaryKey(relate=MANY_TO_ONE)
	String InstrumentID;
	
	/**
	 * Nothing ties the two keys together, so two rules with different IDs may carry the same
	 * instrument and client pair.
	 */
	@SecondaryKey(relate=MANY_TO_ONE)
	String clientID;
	
	float buyMarginRate;
	float saleMarginRate;
	
	public InvitationMarginRuleClient() {}
	
	public InvitationMarginRuleClient(long ruleID, String instrumentID,
			String clientID, float buyMarginRate, float saleMarginRate) {
		super();
		this.ruleID = ruleID;
		InstrumentID = instrumentID;
		this.clientID = clientID;
		this.buyMarginRate = buyMarginRate;
		this.saleMarginRate = saleMarginRate;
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

	public float getBuyMarginRate() {
		return buyMarginRate;
	}

	public void setBuyMarginRate(float buyMarginRate) {
		this.buyMarginRate = buyMarginRate;
	}

	public float getSaleMarginRate() {
		return saleMarginRate;
	}

	public void setSaleMarginRate(float saleMarginRate) {
		this.saleMarginRate = saleMarginRate;
	}

	@Override
	public String toString() {
		return "InvitationMarginRuleClient [ruleID=" + ruleID
				+ ", InstrumentID=" + InstrumentID + ", clientID=" + clientID
				+ ", buyMarginRate=" + buyMarginRate + ", saleMarginRate="
				+ saleMarginRate + "]";
	}
}
