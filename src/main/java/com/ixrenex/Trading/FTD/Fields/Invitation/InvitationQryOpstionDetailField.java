/*
 * Carries a query keyed by instrument, user, client and participant IDs as field 28705. On the
 * wire it is a 4-byte field ID, a 4-byte length, then four fixed-width text runs of 30, 15, 8 and
 * 10 bytes. The constructor and setters pad each value to its width with CodecUtil.pedingString.
 * Decode reads the same widths in the same order, so the two sides must change together.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class InvitationQryOpstionDetailField extends AbstractField{

	String instrumentId;
	String userId;
	String clientId;
	String participantId;

	public InvitationQryOpstionDetailField(String instrumentId, String userId,
			String clientId, String participantId) {
		super(28705);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.clientId = CodecUtil.pedingString(clientId, 8);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		// 63 is the sum of the four text widths: 30 + 15 + 8 + 10.
		this.setFieldLength(63);
	}
	
	/**
	 * All four IDs stay null here. Call decode or every setter before encode, because encode calls
	 * getBytes on each ID.
	 */
	public InvitationQryOpstionDetailField() {
		super(28705);
		this.setFieldLength(63);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		
		out.put(this.instrumentId.getBytes());
		out.put(this.userId.getBytes());
		out.put(this.clientId.getBytes());
		out.put(this.participantId.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		// The field ID and length come from the stream and replace the constructor's values. The
		// byte counts read below do not depend on the length read here.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		
		// These widths must match the pedingString widths used by the setters. Changing one
		// without the other shifts every field after it.
		byte[] bytes = new byte[30];
		in.get(bytes);
		this.instrumentId = new String(bytes);
		
		bytes = new byte[15];
		in.get(bytes);
		this.userId = new String(bytes);
		
		bytes = new byte[8];
		in.get(bytes);
		this.clientId = new String(bytes);
		
		bytes = new byte[10];
		in.get(bytes);
		this.participantId = new String(bytes);
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = CodecUtil.pedingString(userId, 15);
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = CodecUtil.pedingString(clientId, 8);
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}
	
	public String toString() {
		return "InvitationQryOpstionDetailField [instrumentId=" + instrumentId
				+ ", userId=" + userId + ", clientId=" + clientId
				+ ", participantId=" + participantId + "]";
	}

	

}
