/*
 * Wraps one participant ID as field 28725. It is written as a 4-byte field ID, a 4-byte length of
 * 10, and the ID padded to 10 bytes through CodecUtil.pedingString. Decode reads the ID back as
 * exactly 10 bytes.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class InvitationQryOrderField extends AbstractField{

	private String participantID;

	public InvitationQryOrderField(String participantID) {
		super(28725);
		this.participantID = CodecUtil.pedingString(participantID, 10);
		this.setFieldLength(10);
	}

	/**
	 * participantID stays null here. Call decode or the setter before encode, or getBytes throws
	 * NullPointerException.
	 */
	public InvitationQryOrderField() {
		super(28725);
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
		return "InvitationQryOrderField [participantID=" + participantID + "]";
	}
	

}
