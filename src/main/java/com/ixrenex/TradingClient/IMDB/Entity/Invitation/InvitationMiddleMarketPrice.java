/*
 * Persists one middle-market price per currency, with the currency as primary key. Storing a
 * second price for the same currency through the primary index replaces the first.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;

/**
 * 中间价
 * 
 */
@Entity
public class InvitationMiddleMarketPrice {
	// 合约币种ID
	@PrimaryKey
	String currency;
	// 中间价
	float middleMarketPrice;
	
	public InvitationMiddleMarketPrice() {
		super();
	}
	
	public InvitationMiddleMarketPrice(String currency, float middleMarketPrice) {
		super();
		this.currency = currency;
		this.middleMarketPrice = middleMarketPrice;
	}
	
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public float getMiddleMarketPrice() {
		return middleMarketPrice;
	}
	public void setMiddleMarketPrice(float middleMarketPrice) {
		this.middleMarketPrice = middleMarketPrice;
	}

	@Override
	public String toString() {
		// For example, currency "USD" with 6.5f gives "InvitationMiddleMarketPrice [currency=USD,
		// middleMarketPrice=6.5]".
		return "InvitationMiddleMarketPrice [currency=" + currency
				+ ", middleMarketPrice=" + middleMarketPrice + "]";
	}


}
