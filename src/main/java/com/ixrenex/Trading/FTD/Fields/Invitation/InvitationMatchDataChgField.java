/*
 * Holds one instrument's market data snapshot and converts it to and from a fixed binary layout on
 * a MINA IoBuffer. Both constructors set the field ID to 28713 and the body length to 98. encode
 * writes the ID, the length, then the values in declaration order, and decode reads them back in
 * that same order. The instrument ID is stored already passed through CodecUtil.pedingString at
 * width 30 so that it matches its slot.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class InvitationMatchDataChgField extends AbstractField {
	
	String instrumentId; 
	double highPrice;
	double lowPrice;
	double lastPrice;
	double bidPrice;
	double askPrice;
	int bidLot;
	int askLot;
	int volume;
	int openInterest;
	double averagePrice;
	int totalVolume;
	
	public InvitationMatchDataChgField(String instrumentId, double highPrice,
			double lowPrice, double lastPrice, double bidPrice, double askPrice,
			int bidLot, int askLot, int volume, int openInterest,
			double averagePrice, int totalVolume) {
		super( 28713 );
		this.instrumentId = CodecUtil.pedingString( instrumentId, 30 );
		this.highPrice = highPrice;
		this.lowPrice = lowPrice;
		this.lastPrice = lastPrice;
		this.bidPrice = bidPrice;
		this.askPrice = askPrice;
		this.bidLot = bidLot;
		this.askLot = askLot;
		this.volume = volume;
		this.openInterest = openInterest;
		this.averagePrice = averagePrice;
		this.totalVolume = totalVolume;
		// 98 is the body size after the 8-byte header: 30 for instrumentId, five doubles (40),
		// four ints (16), averagePrice (8) and totalVolume (4), so 30 + 40 + 16 + 8 + 4 = 98.
		setFieldLength( 98 );
	}
	
	/**
	 * No-argument form used before decode; instrumentId stays null until decode or the setter
	 * fills it, so encode called before then fails at getBytes.
	 */
	public InvitationMatchDataChgField(){
		super( 28713 );
		setFieldLength( 98 );
	}

	@Override
	public short countFieldLength() {
		
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		// There is no tag per value, only position, so this order must stay identical to decode's.
		out.putInt( fieldID );
		out.putInt( fieldLength );
		// Written with getBytes in the default charset; decode takes exactly 30 bytes here, so any
		// other byte count misaligns every price after it.
		out.put( instrumentId.getBytes() );
		out.putDouble( highPrice );
		out.putDouble( lowPrice );
		out.putDouble( lastPrice );
		out.putDouble( bidPrice );
		out.putDouble( askPrice );
		out.putInt( bidLot );
		out.putInt( askLot );
		out.putInt( volume );
		out.putInt( openInterest );
		out.putDouble( averagePrice );
		out.putInt( totalVolume );
	}

	@Override
	public void decode(IoBuffer in) {
		// The fieldLength read here is kept but not checked; decode always consumes 8 + 98 = 106
		// bytes.
		fieldID = in.getInt();
		fieldLength = in.getInt();
		
		byte[] bytes = new byte[30];
		in.get( bytes );
		// Decoded text keeps all 30 bytes in the default charset, padding included.
		instrumentId = new String( bytes );
		
		highPrice = in.getDouble();
		lowPrice = in.getDouble();
		lastPrice = in.getDouble();
		bidPrice = in.getDouble();
		askPrice = in.getDouble();
		bidLot = in.getInt();
		askLot = in.getInt();
		volume = in.getInt();
		openInterest = in.getInt();
		averagePrice = in.getDouble();
		totalVolume = in.getInt();
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	/**
	 * Passes through pedingString at width 30, as the constructor does, so encode stays aligned
	 * after a change.
	 */
	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString( instrumentId, 30 );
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

	public double getLastPrice() {
		return lastPrice;
	}

	public void setLastPrice(double lastPrice) {
		this.lastPrice = lastPrice;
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

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public int getOpenInterest() {
		return openInterest;
	}

	public void setOpenInterest(int openInterest) {
		this.openInterest = openInterest;
	}

	public double getAveragePrice() {
		return averagePrice;
	}

	public void setAveragePrice(double averagePrice) {
		this.averagePrice = averagePrice;
	}

	public int getTotalVolume() {
		return totalVolume;
	}

	public void setTotalVolume(int totalVolume) {
		this.totalVolume = totalVolume;
	}

	@Override
	public String toString() {
		return "InvitationMatchDataChgField [instrumentId=" + instrumentId
				+ ", highPrice=" + highPrice + ", lowPrice=" + lowPrice
				+ ", lastPrice=" + lastPrice + ", bidPrice=" + bidPrice
				+ ", askPrice=" + askPrice + ", bidLot=" + bidLot
				+ ", askLot=" + askLot + ", volume=" + volume
				+ ", openInterest=" + openInterest + ", averagePrice="
				+ averagePrice + ", totalVolume=" + totalVolume + "]";
	}
}
