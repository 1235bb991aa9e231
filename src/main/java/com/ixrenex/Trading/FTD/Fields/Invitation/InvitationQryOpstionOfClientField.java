/*
 * Wraps one client ID as field 28704. It is written as a 4-byte field ID, a 4-byte length of 10,
 * and the ID padded to 10 bytes by CodecUtil.pedingString. Decode reads back the same 10 bytes and
 * keeps any padding in the string.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class InvitationQryOpstionOfClientField extends AbstractField {
	String clientID;

	public InvitationQryOpstionOfClientField(String clientID) {
		super(28704);
		this.clientID = CodecUtil.pedingString(clientID, 10);
		this.setFieldLength(10);
	}
	
	/**
	 * clientID stays null until decode or setClientID runs, so encode on a fresh instance throws
	 * NullPointerException.
	 */
	public InvitationQryOpstionOfClientField() {
		super(28704);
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
		
		out.put(this.clientID.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		
		byte[] bytes = new byte[10];
		in.get(bytes);
		this.clientID = new String(bytes);
	}

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = CodecUtil.pedingString(clientID, 10);
	}

	public  String toString() {
		return "InvitationQryOpstionOfClientField [clientID=" + clientID  + "]";
	}
	
	

}
