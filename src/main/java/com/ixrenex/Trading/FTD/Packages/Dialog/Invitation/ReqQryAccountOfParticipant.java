/*
 * Builds and parses the 0x4029 packet, which carries one InvitationQryAccountOfParticipantField
 * behind the packet head. encodeBody and decodeBody process the head and then the field, so any
 * extra field added here must be written and read at matching positions. Only
 * setInvitationQryAccountOfParticipantField adds to the head's content length and field count; the
 * default field created at construction is encoded but not counted until the setter runs.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryAccountOfParticipantField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 邀请模拟交易参与人请求模拟交易账户
 *
 */
public class ReqQryAccountOfParticipant extends AbstractPackage {

	private final int model = 1;

	private InvitationQryAccountOfParticipantField invitationQryAccountOfParticipantField = new InvitationQryAccountOfParticipantField();

	public ReqQryAccountOfParticipant(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4029, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}

	public ReqQryAccountOfParticipant() {
		super(0x4029);
	}

	public short countFTDCContentLength() {
		short length = 0;

		return length;
	}

	public InvitationQryAccountOfParticipantField getInvitationQryAccountOfParticipantField() {
		return invitationQryAccountOfParticipantField;
	}

	public void setInvitationQryAccountOfParticipantField(
			InvitationQryAccountOfParticipantField invitationQryAccountOfParticipantField) {
		this.invitationQryAccountOfParticipantField = invitationQryAccountOfParticipantField;
		// Each call adds the field length plus 8 and one field; for a field length of 64 the
		// content length rises by 72.
		this.addFTDCContentLength((short) (this.invitationQryAccountOfParticipantField.getFieldLength() + 8));
		this.addFieldCount((short) 1);
	}

	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);

		invitationQryAccountOfParticipantField.encode(out);

	}

	public void decodeBody(IoBuffer in) {
		// Decoded in the order encodeBody writes: head, then field.
		this.decodeFTDPackageHead(in);

		invitationQryAccountOfParticipantField.decode(in);

	}

	public int getMode() {
		return model;
	}

	public String toString() {

		StringBuilder sb = new StringBuilder();

		sb.append("ReqQryAccountOfParticipant [");
		sb.append(super.toString()).append(", ");
		sb.append(invitationQryAccountOfParticipantField.toString());
		sb.append("]");

		return sb.toString();

	}

}
