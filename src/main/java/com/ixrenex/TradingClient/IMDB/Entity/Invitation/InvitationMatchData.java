/*
 * Keeps one market snapshot per instrument as a Berkeley DB persistent entity. Because
 * instrumentId is the primary key, a store holds at most one snapshot per instrument. The
 * constructors and accessors only copy values in and out, and no field is checked or derived from
 * another. Two fields are not market values: curState, which starts at -1, and
 * neededInsertToDatabase, which starts false. The full constructor leaves both at those starting
 * values, and both are persisted with the rest of the record.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;

import java.util.Date;

/**
 * 行情信息
 * 
 */
@Entity
public class InvitationMatchData {
	// 合约代码
	@PrimaryKey
	String instrumentId;
	// 前收
	float preClose;
	// 前结
	float preSettle;
	// 前持
	int preOpenInterest;
	// 今开
	float openPrice;
	// 申买价	
	float bidPrice;
	// 申卖价
	float askPrice;
	// 最新价
	float lastPrice;
	// 申买量
	int bidLot;
	// 申卖量
	int askLot;
	// 最新量
	int lastLot;
	// 成交量	
	int tradeLot;	
	// 成交额
	float tradeTurnover;
	// 持仓
	int openInterest;
	// 最高
	float highPrice;
	// 最低	
	float lowPrice;
	// 今收
	float closePrice;
	// 结算价	
	float settlePrice;
	// 出清价
	float clearPrice;
	// 成交均价	
	float averagePrice;
	// 历史最高
	float lifeHigh;
	// 历史最低
	float lifeLow;
	// 涨停板	
	float highLimit;
	// 跌停板
	float lowLimit;
	// 累计成交	
	int totalVolume;
	// 最新时间
	Date updateTime;
	// 行情状态
	int marketMatchDataStatus;
	// 累计行情
	long totalMarketMatchData;
	// 序列号
	long broadcastSequenceNo;
	
	//当前状态值
	int curState = -1;
	
	//是否需要插入数据库
	boolean neededInsertToDatabase = false;

