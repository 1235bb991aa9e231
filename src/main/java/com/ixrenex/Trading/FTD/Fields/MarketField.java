/*
 * Describes a market as a fixed record under field id 38: a 10-character id, an 80-character name,
 * a 2-character broadcast sequence series and a 1-character trade type. encode and decode share
 * this order, and the constructor and setters fit each value to its width through
 * CodecUtil.pedingString.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class MarketField extends AbstractField {
	String marketId;
	String marketName;
	String broadcastSequenceSeries;
	String tradeType;

	public MarketField(String marketId, String marketName, String broadcastSequenceSeries, String tradeType) {
		super(38);
		this.marketId = CodecUtil.pedingString(marketId, 10);
		this.marketName = CodecUtil.pedingString(marketName, 80);
		this.broadcastSequenceSeries = CodecUtil.pedingString(broadcastSequenceSeries, 2);
		this.tradeType = CodecUtil.pedingString(tradeType, 1);
		// The body length is 10 + 80 + 2 + 1 = 93 bytes; the id and length ints add 8 more, so one
		// encoded record takes 101 bytes.
		super.setFieldLength(10 + 80 + 2 + 1);
	}

	/**
	 * Leaves all four strings null for decode to fill. Call decode or every setter before encode,
	 * which calls getBytes() on each string.
	 */
	public MarketField() {
		super(38);
		super.setFieldLength(10 + 80 + 2 + 1);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		out.put(marketId.getBytes());
		out.put(marketName.getBytes());
		out.put(broadcastSequenceSeries.getBytes());
		out.put(tradeType.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		fieldID = in.getInt();
		fieldLength = in.getInt();
		byte[] marketId_$ = new byte[10];
		in.get(marketId_$);
		marketId = new String(marketId_$);
		byte[] marketName_$ = new byte[80];
		in.get(marketName_$);
		marketName = new String(marketName_$);
		byte[] broadcastSequenceSeries_$ = new byte[2];
		in.get(broadcastSequenceSeries_$);
		broadcastSequenceSeries = new String(broadcastSequenceSeries_$);
		byte[] tradeType_$ = new byte[1];
		in.get(tradeType_$);
		tradeType = new String(tradeType_$);
	}

	public String getMarketId() {
		return marketId;
	}

	public void setMarketId(String marketId) {
		this.marketId = CodecUtil.pedingString(marketId, 10);
	}

	public String getMarketName() {
		return marketName;
	}

	public void setMarketName(String marketName) {
		this.marketName = CodecUtil.pedingString(marketName, 80);
	}

	public String getBroadcastSequenceSeries() {
		return broadcastSequenceSeries;
	}

	public void setBroadcastSequenceSeries(String broadcastSequenceSeries) {
		this.broadcastSequenceSeries = CodecUtil.pedingString(broadcastSequenceSeries, 2);
	}

	public String getTradeType() {
		return tradeType;
	}

	public void setTradeType(String tradeType) {
		this.tradeType = CodecUtil.pedingString(tradeType, 1);
	}

	@Override
	public String toString() {
		return "MarketField [marketId=" + marketId + ", marketName=" + marketName + ", broadcastSequenceSeries=" + broadcastSequenceSeries
				+ ", tradeType=" + tradeType + "]";
	}

}
