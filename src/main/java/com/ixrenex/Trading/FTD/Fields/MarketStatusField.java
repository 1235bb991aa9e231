/*
 * Holds a market status record, made of a 10-byte market id, a 1-byte status id and a sequence
 * number, and moves it to and from an IoBuffer in that fixed order. The full constructor and the
 * setters pass text through CodecUtil.pedingString with the same widths that decode reads, which
 * keeps encode and decode aligned.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class MarketStatusField extends AbstractField{
	String marketId;
	String marketStatusId;
	int broadcastSequenceNo;
	
	public MarketStatusField(String marketId, String marketStatusId,
			int broadcastSequenceNo) {
		// The length 15 is 10 + 1 text bytes plus the 4-byte sequence number; with the two 4-byte
		// header ints, an encoded field spans 23 bytes.
		super(9);
		this.marketId = CodecUtil.pedingString(marketId, 10);
		this.marketStatusId = CodecUtil.pedingString(marketStatusId, 1);
		this.broadcastSequenceNo = broadcastSequenceNo;
		this.setFieldLength(15);
	}
	
	public MarketStatusField(){
		super(9);
		this.setFieldLength(15);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer buffer) {
		buffer.putInt(this.fieldID);
		buffer.putInt(this.fieldLength);
		buffer.put(this.marketId.getBytes());
		buffer.put(this.marketStatusId.getBytes());
		buffer.putInt(this.broadcastSequenceNo);
		
	}

	@Override
	public void decode(IoBuffer buffer) {
		// decode overwrites fieldID and fieldLength with the values read, replacing whatever the
		// constructor set.
		this.fieldID = buffer.getInt();
		this.fieldLength = buffer.getInt();
		
		byte[] marketIdBytes = new byte[10];
		buffer.get(marketIdBytes);
		this.marketId = new String(marketIdBytes);
		
		byte[] marketStatusIdBytes = new byte[1];
		buffer.get(marketStatusIdBytes);
		this.marketStatusId = new String(marketStatusIdBytes);
		
		this.broadcastSequenceNo = buffer.getInt();
	}

	public String getMarketId() {
		return marketId;
	}

	public void setMarketId(String marketId) {
		this.marketId = CodecUtil.pedingString(marketId, 10);
	}

	public String getMarketStatusId() {
		return marketStatusId;
	}

	public void setMarketStatusId(String marketStatusId) {
		this.marketStatusId = CodecUtil.pedingString(marketStatusId, 1);
	}

	public int getBroadcastSequenceNo() {
		return broadcastSequenceNo;
	}

	public void setBroadcastSequenceNo(int broadcastSequenceNo) {
		this.broadcastSequenceNo = broadcastSequenceNo;
	}

	@Override
	public String toString() {
		return "MarketStatusField [marketId=" + marketId + ", marketStatusId="
				+ marketStatusId + ", broadcastSequenceNo="
				+ broadcastSequenceNo + "]";
	}
	
	
}
