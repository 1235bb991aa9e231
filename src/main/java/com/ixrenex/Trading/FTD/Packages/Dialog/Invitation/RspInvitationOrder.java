/*
 * Builds and parses the 0x4025 packet: one InvitationOrderField after the packet head, optionally
 * followed by an ErrorField. On encode, the error field is written only when one has been set; on
 * decode, it is read only when the head reports more than one field. Each setter adds its field's
 * length plus 8 and one field to the head, so setting both fields gives a count of 2, which makes
 * decodeBody read the error field.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOrderField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 邀请模拟交易委托响应
 *
 */
public class RspInvitationOrder extends AbstractPackage {
	
	private final int model = 1;

	private InvitationOrderField invitationOrderField = new InvitationOrderField();
	
	/**
	 * Null until setErrorField is called or a decode finds a second field.
	 */
	private ErrorField errorField;
		
	public RspInvitationOrder(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4025, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
		
	}
	
	public RspInvitationOrder() {
		super(0x4025);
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
		this.addFTDCContentLength((short) (this.invitationOrderField.getFieldLength() + 8));
		this.addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		
		invitationOrderField.encode(out);
		
		if (errorField != null) {
			errorField.encode(out);
		}
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		
		invitationOrderField.decode(in);
		
		// A field count of 2 means an error field follows the order field; with a count of 1 the
		// error field is left as it was.
		if (getFieldCount() > 1) {
			if (errorField == null) {
				errorField = new ErrorField();
			}
			errorField.decode(in);
			
		}
		
	}

	@Override
	public int getMode() {	
		return model;
	}
	

	public ErrorField getErrorField() {
		return errorField;
	}

	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		this.addFTDCContentLength((short) (this.errorField.getFieldLength() + 8));
		this.addFieldCount((short) 1);
	}

	public String toString() {
		
		return "RspInvitationOrder [invitationOrderField=" + invitationOrderField + ", errorField=" + errorField + "]";
	}
	

}
