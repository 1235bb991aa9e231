/*
 * Plain data holder for one quote. It keeps product, quantities and prices as doubles, and the
 * counterparty member, trading terms and start and end times as strings. The all-arguments
 * constructor assigns every field unchanged, and each getter and setter pair reads or writes one
 * field without validation or conversion.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

/**
 * 报价记录
 * 
 * 
 */
public class QuoteRecord {
	/**
	 * 检索ID
	 * 
	 */
	private int id;
	/**
	 * 商品代码
	 * 
	 */
	private String merc_code;
	/**
	 * 数量
	 * 
	 */
	private double amount;
	/**
	 * 报价
	 * 
	 */
	private double currentbidprice;
	/**
	 * 剩余量
	 * 
	 */
	private double currentleft;
	/**
	 * 买卖方向
	 */
	private String buyorsale;
	/**
	 * 配送方式
	 */
	private String distribution;
	/**
	 * 委托会员
	 * 
	 */
	private String consign_member;
	/**
	 * 委托会员名称
	 * 
	 */
	private String consign_membername;
	/**
	 * 起拍价
	 * 
	 */
	private double upsetprice;
	/**
	 * 付款方式
	 * 
	 */
	private String payment;
	/**
	 * 物流方式
	 * 
	 */
	private String consignment;
	/**
	 * 开始时间
	 * 
	 */
	private String start_date;
	/**
	 * 结束时间
	 * 
	 */
	private String end_date;
	/**
	 * 说明
	 * 
	 */
	private String explain;
	/**
	 * 商品名称
	 * 
	 */
	private String merc_name;
	/**
	 * 商品产地
	 * 
	 */
	private String productArea;
	/**
	 * 包装规格
	 * 
	 */
	private String wrapperName;
	/**
	 * 最小包装价格
	 * 
	 */
	private double wrapperPrice;
		
