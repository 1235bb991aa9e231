/*
 * Opens the Long-keyed primary index of InvitationTrade entities and three String secondary
 * indexes over instrumentId, buyOrderSysId and saleOrderSysId. The constructor derives each
 * secondary from the primary index, and getters expose all four.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationTrade;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

public class InvitationTradeAccessor {
	private PrimaryIndex<Long, InvitationTrade> pidx_InvitationTradeBytradeId;
	private SecondaryIndex<String, Long, InvitationTrade> sidx_InvitationTradeByinstrumentId;
	/**
	 * The buy and sale order keys are Strings, so a Long order key cannot be passed here as is.
	 */
	private SecondaryIndex<String, Long, InvitationTrade> sidx_InvitationTradeBybuyOrderSysId;
	private SecondaryIndex<String, Long, InvitationTrade> sidx_InvitationTradeBysaleOrderSysId;

	/**
	 * The primary index is opened first because each secondary takes it as an argument. A
	 * DatabaseException or a mismatched key name stops construction.
	 */
	public InvitationTradeAccessor(EntityStore store) throws DatabaseException {
		pidx_InvitationTradeBytradeId = store.getPrimaryIndex(Long.class, InvitationTrade.class);
		sidx_InvitationTradeByinstrumentId = store.getSecondaryIndex(pidx_InvitationTradeBytradeId, String.class,"instrumentId");
		sidx_InvitationTradeBybuyOrderSysId = store.getSecondaryIndex(pidx_InvitationTradeBytradeId, String.class,"buyOrderSysId");
		sidx_InvitationTradeBysaleOrderSysId = store.getSecondaryIndex(pidx_InvitationTradeBytradeId, String.class,"saleOrderSysId");


	}

	/**
	 * Puts and deletes through this index keep all three secondaries current.
	 */
	public PrimaryIndex<Long, InvitationTrade> getPidx_InvitationTradeBytradeId() {
		return pidx_InvitationTradeBytradeId;
	}

	public SecondaryIndex<String, Long, InvitationTrade> getSidx_InvitationTradeByinstrumentId() {
		return sidx_InvitationTradeByinstrumentId;
	}

	public SecondaryIndex<String, Long, InvitationTrade> getSidx_InvitationTradeBybuyOrderSysId() {
		return sidx_InvitationTradeBybuyOrderSysId;
	}

	public SecondaryIndex<String, Long, InvitationTrade> getSidx_InvitationTradeBysaleOrderSysId() {
		return sidx_InvitationTradeBysaleOrderSysId;
	}
}
