/*
 * Opens a primary index over InvitationMiddleMarketPrice, keyed by a String currency, and exposes
 * it through a getter and a setter.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationMiddleMarketPrice;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;

public class InvitationMiddleMarketPriceAccessor {
	private PrimaryIndex<String, InvitationMiddleMarketPrice> pidx_MiddleMarketPriceByCurrency;
	
	public InvitationMiddleMarketPriceAccessor(EntityStore store)throws DatabaseException {
		pidx_MiddleMarketPriceByCurrency = store.getPrimaryIndex(String.class, InvitationMiddleMarketPrice.class);
	}

	
	public PrimaryIndex<String, InvitationMiddleMarketPrice> getPidx_MiddleMarketPriceByCurrency() {
		return pidx_MiddleMarketPriceByCurrency;
	}



	/**
	 * Replaces the index opened by the constructor; every later getter call returns the new index.
	 */
	public void setPidx_MiddleMarketPriceByCurrency(
			PrimaryIndex<String, InvitationMiddleMarketPrice> pidx_MiddleMarketPriceByCurrency) {
		this.pidx_MiddleMarketPriceByCurrency = pidx_MiddleMarketPriceByCurrency;
	}

	
	
}
