/*
 * Builds and parses the 0x4031 packet, which holds one InvitationOrderField after the packet head.
 * encodeBody writes the head and then the field, and decodeBody reads them back in the same order
 * into the existing field object. The head's content length and field count grow only through
 * setInvitationOrderField, so assign the field with that setter before encoding.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOrderField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 邀请模拟交易委托报单
 *
 */
public class ReqInvitationOrder extends AbstractPackage {
	
	private final int model = 1;
	
	/**
	 * Created up front so decodeBody can fill it in place without touching the head counts.
	 */
	private InvitationOrderField invitationOrderField = new InvitationOrderField();

	public ReqInvitationOrder(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4031, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
		
	}
	
	public ReqInvitationOrder() {
		super(0x4031);
	}


	@Override
	public short countFTDCContentLength() {
			short length = 0;
			
			return length;
	}

	public InvitationOrderField getInvitationOrderField() {
		return invitationOrderField;
	}

	public void setInvitationOrderField(InvitationOrderField invitationOrderField) {
		this.invitationOrderField = invitationOrderField;
		// A field of length 40 adds 48 to the content length and 1 to the field count; call the
		// setter once per packet, since each call adds again.
		addFTDCContentLength( (short)( this.invitationOrderField.getFieldLength() +8 ) );
		addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		
		invitationOrderField.encode(out);
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		
		invitationOrderField.decode(in);
		
	}

	@Override
	public int getMode() {	
		return model;}

	public String toString() {
		

		StringBuilder sb = new StringBuilder();
		
		sb.append("ReqInvitationOrder [");
		sb.append(super.toString()).append(", ");
		sb.append(invitationOrderField.toString());
		sb.append("]");

		return sb.toString();

	}
	

}
