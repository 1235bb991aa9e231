/*
 * Builds and parses the 0x4027 packet, which holds one InvitationQryOpstionOfClientField after the
 * packet head. encodeBody writes the head and then the field, and decodeBody reads them in the
 * same order into the field object that exists from construction.
 * setInvitationQryOpstionOfClientField records the field in the head by adding its length plus 8
 * and one field, so use it to attach the field before encoding.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryOpstionOfClientField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 邀请模拟交易查询股票期权持仓
 *
 */
public class ReqQryOpstionOfClient extends AbstractPackage {

	private final int model = 1;

	private InvitationQryOpstionOfClientField invitationQryOpstionOfClientField = new InvitationQryOpstionOfClientField();

	public ReqQryOpstionOfClient(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4027, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}

	public ReqQryOpstionOfClient() {
		super(0x4027);
	}

	public InvitationQryOpstionOfClientField getInvitationQryOpstionOfClientField() {
		return invitationQryOpstionOfClientField;
	}

	public void setInvitationQryOpstionOfClientField(
			InvitationQryOpstionOfClientField invitationQryOpstionOfClientField) {
		this.invitationQryOpstionOfClientField = invitationQryOpstionOfClientField;
		// For a field length of 12 the content length rises by 20.
		this.addFTDCContentLength((short) (this.invitationQryOpstionOfClientField.getFieldLength() + 8));
		this.addFieldCount((short) 1);
	}

	public short countFTDCContentLength() {
		short length = 0;

		return length;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);

		invitationQryOpstionOfClientField.encode(out);

	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);

		invitationQryOpstionOfClientField.decode(in);

	}

	@Override
	public int getMode() {
		return model;
	}

	public String toString() {

		StringBuilder sb = new StringBuilder();

		sb.append("ReqQryOpstionOfClient [");
		// Head text from the superclass comes before the field text.
		sb.append(super.toString()).append(", ");
		sb.append(invitationQryOpstionOfClientField.toString());
		sb.append("]");

		return sb.toString();
	}

}
