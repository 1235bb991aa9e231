/*
 * Carries one client order as a fixed 404-byte payload under tag 28707: order numbers, identifying
 * text, price, volumes, cancel references, creation time, state and a 256-byte signature. The full
 * constructor and the setters pad most text values to their wire widths. encode writes an 8-byte
 * header of tag and length, then the values in declaration order, and decode reads the same layout
 * back. The no-argument constructor leaves every String null, so those values must be set or
 * decoded before encode runs.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

/**
 *
 *tag:28707;
 *la:客户报单域
 *param:orderSysId 报单编号
 *param: orderLocalId 本地报单编号
 *param: userId
 *param: participantID
 *param: clientId
 *param: instrumentID 合约ID
 *param: direction
 *param: OffsetFlag
 *param: price
 *param: VolmeOrginal
 *param: orderType
 *param: invitedOrderSysID 可撤单号
 *param: withdrawOrderSysID 被撤单号
 *param: createTime 创建时间
 *param: state 状态
 *param: messageReference
 *param: leftVolume 剩余手数
 *param: signature 签名
 **/
public class InvitationOrderField extends AbstractField {
	/**
	 * Two 4-byte order numbers open the payload.
	 */
	int orderSysId;
	int orderLocalId;
	String userId;
	String participantId;
	String clientId;
	String instrumentId;
	String direction;
	String offsetFlag;
	double price;
	int volumeOrginal;
	String orderType;
	int invitedOrderSysId;
	int withdrawOrderSysID;
	/**
	 * decode reads this as 20 bytes, but the constructor stores it unpadded, so a value passed
	 * there must already be exactly 20 bytes for the layout to hold.
	 */
	String createTime;
	String state;
	String messageReference;
	int leftVolume;
	/**
	 * At 256 bytes this is the largest part of the payload, and toString leaves it out.
	 */
	String signature;
	public InvitationOrderField(int orderSysId, int orderLocalId,
			String userId, String participantId, String clientId,
			String instrumentId, String direction, String offsetFlag,
			double price, int volumeOrginal, String orderType,
			int invitedOrderSysId, int withdrawOrderSysID, String createTime,
			String state, String messageReference, int leftVolume) {
		super(28707);
		this.orderSysId = orderSysId;
		this.orderLocalId = orderLocalId;
		this.userId = CodecUtil.pedingString(userId, 15);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.clientId = CodecUtil.pedingString(clientId, 8);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		// direction is 10 bytes wide, while offsetFlag, orderType and state are 1 byte each.
		this.direction = CodecUtil.pedingString(direction, 10);
		this.offsetFlag = CodecUtil.pedingString(offsetFlag, 1);
		this.price = price;
		this.volumeOrginal = volumeOrginal;
		this.orderType = CodecUtil.pedingString(orderType, 1);
		this.invitedOrderSysId = invitedOrderSysId;
		this.withdrawOrderSysID = withdrawOrderSysID;
		this.createTime = createTime;
		this.state = CodecUtil.pedingString(state, 1);
		this.messageReference = CodecUtil.pedingString(messageReference, 20);
		this.leftVolume = leftVolume;
		// The constructor takes no signature argument; it fills this slot by padding a single
		// space to 256, and setSignature can replace it.
		this.signature = CodecUtil.pedingString(" ", 256);
		// 404 = 8 (order numbers) + 74 (text 15+10+8+30+10+1) + 8 (price) + 4 (volume) + 1 (type)
		// + 8 (cancel references) + 20 (time) + 1 (state) + 20 (reference) + 4 (left volume) + 256
		// (signature); the 8-byte header is not included.
		this.setFieldLength(404);
	}
	public InvitationOrderField() {
		super(28707);
		this.setFieldLength(404);
	}
	
	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		// The header holds the tag and the payload length, and the payload follows in the fixed
		// order decode expects.
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		out.putInt(this.orderSysId);
		out.putInt(this.orderLocalId);
		// getBytes uses the platform default charset, so a character that encodes to more than one
		// byte makes a value longer than its slot and shifts every later value.
		out.put(this.userId.getBytes());
		out.put(this.participantId.getBytes());
		out.put(this.clientId.getBytes());
		out.put(this.instrumentId.getBytes());
		out.put(this.direction.getBytes());
		out.put(this.offsetFlag.getBytes());
		out.putDouble(this.price);
		out.putInt(this.volumeOrginal);
		out.put(this.orderType.getBytes());
		out.putInt(this.invitedOrderSysId);
		out.putInt(this.withdrawOrderSysID);
		// This is written unpadded, so it must hold exactly 20 bytes, as it does after
		// setCreateTime.
		out.put(this.createTime.getBytes());
		out.put(this.state.getBytes());
		out.put(this.messageReference.getBytes());
		out.putInt(this.leftVolume);
		out.put(this.signature.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		// The tag and length come from the stream and are not checked against 28707 or 404.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		this.orderSysId = in.getInt();
		this.orderLocalId = in.getInt();
		// Text values keep their padding bytes after decoding.
		byte[] userIdBytes = new byte[15];
		in.get(userIdBytes);
		this.userId = new String(userIdBytes);
		byte[] participantIdBytes = new byte[10];
		in.get(participantIdBytes);
		this.participantId = new String(participantIdBytes);
		byte[] clientIdBytes = new byte[8];
		in.get(clientIdBytes);
		this.clientId = new String(clientIdBytes);
		byte[] instrumentIdBytes = new byte[30];
		in.get(instrumentIdBytes);
		this.instrumentId = new String(instrumentIdBytes);
		byte[] directionBytes = new byte[10];
		in.get(directionBytes);
		this.direction = new String(directionBytes);
		byte[] offsetFlagBytes = new byte[1];
		in.get(offsetFlagBytes);
		this.offsetFlag = new String(offsetFlagBytes);
		this.price = in.getDouble();
		this.volumeOrginal = in.getInt();
		byte[] orderTypeBytes = new byte[1];
		in.get(orderTypeBytes);
		this.orderType = new String(orderTypeBytes);
		this.invitedOrderSysId = in.getInt();
		this.withdrawOrderSysID = in.getInt();
		// Read as 20 bytes, the width that the setCreateTime pattern produces.
		byte[] createTimeBytes = new byte[20];
		in.get(createTimeBytes);
		this.createTime = new String(createTimeBytes);
		byte[] stateBytes = new byte[1];
		in.get(stateBytes);
		this.state = new String(stateBytes);
		byte[] messageReferenceBytes = new byte[20];
		in.get(messageReferenceBytes);
		this.messageReference = new String(messageReferenceBytes);
		this.leftVolume = in.getInt();
		// The signature closes the payload; a read past the buffer's remaining bytes throws, so
		// the buffer must hold the full 404 payload bytes after the header.
		byte[] signatureBytes = new byte[256];
		in.get(signatureBytes);
		this.signature = new String(signatureBytes);
	}

	
	public int getOrderSysId() {
		return orderSysId;
	}
	public void setOrderSysId(int orderSysId) {
		this.orderSysId = orderSysId;
	}
	public int getOrderLocalId() {
		return orderLocalId;
	}
	public void setOrderLocalId(int orderLocalId) {
		this.orderLocalId = orderLocalId;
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
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public int getVolumeOrginal() {
		return volumeOrginal;
	}
	public void setVolumeOrginal(int volumeOrginal) {
		this.volumeOrginal = volumeOrginal;
	}
	public String getOrderType() {
		return orderType;
	}
	public void setOrderType(String orderType) {
		this.orderType = CodecUtil.pedingString(orderType, 1);
	}
	public int getInvitedOrderSysId() {
		return invitedOrderSysId;
	}
	public void setInvitedOrderSysId(int invitedOrderSysId) {
		this.invitedOrderSysId = invitedOrderSysId;
	}
	public int getWithdrawOrderSysID() {
		return withdrawOrderSysID;
	}
	public void setWithdrawOrderSysID(int withdrawOrderSysID) {
		this.withdrawOrderSysID = withdrawOrderSysID;
	}
	public String getCreateTime() {
		return createTime;
	}
	// the argument is ignored; the current time is stamped as a 20-character value
	public void setCreateTime(String createTime) {
		// The pattern gives 8 date digits, then HH, :mm, :ss and .SSS, which is 8+2+3+3+4
		// characters; each call builds its own formatter.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.createTime = format.format(new Date());
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = CodecUtil.pedingString(state, 1);
	}
	public String getMessageReference() {
		return messageReference;
	}
	public void setMessageReference(String messageReference) {
		this.messageReference = CodecUtil.pedingString(messageReference, 20);
	}
	public int getLeftVolume() {
		return leftVolume;
	}
	public void setLeftVolume(int leftVolume) {
		this.leftVolume = leftVolume;
	}
	@Override
	public String toString() {
		// The signature is left out, so its 256 bytes do not appear in the output.
		return "InvitationOrderField [orderSysId=" + orderSysId
				+ ", orderLocalId=" + orderLocalId + ", userId=" + userId
				+ ", participantId=" + participantId + ", clientId=" + clientId
				+ ", instrumentId=" + instrumentId + ", direction=" + direction
				+ ", offsetFlag=" + offsetFlag + ", price=" + price
				+ ", volumeOrginal=" + volumeOrginal + ", orderType="
				+ orderType + ", invitedOrderSysId=" + invitedOrderSysId
				+ ", withdrawOrderSysID=" + withdrawOrderSysID + ", createTime="
				+ createTime + ", state=" + state + ", messageReference="
				+ messageReference + ", leftVolume=" + leftVolume + "]";
	}
	public String getSignature() {
		return signature;
	}
	public void setSignature(String signature) {
		// Padding to 256 fills the signature slot that decode reads.
		this.signature = CodecUtil.pedingString(signature, 256);
	}
	
	
}
