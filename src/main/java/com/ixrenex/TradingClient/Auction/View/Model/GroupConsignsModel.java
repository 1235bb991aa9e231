/*
 * Holds the quote table for one trading group, identified by tableID: a list of consign records
 * plus a summary of trading state and segment. addQuoteRecord converts incoming records to display
 * text and upserts them by consign ID. modifyByDynamicQuote pushes live price, remaining amount
 * and summary changes into the same records, and toArry picks the rows of the current segment for
 * display. The getters share the list and the summary by reference with callers.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupConsignField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupDynamicQuoteField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupQuoteSummarizeFiled;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 报价行情表模型
 *
 * 
 */
public class GroupConsignsModel {
	/**
	 * 如果同一时间需要处理多个报价表，则每个交易组别拥有一个ID号
	 * 
	 */
	private String tableID = new String();
	/**
	 * 此模型隶属tableID的任务概况
	 * 
	 */
	private AuctionGroupQuoteSummarizeFiled summarizeField = new AuctionGroupQuoteSummarizeFiled();
	/**
	 * 由此模型处理的所有报价
	 * 
	 */
	private ArrayList<AuctionGroupConsignField> quoteTable = new ArrayList<AuctionGroupConsignField>();
	/**
	 * 构造函数
	 * 
	 */
	public GroupConsignsModel() {
		
	}
	/**
	 * 构造函数
	 * 
	 */
	public GroupConsignsModel(String tableID) {
		this.tableID = tableID;
	}
	/**
	 * 获取所有报价记录
	 * 
	 */
	public List<AuctionGroupConsignField> getQuoteRecords() {
		// Returns the live list rather than a copy, so changes a caller makes affect this model.
		return quoteTable;
	}
	/**
	 * 返回对象数组
	 * 
	 */
	public Object[] toArry(){
		ArrayList<Object> arrayList = new ArrayList<Object>();
		// Rows are returned only once the trading state exceeds 1, and then only those whose CNUM
		// equals the summary's segment number. For example, state 2 with segment 3 gives every
		// consign with CNUM 3, while state 0 or 1 gives an empty array.
		int curSegNO = summarizeField.getSegmentNo();
		if(summarizeField.getTradingState() > 1){
			for(int i=0;i<quoteTable.size();i++){
				if(curSegNO == quoteTable.get(i).getCNUM()){
					arrayList.add(quoteTable.get(i));
				}
			}
		}
		return arrayList.toArray();
	}
	/**
	 * 将报价记录加入此模型
	 * 
	 */
	public void addQuoteRecord(AuctionGroupConsignField qr) {
		// 日期格式化
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		SimpleDateFormat format1 = new SimpleDateFormat("MM-dd");
		// The input pattern is eight date digits followed by hours, minutes, seconds and
		// milliseconds, and both dates are reduced to MM-dd. The conversions run in order inside
		// one try, so if the start date fails to parse, the end date, distribution and direction
		// conversions are skipped, yet the record is still stored below.
		try{
			Date date = format.parse(qr.getSTART_DATE());
			String dateString = format1.format(date);
			qr.setStartDate(dateString);
			date = format.parse(qr.getEND_DATE());
			dateString = format1.format(date);
			qr.setEndDate(dateString);
			// Distribution code 1 becomes 整批 and any other value becomes 拆零; in the same way,
			// direction 1 becomes 买入 and anything else becomes 卖出.
			if(qr.getDISTRIBUTION().trim().equals("1")){
				qr.setDistribution("整批");
			}else{
				qr.setDistribution("拆零");
			}
			if(qr.getBUYORSALE().trim().equals("1")){
				qr.setBuyOrSale("买入");
			}else{
				qr.setBuyOrSale("卖出");
			}
		}catch(ParseException e){
			e.printStackTrace();
		}

		// Upserts by consign ID. The loop leaves idx at the first match, or at size when there is
		// none, so a match is replaced in place and keeps its row position, and otherwise the
		// record is appended.
		int idx=0;
		for(idx=0;idx<quoteTable.size();idx++){
			if(quoteTable.get(idx).getCONSIGNID() == qr.getCONSIGNID()){
				break;
			}
		}
		if(idx<quoteTable.size()) {
			//修改
			quoteTable.set(idx, qr);
		}else{
			//添加
			quoteTable.add(qr);
		}
	}
	/**
	 * 获取表ID
	 * 
	 */
	public String getTableID() {
		
		return tableID;
	}
	/**
	 * 获取报价的报价表
	 * 
	 */
	public ArrayList<AuctionGroupConsignField> getQuoteTable() {
		// Returns the same live list as getQuoteRecords, typed as ArrayList.
		return quoteTable;
	}
	/**
	 * 设置指定的报价表
	 * 
	 */
	public void setQuoteTable(ArrayList<AuctionGroupConsignField> quoteTable) {
		// Adopts the passed list directly and leaves the previous list untouched.
		this.quoteTable = quoteTable;
	}
	/**
	 * 为报价表设置ID号
	 * 
	 */
	public void setTableID(String tableID) {
		this.tableID = tableID;
	}
	/**
	 * 获取模型概况
	 * 
	 */
	public AuctionGroupQuoteSummarizeFiled getSummarize() {
		return summarizeField;
	}
	/**
	 * 设置任务概况
	 * 
	 */
	public void setSummarize(AuctionGroupQuoteSummarizeFiled summarize) {
		this.summarizeField = summarize;
	}

	/**
	 * 通过动态报价修改报价单
	 * 
	 */
	public void modifyByDynamicQuote(AuctionGroupDynamicQuoteField field) {
		//先查找相应的委托单号
		AuctionGroupConsignField consignToModify = null;
		for(int i=0;i<quoteTable.size();i++){
			if(quoteTable.get(i).getCONSIGNID() == field.getConsignID()){
				consignToModify = quoteTable.get(i);
				break;
			}
		}

		//修改内容在此
		summarizeField.setTradingState((byte)field.getTradingState());
		summarizeField.setEndTime(field.getEndTime());
		summarizeField.setSegmentNo((byte)field.getSegmentNo());
		summarizeField.setSegmentDuration(field.getSegmentDuration());
		// Price and remaining amount change only on the matching consign; an unknown consign ID
		// leaves the table rows unchanged.
		if(consignToModify != null){
			consignToModify.setCURRENTBIDPRICE(field.getCurPrice());
			consignToModify.setCURRENTLEFT(field.getCurLeft());
		}
	}
	/**
	 * Returns the first consign with the given ID, or null when none is stored.
	 */
	public AuctionGroupConsignField getConsign(int consignID) {
		//先查找相应的委托单号
		for(int i=0;i<quoteTable.size();i++){
			if(quoteTable.get(i).getCONSIGNID() == consignID){
				return quoteTable.get(i);
			}
		}
		return null;
	}
}
