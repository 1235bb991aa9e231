/*
 * Holds the shared list of automatic quote requests behind a lazily created instance. Requests are
 * appended one at a time or replaced as a whole list, and they are read back as a snapshot array.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionBidingOrderField;

import java.util.ArrayList;

/**
 * 
 * 自动报价请求模型
 * 
 */
public class BidingOrderModel {
	/**
	 * 实例
	 * 
	 */
	private static BidingOrderModel instance = null;
	/**
	 * 自动报价请求列表
	 * 
	 */
	ArrayList<AuctionBidingOrderField> bidingOrderFields = new ArrayList<AuctionBidingOrderField>() ;
	/**
	 * 构造函数
	 * 
	 */
	private BidingOrderModel() {
	}
	/**
	 * 获取实例
	 * 
	 */
	public static BidingOrderModel getInstatnce(){
		if(instance == null){
			instance = new BidingOrderModel();
		}
		return instance;
	}
	/**
	 * 获取自动报价情况
	 * 
	 */
	public AuctionBidingOrderField[] getBidingOrderFields() {
		int size = bidingOrderFields.size();
		// Sized to the current count so that toArray fills this array; an empty list yields a
		// zero-length array.
		AuctionBidingOrderField[] aFields = new AuctionBidingOrderField[size];

		return bidingOrderFields. toArray(aFields);
	}
	/**
	 * 设置自动报价状况
	 * 
	 */
	public void setBidingOrderFields(ArrayList<AuctionBidingOrderField> bidingOrderFields) {
		// Clears the earlier list, which callers still holding it also see, then keeps the given
		// list as is.
		this.bidingOrderFields.clear();
		this.bidingOrderFields = bidingOrderFields;
	}
	/**
	 * 新增自动报价
	 * 
	 */
	public void addBidingOrderField(AuctionBidingOrderField field){
		// Appends without looking for an existing request, so duplicates are kept.
		bidingOrderFields.add(field);
	}
}
