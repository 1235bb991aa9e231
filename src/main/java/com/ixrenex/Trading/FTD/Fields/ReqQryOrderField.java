/*
 * Builds and parses an order query body with the code 26 and eight fixed-width string slots. In
 * order, the slots are instrument id (30), instrument version (1), participant id (10), user id
 * (15), client id (8), order sys id (20), start time (20) and through time (20). The constructors
 * and setters route each value through CodecUtil.pedingString with that slot's width. encode
 * writes the slots after an 8-byte header, and decode reads them back in the same sequence.
 * Changing a width or the order in one place without the others shifts every later slot.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 报单查询请求
 *
 */
public class ReqQryOrderField extends AbstractField {
	String instrumentId;
	String instrumentVersion;
	String participantId;
	String userId;
	String clientId;
	String orderSysId;
	String startTime;
	String throughTime;
	
	public ReqQryOrderField( String instrumentId,String instrumentVersion,
			String participantId,String userId,String clientId,
			String orderSysId,String startTime,String throughTime) {
		super(26);
		this.instrumentId=CodecUtil.pedingString(instrumentId, 30);
		this.instrumentVersion=CodecUtil.pedingString(instrumentVersion, 1);
		this.participantId=CodecUtil.pedingString(participantId, 10);
		this.userId=CodecUtil.pedingString(userId, 15);
		this.clientId=CodecUtil.pedingString(clientId, 8);
		this.orderSysId=CodecUtil.pedingString(orderSysId, 20);
		// Both times are padded to the 20-byte time slots decode reads.
		this.startTime=CodecUtil.pedingString(startTime, 20);
		this.throughTime=CodecUtil.pedingString(throughTime, 20);

		// 124 is the sum of the slot widths: 30+1+10+15+8+20+20+20. It must change whenever a
		// width does.
		this.setFieldLength((short)124);;
	}
	
	/**
	 * All eight strings stay null here until decode or the setters fill them. encode needs every
	 * one set, or getBytes throws NullPointerException.
	 */
	public ReqQryOrderField(){
		super(26);
		this.setFieldLength((short)124);
	}
	
	@Override
	public short countFieldLength() {
		return 0;
	}
	@Override
	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		out.put(instrumentId.getBytes());
		out.put(instrumentVersion.getBytes());
		out.put(participantId.getBytes());
		out.put(userId.getBytes());
		out.put(clientId.getBytes());
		out.put(orderSysId.getBytes());
		out.put(startTime.getBytes());
		out.put(throughTime.getBytes());
	}
	@Override
	public void decode(IoBuffer in) {
		fieldID= in.getInt();
		fieldLength=in.getInt();
		
		byte[] temp= new byte[30];
		in.get(temp);
		instrumentId= new String(temp);
		byte[] temp1= new byte[1];
		in.get(temp1);
		instrumentVersion= new String(temp1);
		byte[] temp2= new byte[10];
		in.get(temp2);
		participantId= new String(temp2);
		byte[] temp3= new byte[15];
		in.get(temp3);
		userId= new String(temp3);
		byte[] temp4= new byte[8];
		in.get(temp4);
		clientId= new String(temp4);
		byte[] temp5= new byte[20];
		in.get(temp5);
		orderSysId= new String(temp5);
		byte[] temp6= new byte[20];
		in.get(temp6);
		startTime= new String(temp6);
		byte[] temp7= new byte[20];
		in.get(temp7);
		throughTime= new String(temp7);
		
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
		this.userId = CodecUtil.pedingString(userId, 15);;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = CodecUtil.pedingString(clientId, 8);;
	}

	public String getOrderSysId() {
		return orderSysId;
	}

	public void setOrderSysId(String orderSysId) {
		this.orderSysId = CodecUtil.pedingString(orderSysId, 20);;
	}

	public String getStartTime() {
		return startTime;
	}

	/**
	 * Sets startTime padded to its 20-byte slot.
	 */
	public void setStartTime(String startTime) {
		this.startTime=CodecUtil.pedingString(startTime, 20);
	}

	public String getThroughTime() {
		return throughTime;
	}

	public void setThroughTime(String throughTime) {
		this.throughTime=CodecUtil.pedingString(throughTime, 20);
	}

	@Override
	public String toString() {
		return "ReqQryOrderField [instrumentId=" + instrumentId + ", instrumentVersion=" + instrumentVersion + ", participantId=" + participantId + ", userId="
				+ userId + ", clientId=" + clientId + ", orderSysId=" + orderSysId + ", startTime=" + startTime + ", throughTime=" + throughTime + "]";
	}
	
	
	
}
