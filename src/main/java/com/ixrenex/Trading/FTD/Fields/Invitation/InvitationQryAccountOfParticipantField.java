/*
 * Carries a participant-account query as tag 28724, whose payload is one participant code padded
 * to 10 bytes. encode writes the tag, the length 10 and the code, and decode reads them back in
 * that order and keeps the padding. With the no-argument constructor the code stays null until
 * setParticipantId or decode runs.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 *tag:28724;
 *la:查询经纪公司资金
 *param:ParticipantId 经纪公司代码ID
 **/
public class InvitationQryAccountOfParticipantField extends AbstractField{
	private String participantId;

	public InvitationQryAccountOfParticipantField(String participantID){
		super(28724);
		this.participantId = CodecUtil.pedingString(participantID, 10);
		// 10 is the payload width alone; with the header, the whole record is 18 bytes.
		this.setFieldLength(10);
	}

	public InvitationQryAccountOfParticipantField() {
		super(28724);
		this.setFieldLength(10);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		out.put(this.participantId.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		byte[] participantIdBytes = new byte[10];
		in.get(participantIdBytes);
		this.participantId = new String(participantIdBytes);
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}

	@Override
	public String toString() {
		return "InvitationQryAccountOfParticipantField [participantId="
				+ participantId + "]";
	}
}
