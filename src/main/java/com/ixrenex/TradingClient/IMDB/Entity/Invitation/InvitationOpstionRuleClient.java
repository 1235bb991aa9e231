/*
 * Holds one client's buy and sell limits on option positions for an instrument, stored as a
 * Berkeley DB persistence-layer entity under a rule ID the caller chooses. Through the two
 * secondary keys, many rules can share an instrument or a client.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import static com.sleepycat.persist.model.Relationship.MANY_TO_ONE;
import com.sleepycat.persist.model.SecondaryKey;

@Entity
public class InvitationOpstionRuleClient {											//客户期权仓位规则对象
	/**
	 * No sequence is declared, so callers supply ruleID. Putting a rule whose ID is already stored
	 * replaces the earlier rule.
	 */
	@PrimaryKey
	long ruleID;
	@SecondaryKey(relate = MANY_TO_ONE)
	String InstrumentID;															//合约代码
	@SecondaryKey(relate = MANY_TO_ONE)
	String clientID;
	/**
	 * Both limits are plain ints with no range check, so zero and negative values are stored as
	 * given.
	 */
	int buyOpstionLimited;
	int saleOpstionLimited;

	public InvitationOpstionRuleClient() {
	}

	public InvitationOpstionRuleClient(long ruleID, String instrumentID, String clientID,
			int buyOpstionLimited, int saleOpstionLimited) {
		super();
		this.ruleID = ruleID;
		InstrumentID = instrumentID;
		this.clientID = clientID;
		this.buyOpstionLimited = buyOpstionLimited;
		this.saleOpstionLimited = saleOpstionLimited;
	}

	public long getRuleID() {
		return ruleID;
	}

	/**
	 * If you change ruleID and put the object again, the store gains a second rule under the new
	 * ID and keeps the old one.
	 */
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

	public int getBuyOpstionLimited() {
		return buyOpstionLimited;
	}

	public void setBuyOpstionLimited(int buyOpstionLimited) {
		this.buyOpstionLimited = buyOpstionLimited;
	}

	public int getSaleOpstionLimited() {
		return saleOpstionLimited;
	}

	public void setSaleOpstionLimited(int saleOpstionLimited) {
		this.saleOpstionLimited = saleOpstionLimited;
	}

	@Override
	public String toString() {
		return "InvitationOpstionRuleClient [ruleID=" + ruleID + ", InstrumentID=" + InstrumentID + ", clientID=" + clientID
				+ ", buyOpstionLimited=" + buyOpstionLimited + ", saleOpstionLimited=" + saleOpstionLimited + "]";
	}

}
