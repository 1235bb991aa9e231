/*
 * Encodes and decodes a logout request, id 36, as three fixed-width strings after the fieldID and
 * fieldLength ints: dataFlowFlag in 1 byte, participantId in 10 and userId in 15. The constructor
 * and setters fit each value with CodecUtil.pedingString to its width, and decode reads the same
 * widths back in the same order.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqUserLogoutField extends AbstractField {

	String dataFlowFlag;

	String participantId;

	String userId;
	
	
	public ReqUserLogoutField(String dataFlowFlag, String participantId,
			String userId) {
		super(36);
		this.dataFlowFlag = CodecUtil.pedingString(dataFlowFlag, 1);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.userId = CodecUtil.pedingString(userId, 15);
		// 26 = 1+10+15, the body length without the two header ints.
		this.setFieldLength(26);
	}
	
	public ReqUserLogoutField() {
		super(36);
		// Leaves all three strings null, so decode or the setters must fill them before encode
		// calls getBytes on each.
		this.setFieldLength(26);
	}


	@Override
	public short countFieldLength() {
		
		return 0;
	}

	@Override
	public void encode(IoBuffer ioBuffer) {
		ioBuffer.putInt(this.fieldID);
		ioBuffer.putInt(this.fieldLength);
		// The order flag, participant, user must match decode; the first slot is a single byte.
		ioBuffer.put(this.dataFlowFlag.getBytes());
		ioBuffer.put(this.participantId.getBytes());
		ioBuffer.put(this.userId.getBytes());
	}

	@Override
	public void decode(IoBuffer ioBuffer) {
		// Reads two ints and then 1, 10 and 15 bytes, 34 bytes in all, reusing one buffer variable
		// for each slot.
		this.fieldID = ioBuffer.getInt();
		this.fieldLength = ioBuffer.getInt();
		
		byte[] bytes = new byte[1];
		ioBuffer.get(bytes);
		this.dataFlowFlag = new String(bytes);
		
		bytes = new byte[10];
		ioBuffer.get(bytes);
		this.participantId = new String(bytes);
		
		bytes = new byte[15];
		ioBuffer.get(bytes);
		this.userId = new String(bytes);
		
	}

	public String getDataFlowFlag() {
		return dataFlowFlag;
	}

	/**
	 * Width 1 matches the single byte decode reads for this flag.
	 */
	public void setDataFlowFlag(String dataFlowFlag) {
		this.dataFlowFlag = CodecUtil.pedingString(dataFlowFlag, 1);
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

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqUserLogoutField [dataFlowFlag=");
		builder.append(dataFlowFlag);
		builder.append(", participantId=");
		builder.append(participantId);
		builder.append(", userId=");
		builder.append(userId);
		builder.append("]");
		return builder.toString();
	}

}
