/*
 * Encodes and decodes one trade record as field 28675 with a fixed 226-byte body. The body
 * interleaves padded text IDs with binary numbers written by IoBuffer. The constructor and setters
 * pad each text value to its wire width with CodecUtil.pedingString, except the two timestamp
 * fields. Encode writes the fields in one order and decode reads them back in that same order with
 * the same widths. Any reordering or width change must be made in the constructor, the setters,
 * encode, decode and the declared length together.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

public class InvitationTradeSingleField extends AbstractField {

	int tradingReturningID;
	String tradeId;
	String instrumentId;
	String userId;
	String clientId;
	String participantId;
	String orderSysId;
	String orderLocalId;
	double price;
	int volume;
	String direction;
	String offsetFlag;
	String matchTime;
	double fee;
	double margin;
	String messageReference;
	String tradeDay;
	double profit;
	

	public InvitationTradeSingleField(int tradingReturningID, String tradeId,
			String instrumentId, String userId, String clientId,
			String participantId, String orderSysId, String orderLocalId,
			double price, int volume, String direction, String offsetFlag,
			String matchTime, double fee, double margin,
			String messageReference, String tradeDay, double profit) {
		super(28675);
		this.tradingReturningID = tradingReturningID;
		this.tradeId = CodecUtil.pedingString(tradeId, 20);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.clientId = CodecUtil.pedingString(clientId, 8);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.orderSysId = CodecUtil.pedingString(orderSysId, 20);
		this.orderLocalId = CodecUtil.pedingString(orderLocalId, 12);
		this.price = price;
		this.volume = volume;
		this.direction = CodecUtil.pedingString(direction, 10);
		this.offsetFlag = CodecUtil.pedingString(offsetFlag, 1);
		// matchTime and tradeDay are stamped with the current time, not the arguments
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		// The pattern yields 20 characters: 8 date digits, then HH, :mm, :ss and .SSS, which is 8
		// + 2 + 3 + 3 + 4. That matches the 20 bytes decode reads for matchTime and tradeDay.
		// These values are not padded, so their width comes from the pattern alone.
		this.matchTime = sdf.format(new Date());
		this.fee = fee;
		this.margin = margin;
		this.messageReference = CodecUtil.pedingString(messageReference, 20);
		this.tradeDay = sdf.format(new Date());
		this.profit = profit;
		// 226 is the total of the body widths: 4 for tradingReturningID; 20 + 30 + 15 + 8 + 10 +
		// 20 + 12 for the IDs; 8 for price; 4 for volume; 10 for direction; 1 for offsetFlag; 20
		// for matchTime; 8 for fee; 8 for margin; 20 for messageReference; 20 for tradeDay; and 8
		// for profit.
		this.setFieldLength(226);
	}

	/**
	 * Every String field stays null here. Encode needs decode or every text setter to run first,
	 * or getBytes throws NullPointerException.
	 */
	public InvitationTradeSingleField() {
		super(28675);
		this.setFieldLength(226);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		
		// This order is the wire layout. putInt writes 4 bytes and putDouble writes 8, both in the
		// buffer's byte order. Text fields add exactly their padded byte length.
		out.putInt(this.tradingReturningID);
		out.put(this.tradeId.getBytes());
		out.put(this.instrumentId.getBytes());
		out.put(this.userId.getBytes());
		out.put(this.clientId.getBytes());
		out.put(this.participantId.getBytes());
		out.put(this.orderSysId.getBytes());
		out.put(this.orderLocalId.getBytes());
		out.putDouble(this.price);
		out.putInt(this.volume);
		out.put(this.direction.getBytes());
		out.put(this.offsetFlag.getBytes());
		out.put(this.matchTime.getBytes());
		out.putDouble(this.fee);
		out.putDouble(this.margin);
		out.put(this.messageReference.getBytes());
		out.put(this.tradeDay.getBytes());
		out.putDouble(this.profit);
		
	}

	@Override
	public void decode(IoBuffer in) {
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		
		this.tradingReturningID = in.getInt();
		
		// Each text field is read with the same width its setter pads to, in encode order. Padding
		// bytes are kept in the decoded strings.
		byte[] bytes = new byte[20];
		in.get(bytes);
		this.tradeId = new String(bytes);
		
		bytes = new byte[30];
		in.get(bytes);
		this.instrumentId = new String(bytes);
		
		bytes = new byte[15];
		in.get(bytes);
		this.userId = new String(bytes);
		
		bytes = new byte[8];
		in.get(bytes);
		this.clientId = new String(bytes);
		
		bytes = new byte[10];
		in.get(bytes);
		this.participantId = new String(bytes);
		
		bytes = new byte[20];
		in.get(bytes);
		this.orderSysId = new String(bytes);
		
		bytes = new byte[12];
		in.get(bytes);
		this.orderLocalId = new String(bytes);
		
		this.price = in.getDouble();
		this.volume = in.getInt();
		
		bytes = new byte[10];
		in.get(bytes);
		this.direction = new String(bytes);
		
		bytes = new byte[1];
		in.get(bytes);
		this.offsetFlag = new String(bytes);
		
		// Decode keeps the transmitted 20-byte timestamp as is. A later setMatchTime call would
		// replace it with the current time.
		bytes = new byte[20];
		in.get(bytes);
		this.matchTime = new String(bytes); 
		
		this.fee = in.getDouble();
		this.margin = in.getDouble();
		
		bytes = new byte[20];
		in.get(bytes);
		this.messageReference = new String(bytes);
		
		// tradeDay is read from the stream here. The constructor instead stamps it with the
		// current time in the same 20-character format.
		bytes = new byte[20];
		in.get(bytes);
		this.tradeDay = new String(bytes);
		
		this.profit = in.getDouble();
	}

	public int getTradingReturningID() {
		return tradingReturningID;
	}

	public void setTradingReturningID(int tradingReturningID) {
		this.tradingReturningID = tradingReturningID;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = CodecUtil.pedingString(tradeId, 20);
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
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

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}

	public String getOrderSysId() {
		return orderSysId;
	}

	public void setOrderSysId(String orderSysId) {
		this.orderSysId = CodecUtil.pedingString(orderSysId, 20);
	}

	public String getOrderLocalId() {
		return orderLocalId;
	}

	public void setOrderLocalId(String orderLocalId) {
		this.orderLocalId = CodecUtil.pedingString(orderLocalId, 12);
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

	public String getMatchTime() {
		return matchTime;
	}

	public void setMatchTime(String matchTime) {
		// the argument is ignored; the current time is used
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.matchTime = sdf.format(new Date());
	}

	public double getFee() {
		return fee;
	}

	public void setFee(double fee) {
		this.fee = fee;
	}

	public double getMargin() {
		return margin;
	}

	public void setMargin(double margin) {
		this.margin = margin;
	}

	public String getMessageReference() {
		return messageReference;
	}

	public void setMessageReference(String messageReference) {
		this.messageReference = CodecUtil.pedingString(messageReference, 20);
	}

	public String getTradeDay() {
		return tradeDay;
	}

	/**
	 * Unlike the constructor, this setter stores the given text padded to 20 bytes rather than the
	 * current time.
	 */
	public void setTradeDay(String tradeDay) {
		this.tradeDay = CodecUtil.pedingString(tradeDay, 20);
	}

	public  String toString() {
		return "InvitationTradeSingleField [tradingReturningID="
				+ tradingReturningID + ", tradeId=" + tradeId
				+ ", instrumentId=" + instrumentId + ", userId=" + userId
				+ ", clientId=" + clientId + ", participantId=" + participantId
				+ ", orderSysId=" + orderSysId + ", orderLocalId="
				+ orderLocalId + ", price=" + price + ", volume=" + volume
				+ ", direction=" + direction + ", offsetFlag=" + offsetFlag
				+ ", matchTime=" + matchTime + ", fee=" + fee + ", margin="
				+ margin + ", messageReference=" + messageReference
				+ ", tradeDay=" + tradeDay + "]";
	}

	public double getProfit() {
		return profit;
	}

	public void setProfit(double profit) {
		this.profit = profit;
	}
	

}
