/*
 * Wraps one participant ID as field 28739. It is written as a 4-byte field ID, a 4-byte length of
 * 10, and the ID padded to 10 bytes by CodecUtil.pedingString. Decode reads a fixed 10 bytes back
 * into the string, keeping any padding.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class InvitationQryTradeField extends AbstractField{
	
	private String participantID;

	public InvitationQryTradeField(String participantID) {
		super(28739);
		this.participantID = CodecUtil.pedingString(participantID, 10);
		this.setFieldLength(10);
	}

	/**
	 * participantID stays null here. Call decode or the setter before encode, or getBytes throws
	 * NullPointerException.
	 */
	public InvitationQryTradeField() {
		super(28739);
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
		
		out.put(this.participantID.getBytes());		
	}

	@Override
	public void decode(IoBuffer in) {
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		
		byte[] bytes = new byte[10];
		in.get(bytes);
		this.participantID = new String(bytes);
	}

	public String getParticipantID() {
		return participantID;
	}

	public void setParticipantID(String participantID) {
		this.participantID = CodecUtil.pedingString(participantID, 10);
	}
	
	public String toString() {
		return "InvitationQryTradeField [participantID=" + participantID + "]";
	}
	
}
