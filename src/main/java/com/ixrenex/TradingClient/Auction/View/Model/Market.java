/*
 * Describes one market by its name and the list of trading saloons it contains. NavigationModel
 * obtains one of these from navigation XML.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

import java.util.ArrayList;

/**
 * 市场类
 * 
 * 
 */
public class Market {
	/** 
	 * 市场名称 
	 */ 
	private String marketName;
	/**
	 * 交易厅列表
	 */
	private ArrayList<TradingSaloon> tradingSaloonLst = new ArrayList<TradingSaloon>();
	
	/**
	 * 构造函数
	 * 
	 */
	public Market(){
		
	}
	/**
	 * 获取市场名称
	 * 
	 */
	public String getMarketName() {
		return marketName;
	}

	
	/**
	 * 创建指定名称的市场
	 * 
	 */
	public Market(String marketName){
		this.marketName = marketName;
	}
	/**
	 * 设置市场名称
	 * 
	 */
	public void setMarketName(String marketName) {
		this.marketName = marketName;
	}
	
	/**
	 * 新增交易厅
	 * 
	 */
	public void addTradingSaloon(TradingSaloon ts){
		tradingSaloonLst.add(ts);
	}
	/**
	 * 删除交易厅
	 * 
	 */
	public void removeTradingSaloon(TradingSaloon ts){
		// Removes only the first element equal to ts; a saloon that is not in the list leaves it
		// unchanged.
		tradingSaloonLst.remove(ts);
	}
	/**
	 * 获取交易厅
	 * 
	 */
	public ArrayList<TradingSaloon> getTradingSaloons(){
		// Returns the live list, so additions and removals made by callers change this market.
		return tradingSaloonLst;
	}
	
}