	/**
	 * 报价记录构造函数
	 * 
	 */
	public QuoteRecord(int id, String merc_code, double amount, double currentbidprice, double currentleft, String buyorsale, String distribution, String consign_member, String consign_membername, double upsetprice, String payment, String consignment, String start_date, String end_date, String explain,String merc_name,String productArea,String wrapperName,double wrapperPrice) {
		
		// Arguments follow the field declaration order. None is checked, so null strings and zero
		// or negative amounts are stored as given.
		this.id = id;
		this.merc_code = merc_code;
		this.amount = amount;
		this.currentbidprice = currentbidprice;
		this.currentleft = currentleft;
		this.buyorsale = buyorsale;
		this.distribution = distribution;
		this.consign_member = consign_member;
		this.consign_membername = consign_membername;
		this.upsetprice = upsetprice;
		this.payment = payment;
		this.consignment = consignment;
		this.start_date = start_date;
		this.end_date = end_date;
		this.explain = explain;
		this.merc_name = merc_name;
		this.productArea = productArea;
		this.wrapperName = wrapperName;
		this.wrapperPrice = wrapperPrice;
		
	}	
	/**
	 * 获取报价ID号
	 * 
	 */
	public int getId() {
		// Returned exactly as set; the class neither generates IDs nor checks them for uniqueness.
		return id;
	}
	/**
	 * 设置报价ID号
	 * 
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * 获取商品代码
	 * 
	 */
	public String getMerc_code() {
		return merc_code;
	}
	/**
	 * 设置商品代码
	 * 
	 */
	public void setMerc_code(String merc_code) {
		this.merc_code = merc_code;
	}
	/**
	 * 获取买卖数量
	 * 
	 */
	public double getAmount() {
		// Amount, remaining amount and prices are doubles, so fractional quantities are kept;
		// nothing here ties currentleft to amount.
		return amount;
	}
	/**
	 * 设置买卖数量
	 * 
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}
	/**
	 * 获取当前买卖报价
	 * 
	 */
	public double getCurrentbidprice() {
		return currentbidprice;
	}
	/**
	 * 设置当前买卖报价
	 * 
	 */
	public void setCurrentbidprice(double currentbidprice) {
		// No check relates the bid price to upsetprice or to the remaining amount.
		this.currentbidprice = currentbidprice;
	}
	/**
	 * 获取报价剩余量
	 * 
	 */
	public double getCurrentleft() {
		return currentleft;
	}
	/**
	 * 设定报价剩余量
	 * 
	 */
	public void setCurrentleft(double currentleft) {
		this.currentleft = currentleft;
	}
	/**
	 * 获取买卖方向
	 * 
	 */
	public String getBuyorsale() {
		// Direction is free text; no set of codes is enforced here.
		return buyorsale;
	}
	/**
	 * 设定买卖方向
	 * 
	 */
	public void setBuyorsale(String buyorsale) {
		this.buyorsale = buyorsale;
	}
	/**
	 * 获取配送方式
	 * 
	 */
	public String getDistribution() {
		return distribution;
	}
	/**
	 * 设置配送方式
	 * 
	 */
	public void setDistribution(String distribution) {
		// Distribution is stored as given, whether it is a code or display text.
		this.distribution = distribution;
	}
	/**
	 * 获取委托会员代码
	 * 
	 */
	public String getConsign_member() {
		return consign_member;
	}
	/**
	 * 设置委托会员代码
	 * 
	 */
	public void setConsign_member(String consign_member) {
		// Member code and member name are set separately and can disagree; nothing links them.
		this.consign_member = consign_member;
	}
	/**
	 * 获取委托会员名称
	 * 
	 */
	public String getConsign_membername() {
		return consign_membername;
	}
	/**
	 * 设置委托会员名称
	 * 
	 */
	public void setConsign_membername(String consign_membername) {
		this.consign_membername = consign_membername;
	}
	/**
	 * 获取起拍价格
	 * 
	 */
	public double getUpsetprice() {
		return upsetprice;
	}
	/**
	 * 设置起拍价格
	 * 
	 */
	public void setUpsetprice(double upsetprice) {
		this.upsetprice = upsetprice;
	}
	/**
	 * 获取结算方式
	 * 
	 */
	public String getPayment() {
		return payment;
	}
	/**
	 * 设置结算方式
	 * 
	 */
	public void setPayment(String payment) {
		this.payment = payment;
	}
	/**
	 * 物流方式
	 * 
	 */
	public String getConsignment() {
		return consignment;
	}
	/**
	 * 设置物流方式
	 * 
	 */
	public void setConsignment(String consignment) {
		this.consignment = consignment;
	}
	/**
	 * 获取开始时间
	 * 
	 */
	public String getStart_date() {
		// Start and end times are strings in whatever format the caller supplies; no parsing
		// happens here.
		return start_date;
	}
	/**
	 * 设置开始时间
	 * 
	 */
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	/**
	 * 获取结束时间
	 * 
	 */
	public String getEnd_date() {
		return end_date;
	}
	/**
	 * 设置结束时间
	 * 
	 */
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	/**
	 * 获取说明
	 * 
	 */
	public String getExplain() {
		return explain;
	}
	/**
	 * 设置说明
	 * 
	 */
	public void setExplain(String explain) {
		this.explain = explain;
	}
	/**
	 * 获取商品名称
	 * 
	 */
	public String getMerc_name() {
		return merc_name;
	}
	/**
	 * 设置商品名称
	 * 
	 */
	public void setMerc_name(String merc_name) {
		this.merc_name = merc_name;
	}
	/**
	 * 获取商品产地
	 * 
	 */
	public String getProductArea() {
		return productArea;
	}
	/**
	 * 设置商品产地
	 * 
	 */
	public void setProductArea(String productArea) {
		this.productArea = productArea;
	}
	/**
	 * 获取包装名称
	 * 
	 */
	public String getWrapperName() {
		return wrapperName;
	}
	/**
	 * 设置包装名称
	 * 
	 */
	public void setWrapperName(String wrapperName) {
		this.wrapperName = wrapperName;
	}
	/**
	 * 获取包装单价
	 * 
	 */
	public double getWrapperPrice() {
		// Price of the smallest package, independent of currentbidprice; neither value is derived
		// from the other.
		return wrapperPrice;
	}
	/**
	 * 设置包装单价
	 * 
	 */
	public void setWrapperPrice(double wrapperPrice) {
		this.wrapperPrice = wrapperPrice;
	}

}
