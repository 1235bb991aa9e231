/*
 * Carries an order action request as six fixed-width text slots and converts it to and from an
 * IoBuffer. The full constructor and the setters pass each value through CodecUtil.pedingString
 * with the width that decode reads: 1, 20, 24, 30, 1 and 15 bytes. encode writes the two header
 * ints and then the slots in declared order, and decode reads them in that same order. Widths,
 * order and the fixed length must therefore change together.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class OrderActionField extends AbstractField{
	String orderActionCode;
	String orderSysId;
	String actionLocalId;
	String instrumentId;
	String instrumentVersion;
	String userId;
	public OrderActionField(String orderActionCode, String orderSysId,
			String actionLocalId, String instrumentId,
			String instrumentVersion, String userId) {
		// 91 is the sum of the six widths, 1 + 20 + 24 + 30 + 1 + 15, since there are no numeric
		// members. The header ints add 8 more bytes, giving 99 bytes per encoded field.
		super(11);
		this.orderActionCode = CodecUtil.pedingString(orderActionCode, 1);
		this.orderSysId = CodecUtil.pedingString(orderSysId, 20);
		this.actionLocalId = CodecUtil.pedingString(actionLocalId, 24);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.setFieldLength(91);
	}
	
	/**
	 * The members stay null until decode or the setters fill them, so calling encode before then
	 * would throw on getBytes.
	 */
	public OrderActionField(){
		super(11);
		this.setFieldLength(91);
	}
	
	
	@Override
	public short countFieldLength() {
		return 0;
	}


	@Override
	public void encode(IoBuffer buffer) {
		buffer.putInt(this.fieldID);
		buffer.putInt(this.fieldLength);
		// Each getBytes call uses the default charset, so a slot holds its width only while every
		// character is a single byte; otherwise the later slots shift against what decode expects.
		buffer.put(this.orderActionCode.getBytes());
		buffer.put(this.orderSysId.getBytes());
		buffer.put(this.actionLocalId.getBytes());
		buffer.put(this.instrumentId.getBytes());
		buffer.put(this.instrumentVersion.getBytes());
		buffer.put(this.userId.getBytes());
	}


	@Override
	public void decode(IoBuffer buffer) {
		this.fieldID = buffer.getInt();
		this.fieldLength = buffer.getInt();
		
		byte[] orderActionCodeBytes = new byte[1];
		buffer.get(orderActionCodeBytes);
		this.orderActionCode = new String(orderActionCodeBytes);
		
		byte[] orderSysIdBytes = new byte[20];
		buffer.get(orderSysIdBytes);
		this.orderSysId = new String(orderSysIdBytes);
		
		byte[] actionLocalIdBytes = new byte[24];
		buffer.get(actionLocalIdBytes);
		this.actionLocalId = new String(actionLocalIdBytes);
		
		byte[] instrumentIdBytes = new byte[30];
		buffer.get(instrumentIdBytes);
		this.instrumentId = new String(instrumentIdBytes);
		
		byte[] instrumentVersionBytes = new byte[1];
		buffer.get(instrumentVersionBytes);
		this.instrumentVersion = new String(instrumentVersionBytes);
		
		byte[] userIdBytes = new byte[15];
		buffer.get(userIdBytes);
		// Like every slot here, userId keeps all 15 received bytes as text, with nothing trimmed.
		this.userId = new String(userIdBytes);
	}


	public String getOrderActionCode() {
		return orderActionCode;
	}


	public void setOrderActionCode(String orderActionCode) {
		this.orderActionCode = CodecUtil.pedingString(orderActionCode, 1);
	}


	public String getOrderSysId() {
		return orderSysId;
	}


	public void setOrderSysId(String orderSysId) {
		this.orderSysId = CodecUtil.pedingString(orderSysId, 20);
	}


	public String getActionLocalId() {
		return actionLocalId;
	}


	public void setActionLocalId(String actionLocalId) {
		this.actionLocalId = CodecUtil.pedingString(actionLocalId, 24);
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


	public String getUserId() {
		return userId;
	}


	public void setUserId(String userId) {
		this.userId = CodecUtil.pedingString(userId, 15);
	}


	@Override
	public String toString() {
		return "OrderActionField [orderActionCode=" + orderActionCode
				+ ", orderSysId=" + orderSysId + ", actionLocalId="
				+ actionLocalId + ", instrumentId=" + instrumentId
				+ ", instrumentVersion=" + instrumentVersion + ", userId="
				+ userId + "]";
	}
	
	
}
