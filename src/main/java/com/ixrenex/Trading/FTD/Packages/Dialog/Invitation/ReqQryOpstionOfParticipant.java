/*
 * Builds and parses the 0x4026 packet, which holds one InvitationQryOpstionOfParticipantField
 * after the packet head. The head is handled before the field both when writing in encodeBody and
 * when reading in decodeBody. setInvitationQryOpstionOfParticipantField adds the field to the
 * head's content length and field count; decoding fills the pre-created field and leaves those
 * counts as decoded.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryOpstionOfParticipantField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 邀请模拟交易查询股票期权持仓
 *
 */
public class ReqQryOpstionOfParticipant extends AbstractPackage {
	
	private final int model = 1;

	private InvitationQryOpstionOfParticipantField invitationQryOpstionOfParticipantField = new InvitationQryOpstionOfParticipantField();

	/**
	 * Forwards the head values together with the fixed type code; the no-argument form sets only
	 * the code.
	 */
	public ReqQryOpstionOfParticipant(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4026, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}

	public ReqQryOpstionOfParticipant() {
		super(0x4026);
	}

	public InvitationQryOpstionOfParticipantField getInvitationQryOpstionOfParticipantField() {
		return invitationQryOpstionOfParticipantField;
	}

	public void setInvitationQryOpstionOfParticipantField(
			InvitationQryOpstionOfParticipantField invitationQryOpstionOfParticipantField) {
		this.invitationQryOpstionOfParticipantField = invitationQryOpstionOfParticipantField;
		// A field length of 36 adds 44; the cast to short keeps only the low 16 bits.
		this.addFTDCContentLength((short) (this.invitationQryOpstionOfParticipantField.getFieldLength() + 8));
		this.addFieldCount((short) 1);
	}

	public short countFTDCContentLength() {
		short length = 0;

		return length;
	}

	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);

		invitationQryOpstionOfParticipantField.encode(out);
	}

	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);

		invitationQryOpstionOfParticipantField.decode(in);
	}

	public int getMode() {
		return model;
	}

	public String toString() {

		StringBuilder sb = new StringBuilder();

		sb.append("ReqQryOpstionOfParticipant [");
		sb.append(super.toString()).append(", ");
		sb.append(invitationQryOpstionOfParticipantField.toString());
		sb.append("]");

		return sb.toString();
	}
}