	/**
	 * The persistence layer needs this no-argument constructor to rebuild an object from a stored
	 * record. Every field keeps its Java default, except curState, which is -1, and
	 * neededInsertToDatabase, which is false.
	 */
	public InvitationMatchData() {
		super();
	}
	/**
	 * Assigns each market value unchanged, in declaration order. The instrumentId given here
	 * becomes the primary key that the entity is stored and looked up under.
	 */
	public InvitationMatchData(String instrumentId, float preClose,
			float preSettle, int preOpenInterest, float openPrice,
			float bidPrice, float askPrice, float lastPrice, int bidLot,
			int askLot, int lastLot, int tradeLot, float tradeTurnover,
			int openInterest, float highPrice, float lowPrice,
			float closePrice, float settlePrice, float clearPrice,
			float averagePrice, float lifeHigh, float lifeLow,
			float highLimit, float lowLimit, int totalVolume, Date updateTime,
			int marketMatchDataStatus, long totalMarketMatchData,
			long broadcastSequenceNo) {
		super();
		this.instrumentId = instrumentId;
		this.preClose = preClose;
		this.preSettle = preSettle;
		this.preOpenInterest = preOpenInterest;
		this.openPrice = openPrice;
		this.bidPrice = bidPrice;
		this.askPrice = askPrice;
		this.lastPrice = lastPrice;
		this.bidLot = bidLot;
		this.askLot = askLot;
		this.lastLot = lastLot;
		this.tradeLot = tradeLot;
		this.tradeTurnover = tradeTurnover;
		this.openInterest = openInterest;
		this.highPrice = highPrice;
		this.lowPrice = lowPrice;
		this.closePrice = closePrice;
		this.settlePrice = settlePrice;
		this.clearPrice = clearPrice;
		this.averagePrice = averagePrice;
		this.lifeHigh = lifeHigh;
		this.lifeLow = lifeLow;
		this.highLimit = highLimit;
		this.lowLimit = lowLimit;
		this.totalVolume = totalVolume;
		// Keeps the caller's Date object itself, so later changes to that Date show through this
		// entity.
		this.updateTime = updateTime;
		this.marketMatchDataStatus = marketMatchDataStatus;
		this.totalMarketMatchData = totalMarketMatchData;
		this.broadcastSequenceNo = broadcastSequenceNo;
	}
	/**
	 * The class keeps Object's equals and hashCode, so two snapshots with the same instrumentId
	 * are still different objects in a HashSet. Match them by this key instead.
	 */
	public String getInstrumentId() {
		return instrumentId;
	}
	/**
	 * On an object that is already stored, changing the key and storing it again writes a new
	 * record under the new key. The record under the old key is not removed.
	 */
	public void setInstrumentId(String instrumentId) {
		this.instrumentId = instrumentId;
	}
	public float getPreClose() {
		return preClose;
	}
	public void setPreClose(float preClose) {
		this.preClose = preClose;
	}
	public float getPreSettle() {
		return preSettle;
	}
	public void setPreSettle(float preSettle) {
		this.preSettle = preSettle;
	}
	public int getPreOpenInterest() {
		return preOpenInterest;
	}
	public void setPreOpenInterest(int preOpenInterest) {
		this.preOpenInterest = preOpenInterest;
	}
	public float getOpenPrice() {
		return openPrice;
	}
	public void setOpenPrice(float openPrice) {
		this.openPrice = openPrice;
	}
	public float getBidPrice() {
		return bidPrice;
	}
	public void setBidPrice(float bidPrice) {
		this.bidPrice = bidPrice;
	}
	public float getAskPrice() {
		return askPrice;
	}
	public void setAskPrice(float askPrice) {
		this.askPrice = askPrice;
	}
	public float getLastPrice() {
		return lastPrice;
	}
	public void setLastPrice(float lastPrice) {
		this.lastPrice = lastPrice;
	}
	public int getBidLot() {
		return bidLot;
	}
	public void setBidLot(int bidLot) {
		this.bidLot = bidLot;
	}
	public int getAskLot() {
		return askLot;
	}
	public void setAskLot(int askLot) {
		this.askLot = askLot;
	}
	public int getLastLot() {
		return lastLot;
	}
	public void setLastLot(int lastLot) {
		this.lastLot = lastLot;
	}
	public int getTradeLot() {
		return tradeLot;
	}
	public void setTradeLot(int tradeLot) {
		this.tradeLot = tradeLot;
	}
	public float getTradeTurnover() {
		return tradeTurnover;
	}
	/**
	 * A float keeps about seven significant digits, so a turnover of 16,777,217 is held as
	 * 16,777,216, and larger turnovers lose more.
	 */
	public void setTradeTurnover(float tradeTurnover) {
		this.tradeTurnover = tradeTurnover;
	}
	public int getOpenInterest() {
		return openInterest;
	}
	public void setOpenInterest(int openInterest) {
		this.openInterest = openInterest;
	}
	public float getHighPrice() {
		return highPrice;
	}
	public void setHighPrice(float highPrice) {
		this.highPrice = highPrice;
	}
	public float getLowPrice() {
		return lowPrice;
	}
	public void setLowPrice(float lowPrice) {
		this.lowPrice = lowPrice;
	}
	public float getClosePrice() {
		return closePrice;
	}
	public void setClosePrice(float closePrice) {
		this.closePrice = closePrice;
	}
	public float getSettlePrice() {
		return settlePrice;
	}
	public void setSettlePrice(float settlePrice) {
		this.settlePrice = settlePrice;
	}
	public float getClearPrice() {
		return clearPrice;
	}
	public void setClearPrice(float clearPrice) {
		this.clearPrice = clearPrice;
	}
	public float getAveragePrice() {
		return averagePrice;
	}
	public void setAveragePrice(float averagePrice) {
		this.averagePrice = averagePrice;
	}
	public float getLifeHigh() {
		return lifeHigh;
	}
	public void setLifeHigh(float lifeHigh) {
		this.lifeHigh = lifeHigh;
	}
	public float getLifeLow() {
		return lifeLow;
	}
	public void setLifeLow(float lifeLow) {
		this.lifeLow = lifeLow;
	}
	public float getHighLimit() {
		return highLimit;
	}
	public void setHighLimit(float highLimit) {
		this.highLimit = highLimit;
	}
	public float getLowLimit() {
		return lowLimit;
	}
	public void setLowLimit(float lowLimit) {
		this.lowLimit = lowLimit;
	}
	public int getTotalVolume() {
		return totalVolume;
	}
	public void setTotalVolume(int totalVolume) {
		this.totalVolume = totalVolume;
	}
	/**
	 * Returns the stored Date itself rather than a copy, so changing the returned object changes
	 * this entity.
	 */
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public int getMarketMatchDataStatus() {
		return marketMatchDataStatus;
	}
	public void setMarketMatchDataStatus(int marketMatchDataStatus) {
		this.marketMatchDataStatus = marketMatchDataStatus;
	}
	public long getTotalMarketMatchData() {
		return totalMarketMatchData;
	}
	public void setTotalMarketMatchData(long totalMarketMatchData) {
		this.totalMarketMatchData = totalMarketMatchData;
	}
	/**
	 * Kept as a long, unlike the int volumes, so it can hold values past 2,147,483,647.
	 */
	public long getBroadcastSequenceNo() {
		return broadcastSequenceNo;
	}
	public void setBroadcastSequenceNo(long broadcastSequenceNo) {
		this.broadcastSequenceNo = broadcastSequenceNo;
	}
	/**
	 * Stays -1 until setCurState is called or a stored value is read back. No code here gives
	 * meaning to any other value.
	 */
	public int getCurState() {
		return curState;
	}
	public void setCurState(int curState) {
		this.curState = curState;
	}
	@Override
	public String toString() {
		// Lists every field in declaration order and then curState, but leaves out
		// neededInsertToDatabase. A null instrumentId or updateTime prints as "null", and
		// updateTime uses Date.toString in the JVM's default time zone.
		return "InvitationMatchData [instrumentId=" + instrumentId
				+ ", preClose=" + preClose + ", preSettle=" + preSettle
				+ ", preOpenInterest=" + preOpenInterest + ", openPrice="
				+ openPrice + ", bidPrice=" + bidPrice + ", askPrice="
				+ askPrice + ", lastPrice=" + lastPrice + ", bidLot=" + bidLot
				+ ", askLot=" + askLot + ", lastLot=" + lastLot + ", tradeLot="
				+ tradeLot + ", tradeTurnover=" + tradeTurnover
				+ ", openInterest=" + openInterest + ", highPrice=" + highPrice
				+ ", lowPrice=" + lowPrice + ", closePrice=" + closePrice
				+ ", settlePrice=" + settlePrice + ", clearPrice=" + clearPrice
				+ ", averagePrice=" + averagePrice + ", lifeHigh=" + lifeHigh
				+ ", lifeLow=" + lifeLow + ", highLimit=" + highLimit
				+ ", lowLimit=" + lowLimit + ", totalVolume=" + totalVolume
				+ ", updateTime=" + updateTime + ", marketMatchDataStatus="
				+ marketMatchDataStatus + ", totalMarketMatchData="
				+ totalMarketMatchData + ", broadcastSequenceNo="
				+ broadcastSequenceNo + ", curState=" + curState + "]";
	}
	
	/**
	 * False on every newly built object, and only setNeededInsertToDatabase changes it. The flag
	 * itself triggers nothing within this class.
	 */
	public boolean isNeededInsertToDatabase() {
		return neededInsertToDatabase;
	}
	public void setNeededInsertToDatabase(boolean neededInsertToDatabase) {
		this.neededInsertToDatabase = neededInsertToDatabase;
	}
	
	
	
}
