/*
 * Carries the login response record: an 8-byte header of field id 39 and length, then a 134-byte
 * body. The full constructor and the setters pass each string through CodecUtil.pedingString with
 * the width that decode later reads. The exchange time is always stamped from the clock in the
 * 20-character form yyyyMMddHH:mm:ss.SSS. encode writes the header and then the values in
 * declaration order, and decode reads them back in that same order and width, so the two methods
 * must change together.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

public class RspUserLoginField extends AbstractField{
	/**
	 * The string fields are held at their wire widths of 1, 10, 15, 40, 20, 20 and 24 bytes, and
	 * timeSpan is a 4-byte int placed between the time and the address.
	 */
	String dataFlowFlag;
	String participantId;
	String userId;
	String password;
	String exchangeDateTime;
	int timeSpan;	
	String ipAddr;
	String maxOrderLocalId;
	public RspUserLoginField(String dataFlowFlag, String participantId,
			String userId, String password,
			String exchangeDateTime, int timeSpan,
			String ipAddr, String maxOrderLocalId) {
		super(39);
		this.dataFlowFlag = CodecUtil.pedingString(dataFlowFlag,1);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.password =CodecUtil.pedingString(password, 40);
		// the exchange time is always the current time, the argument is ignored
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");  
		this.exchangeDateTime = format.format(new Date()); 
		this.timeSpan = timeSpan;
		this.ipAddr = CodecUtil.pedingString(ipAddr, 20) ;
		this.maxOrderLocalId = CodecUtil.pedingString(maxOrderLocalId, 24);
		// 134 is the body size without the two header ints: 1+10+15+40+20+4+20+24.
		setFieldLength(134);
	}

	/**
	 * Empty instance for decode to fill; its strings stay null until decode or the setters run,
	 * and encode on them would throw NullPointerException.
	 */
	public RspUserLoginField() {
		super(39);
		setFieldLength(134);
	}

	@Override
	public short countFieldLength() {
		// Returns 0 rather than a computed size; the length that encode writes is the fixed value
		// given to setFieldLength.
		return 0;
	}

	@Override
	public void encode(IoBuffer in) {
	  in.putInt(fieldID);
	  in.putInt(fieldLength);
	  // Each string goes out as its default-charset bytes with no length prefix or separator, so
	  // the body stays at 134 bytes only when every value encodes to exactly its width; a
	  // character taking two bytes would shift every later field.
	  in.put(dataFlowFlag.getBytes());
	  in.put(participantId.getBytes());
	  in.put(userId.getBytes());
	  in.put(password.getBytes());
	  in.put(exchangeDateTime.getBytes());
	  in.putInt(timeSpan);
	  in.put(ipAddr.getBytes());
	  in.put(maxOrderLocalId.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		// The header is read but not compared with 39 or 134, and the buffer must hold at least
		// 8+134 bytes or the reads underflow.
		fieldID = in.getInt();
	    fieldLength = in.getInt();
	      
	      byte[] temp = new byte[1];
	      in.get(temp);
	      dataFlowFlag = new String(temp);
	      temp = new byte[10];
	      in.get(temp);
	      participantId = new String(temp);
	      temp = new byte[15];
	      in.get(temp);
	      userId = new String(temp);
	      temp = new byte[40];
	      in.get(temp);
	      password = new String(temp);
	      temp = new byte[20];
	      in.get(temp);
	      // The 20 bytes are 8 date digits, 2 hour digits and the 10-character :mm:ss.SSS part of
	      // the clock format.
	      exchangeDateTime = new String(temp);
	      timeSpan = in.getInt();
	      temp = new byte[20];
	      in.get(temp);
	      ipAddr = new String(temp);
	      temp = new byte[24];
	      in.get(temp);
	      maxOrderLocalId = new String(temp);
	}

	public String getDataFlowFlag() {
		return dataFlowFlag;
	}

	public void setDataFlowFlag(String dataFlowFlag) {
		this.dataFlowFlag = CodecUtil.pedingString(dataFlowFlag,1);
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

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = CodecUtil.pedingString(password, 40);
	}

	public String getExchangeDateTime() {
		return exchangeDateTime;
	}

	/**
	 * Ignores its argument and restamps the current clock time, as the constructor does, keeping
	 * the 20-character format.
	 */
	public void setExchangeDateTime(String exchangeDateTime) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");  
		this.exchangeDateTime = format.format(new Date()); 
	}

	public int getTimeSpan() {
		return timeSpan;
	}

	public void setTimeSpan(int timeSpan) {
		this.timeSpan = timeSpan;
	}

	public String getIpAddr() {
		return ipAddr;
	}

	public void setIpAddr(String ipAddr) {
		this.ipAddr = CodecUtil.pedingString(ipAddr, 20);
	}

	public String getMaxOrderLocalId() {
		return maxOrderLocalId;
	}

	public void setMaxOrderLocalId(String maxOrderLocalId) {
		this.maxOrderLocalId = CodecUtil.pedingString(maxOrderLocalId, 24);
	}

	@Override
	public String toString() {
		return "RspUserLoginField [dataFlowFlag=" + dataFlowFlag
				+ ", participantId=" + participantId + ", userId=" + userId
				+ ", password=" + password + ", exchangeDateTime="
				+ exchangeDateTime + ", timeSpan=" + timeSpan + ", ipAddr="
				+ ipAddr + ", maxOrderLocalId=" + maxOrderLocalId + "]";
	}
	
}
