/*
 * Holds one order-withdrawal return message as a fixed-layout binary field with ID 28674. An
 * instance is either built from values or filled by decoding an IoBuffer. The full constructor and
 * the string setters pass each string through CodecUtil.pedingString with that field's width, so
 * encode can write the values back to back with no separators. decode reads the same fields in the
 * same order and widths, so encode, decode and the declared length of 115 must change together.
 * The time field is filled from the clock.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 消息字段--委托单回退
 * */
public class InvitationWithdrawalReturningField extends AbstractField {
	/**
	 * The two integer IDs follow the 8-byte header on the wire, four bytes each.
	 */
	int withdrawOrderSysID; //Max length4
	int withdrawOrderLocalId; //Max length4
	String userId; //Max length:15
	String participantId; //Max length:10
	String clientId; //Max length:8
	String instrumentId; //Max length:30
	String direction; //Max length:10
	String offsetFlag; //Max length:1
	/**
	 * Written with putDouble, so it takes eight bytes in the buffer's byte order.
	 */
	double price; //Max length:8
	int volume; //Max length:4
	String orderType; //Max length:1
	String withTime; //撤单时间 Max lenth:20
	
	public InvitationWithdrawalReturningField(int withdrawOrderSysID, int withdrawOrderLocalId, String userId, String participantId, String clientId, 
			String instrumentId, String direction, String offsetFlag, double price, int volume, 
					String orderType, String withTime){
		// 28674 is the field ID handed to the parent, and encode writes it as the first four
		// bytes.
		super(28674);
		this.withdrawOrderSysID = withdrawOrderSysID;
		this.withdrawOrderLocalId = withdrawOrderLocalId;
		// The width passed here must equal the byte count decode reads for the same field;
		// otherwise every field after it is read shifted.
		this.userId = CodecUtil.pedingString(userId, 15);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.clientId = CodecUtil.pedingString(clientId, 8);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.direction = CodecUtil.pedingString(direction, 10);
		this.offsetFlag = CodecUtil.pedingString(offsetFlag, 1);
		this.price = price;
		this.volume = volume;
		this.orderType = CodecUtil.pedingString(orderType, 1);
		// The pattern yields exactly 20 characters, 8 for yyyyMMdd and 12 for HH:mm:ss.SSS, which
		// is the width decode reads; the stored value is the moment of construction, not the
		// withTime argument.
		SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.withTime = sf.format(new Date()); //撤单时间 Max lenth:20
		// 115 = 4+4+15+10+8+30+10+1+8+4+1+20, the sum of the widths that decode reads after the
		// header.
		this.setFieldLength((short) 115); //encoded size after fieldID and fieldLength
	}
	
	/**
	 * Empty instance to be filled by decode; its string fields stay null until then, so calling
	 * encode before decode or the setters would throw on getBytes.
	 */
	public InvitationWithdrawalReturningField(){
		super(28674);
		this.setFieldLength((short) 115); //encoded size after fieldID and fieldLength
	}

	//Override the countFieldLength method
	@Override
	public short countFieldLength() {
		return 0;
	}

	//Override the encode method
	@Override
	public void encode(IoBuffer buffer) {
		// fieldLength is written with putInt, so the header is two four-byte values, 8 bytes in
		// all.
		buffer.putInt(this.fieldID);
		buffer.putInt(this.fieldLength);
		buffer.putInt(this.withdrawOrderSysID);
		buffer.putInt(this.withdrawOrderLocalId);
		// getBytes uses the platform default charset, and the fixed widths hold only while each
		// padded string encodes to one byte per character.
		buffer.put(this.userId.getBytes());
		buffer.put(this.participantId.getBytes());
		buffer.put(this.clientId.getBytes());
		buffer.put(this.instrumentId.getBytes());
		buffer.put(this.direction.getBytes());
		buffer.put(this.offsetFlag.getBytes());
		buffer.putDouble(this.price);
		buffer.putInt(this.volume);
		buffer.put(this.orderType.getBytes());
		// With every string at its declared width, exactly 115 bytes follow the header.
		buffer.put(this.withTime.getBytes());
	}

	//Override the decode method
	@Override
	public void decode(IoBuffer buffer) {
		// Reads must follow the order in encode exactly; each string is taken as a fixed-size byte
		// array and kept untrimmed, with whatever padding it carried.
		this.fieldID = buffer.getInt();
		this.fieldLength = buffer.getInt();
		this.withdrawOrderSysID = buffer.getInt();
		this.withdrawOrderLocalId = buffer.getInt();
		byte[] tempUserID = new byte[15];
		buffer.get(tempUserID);
		this.userId = new String(tempUserID);
		byte[] tempParticipantId = new byte[10];
		buffer.get(tempParticipantId);
		this.participantId = new String(tempParticipantId);
		byte[] tempClientId = new byte[8];
		buffer.get(tempClientId);
		this.clientId = new String(tempClientId);
		byte[] tempInstrumentId = new byte[30];
		buffer.get(tempInstrumentId);
		this.instrumentId = new String(tempInstrumentId);
		byte[] tempDirection = new byte[10];
		buffer.get(tempDirection);
		this.direction = new String(tempDirection);
		byte[] tempOffsetFlag = new byte[1];
		buffer.get(tempOffsetFlag);
		this.offsetFlag = new String(tempOffsetFlag);
		this.price = buffer.getDouble();
		this.volume = buffer.getInt();
		byte[] tempOrderType = new byte[1];
		buffer.get(tempOrderType);
		this.orderType = new String(tempOrderType);
		// 20 bytes matches the length produced by the timestamp pattern.
		byte[] tempTime = new byte[20];
		buffer.get(tempTime);
		this.withTime = new String(tempTime);
	}
	
	public int getWithdrawOrderSysID() {
		return withdrawOrderSysID;
	}

	public void setWithdrawOrderSysID(int withdrawOrderSysID) {
		this.withdrawOrderSysID = withdrawOrderSysID;
	}

	public int getWithdrawOrderLocalId() {
		return withdrawOrderLocalId;
	}

	public void setWithdrawOrderLocalId(int withdrawOrderLocalId) {
		this.withdrawOrderLocalId = withdrawOrderLocalId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		// The setters pad with the same widths as the constructor, so a later encode keeps the
		// layout.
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

	public String getOrderType() {
		return orderType;
	}
	public void setOrderType(String orderType) {
		this.orderType = CodecUtil.pedingString(orderType, 1);
	}
	
	public String getWithTime() {
		return withTime;
	}
	public void setWithTime(String withTime) {
		// Like the constructor, this stamps the current time in the 20-character pattern, and the
		// argument does not change the stored value.
		SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.withTime = sf.format(new Date()); //撤单时间 Max lenth:20
	}

	@Override
	public String toString() {
		return "InvitationWithdrawalReturningField [withdrawOrderSysID="
				+ withdrawOrderSysID + ", withdrawOrderLocalId="
				+ withdrawOrderLocalId + ", userId=" + userId
				+ ", participantId=" + participantId + ", clientId=" + clientId
				+ ", instrumentId=" + instrumentId + ", direction=" + direction
				+ ", offsetFlag=" + offsetFlag + ", price=" + price
				+ ", volume=" + volume + ", orderType=" + orderType
				+ ", withTime=" + withTime + "]";
	}

	
}
