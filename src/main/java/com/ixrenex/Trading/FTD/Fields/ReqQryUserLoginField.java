/*
 * Holds a login query request, id 34, whose body is participantId in 10 bytes followed by userId
 * in 15, 25 bytes in all, after the fieldID and fieldLength ints. Values are fitted with
 * CodecUtil.pedingString on construction and in the setters, encode writes them in that order, and
 * decode reads the same widths back.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryUserLoginField extends AbstractField {

	public ReqQryUserLoginField(String participantId, String userId) {
		super(34);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.setFieldLength(25);
	}

	public ReqQryUserLoginField() {
		super(34);
		// Leaves both strings null, so decode or the setters must run before encode, which calls
		// getBytes on each.
		this.setFieldLength(25);
	}

	String participantId;

	String userId;

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer ioBuffer) {
		ioBuffer.putInt(this.fieldID);
		ioBuffer.putInt(this.fieldLength);
		ioBuffer.put(this.participantId.getBytes());
		ioBuffer.put(this.userId.getBytes());
	}

	@Override
	public void decode(IoBuffer ioBuffer) {
		this.fieldID = ioBuffer.getInt();
		this.fieldLength = ioBuffer.getInt();
		
		// Consumes 8 header bytes and then 10 and 15 body bytes; the decoded strings keep
		// everything read from each slot.
		byte[] bytes = new byte[10];
		ioBuffer.get(bytes);
		this.participantId = new String(bytes);
		
		bytes = new byte[15];
		ioBuffer.get(bytes);
		this.userId = new String(bytes);
		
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
		builder.append("ReqQryUserLoginField [participantId=");
		builder.append(participantId);
		builder.append(", userId=");
		builder.append(userId);
		builder.append("]");
		return builder.toString();
	}

}
