/*
 * Carries one trade record with field id 0x2A and a 205-byte body of nineteen values, mostly
 * fixed-width strings plus price as an 8-byte double and volume as a 4-byte int. The full
 * constructor passes identifiers and flags through CodecUtil.pedingString, but stamps every date
 * and time from the clock regardless of the arguments, as the matching setters do. encode writes
 * the header and then the values in declaration order, and decode reads them back in exactly that
 * order and width. Adding or resizing a value therefore means changing the field, both codec
 * methods, the setter width and the 205 together.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

public class TradeInsertSingleField extends AbstractField{
	String instrumentId;
	String instrumentVersion;
	String cancelFlag;
	/**
	 * Date fields hold 8-character yyyyMMdd text and time fields hold 20-character
	 * yyyyMMddHH:mm:ss.SSS text, both matching decode's widths.
	 */
	String cancelDate;
	String cancelTime;
	String tradeId;
	String matchDate;
	String matchTime;
	String clearDate;
	/**
	 * price and volume sit between clearDate and orderSysId on the wire as binary values in the
	 * buffer's byte order, not as text.
	 */
	double price;
	int volume;
	String orderSysId;
	String userId;
	String direction;
	String offsetFlag;
	String hedgeFlag;
	String participantId;
	String clientId;
	String orderLocalId;
	
	public TradeInsertSingleField(String instrumentId,
			String instrumentVersion, String cancelFlag, String cancelDate,
			String cancelTime, String tradeId, String matchDate,
			String matchTime, String clearDate, double price, int volume,
			String orderSysId, String userId, String direction,
			String offsetFlag, String hedgeFlag, String participantId,
			String clientId, String orderLocalId) {
		super(0x2A);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
		this.cancelFlag = CodecUtil.pedingString(cancelFlag, 1);
		// dates and times are always the current ones, the arguments are ignored
		SimpleDateFormat formatdate = new SimpleDateFormat("yyyyMMdd");  
		// Each new Date() is a separate clock read, so the dates and times can differ by
		// milliseconds, or fall on different days if the object is built across midnight.
		this.cancelDate = formatdate.format(new Date());
		
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");  
		this.cancelTime = format.format(new Date());
		
		this.tradeId = CodecUtil.pedingString(tradeId, 20);
		
		this.matchDate = formatdate.format(new Date());
		this.matchTime = format.format(new Date());
		
		this.clearDate = formatdate.format(new Date());
		this.price = price;
		this.volume = volume;
		this.orderSysId = CodecUtil.pedingString(orderSysId, 20);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.direction = CodecUtil.pedingString(direction, 10);
		this.offsetFlag = CodecUtil.pedingString(offsetFlag, 1);
		this.hedgeFlag = CodecUtil.pedingString(hedgeFlag, 1);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.clientId = CodecUtil.pedingString(clientId, 8);
		this.orderLocalId = CodecUtil.pedingString(orderLocalId, 12);
		// 205 = 30+1+1+8+20+20+8+20+8 for the leading strings (116), +8 for price and +4 for
		// volume (128), +20+15+10+1+1+10+8+12 for the rest (77).
		setFieldLength(205);
	}

	
	/**
	 * No-argument form for decode; encode before the strings are set throws NullPointerException
	 * at the first null.
	 */
	public TradeInsertSingleField() {
		super(0x2A);
		setFieldLength(205);
	}


	@Override
	public short countFieldLength() {
		// Returns 0; the 205 set in the constructors is what encode writes as the length.
		return 0;
	}

	@Override
	public void encode(IoBuffer in) {
		// The two header ints precede the body, so the whole record takes 8+205 = 213 bytes when
		// every string has its full width.
		in.putInt(fieldID);
		in.putInt(fieldLength);
		in.put(instrumentId.getBytes());
		in.put(instrumentVersion.getBytes());
		in.put(cancelFlag.getBytes());
		in.put(cancelDate.getBytes());
		in.put(cancelTime.getBytes());
		in.put(tradeId.getBytes());
		in.put(matchDate.getBytes());
		in.put(matchTime.getBytes());
		in.put(clearDate.getBytes());
		// putDouble writes 8 bytes and putInt writes 4, both in the buffer's configured byte
		// order, which the decoding side must share.
		in.putDouble(price);
		in.putInt(volume);
		in.put(orderSysId.getBytes());
		in.put(userId.getBytes());
		in.put(direction.getBytes());
		in.put(offsetFlag.getBytes());
		in.put(hedgeFlag.getBytes());
		in.put(participantId.getBytes());
		in.put(clientId.getBytes());
		in.put(orderLocalId.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		byte[] temp;
		// The header values are taken as read, with no check against 0x2A or 205, and the body
		// widths below are fixed whatever fieldLength says.
		fieldID = in.getInt();
		fieldLength = in.getInt();
		temp = new byte[30];
		in.get(temp);
		instrumentId = new String(temp);
		temp = new byte[1];
		in.get(temp);
		instrumentVersion = new String(temp);
		temp = new byte[1];
		in.get(temp);
		cancelFlag = new String(temp);
		temp = new byte[8];
		in.get(temp);
		cancelDate = new String(temp);
		temp = new byte[20];
		in.get(temp);
		cancelTime = new String(temp);
		temp = new byte[20];
		in.get(temp);
		tradeId = new String(temp);
		temp = new byte[8];
		in.get(temp);
		matchDate = new String(temp);
		temp = new byte[20];
		in.get(temp);
		matchTime = new String(temp);
		temp = new byte[8];
		in.get(temp);
		clearDate = new String(temp);
		// The binary price and volume are read at the point where encode wrote them, right after
		// the 8-byte clearDate.
		price = in.getDouble();
		volume = in.getInt();
		temp = new byte[20];
		in.get(temp);
		orderSysId = new String(temp);
		temp = new byte[15];
		in.get(temp);
		userId = new String(temp);
		temp = new byte[10];
		in.get(temp);
		direction = new String(temp);
		temp = new byte[1];
		in.get(temp);
		offsetFlag = new String(temp);
		temp = new byte[1];
		in.get(temp);
		hedgeFlag = new String(temp);
		temp = new byte[10];
		in.get(temp);
		participantId = new String(temp);
		temp = new byte[8];
		in.get(temp);
		clientId = new String(temp);
		temp = new byte[12];
		in.get(temp);
		orderLocalId = new String(temp);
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

	public String getCancelFlag() {
		return cancelFlag;
	}

	public void setCancelFlag(String cancelFlag) {
		this.cancelFlag = CodecUtil.pedingString(cancelFlag, 1);
	}

	public String getCancelDate() {
		return cancelDate;
	}

	/**
	 * Like the other date and time setters, discards the argument and stores the current date from
	 * the clock.
	 */
	public void setCancelDate(String cancelDate) {
		SimpleDateFormat formatdate = new SimpleDateFormat("yyyyMMdd");  
		this.cancelDate = formatdate.format(new Date());
	}

	public String getCancelTime() {
		return cancelTime;
	}

	public void setCancelTime(String cancelTime) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");  
		this.cancelTime = format.format(new Date());
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = CodecUtil.pedingString(tradeId, 20);
	}

	public String getMatchDate() {
		return matchDate;
	}

	public void setMatchDate(String matchDate) {
		SimpleDateFormat formatdate = new SimpleDateFormat("yyyyMMdd");  
		this.matchDate = formatdate.format(new Date());
	}

	public String getMatchTime() {
		return matchTime;
	}

	public void setMatchTime(String matchTime) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");  
		this.matchTime = format.format(new Date());
	}

	public String getClearDate() {
		return clearDate;
	}

	public void setClearDate(String clearDate) {
		SimpleDateFormat formatdate = new SimpleDateFormat("yyyyMMdd");  
		this.clearDate = formatdate.format(new Date());
	}

	public double getPrice() {
		return price;
	}

	/**
	 * Price and volume are stored as given with no range check, so any double or int value is
	 * encoded.
	 */
	public void setPrice(double price) {
		this.price = price;
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public String getOrderSysId() {
		return orderSysId;
	}

	public void setOrderSysId(String orderSysId) {
		this.orderSysId = CodecUtil.pedingString(orderSysId, 20);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = CodecUtil.pedingString(userId, 15);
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

	public String getOrderLocalId() {
		return orderLocalId;
	}

	public void setOrderLocalId(String orderLocalId) {
		this.orderLocalId = CodecUtil.pedingString(orderLocalId, 12);
	}

	@Override
	public String toString() {
		// Prints every value as held, including the password-free trade fields with any padding
		// their strings carry.
		return "TradeInsertSingleField [instrumentId=" + instrumentId
				+ ", instrumentVersion=" + instrumentVersion + ", cancelFlag="
				+ cancelFlag + ", cancelDate=" + cancelDate + ", cancelTime="
				+ cancelTime + ", tradeId=" + tradeId + ", matchDate="
				+ matchDate + ", matchTime=" + matchTime + ", clearDate="
				+ clearDate + ", price=" + price + ", volume=" + volume
				+ ", orderSysId=" + orderSysId + ", userId=" + userId
				+ ", direction=" + direction + ", offsetFlag=" + offsetFlag
				+ ", hedgeFlag=" + hedgeFlag + ", participantId="
				+ participantId + ", clientId=" + clientId + ", orderLocalId="
				+ orderLocalId + "]";
	}
	
	
	
}
