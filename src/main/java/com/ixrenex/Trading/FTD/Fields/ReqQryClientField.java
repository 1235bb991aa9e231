/*
 * Builds the client query request field with ID 20: a header of field ID and length as two ints,
 * then a 10-byte participant ID and an 8-byte client ID. encode and decode use the same two fixed
 * slots, so the widths in the constructor, setters and decode must stay equal.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryClientField extends AbstractField {
	String participantId ;		/*10 B 结算会员代码*/
	String clientId ;			/*8 B 客户代码 */
	public ReqQryClientField(String participantId, String clientId) {
		super(20);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.clientId = CodecUtil.pedingString(clientId, 8);
		// 18 = 10 + 8 string bytes; the 8-byte header is not counted.
		setFieldLength(18);
	}

	/**
	 * Strings stay null until decode or the setters run, so encode must not be called first.
	 */
	public ReqQryClientField() {
		super(20);
		setFieldLength(18);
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
		out.put(clientId.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		fieldID = in.getInt();
		fieldLength = in.getInt();
		byte[] b=new byte[10];
		in.get(b);
		participantId = new String(b);
		b=new byte[8];
		in.get(b);
		clientId = new String(b);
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

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryClientField [participantId=").append(participantId).append(", clientId=").append(clientId)
				.append("]");
		return builder.toString();
	}

}
