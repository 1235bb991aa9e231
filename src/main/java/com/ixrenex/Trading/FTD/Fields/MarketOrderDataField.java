/*
 * Holds one market order data record and converts it to and from a fixed-width binary layout on a
 * MINA IoBuffer. The full constructor and the setters pass each text value through
 * CodecUtil.pedingString with the slot width that decode later reads, while numbers are stored as
 * given. encode writes fieldID and fieldLength, then the slots in declared order, and decode reads
 * them back in that same order. A change to any width or position therefore needs matching edits
 * to the pedingString widths, encode, decode and the fixed length.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class MarketOrderDataField extends AbstractField{
	String instrumentId;
	String instrumentVersion;
	String volumeType;
	String direction;
	double price;
	int volume;
	int broadcastSequenceNo;
	
	public MarketOrderDataField(String instrumentId, String instrumentVersion,
			String volumeType, String direction, double price, int volume,
			int broadcastSequenceNo) {
		// The length 58 counts only the body: 30 + 1 + 1 + 10 text bytes, 8 for the double price
		// and 4 each for volume and broadcastSequenceNo. The two 4-byte header ints come on top,
		// so one encoded field spans 66 bytes.
		super(13);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
		this.volumeType = CodecUtil.pedingString(volumeType, 1);
		this.direction = CodecUtil.pedingString(direction, 10);
		this.price = price;
		this.volume = volume;
		this.broadcastSequenceNo = broadcastSequenceNo;
		this.setFieldLength(58);
	}
	
	/**
	 * The string members stay null until decode or the setters fill them, so calling encode first
	 * would throw on getBytes.
	 */
	public MarketOrderDataField(){
		super(13);
		this.setFieldLength(58);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer buffer) {
		buffer.putInt(fieldID);
		buffer.putInt(fieldLength);
		// getBytes uses the platform default charset, so each slot fills its width only while
		// every character encodes as one byte; otherwise every later slot shifts against what
		// decode reads.
		buffer.put(this.instrumentId.getBytes());
		buffer.put(this.instrumentVersion.getBytes());
		buffer.put(this.volumeType.getBytes());
		buffer.put(this.direction.getBytes());
		buffer.putDouble(this.price);
		buffer.putInt(this.volume);
		buffer.putInt(this.broadcastSequenceNo);
		
	}

	@Override
	public void decode(IoBuffer buffer) {
		this.fieldID = buffer.getInt();
		this.fieldLength = buffer.getInt();
		
		byte[] instrumentIdBytes = new byte[30];
		buffer.get(instrumentIdBytes);
		// All 30 received bytes are kept as text, with nothing trimmed, so getters after decode
		// return the full slot width.
		this.instrumentId = new String(instrumentIdBytes);
		
		byte[] instrumentVersionBytes = new byte[1];
		buffer.get(instrumentVersionBytes);
		this.instrumentVersion = new String(instrumentVersionBytes);
		
		byte[] volumeTypeBytes = new byte[1];
		buffer.get(volumeTypeBytes);
		this.volumeType = new String(volumeTypeBytes);
		
		byte[] directionBytes = new byte[10];
		buffer.get(directionBytes);
		this.direction = new String(directionBytes);
		
		this.price = buffer.getDouble();
		
		this.volume = buffer.getInt();
		
		this.broadcastSequenceNo = buffer.getInt();
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	public String getInstrumentVersion() {
		return instrumentVersion;
	}

	public void setInstrumentVersion(String instrumentVersion) {
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
	}

	public String getVolumeType() {
		return volumeType;
	}

	public void setVolumeType(String volumeType) {
		this.volumeType = CodecUtil.pedingString(volumeType, 1);
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = CodecUtil.pedingString(direction, 10);
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public int getBroadcastSequenceNo() {
		return broadcastSequenceNo;
	}

	public void setBroadcastSequenceNo(int broadcastSequenceNo) {
		this.broadcastSequenceNo = broadcastSequenceNo;
	}

	@Override
	public String toString() {
		return "MarketOrderDataField [instrumentId=" + instrumentId
				+ ", instrumentVersion=" + instrumentVersion + ", volumeType="
				+ volumeType + ", direction=" + direction + ", price=" + price
				+ ", volume=" + volume + ", broadcastSequenceNo="
				+ broadcastSequenceNo + "]";
	}
	
	
}
