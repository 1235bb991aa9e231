/*
 * Has the same shape as the client rule but is keyed by participant: a persistent per-participant
 * margin override for an instrument, indexed by instrument and by participant. Fields are
 * package-private, so code in this package reads them directly.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import static com.sleepycat.persist.model.Relationship.MANY_TO_ONE;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import com.sleepycat.persist.model.SecondaryKey;

@Entity
public class InvitationMarginRuleParticipant {
	
	@PrimaryKey
	long ruleID;
	
	@SecondaryKey(relate=MANY_TO_ONE)
	String InstrumentID;
	
	@SecondaryKey(relate=MANY_TO_ONE)
	String ParticipantID;
	
	float buyMarginRate;
	float saleMarginRate;
	
	public InvitationMarginRuleParticipant() {}

	public InvitationMarginRuleParticipant(long ruleID, String instrumentID,
			String participantID, float buyMarginRate, float saleMarginRate) {
		super();
		this.ruleID = ruleID;
		InstrumentID = instrumentID;
		ParticipantID = participantID;
		this.buyMarginRate = buyMarginRate;
		this.saleMarginRate = saleMarginRate;
	}

}
