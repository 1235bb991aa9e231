/*
 * Persistent Berkeley DB record holding, for each user, TSS type and trading date, a sequence
 * series, a sequence number and a flag for whether a first AP packet has arrived. The user, type
 * and date live only in the embedded composite key. Their getters and setters on this class read
 * and write that key, so changing them changes which record a later put writes.
 */
package com.ixrenex.Trading.FTD.IMDB;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;

import java.util.Date;

@Entity
public class DataFlowEntity {
	@PrimaryKey
	private DataFlowEntityKey dataFlowEntityKey;
	/**
	 * New records start at series 0 and sequence number 1.
	 */
	private short SequenceSeries = 0;
	private int SequenceNo = 1;
	boolean isRreceivedFirtAp = false;//是否接收到了第一个AP包
	/**
	 * The persistence layer uses this no-argument constructor to rebuild stored entities, and it
	 * creates the key first so the delegating setters have an object to write into.
	 */
	public DataFlowEntity(){
		dataFlowEntityKey = new DataFlowEntityKey();
	}
	public int getTSSType() {
		return dataFlowEntityKey.getTSSType();
	}
	public void setTSSType(int tSSType) {
		dataFlowEntityKey.setTSSType(tSSType);
	}
	
	public short getSequenceSeries() {
		return SequenceSeries;
	}
	public void setSequenceSeries(short sequenceSeries) {
		SequenceSeries = sequenceSeries;
	}
	public int getSequenceNo() {
		return SequenceNo;
	}
	public void setSequenceNo(int sequenceNo) {
		SequenceNo = sequenceNo;
	}
	public Date getTradingDate() {
		return dataFlowEntityKey.getTradingDate();
	}
	public void setTradingDate(Date tradingDate) {
		dataFlowEntityKey.setTradingDate(tradingDate);
	}
	public String getUserId() {
		return dataFlowEntityKey.getUserId();
		
	}
	public void setUserId(String userId) {
		dataFlowEntityKey.setUserId(userId);
	}
	@Override
	public String toString() {
		// The AP flag is not part of this text.
		return "DataFlowEntity [" + dataFlowEntityKey.toString()
				+ ", SequenceSeries=" + SequenceSeries
				+ ", SequenceNo=" + SequenceNo + "]";
	}
	public DataFlowEntityKey getDataFlowEntityKey() {
		return dataFlowEntityKey;
	}
	/**
	 * Passing null here makes every getter and setter that delegates to the key throw
	 * NullPointerException.
	 */
	public void setDataFlowEntityKey(DataFlowEntityKey dataFlowEntityKey) {
		this.dataFlowEntityKey = dataFlowEntityKey;
	}
	public boolean isRreceivedFirtAp() {
		return isRreceivedFirtAp;
	}
	public void setRreceivedFirtAp(boolean isRreceivedFirtAp) {
		this.isRreceivedFirtAp = isRreceivedFirtAp;
	}
}
