/*
 * Stores one trading-right rule that links a participant and an instrument to an int right value,
 * as a Berkeley DB DPL entity keyed by ruleID. Many-to-one secondary indexes on InstrumentID and
 * ParticipantID return every rule for one instrument or one participant. The class mirrors the
 * client rule entity and only holds and exposes values.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import com.sleepycat.persist.model.Relationship;
import com.sleepycat.persist.model.SecondaryKey;

@Entity
public class InvitationTradeRightRuleParticipant {
	
	/**
	 * The caller assigns ruleID because no sequence is declared. A put with an existing ruleID
	 * overwrites that rule.
	 */
	@PrimaryKey
	long ruleID;

	@SecondaryKey(relate = Relationship.MANY_TO_ONE)
	String InstrumentID;
	
	/**
	 * A null ParticipantID keeps the rule out of this index.
	 */
	@SecondaryKey(relate= Relationship.MANY_TO_ONE)
	String ParticipantID;
	
	int right;

	/**
	 * DPL uses this constructor to instantiate the entity on read. Used directly, it leaves right
	 * at 0.
	 */
	public InvitationTradeRightRuleParticipant() {
		
	}

	public InvitationTradeRightRuleParticipant(long ruleID,
			String instrumentID, String participantID, int right) {
		super();
		this.ruleID = ruleID;
		InstrumentID = instrumentID;
		ParticipantID = participantID;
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

	public String getParticipantID() {
		return ParticipantID;
	}

	public void setParticipantID(String participantID) {
		ParticipantID = participantID;
	}

	public int getRight() {
		return right;
	}

	public void setRight(int right) {
		this.right = right;
	}

	@Override
	public String toString() {
		return new StringBuilder("InvitationTradeRightRuleParticipant [ruleID=")
				.append(ruleID).append(", InstrumentID=").append(InstrumentID)
				.append(", ParticipantID=").append(ParticipantID)
				.append(", right=").append(right).append("]").toString();
	}
	
	
	 
}
