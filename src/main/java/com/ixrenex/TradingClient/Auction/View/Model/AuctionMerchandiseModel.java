/*
 * Holds the shared list of trading product parameters. The list is replaced as a whole by
 * setMerchandiseFields and searched by mode, session and product code through getField.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionMercParametersField;

import java.util.ArrayList;

/**
 * 交易商品参数模型
 * @ClassName: AuctionMerchandiseModel
 */
public class AuctionMerchandiseModel {
	
	private static AuctionMerchandiseModel instance =null;
	private ArrayList<AuctionMercParametersField> merchandiseFields = new ArrayList<AuctionMercParametersField> ();
	/**
	 * 构造函数
	 * 
	 */
	private AuctionMerchandiseModel() {
	}
	/**
	 * 获取实例
	 * 
	 */
	public static AuctionMerchandiseModel getInstance(){
		if(instance == null){
			instance = new AuctionMerchandiseModel();
		}
		return instance;
	}
	/**
	 * 设置交易商品参数
	 */
	public void setMerchandiseFields(ArrayList<AuctionMercParametersField> merchandiseFields) {
		// Clears the old list, which any holder of it also sees, then adopts the passed list
		// without copying.
		this.merchandiseFields.clear();
		this.merchandiseFields = merchandiseFields;
	}
	/**
	 * 按模式、场次和商品代码查找商品参数，找不到时返回null
	 * 
	 */
	public AuctionMercParametersField getField(String pattern_code,String salesID,String merc_code) {
		AuctionMercParametersField field = null;
		for(int i=0;i<merchandiseFields.size();i++){
			field = merchandiseFields.get(i);
			// All stored values are trimmed, and so are salesID and merc_code, but pattern_code is
			// compared untrimmed. The first record matching all three is returned, and null comes
			// back when none matches or the list is empty.
			if(field.getModeID().trim().equals(pattern_code) && field.getSalesID().trim().equals(salesID.trim()) && field.getProductID().trim().equals(merc_code.trim())){
				return field;
			}
		}
		return null;
	}
}
