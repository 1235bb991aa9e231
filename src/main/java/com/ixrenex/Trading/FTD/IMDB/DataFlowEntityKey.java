/*
 * Composite primary key for DataFlowEntity made of user ID, TSS type and trading date. The
 * KeyField numbers 1 to 3 fix the order in which the parts are compared, so records sort by user
 * first, then by type, then by date.
 */
package com.ixrenex.Trading.FTD.IMDB;

import com.sleepycat.persist.model.KeyField;
import com.sleepycat.persist.model.Persistent;

import java.util.Date;

@Persistent
public class DataFlowEntityKey {
	/*联合键字段*/
	@KeyField(1)
	private String userId = new String();
	@KeyField(2)
	private int TSSType = 0;
	/**
	 * The date defaults to the moment the key object is created, so a lookup with that date left
	 * unset matches only a record stored with that same millisecond.
	 */
	@KeyField(3)
	private Date tradingDate = new Date();
	
	/**
	 * The persistence layer needs this no-argument constructor to rebuild keys when reading, and
	 * it leaves the field defaults in place.
	 */
	public DataFlowEntityKey(){
		
	}
	public DataFlowEntityKey(String userId, int tSSType, Date tradingDate){
		this.userId = userId;
		TSSType = tSSType;
		this.tradingDate = tradingDate;
	}

	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public int getTSSType() {
		return TSSType;
	}
	public void setTSSType(int tSSType) {
		TSSType = tSSType;
	}
	public Date getTradingDate() {
		return tradingDate;
	}
	public void setTradingDate(Date tradingDate) {
		this.tradingDate = tradingDate;
	}
	@Override
	public String toString() {
		return "userId=" + userId + ", TSSType="
				+ TSSType + ", tradingDate=" + tradingDate + "]";
	}
}
