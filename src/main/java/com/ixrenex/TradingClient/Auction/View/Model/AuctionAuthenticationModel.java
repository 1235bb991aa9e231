/*
 * Keeps one process-wide AuctionAuthenticationField behind a lazily created instance. The private
 * constructor makes every caller go through getInstance and share that instance.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionAuthenticationField;

/**
 * 认证信息模型
 * @ClassName: AuctionAuthenticationModel
 */
public class AuctionAuthenticationModel {

	private static AuctionAuthenticationModel instance = null;
	/**
	 * Starts with an empty field object, so the getter returns non-null until a caller sets null.
	 */
	private AuctionAuthenticationField authenticationField = new AuctionAuthenticationField() ;

	/**
	 * 构造函数
	 * 
	 */
	private AuctionAuthenticationModel() {
	}
	/**
	 * 获取当前实例
	 * 
	 */
	public static AuctionAuthenticationModel getInstance(){
		if(instance == null){
			instance = new AuctionAuthenticationModel();
		}
		return instance;
	}
	/**
	 * 获取认证信息
	 * 
	 */

	public AuctionAuthenticationField getAuthenticationField() {
		return authenticationField;
	}

	/**
	 * 设置认证信息
	 * 
	 */
	public void setAuthenticationField(AuctionAuthenticationField authenticationField) {
		// Replaces the reference, so objects obtained from earlier get calls no longer reflect the
		// model.
		this.authenticationField = authenticationField;
	}

}
