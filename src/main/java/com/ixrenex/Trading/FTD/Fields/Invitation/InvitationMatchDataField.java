/*
 * Holds one market-data snapshot for an instrument and converts it to and from a fixed-width
 * binary record on a MINA IoBuffer. Both constructors set record id 28712 and a body length of 302
 * bytes. encode writes an int id, an int length and then all 29 values in a fixed order, and
 * decode must read the same widths in the same order or every later value shifts. The instrument
 * code and name are held already passed through CodecUtil.pedingString at their slot widths.
 * computeUSDPrice builds a new snapshot whose price-type values are divided by a given rate.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * The fields are package-private, so classes in this package can read them directly as well as
 * through the getters.
 */
public class InvitationMatchDataField extends AbstractField {
	/**
	 * Held after CodecUtil.pedingString at width 30; encode writes its getBytes() output as is, so
	 * a byte count other than 30 would move every value after it.
	 */
	String instrumentId;  //合约代码
	String instrumentName;   //合约名称
	double preClose;	  //昨日收盘价
	double preSettle;    //昨日结算价
	int preOpenInterest; //昨日持仓量
	double openPrice;   //开盘价
	double bidPrice;    //申买价
	double askPrice;    //申卖价
	double lastPrice;    //最新价
	int bidLot;       //买量
	int askLot;        //卖量
	int lastLot;       //最新手
	int tradeLot;      //增量
	double tradeTurnover; //总成交金额
	int openInterest;   //持仓量
	double highPrice;   //最高价
	double lowPrice;    //最低价
	double closePrice;  //收盘价
	double settlePrice; //结算价
	double clearPrice;  //清算价
	double averagePrice;  //平均价
	double lifeHigh;      //历史最高
	double lifeLow;       //历史最低
	double highLimit; //涨停板价
	double lowLimit;  //跌停板价
	int totalVolume;//总手
	/**
	 * The full constructor sets this from the clock in pattern yyyyMMddHH:mm:ss.SSS, which is
	 * exactly 20 characters (8+2+1+2+1+2+1+3), the width decode reads.
	 */
	String updateTime; //行情更新时间
	int marketMatchDataStatus; //行情交易状态
	int curState; //数据更新状态
	
	/**
	 * Copies every value and passes the two text values through CodecUtil.pedingString at 30 and
	 * 80 characters; computeUSDPrice reuses this constructor to build its converted copy.
	 */
	public InvitationMatchDataField(String instrumentId, String instrumentName, double preClose, double preSettle, int preOpenInterest, double openPrice, double bidPrice,
			double askPrice, double lastPrice, int bidLot, int askLot, int lastLot, int tradeLot, double tradeTurnover, int openInterest,
			double highPrice, double lowPrice, double closePrice, double settlePrice, double clearPrice, double averagePrice, double lifeHigh,
			double lifeLow, double highLimit, double lowLimit, int totalVolume, String updateTime, int marketMatchDataStatus,int curState) {
		// 28712 is passed to AbstractField as this record's id, and the no-argument constructor
		// passes the same value, so built and decoded objects carry the same id.
		super((short)28712);	
		this.instrumentId = CodecUtil.pedingString(instrumentId,30);
		this.instrumentName = CodecUtil.pedingString(instrumentName,80);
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
		// The timestamp comes from the clock when the object is built, so a copy made by
		// computeUSDPrice carries the copy's build time.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.updateTime = sdf.format(new Date());	
		this.marketMatchDataStatus = marketMatchDataStatus;
		this.curState = curState;
		// The body length leaves out the two 4-byte header ints: 30 + 80 text bytes, 17 doubles at
		// 8 bytes (136), 9 ints at 4 bytes (36) and 20 time bytes make 302, which fits in a short.
		this.setFieldLength((short)(30+80+8*17+4*9+20));
		
	}
	
