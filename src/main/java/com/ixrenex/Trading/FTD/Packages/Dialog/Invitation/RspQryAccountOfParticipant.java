/*
 * Builds and parses a response package holding one invitation account field and, optionally, an
 * error field after it. Each setter stores its field and raises the field count by one and the
 * content length by that field's length plus 8. encodeBody writes the head, the account field,
 * then the error field if set, and decodeBody reads them back in that same order.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationAccountField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class RspQryAccountOfParticipant extends  AbstractPackage {

	private final int model = 1;
	InvitationAccountField invitationAccountField = new InvitationAccountField();
	/**
	 * Stays null until setErrorField runs or decoding sees more than one field; encodeBody writes
	 * nothing for it while null.
	 */
	ErrorField errorField = null;

	public RspQryAccountOfParticipant(byte chain, short sequenceSeries, int sequenceNumber,
			short fieldCount, short fTDCContentLength) {
		super(16419, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}
	public RspQryAccountOfParticipant() {
		super(16419);
		}

	public InvitationAccountField getInvitationAccountField() {
		return invitationAccountField;
	}

	/**
	 * Example: a field whose getFieldLength is 40 adds 48 to the content length and 1 to the field
	 * count; a second call adds both again while keeping only the new field.
	 */
	public void setInvitationAccountField(
			InvitationAccountField invitationAccountField) {
		this.invitationAccountField = invitationAccountField;
		this.addFTDCContentLength(this.invitationAccountField
				.getFieldLength() + 8);
		this.addFieldCount(1);
	}

	public ErrorField getErrorField() {
		return errorField;
	}

	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		this.addFTDCContentLength(this.errorField.getFieldLength() + 8);
		this.addFieldCount(1);
	}

	@Override
	public short countFTDCContentLength() {
		// Returns 0; the setters keep the content length current through addFTDCContentLength
		// instead.
		return 0;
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
		// The account field is always read first; any count above one is taken to mean an error
		// field follows, which reuses an existing ErrorField or creates one.
		if (this.getFieldCount() > 1) {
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

	@Override
	public String toString() {
		return "RspQryAccountOfParticipant [" + super.toString() + ", "
				+ this.invitationAccountField.toString() + "]";
	}

}
