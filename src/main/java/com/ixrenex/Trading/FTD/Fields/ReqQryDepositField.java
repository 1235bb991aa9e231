/*
 * Builds the deposit query field with ID 21, which carries only a participant ID in a 10-byte slot
 * after a header of field ID and length written as two ints; decode reads the same layout back.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

//查询资金
public class ReqQryDepositField extends AbstractField {
	String participantId;

	public ReqQryDepositField(String participantId) {
		super(21);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		// The length 10 covers the participant slot alone, not the 8 header bytes.
		setFieldLength(10);
	}

	public ReqQryDepositField() {
		super(21);
		setFieldLength(10);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		out.put(participantId.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		fieldID = in.getInt();
		fieldLength = in.getInt();
		byte[] b = new byte[10];
		in.get(b);
		// Keeps the slot's padding; nothing trims the value.
		participantId = new String(b);
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryDepositField [participantId=").append(participantId).append("]");
		return builder.toString();
	}

}
