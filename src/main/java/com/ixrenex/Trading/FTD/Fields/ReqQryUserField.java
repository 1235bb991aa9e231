/*
 * Encodes and decodes a user query request, id 33, as two fixed-width strings after the fieldID
 * and fieldLength ints: participantId in 10 bytes and userId in 15, together the body length of
 * 25. The constructor and setters pass values through CodecUtil.pedingString with those widths,
 * and decode reads them back in the same order.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryUserField extends AbstractField {

	public ReqQryUserField(String participantId, String userId) {
		super(33);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.setFieldLength(25);
	}

	public ReqQryUserField() {
		super(33);
		// Leaves both strings null; decode or both setters must fill them before encode calls
		// getBytes on them.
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
		
		// Reads 10 then 15 bytes after the two ints, 33 bytes in all, matching encode's order.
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
		builder.append("ReqQryUserField [participantId=");
		builder.append(participantId);
		builder.append(", userId=");
		builder.append(userId);
		builder.append("]");
		return builder.toString();
	}

}
