/*
 * Holds two order identifiers, each padded to 12 characters, and encodes them as a 24-byte body
 * after the ID and length header. Decode reads them back by the same widths, in the same order.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class ErrorTargetOrderField extends AbstractField {
	String orderSysId;
    String orderLocalId;
	
    
	public ErrorTargetOrderField(String orderSysId, String orderLocalId) {
		super(45);
		this.orderSysId = CodecUtil.pedingString(orderSysId, 12);
		this.orderLocalId = CodecUtil.pedingString(orderLocalId, 12);
		// Two 12-byte strings make the 24-byte body.
		this.setFieldLength(24);
	}

	/**
	 * Both identifiers stay null until they are set, and encode needs them set first.
	 */
	public ErrorTargetOrderField() {
		super(45);
		this.setFieldLength(24);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		// Each padded identifier is written as twelve bytes in the default charset.
		out.put(orderSysId.getBytes());
		out.put(orderLocalId.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		// Reads 12 bytes for each identifier, system ID first, and keeps any trailing padding.
		byte[] oBytes = new byte[12];
		in.get(oBytes);
		orderSysId = new String(oBytes);
		
		byte[] oBytes2 = new byte[12];
		in.get(oBytes2);
		orderLocalId = new String(oBytes2);
		
	}

	public String getOrderSysId() {
		return orderSysId;
	}

	public void setOrderSysId(String orderSysId) {
		this.orderSysId = CodecUtil.pedingString(orderSysId, 12);
	}

	public String getOrderLocalId() {
		return orderLocalId;
	}

	public void setOrderLocalId(String orderLocalId) {
		this.orderLocalId = CodecUtil.pedingString(orderLocalId, 12);
	}
	
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("ErrorTargetOrderField [orderSysId=");
		sb.append(orderSysId);
		sb.append(", orderLocalId=");
		sb.append(orderLocalId);
		sb.append("]");
		return sb.toString();
	}
	
}
