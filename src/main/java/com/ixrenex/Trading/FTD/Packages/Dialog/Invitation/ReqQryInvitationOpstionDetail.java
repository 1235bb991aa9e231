/*
 * Builds and parses the 0x4042 packet, which holds one InvitationQryOpstionDetailField after the
 * packet head. encodeBody writes head then field, and decodeBody reads them in that order into the
 * field created at construction. setInvitationQryOpstionDetailField adds the field to the head's
 * content length and field count, so call it once before the packet is encoded.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryOpstionDetailField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 邀请模拟交易账户期权冻结保证金明细
 *
 */
public class ReqQryInvitationOpstionDetail extends AbstractPackage {
	
	private final int model = 1;

	/**
	 * Created at construction; encodeBody, decodeBody and toString all dereference it, so it must
	 * not be null.
	 */
	private InvitationQryOpstionDetailField invitationQryOpstionDetailField = new InvitationQryOpstionDetailField();

	public ReqQryInvitationOpstionDetail(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4042, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
		
	}
	
	public ReqQryInvitationOpstionDetail() {
		super(0x4042);
	}

	
	@Override
	public short countFTDCContentLength() {
			short length = 0;
			
			return length;
	}

	public InvitationQryOpstionDetailField getInvitationQryOpstionDetailField() {
		return invitationQryOpstionDetailField;
	}

	public void setInvitationQryOpstionDetailField(
			InvitationQryOpstionDetailField invitationQryOpstionDetailField) {
		this.invitationQryOpstionDetailField = invitationQryOpstionDetailField;
		// A field of length 50 adds 58 and one field; the short cast keeps only 16 bits of the
		// sum.
		this.addFTDCContentLength((short) (this.invitationQryOpstionDetailField.getFieldLength() + 8));
		this.addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		
		invitationQryOpstionDetailField.encode(out);
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		
		invitationQryOpstionDetailField.decode(in);
		
	}
	@Override
	public int getMode() {	
		return model;
	}

	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		
		sb.append("ReqQryInvitationOpstionDetail [");
		sb.append(super.toString()).append(", ");
		sb.append(invitationQryOpstionDetailField.toString());
		sb.append("]");

		return sb.toString();

	}

}
