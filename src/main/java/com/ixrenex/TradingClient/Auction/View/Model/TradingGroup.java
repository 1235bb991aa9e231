/*
 * Plain data holder for one trading group within a trading mode. It keeps the group's name and
 * code, its baffle board type, the addresses and ports of its order and quote servers, and the
 * name of its table. Fields come from the all-arguments constructor or the setters and are
 * returned as stored. Neither equals nor hashCode is overridden, so collections compare groups by
 * identity.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

/**
 * 交易组
 * 
 * 
 */
public class TradingGroup {
	/**
	 * 交易组名称
	 * 
	 */
	private String groupName;
	/**
	 * 交易组代码
	 * 
	 */
	private String groupCode;
	/**
	 * 挡板类型
	 * 
	 */
	private String baffleBoardType;
	/**
	 * 委托服务器IP
	 * 
	 */
	private String orderServerIPAddress;
	/**
	 * 委托服务器端口
	 * 
	 */
	private String orderServerIPPort;
	/**
	 * 报价服务器IP
	 * 
	 */
	private String quoteServerIPAddress;
	/**
	 * 报价服务器端口
	 * 
	 */
	private String quoteServerIPPort;
	/**
	 * 表格名称
	 * 
	 */
	private String tableName;
	/**
	 * 默认构造函数
	 * 
	 */
	public TradingGroup() {
		
	}
	
	/**
	 * 构造指定对象的函数
	 * 
	 */
	public TradingGroup(String groupName, String groupCode, String baffleBoardType, String orderServerIPAddress, String orderServerIPPort, String quoteServerIPAddress, String quoteServerIPPort, String tableName) {
		// Arguments follow the field order, and all are stored without checks, so null or empty
		// values pass through.
		this.groupName = groupName;
		this.groupCode = groupCode;
		this.baffleBoardType = baffleBoardType;
		this.orderServerIPAddress = orderServerIPAddress;
		// Addresses and ports are kept as strings and are not parsed or range-checked here.
		this.orderServerIPPort = orderServerIPPort;
		this.quoteServerIPAddress = quoteServerIPAddress;
		this.quoteServerIPPort = quoteServerIPPort;
		this.tableName = tableName;
	}
	/**
	 * 获取当前组名称
	 * 
	 */
	public String getGroupName() {
		return groupName;
	}
	/**
	 * 设置当前组名称
	 * 
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	/**
	 * 获取组代码
	 * 
	 */
	public String getGroupCode() {
		// The group code is returned as stored, without trimming.
		return groupCode;
	}
	/**
	 * 设置组代码
	 * 
	 */
	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	/**
	 * 获取组挡板类型
	 * 
	 */
	public String getBaffleBoardType() {
		return baffleBoardType;
	}
	/**
	 * 设置挡板类型
	 * 
	 */
	public void setBaffleBoardType(String baffleBoardType) {
		this.baffleBoardType = baffleBoardType;
	}
	/**
	 * 获取委托服务器地址
	 * 
	 */
	public String getOrderServerIPAddress() {
		return orderServerIPAddress;
	}
	/**
	 * 设定委托服务器地址
	 * 
	 */
	public void setOrderServerIPAddress(String orderServerIPAddress) {
		this.orderServerIPAddress = orderServerIPAddress;
	}
	/**
	 * 获取委托服务器端口
	 * 
	 */
	public String getOrderServerIPPort() {
		return orderServerIPPort;
	}
	/**
	 * 设置委托服务器端口
	 * 
	 */
	public void setOrderServerIPPort(String orderServerIPPort) {
		this.orderServerIPPort = orderServerIPPort;
	}
	/**
	 * 获取报价服务器地址
	 * 
	 */
	public String getQuoteServerIPAddress() {
		return quoteServerIPAddress;
	}
	/**
	 * 设置报价服务器地址
	 * 
	 */
	public void setQuoteServerIPAddress(String quoteServerIPAddress) {
		this.quoteServerIPAddress = quoteServerIPAddress;
	}
	/**
	 * 获取报价服务器端口
	 * 
	 */
	public String getQuoteServerIPPort() {
		return quoteServerIPPort;
	}
	/**
	 * 设置报价服务器端口
	 * 
	 */
	public void setQuoteServerIPPort(String quoteServerIPPort) {
		this.quoteServerIPPort = quoteServerIPPort;
	}
	/**
	 * 获取表名称
	 * 
	 */
	public String getTableName() {
		// The table name is a plain string returned as stored.
		return tableName;
	}
	/**
	 * 设置表名称
	 * 
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}


}
