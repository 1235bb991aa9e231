/*
 * Builds and parses the 0x4046 packet, which holds one InvitationQryOrderField, stored as
 * qryOrderField, after the packet head. encodeBody writes head then field, and decodeBody reads
 * them in that order. The head's content length and field count change only in setQryOrderField,
 * so requests should assign the field with it.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryOrderField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 邀请模拟交易查询委托报单
 *
 */
public class ReqQryInvitationOrder extends AbstractPackage {
	
	private final int model = 1;

	private InvitationQryOrderField qryOrderField = new InvitationQryOrderField();

	public ReqQryInvitationOrder(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4046, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
		
	}
	
	public ReqQryInvitationOrder() {
		super(0x4046);
	}

	
	@Override
	public short countFTDCContentLength() {
			short length = 0;
			
			return length;
	}


	public InvitationQryOrderField getQryOrderField() {
		return qryOrderField;
	}

	public void setQryOrderField(
			InvitationQryOrderField qryOrderField) {
		this.qryOrderField = qryOrderField;
		// Each call adds: a field length of 24 gives 32, and a second call adds another 32 and
		// another field.
		this.addFTDCContentLength((short) (this.qryOrderField.getFieldLength() + 8));
		this.addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {		
		this.encodeFTDPackageHead(out);
		
		qryOrderField.encode(out);
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		// Head before field, matching encodeBody.
		this.decodeFTDPackageHead(in);
		
		qryOrderField.decode(in);
		
	}

	@Override
	public int getMode() {	
		return model;
	}
	
	public String toString() {
		
		StringBuilder sb = new StringBuilder();
		
		sb.append("ReqQryInvitationOrder [");
		sb.append(super.toString()).append(", ");
		sb.append(qryOrderField.toString());
		sb.append("]");

		return sb.toString();

	}

}
