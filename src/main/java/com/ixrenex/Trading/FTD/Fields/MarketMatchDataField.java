/*
 * Holds one full market data snapshot in a fixed 227-byte body and moves it to and from a MINA
 * IoBuffer. The full constructor pads the two text values through CodecUtil.pedingString and
 * stamps updateTime from the clock. Both constructors store the body length. encode writes the
 * field ID, the length and then every value in a fixed order, and decode reads them back byte for
 * byte. Because no value carries its own length, the order and widths in encode, decode and the
 * length sum must stay in step; a change in one shifts every later value in the other.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

public class MarketMatchDataField extends AbstractField{

	/**
	 * Padded to 30 characters on input; after decode it keeps all 30 decoded bytes, including any
	 * trailing padding.
	 */
	String instrumentId;		//instrumentId(char[30])
	String instrumentVersion;   //instrumentVersion(char[1])
	double preClose;			//preClose(double,8)
	double preSettle;			//preSettle(double,8)
	int preOpenInterest;		//preOpenInterest(int, 4)
	double openPrice;			//openPrice(double,8)
	double bidPrice;			//bidPrice(double,8)
	double askPrice;			//askPrice(double,8)
	double lastPrice;			//lastPrice(double,8)
	int bidLot;					//bidLot(int,4)
	int askLot;					//askLot(int,4)
	int lastLot;				//lastLot(int,4)
	int tradeLot;				//tradeLot(int,4)
	double tradeTurnover;		//tradeTurnover(double,8)
	int openInterest;			//openInterest(int,4)
	double highPrice;			//highPrice(double,8)
	double  lowPrice;			//lowPrice(double,8)
	double  closePrice;			//closePrice(double,8)
	double settlePrice;			//settlePrice(double,8)
	double clearPrice;			//clearPrice(double,8)
	double averagePrice;		//averagePrice(double,8)
	double lifeHigh;			//lifeHigh(double,8)
	double lifeLow;				//lifeLow(double, 8);
	double highLimit;			//highLimit(double, 8)
	double lowLimit;			//lowLimit(double, 8)
	int totalVolume;			//totalVolume(int, 4)
	/**
	 * Sized for the 20-byte slot, either by the constructor's timestamp pattern or by
	 * setUpdateTime's padding. decode fills it with whatever 20 bytes arrive.
	 */
	String updateTime;			//updateTime(char[20])
	int marketMatchDataStatus;	//marketMatchDataStatus(int,4)
	int totalMarketMatchData;   //totalMarketMatchData(int,4)
	int broadcastSequenceNo;	//broadcastSequenceNo(int, 4)
	
	public MarketMatchDataField(String instrumentId, String instrumentVersion,
			double preClose, double preSettle, int preOpenInterest,
			double openPrice, double bidPrice, double askPrice,
			double lastPrice, int bidLot, int askLot, 
			int lastLot , int tradeLot, double tradeTurnover, int openInterest, 
			double highPrice, double lowPrice, double closePrice,
			double settlePrice, double clearPrice, double averagePrice,
			double lifeHigh, double lifeLow, double highLimit, 
			double lowLimit, int totalVolume, String updateTime,
			int marketMatchDataStatus, int totalMarketMatchData,int broadcastSequenceNo) {
		super(19);
	
		// The strings are padded to the widths decode reads, 30 and 1. The numbers are stored as
		// given.
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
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
		// The pattern yields 20 characters: yyyyMMdd (8) + HH (2) + :mm (3) + :ss (3) + .SSS (4),
		// exactly the width decode reads. It is formatted in the default time zone when the object
		// is constructed, not when it is encoded.
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.updateTime = df.format(new Date());
		this.marketMatchDataStatus = marketMatchDataStatus;
		this.totalMarketMatchData = totalMarketMatchData;
		this.broadcastSequenceNo = broadcastSequenceNo;
		// Body length, header excluded: 31 characters for id and version, 17 doubles (136), 10
		// ints (40) and the 20-character time add up to 227. This is the same total that the
		// grouped expression gives, so encode writes 8 + 227 = 235 bytes.
		this.setFieldLength(30 + 1 + 8 * 6 + 4 + 4 + 4 * 7 + 8 * 10 + 20 + 4 * 3);

	}
	
	/**
	 * Leaves the three strings null, so decode or the string setters must run before encode, which
	 * calls getBytes on each.
	 */
	public MarketMatchDataField() {
		super(19);
		this.setFieldLength(30 + 1 + 8 * 6 + 4 + 4 + 4 * 7 + 8 * 10 + 20 + 4 * 3);
	}


	/**
	 * 没有需要计算的长度
	 */
	@Override
	public short countFieldLength() {
		
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		// The header ints come first, then the body. The sequence below must match decode value
		// for value, because a swapped int and double would shift every later read by four bytes.
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		// getBytes uses the default charset, so each slot width holds only when every padded
		// character encodes to one byte.
		out.put(this.instrumentId.getBytes());
		out.put(this.instrumentVersion.getBytes());
		out.putDouble(this.preClose);
		out.putDouble(this.preSettle);
		// This int sits between two runs of doubles, so widths in this layout change mid-sequence
		// and cannot be regrouped by type.
		out.putInt(this.preOpenInterest);
		out.putDouble(this.openPrice);
		out.putDouble(this.bidPrice);
		out.putDouble(this.askPrice);
		out.putDouble(this.lastPrice);
		out.putInt(this.bidLot);
		out.putInt(this.askLot);
		out.putInt(this.lastLot);
		out.putInt(this.tradeLot);
		out.putDouble(this.tradeTurnover);
		out.putInt(this.openInterest);
		out.putDouble(this.highPrice);
		out.putDouble(this.lowPrice);
		out.putDouble(this.closePrice);
		out.putDouble(this.settlePrice);
		out.putDouble(this.clearPrice);
		out.putDouble(this.averagePrice);
		out.putDouble(this.lifeHigh);
		out.putDouble(this.lifeLow);
		out.putDouble(this.highLimit);
		out.putDouble(this.lowLimit);
		out.putInt(this.totalVolume);
		// The 20 time bytes sit between totalVolume and the status int, so their exact width
		// decides where the last three ints land.
		out.put(this.updateTime.getBytes());
		out.putInt(this.marketMatchDataStatus);
		out.putInt(this.totalMarketMatchData);
		out.putInt(this.broadcastSequenceNo);
	}

	@Override
	public void decode(IoBuffer in) {
		// 直接读取fieldID 和 fieldLength
		this.fieldID = in.getInt();
		// These header values replace the constructor's 19 and 227 without any comparison, and the
		// body is read at fixed widths whatever length arrived.
		this.fieldLength = in.getInt();
		//instrumentId（char[30])
		byte[] instrumentIdbyte = new byte[30];
		in.get(instrumentIdbyte);
		// new String keeps any padding bytes, so getInstrumentId after decode returns the full
		// 30-character form.
		this.instrumentId = new String(instrumentIdbyte);
		//instrumestVersion（char[1]）
		byte[] instrumentVersionbyte = new byte[1];
		in.get(instrumentVersionbyte);
		this.instrumentVersion = new String(instrumentVersionbyte);
		
		// From here each getDouble takes 8 bytes and each getInt takes 4, in encode's order. Too
		// few remaining bytes make a read throw and leave the earlier fields already overwritten.
		this.preClose = in.getDouble();
		
		this.preSettle = in.getDouble();
	
		this.preOpenInterest = in.getInt();
	
		this.openPrice = in.getDouble();
	
		this.bidPrice = in.getDouble();

		this.askPrice = in.getDouble();

		this.lastPrice = in.getDouble();
		
		this.bidLot = in.getInt();
		this.askLot = in.getInt();
		this.lastLot = in.getInt();
		this.tradeLot = in.getInt();
		this.tradeTurnover = in.getDouble();
		// openInterest is an int between the turnover and high-price doubles, mirroring its place
		// in encode.
		this.openInterest = in.getInt();
		this.highPrice = in.getDouble();
		this.lowPrice = in.getDouble();
		this.closePrice = in.getDouble();
		this.settlePrice = in.getDouble();
		this.clearPrice = in.getDouble();
		this.averagePrice = in.getDouble();
		this.lifeHigh = in.getDouble();
		this.lifeLow = in.getDouble();
		this.highLimit = in.getDouble();
		this.lowLimit = in.getDouble();
		this.totalVolume = in.getInt();
		// The 20 raw bytes are turned into a string with the default charset, and the timestamp
		// pattern is not parsed or checked.
		byte[] upTime = new byte[20];
		in.get(upTime);
		this.updateTime = new String(upTime);
		this.marketMatchDataStatus = in.getInt();
		this.totalMarketMatchData = in.getInt();
		this.broadcastSequenceNo = in.getInt();
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	/**
	 * Pads the same way as the constructor, so the id still fills its 30-byte slot.
	 */
	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	public String getInstrumentVersion() {
		return instrumentVersion;
	}

	public void setInstrumentVersion(String instrumentVersion) {
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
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
		// Pads the value to the 20-character slot decode reads.
		this.updateTime = CodecUtil.pedingString(updateTime, 20);
	}

	public int getMarketMatchDataStatus() {
		return marketMatchDataStatus;
	}

	public void setMarketMatchDataStatus(int marketMatchDataStatus) {
		this.marketMatchDataStatus = marketMatchDataStatus;
	}

	public int getTotalMarketMatchData() {
		return totalMarketMatchData;
	}

	public void setTotalMarketMatchData(int totalMarketMatchData) {
		this.totalMarketMatchData = totalMarketMatchData;
	}

	public int getBroadcastSequenceNo() {
		return broadcastSequenceNo;
	}

	public void setBroadcastSequenceNo(int broadcastSequenceNo) {
		this.broadcastSequenceNo = broadcastSequenceNo;
	}

	@Override
	public String toString() {
		// Prints the stored strings as they are, so padded or decoded ids, versions and times show
		// their trailing padding.
		return "MarketMatchDataField [instrumentId=" + instrumentId
				+ ", instrumentVersion=" + instrumentVersion + ", preClose="
				+ preClose + ", preSettle=" + preSettle + ", preOpenInterest="
				+ preOpenInterest + ", openPrice=" + openPrice
				+ ", bidPrice=" + bidPrice + ", askPrice=" + askPrice
				+ ", lastPrice=" + lastPrice + ", bidLot=" + bidLot
				+ ", askLot=" + askLot + ", lastLot=" + lastLot
				+ ", tradeLot=" + tradeLot + ", tradeTurnover="
				+ tradeTurnover + ", openInterest=" + openInterest
				+ ", highPrice=" + highPrice + ", lowPrice=" + lowPrice
				+ ", closePrice=" + closePrice + ", settlePrice=" + settlePrice
				+ ", clearPrice=" + clearPrice + ", averagePrice="
				+ averagePrice + ", lifeHigh=" + lifeHigh + ", lifeLow="
				+ lifeLow + ", highLimit=" + highLimit + ", lowLimit="
				+ lowLimit + ", totalVolume=" + totalVolume + ", updateTime="
				+ updateTime + ", marketMatchDataStatus="
				+ marketMatchDataStatus + ", totalMarketMatchData="
				+ totalMarketMatchData + ", broadcastSequenceNo="
				+ broadcastSequenceNo + "]";
	}

	
	
	
	
}
