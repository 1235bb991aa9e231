/*
 * Keeps the shared list of automatic quote responses behind a lazily created instance. Responses
 * arrive through handleReceivedBidingReturning, which matches them to stored ones by consign ID,
 * and readers get snapshot arrays.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionBidingReturningField;

import java.util.ArrayList;

/**
 * 
 * 自动报价应答模型
 * 
 */

public class AuctionBidingReturningModel {
	/**
	 * 实例
	 * 
	 */
	private static AuctionBidingReturningModel instance = null;
	/**
	 * 自动报价应答模型列表
	 * 
	 */
	ArrayList<AuctionBidingReturningField> bidingReturnings = new ArrayList<AuctionBidingReturningField>() ;
	/**
	 * 获取当前实例
	 * 
	 */	
	public static AuctionBidingReturningModel getInscance(){
		if(instance == null){
			instance = new AuctionBidingReturningModel();
		}
		return instance;
	}
	/**
	 * 获取自动报价应答列表
	 * 
	 */
	public AuctionBidingReturningField[] getAuctionBidingReturnings() {
		int size = bidingReturnings.size();
		// Sized to the list length so that toArray fills and returns this array; later list
		// changes do not alter it.
		AuctionBidingReturningField[] aFields = new AuctionBidingReturningField[size];

		return bidingReturnings.toArray(aFields);
	}
	/**
	 * 设置自动报价应答列表
	 * 
	 */
	public void setAuctionBidingReturnings(ArrayList<AuctionBidingReturningField> bidingReturnings) {
		// Empties the list held so far, and a caller still holding that list sees it emptied too;
		// it then keeps the passed list itself rather than a copy.
		this.bidingReturnings.clear();
		this.bidingReturnings = bidingReturnings;
	}
	/**
	 * 新增自动报价应答
	 * 
	 */
	public void addAuctionBidingReturning(AuctionBidingReturningField field){
		
		this.bidingReturnings.add(field);
	}
	/**
	 * 处理收到的自动报价应答
	 * 
	 */
	public void handleReceivedBidingReturning(AuctionBidingReturningField field) {
		// Only the first entry with an equal consign ID counts. If it is found and the incoming
		// state is 3, that entry is removed. If it is found with any other state, nothing changes
		// and the incoming field is dropped. If it is not found, the field is appended whatever
		// its state. For example, a stored ID 7 followed by an incoming ID 7 at state 3 removes
		// entry 7.
		int idx=-1;
		for(int i=0;i<bidingReturnings.size();i++){
			if(bidingReturnings.get(i).getConsignID() == field.getConsignID()){
				idx = i;
				break;
			}
		}
		if(idx != -1){
			if(field.getDistributeState() == 3)
				bidingReturnings.remove(idx);
		}else{
			bidingReturnings.add(field);
		}
	}
}
