/*
 * Carries the logout response record: a header of field id 40 and length 46, then the flag,
 * participant, user and time at 1, 10, 15 and 20 bytes. The constructor and setters pass strings
 * through CodecUtil.pedingString, and the time is always taken from the clock. decode reads the
 * same widths in the same order that encode writes them.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

public class RspUserLogoutField extends AbstractField{
	String dataFlowFlag;
	String participantId;
	String userId;
	String exchangeDateTime;
	public RspUserLogoutField(String dataFlowFlag, String participantId,
			String userId, String exchangeDateTime) {
		super(40);
		this.dataFlowFlag = CodecUtil.pedingString(dataFlowFlag,1);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.userId = CodecUtil.pedingString(userId, 15);
		// the exchange time is always the current time, the argument is ignored
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");  
		this.exchangeDateTime = format.format(new Date());
		// 46 = 1+10+15+20, the body alone; the two header ints are not counted.
		setFieldLength(46);
	}
	
	/**
	 * Used before decode; its strings stay null until decode or the setters fill them.
	 */
	public RspUserLogoutField() {
		super(40);
		setFieldLength(46);
	}

	@Override
	public short countFieldLength() {
		// Not used to size the record; encode writes the constant set in the constructors.
		return 0;
	}

	@Override
	public void encode(IoBuffer in) {
	  in.putInt(fieldID);
	  in.putInt(fieldLength);
	  in.put(dataFlowFlag.getBytes());
	  in.put(participantId.getBytes());
	  in.put(userId.getBytes());
	  in.put(exchangeDateTime.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		// The id read is not checked against 40, so a misaligned buffer decodes without error into
		// garbled strings.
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
		
		temp = new byte[20];
		in.get(temp);
		exchangeDateTime = new String(temp);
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

	public String getExchangeDateTime() {
		return exchangeDateTime;
	}

	/**
	 * Restamps the current time instead of storing the argument, in the same 20-character format.
	 */
	public void setExchangeDateTime(String exchangeDateTime) {
	    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
        this.exchangeDateTime = format.format(new Date());
	}

	@Override
	public String toString() {
		return "RspUserLogoutField [dataFlowFlag=" + dataFlowFlag
				+ ", participantId=" + participantId + ", userId=" + userId
				+ ", exchangeDateTime=" + exchangeDateTime + "]";
	}
}
