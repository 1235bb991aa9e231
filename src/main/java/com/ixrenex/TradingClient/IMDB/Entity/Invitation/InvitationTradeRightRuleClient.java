/*
 * Stores one trading-right rule that links a client and an instrument to an int right value, as a
 * Berkeley DB DPL entity keyed by ruleID. Many-to-one secondary indexes on InstrumentID and
 * clientID return every rule for one instrument or one client. The class only holds and exposes
 * these values.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import com.sleepycat.persist.model.Relationship;
import com.sleepycat.persist.model.SecondaryKey;

@Entity
public class InvitationTradeRightRuleClient {

	/**
	 * The caller must set ruleID because no sequence is declared. A put with an existing ruleID
	 * replaces that rule.
	 */
	@PrimaryKey
	long ruleID;
	
	/**
	 * A null InstrumentID leaves the rule out of this index, and the same holds for clientID in
	 * its index.
	 */
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)
	String InstrumentID;
	
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)
	String clientID;
	
	int right;
	/**
	 * DPL uses this constructor to create the entity on read.
	 */
	public InvitationTradeRightRuleClient() {

	}
	
	public InvitationTradeRightRuleClient(long ruleID, String instrumentID,
			String clientID, int right) {
		super();
		this.ruleID = ruleID;
		InstrumentID = instrumentID;
		this.clientID = clientID;
		this.right = right;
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
	public int getRight() {
		return right;
	}
	public void setRight(int right) {
		this.right = right;
	}

	@Override
	public String toString() {
		return new StringBuilder("InvitationTradeRightRuleClient [ruleID=")
				.append(ruleID).append(", InstrumentID=").append(InstrumentID)
				.append(", clientID=").append(clientID).append(", right=")
				.append(right).append("]").toString();
	}
	
	
}