	/**
	 * Empty instance for decode to fill, with the same id and length already set; its strings stay
	 * null until decode or a setter runs, so encode on it would throw NullPointerException at
	 * instrumentId.getBytes().
	 */
	public InvitationMatchDataField() {
		super((short)28712);	
		this.setFieldLength((short)(30+80+8*17+4*9+20));	
	}
	
	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		// fieldID and fieldLength are widened to int, so the header takes 8 bytes.
		out.putInt((int)fieldID);
		out.putInt((int)fieldLength);
		// getBytes uses the platform default charset, and the layout needs exactly 30 bytes here
		// and 80 for the name.
		out.put(instrumentId.getBytes());
		out.put(instrumentName.getBytes());
		out.putDouble(preClose);
		out.putDouble(preSettle);
		out.putInt(preOpenInterest);
		out.putDouble(openPrice);
		out.putDouble(bidPrice);
		out.putDouble(askPrice);
		out.putDouble(lastPrice);
		out.putInt(bidLot);
		out.putInt(askLot);
		out.putInt(lastLot);
		out.putInt(tradeLot);
		out.putDouble(tradeTurnover);
		out.putInt(openInterest);
		out.putDouble(highPrice);
		out.putDouble(lowPrice);
		out.putDouble(closePrice);
		out.putDouble(settlePrice);
		out.putDouble(clearPrice);
		out.putDouble(averagePrice);
		out.putDouble(lifeHigh);
		out.putDouble(lifeLow);
		out.putDouble(highLimit);
		out.putDouble(lowLimit);
		out.putInt(totalVolume);	
		// Exactly 20 bytes must go out here so marketMatchDataStatus and curState land where
		// decode reads them.
		out.put(updateTime.getBytes());
		out.putInt(marketMatchDataStatus);
		out.putInt(curState);
	}

	@Override
	public void decode(IoBuffer in) {
		// Replaces the id and length set by the no-argument constructor with the header read from
		// the buffer.
		fieldID = in.getInt();
		fieldLength = in.getInt();

		// The widths 30, 80 and 20 read here match the padding widths and the time pattern length;
		// each string is built with the default charset and keeps the whole slot, with no
		// trimming.
		byte[] instrumentIdData=new byte[30];
		in.get(instrumentIdData);
		instrumentId = new String(instrumentIdData);

		byte[] instrumentNameData=new byte[80];
		in.get(instrumentNameData);
		instrumentName = new String(instrumentNameData);	
		
		// The mix of reads follows encode exactly; preOpenInterest, for example, is an int between
		// two doubles, so reading it as a double would misplace every later value.
		preClose = in.getDouble();
		preSettle = in.getDouble();
		preOpenInterest = in.getInt();
		openPrice = in.getDouble();
		bidPrice = in.getDouble();
		askPrice = in.getDouble();
		lastPrice = in.getDouble();
		bidLot = in.getInt();
		askLot = in.getInt();
		lastLot = in.getInt();
		tradeLot = in.getInt();
		tradeTurnover = in.getDouble();
		openInterest = in.getInt();
		highPrice = in.getDouble();
		lowPrice = in.getDouble();
		closePrice = in.getDouble();
		settlePrice = in.getDouble();
		clearPrice = in.getDouble();
		averagePrice = in.getDouble();
		lifeHigh = in.getDouble();
		lifeLow = in.getDouble();
		highLimit = in.getDouble();
		lowLimit = in.getDouble();
		totalVolume = in.getInt();
		
		byte[] updateTimeData = new byte[20];
		in.get(updateTimeData);
		updateTime = new String(updateTimeData);
		marketMatchDataStatus = in.getInt();
		curState = in.getInt();

	}	
	

	public String getInstrumentId() {
		return instrumentId;
	}

	/**
	 * Pads to 30 as the constructor does, keeping the slot width encode depends on.
	 */
	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId,30);
	}

	public String getInstrumentName() {
		return instrumentName;
	}

	/**
	 * Pads to 80, the width decode reads for the name.
	 */
	public void setInstrumentName(String instrumentName) {
		this.instrumentName = CodecUtil.pedingString(instrumentName,80);
	}

	public double getPreClose() {
		return preClose;
	}

	public void setPreClose(double preClose) {
		this.preClose = preClose;
	}

	public double getPreSettle() {
		return preSettle;
	}

	public void setPreSettle(double preSettle) {
		this.preSettle = preSettle;
	}

	public int getPreOpenInterest() {
		return preOpenInterest;
	}

	public void setPreOpenInterest(int preOpenInterest) {
		this.preOpenInterest = preOpenInterest;
	}

	public double getOpenPrice() {
		return openPrice;
	}

	public void setOpenPrice(double openPrice) {
		this.openPrice = openPrice;
	}

	public double getBidPrice() {
		return bidPrice;
	}

	public void setBidPrice(double bidPrice) {
		this.bidPrice = bidPrice;
	}

	public double getAskPrice() {
		return askPrice;
	}

	public void setAskPrice(double askPrice) {
		this.askPrice = askPrice;
	}

	public double getLastPrice() {
		return lastPrice;
	}

	public void setLastPrice(double lastPrice) {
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

	public double getTradeTurnover() {
		return tradeTurnover;
	}

	public void setTradeTurnover(double tradeTurnover) {
		this.tradeTurnover = tradeTurnover;
	}

	public int getOpenInterest() {
		return openInterest;
	}

	public void setOpenInterest(int openInterest) {
		this.openInterest = openInterest;
	}

	public double getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(double highPrice) {
		this.highPrice = highPrice;
	}

	public double getLowPrice() {
		return lowPrice;
	}

	public void setLowPrice(double lowPrice) {
		this.lowPrice = lowPrice;
	}

	public double getClosePrice() {
		return closePrice;
	}

	public void setClosePrice(double closePrice) {
		this.closePrice = closePrice;
	}

	public double getSettlePrice() {
		return settlePrice;
	}

	public void setSettlePrice(double settlePrice) {
		this.settlePrice = settlePrice;
	}

	public double getClearPrice() {
		return clearPrice;
	}

	public void setClearPrice(double clearPrice) {
		this.clearPrice = clearPrice;
	}

	public double getAveragePrice() {
		return averagePrice;
	}

	public void setAveragePrice(double averagePrice) {
		this.averagePrice = averagePrice;
	}

	public double getLifeHigh() {
		return lifeHigh;
	}

	public void setLifeHigh(double lifeHigh) {
		this.lifeHigh = lifeHigh;
	}

	public double getLifeLow() {
		return lifeLow;
	}

	public void setLifeLow(double lifeLow) {
		this.lifeLow = lifeLow;
	}

	public double getHighLimit() {
		return highLimit;
	}

	public void setHighLimit(double highLimit) {
		this.highLimit = highLimit;
	}

	public double getLowLimit() {
		return lowLimit;
	}

	public void setLowLimit(double lowLimit) {
		this.lowLimit = lowLimit;
	}

	public int getTotalVolume() {
		return totalVolume;
	}

	public void setTotalVolume(int totalVolume) {
		this.totalVolume = totalVolume;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		// The given time is padded to the 20-byte slot.
		this.updateTime = CodecUtil.pedingString(updateTime,20);	
	}

	public int getMarketMatchDataStatus() {
		return marketMatchDataStatus;
	}

	public void setMarketMatchDataStatus(int marketMatchDataStatus) {
		this.marketMatchDataStatus = marketMatchDataStatus;
	}

	public int getCurState() {
		return curState;
	}

	public void setCurState(int curState) {
		this.curState = curState;
	}
	
	/**
	 * Text values are printed as stored after padding or decoding, with no trimming.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("InvitationMatchDataField [instrumentId=");
		builder.append(instrumentId);
		builder.append(", instrumentName=");
		builder.append(instrumentName);
		builder.append(", preClose=");
		builder.append(preClose);
		builder.append(", preSettle=");
		builder.append(preSettle);
		builder.append(", preOpenInterest=");
		builder.append(preOpenInterest);
		builder.append(", openPrice=");
		builder.append(openPrice);
		builder.append(", bidPrice=");
		builder.append(bidPrice);
		builder.append(", askPrice=");
		builder.append(askPrice);
		builder.append(", lastPrice=");
		builder.append(lastPrice);
		builder.append(", bidLot=");
		builder.append(bidLot);
		builder.append(", askLot=");
		builder.append(askLot);
		builder.append(", lastLot=");
		builder.append(lastLot);
		builder.append(", tradeLot=");
		builder.append(tradeLot);
		builder.append(", tradeTurnover=");
		builder.append(tradeTurnover);
		builder.append(", openInterest=");
		builder.append(openInterest);
		builder.append(", highPrice=");
		builder.append(highPrice);
		builder.append(", lowPrice=");
		builder.append(lowPrice);
		builder.append(", closePrice=");
		builder.append(closePrice);
		builder.append(", settlePrice=");
		builder.append(settlePrice);
		builder.append(", clearPrice=");
		builder.append(clearPrice);
		builder.append(", averagePrice=");
		builder.append(averagePrice);
		builder.append(", lifeHigh=");
		builder.append(lifeHigh);
		builder.append(", lifeLow=");
		builder.append(lifeLow);
		builder.append(", highLimit=");
		builder.append(highLimit);
		builder.append(", lowLimit=");
		builder.append(lowLimit);
		builder.append(", totalVolume=");
		builder.append(totalVolume);
		builder.append(", updateTime=");
		builder.append(updateTime);
		builder.append(", marketMatchDataStatus=");
		builder.append(marketMatchDataStatus);
		builder.append(", curState=");
		builder.append(curState);
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * Returns a new object and leaves this one unchanged. The 17 price-type doubles, tradeTurnover
	 * included, are multiplied by 1/middlePrice, while lots, open interest, volumes and states are
	 * copied as they are. For example, middlePrice 8 gives a factor of 0.125 and turns lastPrice
	 * 800.0 into 100.0. With middlePrice 0 the factor is Infinity because double division does not
	 * throw, so nonzero prices become infinite and zero prices NaN.
	 */
	public InvitationMatchDataField computeUSDPrice(double middlePrice) {
		double facient = 1/middlePrice;	
		return new InvitationMatchDataField(instrumentId,  instrumentName,   facient*preClose,    facient*preSettle,    
				                      preOpenInterest,  facient*openPrice,   facient*bidPrice,    facient*askPrice,
				                       facient*lastPrice,    bidLot,       askLot,        lastLot,
				                      tradeLot,      facient*tradeTurnover,   openInterest,   facient*highPrice,
				                      facient*lowPrice,     facient*closePrice,  facient*settlePrice, facient*clearPrice,
				                      facient*averagePrice, facient*lifeHigh,    facient*lifeLow,   facient*highLimit,
				                      facient*lowLimit,  totalVolume,   updateTime,
				                      marketMatchDataStatus, curState);
		
	}
	
	
}
