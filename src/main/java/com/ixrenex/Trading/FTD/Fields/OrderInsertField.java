/*
 * Represents an order insert request as a fixed 203-byte body of text slots, doubles and ints, and
 * converts it to and from an IoBuffer. The full constructor and the string setters pass text
 * through CodecUtil.pedingString with the width that decode reads for that slot, while numbers are
 * stored as given. encode writes fieldID and fieldLength and then every member in declaration
 * order, and decode reads them back in the same order and widths. A change to any slot therefore
 * needs matching edits to the constructor, the setter, encode, decode and the fixed length. The
 * constructor stamps insertTime from the clock, whereas decode and setInsertTime take the value
 * from outside.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

public class OrderInsertField extends AbstractField{
	String orderSysId;
	String orderLocalId;
	String userId;
	String participantId;
	String clientId;
	String instrumentId;
	String direction;
	String offsetFlag;
	String hedgeFlag;
	double stopPrice;
	double limitPrice;
	int volumeTotalOrginal;
	String orderType;
	String matchCondition;
	String matchSession;
	String validThrough;
	int minimalVolume;
	String autoSuspend;
	String insertTime;
	String messageReference;
	public OrderInsertField(String orderSysId, String orderLocalId,
			String userId, String participantId, String clientId,
			String instrumentId, String direction, String offsetFlag,
			String hedgeFlag, double stopPrice, double limitPrice,
			int volumeTotalOrginal, String orderType, String matchCondition,
			String matchSession, String validThrough, int minimalVolume,
			String autoSuspend, String insertTime, String messageReference) {
		// 203 is the body size. The text slots 20 + 15 + 15 + 10 + 8 + 30 + 10 + 1 + 1 make 110,
		// the two doubles bring it to 126 and volumeTotalOrginal to 130. orderType and
		// matchCondition make 132, matchSession and validThrough 172, minimalVolume 176 and
		// autoSuspend 177. insertTime brings it to 197 and messageReference to 203. The header
		// ints are not counted, so one encoded field spans 211 bytes.
		super(12);
		this.orderSysId = CodecUtil.pedingString(orderSysId, 20);
		this.orderLocalId = CodecUtil.pedingString(orderLocalId, 15);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.clientId = CodecUtil.pedingString(clientId, 8);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.direction = CodecUtil.pedingString(direction, 10);
		this.offsetFlag = CodecUtil.pedingString(offsetFlag, 1);
		this.hedgeFlag = CodecUtil.pedingString(hedgeFlag, 1);
		this.stopPrice = stopPrice;
		this.limitPrice = limitPrice;
		// volumeTotalOrginal and minimalVolume are stored unchecked, so any int, including zero or
		// a negative value, is written as is.
		this.volumeTotalOrginal = volumeTotalOrginal;
		this.orderType = CodecUtil.pedingString(orderType, 1);
		this.matchCondition = CodecUtil.pedingString(matchCondition, 1);
		this.matchSession = CodecUtil.pedingString(matchSession, 20);
		this.validThrough = CodecUtil.pedingString(validThrough, 20);
		this.minimalVolume = minimalVolume;
		this.autoSuspend = CodecUtil.pedingString(autoSuspend, 1);
		// the insert time is always the current time, formatted to 20 characters
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.insertTime = sdf.format(new Date());
		this.messageReference = CodecUtil.pedingString(messageReference, 6);
		this.setFieldLength(203);
	}
	
	/**
	 * The members stay null until decode or the setters fill them, so encode must not run first,
	 * because getBytes on a null slot throws.
	 */
	public OrderInsertField(){
		super(12);
		this.setFieldLength(203);
	}
	
	
	@Override
	public short countFieldLength() {
		return 0;
	}


	@Override
	public void encode(IoBuffer buffer) {
		buffer.putInt(this.fieldID);
		buffer.putInt(this.fieldLength);
		// getBytes uses the default charset, so each slot spans its width only while every
		// character is one byte; otherwise the later slots, and the 203-byte total, no longer
		// match what decode reads.
		buffer.put(this.orderSysId.getBytes());
		buffer.put(this.orderLocalId.getBytes());
		buffer.put(this.userId.getBytes());
		buffer.put(this.participantId.getBytes());
		buffer.put(this.clientId.getBytes());
		buffer.put(this.instrumentId.getBytes());
		buffer.put(this.direction.getBytes());
		buffer.put(this.offsetFlag.getBytes());
		buffer.put(this.hedgeFlag.getBytes());
		// The doubles take 8 bytes each and the ints 4, in the IoBuffer's configured byte order,
		// which the reading side must share.
		buffer.putDouble(this.stopPrice);
		buffer.putDouble(this.limitPrice);
		buffer.putInt(this.volumeTotalOrginal);
		buffer.put(this.orderType.getBytes());
		buffer.put(this.matchCondition.getBytes());
		buffer.put(this.matchSession.getBytes());
		buffer.put(this.validThrough.getBytes());
		buffer.putInt(this.minimalVolume);
		buffer.put(this.autoSuspend.getBytes());
		// insertTime set by the constructor is not passed through pedingString, so its 20 bytes
		// depend on the date pattern alone.
		buffer.put(this.insertTime.getBytes());		
		buffer.put(this.messageReference.getBytes());
		
	}


	@Override
	public void decode(IoBuffer buffer) {
		// The header ints are overwritten with what was read, so the constructor's 203 is replaced
		// by the sender's value, although the reads below use fixed widths regardless of it.
		this.fieldID = buffer.getInt();
		this.fieldLength = buffer.getInt();
		
		byte[] orderSysIdBytes = new byte[20];
		buffer.get(orderSysIdBytes);
		// Text is kept as all the received bytes, neither trimmed nor passed through pedingString,
		// so getters after decode return full-width slots.
		this.orderSysId = new String(orderSysIdBytes);
		
		byte[] orderLocalIdBytes = new byte[15];
		buffer.get(orderLocalIdBytes);
		this.orderLocalId = new String(orderLocalIdBytes);
		
		byte[] userIdBytes = new byte[15];
		buffer.get(userIdBytes);
		this.userId = new String(userIdBytes);
		
		byte[] participantIdBytes = new byte[10];
		buffer.get(participantIdBytes);
		this.participantId = new String(participantIdBytes);
		
		byte[] clientIdBytes = new byte[8];
		buffer.get(clientIdBytes);
		this.clientId = new String(clientIdBytes);
		
		byte[] instrumentIdBytes = new byte[30];
		buffer.get(instrumentIdBytes);
		this.instrumentId = new String(instrumentIdBytes);
		
		byte[] directionBytes = new byte[10];
		buffer.get(directionBytes);
		this.direction = new String(directionBytes);
		
		byte[] offsetFlagBytes = new byte[1];
		buffer.get(offsetFlagBytes);
		this.offsetFlag = new String(offsetFlagBytes);
		
		byte[] hedgeFlagBytes = new byte[1];
		buffer.get(hedgeFlagBytes);
		this.hedgeFlag = new String(hedgeFlagBytes);
		
		// The numeric reads sit between text slots exactly where encode wrote them; moving one
		// would shift every later slot.
		this.stopPrice = buffer.getDouble();
		
		this.limitPrice = buffer.getDouble();
		
		this.volumeTotalOrginal = buffer.getInt();
		
		byte[] orderTypeBytes = new byte[1];
		buffer.get(orderTypeBytes);
		this.orderType = new String(orderTypeBytes);
		
		byte[] matchConditionBytes = new byte[1];
		buffer.get(matchConditionBytes);
		this.matchCondition = new String(matchConditionBytes);
		
		byte[] matchSessionBytes = new byte[20];
		buffer.get(matchSessionBytes);
		this.matchSession = new String(matchSessionBytes);
		
		byte[] validThroughBytes = new byte[20];
		buffer.get(validThroughBytes);
		this.validThrough = new String(validThroughBytes);
		
		this.minimalVolume = buffer.getInt();
		
		byte[] autoSuspendBytes = new byte[1];
		buffer.get(autoSuspendBytes);
		this.autoSuspend = new String(autoSuspendBytes);
		
		// Reading 20 bytes here matches what the constructor's date pattern produces, so a locally
		// built field and a decoded one have the same insertTime width.
		byte[] insertTimeBytes = new byte[20];
		buffer.get(insertTimeBytes);
		// Decoded insertTime keeps the sender's text, unlike the constructor, which stamps the
		// current time.
		this.insertTime = new String(insertTimeBytes);
		
		byte[] messageReferenceBytes = new byte[6];
		buffer.get(messageReferenceBytes);
		this.messageReference = new String(messageReferenceBytes);
	}


	public String getOrderSysId() {
		return orderSysId;
	}


	/**
	 * Each string setter reapplies pedingString with the same width as the constructor, so values
	 * set after construction still fit their slot.
	 */
	public void setOrderSysId(String orderSysId) {
		this.orderSysId = CodecUtil.pedingString(orderSysId, 20);
	}


	public String getOrderLocalId() {
		return orderLocalId;
	}


	public void setOrderLocalId(String orderLocalId) {
		this.orderLocalId = CodecUtil.pedingString(orderLocalId, 15);
	}


	public String getUserId() {
		return userId;
	}


	public void setUserId(String userId) {
		this.userId = CodecUtil.pedingString(userId, 15);
	}


	public String getParticipantId() {
		return participantId;
	}


	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}


	public String getClientId() {
		return clientId;
	}


	public void setClientId(String clientId) {
		this.clientId = CodecUtil.pedingString(clientId, 8);
	}


	public String getInstrumentId() {
		return instrumentId;
	}


	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}


	public String getDirection() {
		return direction;
	}


	public void setDirection(String direction) {
		this.direction = CodecUtil.pedingString(direction, 10);
	}


	public String getOffsetFlag() {
		return offsetFlag;
	}


	public void setOffsetFlag(String offsetFlag) {
		this.offsetFlag = CodecUtil.pedingString(offsetFlag, 1);
	}


	public String getHedgeFlag() {
		return hedgeFlag;
	}


	public void setHedgeFlag(String hedgeFlag) {
		this.hedgeFlag = CodecUtil.pedingString(hedgeFlag, 1);
	}


	public double getStopPrice() {
		return stopPrice;
	}


	public void setStopPrice(double stopPrice) {
		this.stopPrice = stopPrice;
	}


	public double getLimitPrice() {
		return limitPrice;
	}


	public void setLimitPrice(double limitPrice) {
		this.limitPrice = limitPrice;
	}


	public int getVolumeTotalOrginal() {
		return volumeTotalOrginal;
	}


	public void setVolumeTotalOrginal(int volumeTotalOrginal) {
		this.volumeTotalOrginal = volumeTotalOrginal;
	}


	public String getOrderType() {
		return orderType;
	}


	public void setOrderType(String orderType) {
		this.orderType = CodecUtil.pedingString(orderType, 1);
	}


	public String getMatchCondition() {
		return matchCondition;
	}


	public void setMatchCondition(String matchCondition) {
		this.matchCondition = CodecUtil.pedingString(matchCondition, 1);
	}


	public String getMatchSession() {
		return matchSession;
	}


	public void setMatchSession(String matchSession) {
		this.matchSession = CodecUtil.pedingString(matchSession, 20);
	}


	public String getValidThrough() {
		return validThrough;
	}


	public void setValidThrough(String validThrough) {
		this.validThrough = CodecUtil.pedingString(validThrough, 20);
	}


	public int getMinimalVolume() {
		return minimalVolume;
	}


	public void setMinimalVolume(int minimalVolume) {
		this.minimalVolume = minimalVolume;
	}


	public String getAutoSuspend() {
		return autoSuspend;
	}


	public void setAutoSuspend(String autoSuspend) {
		this.autoSuspend = CodecUtil.pedingString(autoSuspend,1);
	}


	public String getInsertTime() {
		return insertTime;
	}


	public void setInsertTime(String insertTime) {
		// the given value is padded to the 20-byte slot, like the other string setters, so
		// copying a decoded field through its setters keeps the received time.
		this.insertTime = CodecUtil.pedingString(insertTime, 20);
	}


	public String getMessageReference() {
		return messageReference;
	}


	public void setMessageReference(String messageReference) {
		this.messageReference = CodecUtil.pedingString(messageReference, 6);
	}


	@Override
	public String toString() {
		// Stored text is printed as is, which after decode means at full slot width.
		return "OrderInsertField [orderSysId=" + orderSysId
				+ ", orderLocalId=" + orderLocalId + ", userId=" + userId
				+ ", participantId=" + participantId + ", clientId=" + clientId
				+ ", instrumentId=" + instrumentId + ", direction=" + direction
				+ ", offsetFlag=" + offsetFlag + ", hedgeFlag=" + hedgeFlag
				+ ", stopPrice=" + stopPrice + ", limitPrice=" + limitPrice
				+ ", volumeTotalOrginal=" + volumeTotalOrginal + ", orderType="
				+ orderType + ", matchCondition=" + matchCondition
				+ ", matchSession=" + matchSession + ", validThrough="
				+ validThrough + ", minimalVolume=" + minimalVolume
				+ ", autoSuspend=" + autoSuspend + ", insertTime=" + insertTime
				+ ", messageReference=" + messageReference + "]";
	}
	
	
}
