/*
 * Wraps one participant ID as field 28676. It is written as a 4-byte field ID, a 4-byte length of
 * 10, and the ID padded to 10 bytes by CodecUtil.pedingString. Decode reads the ID back as a
 * 10-byte string with padding included.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class InvitationQryOpstionOfParticipantField extends AbstractField{
	
	String participantID;

	public InvitationQryOpstionOfParticipantField(String participantID) {
		super(28676);
		this.participantID = CodecUtil.pedingString(participantID, 10);
		this.setFieldLength(10);
	}
	
	public InvitationQryOpstionOfParticipantField() {
		super(28676);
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
		// The field ID and length are taken from the stream and overwrite the constructor's
		// values. The 10-byte read below is fixed and ignores the length just read.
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
		return "InvitationQryOpstionOfParticipantField [participantID=" + participantID + "]";
	}
	
	

}
