/*
 * Holds one process-wide AuctionAccountField behind an instance that is created lazily on the
 * first getInstance call, and hands the field out wrapped in a one-element array.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionAccountField;

/**
 * 交易账户信息模型
 * @ClassName: AuctionAccountModel
 */
public class AuctionAccountModel {

	private static AuctionAccountModel instance = null;
	private AuctionAccountField accountField;
	
	public static AuctionAccountModel getInstance(){
		if(instance == null){
			instance = new AuctionAccountModel();
		}
		return instance;
	}

	public AuctionAccountField[] getAccountField() {
		// A new one-element array is built on each call, and its element is null until
		// setAccountField has been called.
		AuctionAccountField[] accountFields = new AuctionAccountField[1];
		accountFields[0] = accountField;
		return accountFields;
	}

	public void setAccountField(AuctionAccountField accountField) {
		this.accountField = accountField;	
	}
}
