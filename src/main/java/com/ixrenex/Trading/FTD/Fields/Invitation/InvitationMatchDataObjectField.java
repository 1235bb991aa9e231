/*
 * Carries one entry of nine values for an instrument and converts it to and from a fixed-width
 * binary record on a MINA IoBuffer. Both constructors set record id 28711 and a body length of 156
 * bytes. encode writes an int id, an int length and then the values in a fixed order, and decode
 * reads the same widths back in that order. computUSDPrice returns a copy with price and refPrice
 * scaled by 1/middlePrice.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class InvitationMatchDataObjectField extends AbstractField {

	String instrumentId;
	String instrumentName;
	int orderSysId;
	String direction;
	double price;
	int volume;
	String inviterName;
	int actionType;
	double refPrice;
	
	public InvitationMatchDataObjectField(String instrumentId, String instrumentName, int orderSysId, String direction, double price, int volume, String inviterName,
			int actionType,double refPrice) {
		super((short)28711);
		this.instrumentId = CodecUtil.pedingString(instrumentId,30);
		this.instrumentName = CodecUtil.pedingString(instrumentName,80);
		this.orderSysId = orderSysId;
		// direction and inviterName are padded to 10 and 8 characters, the byte counts decode
		// reads; encode writes getBytes() as is, so any other byte count would move the values
		// after them.
		this.direction = CodecUtil.pedingString(direction,10);
		this.price = price;
		this.volume = volume;
		this.inviterName = CodecUtil.pedingString(inviterName,8);
		this.actionType = actionType;
		this.refPrice = refPrice;
		
		// 156 = 30 id + 80 name + 4 orderSysId + 10 direction + 8 price + 4 volume + 8 inviterName
		// + 4 actionType + 8 refPrice, leaving out the 8-byte header.
		this.setFieldLength((short)(30+80+4+10+8+4+8+4+8));
		
	}
	
	/**
	 * Used before decode; the string values stay null until decode or a setter runs, so encode
	 * would throw NullPointerException on them.
	 */
	public InvitationMatchDataObjectField() {
		super((short)28711);
		this.setFieldLength((short)(30+80+4+10+8+4+8+4+8));
	}
	
	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt((int)fieldID);
		out.putInt((int)fieldLength);
		out.put(instrumentId.getBytes());
		out.put(instrumentName.getBytes());
		out.putInt(orderSysId);
		out.put(direction.getBytes());
		out.putDouble(price);
		out.putInt(volume);
		out.put(inviterName.getBytes());
		out.putInt(actionType);
		out.putDouble(refPrice);
	}

	@Override
	public void decode(IoBuffer in) {
		// The reads must follow encode's order; orderSysId sits between the name and the direction
		// text, so the 10 direction bytes start at body offset 114 (30 + 80 + 4).
		fieldID = in.getInt();
		fieldLength = in.getInt();

		byte[] instrumentIdData=new byte[30];
		in.get(instrumentIdData);
		instrumentId = new String(instrumentIdData);

		byte[] instrumentNameData=new byte[80];
		in.get(instrumentNameData);
		instrumentName = new String(instrumentNameData);
		
		orderSysId = in.getInt();

		byte[] directionData=new byte[10];
		in.get(directionData);
		direction = new String(directionData);
		
		price = in.getDouble();
		volume = in.getInt();
		
		byte[] inviterNameData=new byte[8];
		in.get(inviterNameData);
		inviterName = new String(inviterNameData);
		
		actionType = in.getInt();
		refPrice = in.getDouble();
		}
	
	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId,30);
	}

	public String getInstrumentName() {
		return instrumentName;
	}

	public void setInstrumentName(String instrumentName) {
		this.instrumentName = CodecUtil.pedingString(instrumentName,80);
	}

	public int getOrderSysId() {
		return orderSysId;
	}

	public void setOrderSysId(int orderSysId) {
		this.orderSysId = orderSysId;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = CodecUtil.pedingString(direction,10);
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

	public String getInviterName() {
		return inviterName;
	}

	public void setInviterName(String inviterName) {
		this.inviterName = CodecUtil.pedingString(inviterName,8);
	}

 
	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}
	
	public double getRefPrice() {
		return refPrice;
	}

	public void setRefPrice(double refPrice) {
		this.refPrice = refPrice;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("InvitationMatchDataObjectField [instrumentId=");
		builder.append(instrumentId);
		builder.append(", instrumentName=");
		builder.append(instrumentName);
		builder.append(", orderSysId=");
		builder.append(orderSysId);
		builder.append(", direction=");
		builder.append(direction);
		builder.append(", price=");
		builder.append(price);
		builder.append(", volume=");
		builder.append(volume);
		builder.append(", inviterName=");
		builder.append(inviterName);
		builder.append(", actionType=");
		builder.append(actionType);
		builder.append(", refPrice=");
		builder.append(refPrice);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Returns a new object in which only price and refPrice are multiplied by 1/middlePrice; ids,
	 * volume, names and actionType are copied. For example, middlePrice 8 turns price 16.0 into
	 * 2.0. A middlePrice of 0 gives an Infinity factor rather than an exception.
	 */
	public InvitationMatchDataObjectField computUSDPrice(double middlePrice) {
		double facient = 1/middlePrice;//中间价转换为美元汇率
		
		return new InvitationMatchDataObjectField(instrumentId,instrumentName,orderSysId,direction,facient*price,volume,inviterName,actionType,facient*refPrice);
		
	}
	
	
	
}
