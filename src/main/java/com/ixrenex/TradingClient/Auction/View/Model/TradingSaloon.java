/*
 * Holds a saloon's name and code plus a mutable list of TradingMode children, which the navigation
 * tree shows as the level below each saloon. The list starts empty, so the getter returns null
 * only after setTradingModeLst is given null. The getter hands out the live list, so changes made
 * through it show in the tree.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

import java.util.ArrayList;

public class TradingSaloon {
	private String tradingSaloonName;
	private String tradingSaloonCode;
	private ArrayList<TradingMode> tradingModeLst=new ArrayList<TradingMode> ();
	



	public String getTradingSaloonName() {
		return tradingSaloonName;
	}

	public void setTradingSaloonName(String tradingSaloonName) {
		this.tradingSaloonName = tradingSaloonName;
	}

	public String getTradingSaloonCode() {
		return tradingSaloonCode;
	}

	public void setTradingSaloonCode(String tradingSaloonCode) {
		this.tradingSaloonCode = tradingSaloonCode;
	}

	public ArrayList<TradingMode> getTradingModeLst() {
		return tradingModeLst;
	}

	public void setTradingModeLst(ArrayList<TradingMode> tradingModeLst) {
		this.tradingModeLst = tradingModeLst;
	}

	public void addTradingMode(TradingMode tm){
		tradingModeLst.add(tm);
	}
	
	public void removeTradingMode (TradingMode tm){
		// Removes the first element equal to tm; if tm is absent, the list is left unchanged.
		tradingModeLst.remove(tm);
	}

	public TradingSaloon(String tradingSaloonName, String tradingSaloonCode) {
		super();
		this.tradingSaloonName = tradingSaloonName;
		this.tradingSaloonCode = tradingSaloonCode;

	}

	public TradingSaloon() {

	}

}
