/*
 * Holds one participant's buy and sell option limits for an instrument as a Berkeley DB
 * persistence-layer entity, keyed by a rule ID the caller picks. Its fields match the client rule
 * entity one for one, with the participant in place of the client as the second lookup key.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import static com.sleepycat.persist.model.Relationship.MANY_TO_ONE;
import com.sleepycat.persist.model.SecondaryKey;

@Entity
public class InvitationOpstionRuleParticipant {											//经纪商期权仓位规则对象
	/**
	 * Without a sequence the caller must choose unique IDs. A put that reuses an ID overwrites
	 * that rule instead of adding a new one.
	 */
	@PrimaryKey
	long ruleID;
	@SecondaryKey(relate = MANY_TO_ONE)
	String InstrumentID;																//合约代码
	/**
	 * A null participant keeps the rule out of this index, so that rule can only be reached
	 * through its ID or its instrument.
	 */
	@SecondaryKey(relate = MANY_TO_ONE)
	String ParticipantID;
	/**
	 * Stored exactly as passed; nothing here compares the buy and sell limits or checks them
	 * against any position.
	 */
	int buyOpstionLimited;
	int saleOpstionLimited;

	public InvitationOpstionRuleParticipant() {
	}

	public InvitationOpstionRuleParticipant(long ruleID, String instrumentID, String participantID,
			int buyOpstionLimited, int saleOpstionLimited) {
		super();
		this.ruleID = ruleID;
		InstrumentID = instrumentID;
		ParticipantID = participantID;
		this.buyOpstionLimited = buyOpstionLimited;
		this.saleOpstionLimited = saleOpstionLimited;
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
		return "InvitationOpstionRuleParticipant [ruleID=" + ruleID + ", InstrumentID=" + InstrumentID
				+ ", ParticipantID=" + ParticipantID + ", buyOpstionLimited=" + buyOpstionLimited
				+ ", saleOpstionLimited=" + saleOpstionLimited + "]";
	}

}
