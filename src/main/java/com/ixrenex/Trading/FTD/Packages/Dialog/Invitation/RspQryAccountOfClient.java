/*
 * Builds and parses the 0x4024 packet: one InvitationAccountField after the packet head,
 * optionally followed by an ErrorField. encodeBody writes the error field only if one is set, and
 * decodeBody reads one only when the head's field count exceeds 1, creating the object on first
 * need and reusing it afterwards. Both setters add their field's length plus 8 and one field to
 * the head, so a packet with both fields carries a count of 2.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationAccountField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 邀请模拟交易客户端响应模拟交易账户
 *
 */
public class RspQryAccountOfClient extends AbstractPackage {
	
	private final int model = 1;

	private InvitationAccountField invitationAccountField = new InvitationAccountField();

	/**
	 * Package-private and null by default; it stays null on decode when the head reports only one
	 * field.
	 */
	ErrorField errorField = null;
	
	public RspQryAccountOfClient(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4024, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
		
	}
	

	public RspQryAccountOfClient() {
		super(0x4024);
	}
	
	@Override
	public short countFTDCContentLength() {
			short length = 0;
			
			return length;
	}



	public InvitationAccountField getInvitationAccountField() {
		return invitationAccountField;
	}


	public void setInvitationAccountField(
			InvitationAccountField invitationAccountField) {
		this.invitationAccountField = invitationAccountField;
		// An account field of length 200 adds 208 to the content length.
		this.addFTDCContentLength((short)(this.invitationAccountField.getFieldLength() + 8));
		this.addFieldCount((short)1);
	}


	public ErrorField getErrorField() {
		return errorField;
	}

    public void setErrorField(ErrorField errorField) {
        this.errorField = errorField;
        this.addFTDCContentLength((short)(this.errorField.getFieldLength() + 8));
    	this.addFieldCount((short)1);
    }
	
	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		
		invitationAccountField.encode(out);
		
		if (errorField != null) {
			errorField.encode(out);
		}
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		
		invitationAccountField.decode(in);
		
		// With a field count of 2, the error field is decoded after the account field; with a
		// count of 1, nothing more is read.
		if (getFieldCount() > 1) {
			if (errorField == null) {
				errorField = new ErrorField();
			}
			errorField.decode(in);
			
		}
		
	}

	@Override
	public int getMode() {	
		return model;}
	
	public String toString() {

		// Placeholder text used when there is no error field, so toString is never called on null.
		String errorField_ = "errorField [";
		if (errorField != null) {
			errorField_ = errorField.toString();
		}

		StringBuilder sb = new StringBuilder();
		
		sb.append("RspQryAccountOfClient [");
		sb.append(super.toString()).append(", ");
		sb.append(invitationAccountField.toString()).append(", ");
		sb.append(errorField_);
		sb.append("]");

		return sb.toString();

	}

}
