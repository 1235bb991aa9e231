/*
 * Carries a trade query as a fixed-width record: the full constructor and the setters run each of
 * its eight string values through CodecUtil.pedingString with that field's byte width. encode
 * writes the fieldID and fieldLength ints and then each string's bytes in declaration order, and
 * decode reads the same two ints and the same widths back in the same order. The widths 30, 1, 10,
 * 15, 8, 20, 20 and 20 add up to the 124 set as fieldLength. Changing one width or the order on
 * only one side shifts every later field.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 成交查询请求 <br/>
 * 
 *
 */
public class ReqQryTradeField extends AbstractField {
	
	/**
	 * Byte widths in wire order: instrumentId 30, instrumentVersion 1, participantId 10, userId
	 * 15, clientId 8, orderSysId 20, startTime 20, throughTime 20; the constructor, the setters
	 * and decode all use these same numbers.
	 */
	String instrumentId;

    String instrumentVersion;

    String participantId;

    String userId;

    String clientId;

    String orderSysId;

    String startTime;

    String throughTime;

	public ReqQryTradeField(String instrumentId, String instrumentVersion,
			String participantId,String userId, String clientId, String orderSysId,
			String startTime, String throughTime) {
		// 32 is the id handed to AbstractField; encode writes this.fieldID as the record's first
		// int and decode overwrites it from the buffer.
		super(32);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.clientId = CodecUtil.pedingString(clientId, 8);
		this.orderSysId = CodecUtil.pedingString(orderSysId, 20);
		
		// Both times are padded to the 20 bytes decode reads.
		this.startTime = CodecUtil.pedingString(startTime, 20);
		this.throughTime = CodecUtil.pedingString(throughTime, 20);
		// 124 is the body size only, 30+1+10+15+8+20+20+20; the two leading ints that encode also
		// writes add 8 more bytes.
		this.setFieldLength(124);
	}

	/**
	 * Leaves every string field null, so decode or all eight setters must run before encode, whose
	 * getBytes calls need a value.
	 */
	public ReqQryTradeField() {
		super(32);
		this.setFieldLength(124);
	}

	@Override
	public short countFieldLength() {
		// The body length actually used is the fixed 124 set in both constructors, not this return
		// value.
		return 0;
	}

	@Override
	public void encode(IoBuffer ioBuffer) {
		ioBuffer.putInt(this.fieldID);
		ioBuffer.putInt(this.fieldLength);
		
		// Each put writes getBytes() in the platform default charset; the slot lines up with
		// decode only when that yields exactly the field's width, e.g. 30 bytes for instrumentId.
		ioBuffer.put(this.instrumentId.getBytes());
		ioBuffer.put(this.instrumentVersion.getBytes());
		ioBuffer.put(this.participantId.getBytes());
		ioBuffer.put(this.userId.getBytes());
		ioBuffer.put(this.clientId.getBytes());
		ioBuffer.put(this.orderSysId.getBytes());
		ioBuffer.put(this.startTime.getBytes());
		ioBuffer.put(this.throughTime.getBytes());
	}

	@Override
	public void decode(IoBuffer ioBuffer) {
		// Reads in encode's order: two ints, then 30, 1, 10, 15, 8, 20, 20 and 20 bytes, 132 bytes
		// consumed in all.
		this.fieldID = ioBuffer.getInt();
		this.fieldLength = ioBuffer.getInt();
		
		byte[] instrumentId = new byte[30];
		ioBuffer.get(instrumentId);
		// The string keeps every byte read, so whatever filled the 30-byte slot comes back as part
		// of the value.
		this.instrumentId = new String(instrumentId);
		
		byte[] instrumentVersion = new byte[1];
		ioBuffer.get(instrumentVersion);
		this.instrumentVersion = new String(instrumentVersion);
		
		byte[] participantId = new byte[10];
		ioBuffer.get(participantId);
		this.participantId = new String(participantId);
		
		byte[] userId = new byte[15];
		ioBuffer.get(userId);
		this.userId = new String(userId);
		
		byte[] clientId = new byte[8];
		ioBuffer.get(clientId);
		this.clientId = new String(clientId);
		
		byte[] orderSysId = new byte[20];
		ioBuffer.get(orderSysId);
		this.orderSysId = new String(orderSysId);
		
		byte[] startTime = new byte[20];
		ioBuffer.get(startTime);
		this.startTime = new String(startTime);
		
		byte[] throughTime = new byte[20];
		ioBuffer.get(throughTime);
		this.throughTime = new String(throughTime);
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		// Setters use the same width as the constructor and decode, so a changed value keeps its
		// slot.
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	public String getInstrumentVersion() {
		return instrumentVersion;
	}

	public void setInstrumentVersion(String instrumentVersion) {
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = CodecUtil.pedingString(userId, 15);
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = CodecUtil.pedingString(clientId, 8);
	}

	public String getOrderSysId() {
		return orderSysId;
	}

	public void setOrderSysId(String orderSysId) {
		this.orderSysId = CodecUtil.pedingString(orderSysId, 20);
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = CodecUtil.pedingString(startTime, 20);
	}

	public String getThroughTime() {
		return throughTime;
	}

	public void setThroughTime(String throughTime) {
		this.throughTime = CodecUtil.pedingString(throughTime, 20);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryTradeField [instrumentId=");
		builder.append(instrumentId);
		builder.append(", instrumentVersion=");
		builder.append(instrumentVersion);
		builder.append(", participantId=");
		builder.append(participantId);
		builder.append(", userId=");
		builder.append(userId);
		builder.append(", clientId=");
		builder.append(clientId);
		builder.append(", orderSysId=");
		builder.append(orderSysId);
		builder.append(", startTime=");
		builder.append(startTime);
		builder.append(", throughTime=");
		builder.append(throughTime);
		builder.append("]");
		return builder.toString();
	}
}
