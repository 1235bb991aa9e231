/*
 * Builds and parses the 0x4028 packet, which holds one InvitationQryInstrumentField after the
 * packet head. The field object exists from construction, so decodeBody can read into it directly,
 * while encodeBody writes it after the head. Callers building a request set the field through
 * setInvitationQryInstrumentField, which adds its length plus 8 to the head's content length and
 * one to its field count.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryInstrumentField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 邀请模拟交易查询合约请求报文
 *
 */
public class ReqQryInvitatioinInstrument extends AbstractPackage {

	private final int model = 1;

	private InvitationQryInstrumentField invitationQryInstrumentField = new InvitationQryInstrumentField();

	/**
	 * Both constructors fix the type code at 0x4028; this one also forwards the head values it is
	 * given.
	 */
	public ReqQryInvitatioinInstrument(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4028, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}

	public ReqQryInvitatioinInstrument() {
		super(0x4028);
	}

	public short countFTDCContentLength() {
		short length = 0;

		return length;
	}

	public InvitationQryInstrumentField getInvitationQryInstrumentField() {
		return invitationQryInstrumentField;
	}

	public void setInvitationQryInstrumentField(
			InvitationQryInstrumentField invitationQryInstrumentField) {
		this.invitationQryInstrumentField = invitationQryInstrumentField;
		// With a field length of 30 the content length rises by 38.
		this.addFTDCContentLength((short) (this.invitationQryInstrumentField.getFieldLength() + 8));
		this.addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);

		invitationQryInstrumentField.encode(out);

	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);

		invitationQryInstrumentField.decode(in);

	}

	@Override
	public int getMode() {
		return model;
	}

	public String toString() {

		StringBuilder sb = new StringBuilder();

		sb.append("ReqQryInvitatioinInstrument [");
		sb.append(super.toString()).append(", ");
		sb.append(invitationQryInstrumentField.toString());
		sb.append("]");

		return sb.toString();

	}

}
