/*
 * Holds an error package: a required error field, then an optional sequence field and an optional
 * order field, with 1 passed to the base package. Setters add each field to the head's field count
 * and content length. encodeBody writes the head and then the fields in that fixed order.
 * decodeBody reads them back in the same order, using the decoded field count and a peek at the
 * next field ID to find the optional fields. getMode returns 0.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Constants;
import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.ErrorTargetOrderField;
import com.ixrenex.Trading.FTD.Fields.ErrorTargetSequenceField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class Error extends AbstractPackage {

	@SuppressWarnings("unused")
	private final int model = 1;

	ErrorField errorField = new ErrorField();

	/**
	 * Stays null unless it is set or decoded; encodeBody writes nothing for it while it is null.
	 */
	ErrorTargetSequenceField errorTargetSequenceField = null;

	ErrorTargetOrderField errorTargetOrderField = null;

	public Error(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount, short ftdcContentLength) {
		super(1, chain, sequenceSeries, sequenceNumber, fieldCount, ftdcContentLength);
	}

	public Error() {
		super(1);
	}

	@Override
	public short countFTDCContentLength() {
		short fTDCContentLength = 0;

		return fTDCContentLength;
	}

	public ErrorField getErrorField() {
		return errorField;
	}

	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		// Each setter adds the field's length plus 8 to the content length and one to the field
		// count, so setting the same field twice counts it twice.
		addFTDCContentLength(this.errorField.getFieldLength() + 8);
		addFieldCount((short) 1);
	}

	public ErrorTargetSequenceField getErrorTargetSequenceField() {
		return errorTargetSequenceField;
	}

	public void setErrorTargetSequenceField(ErrorTargetSequenceField errorTargetSequenceField) {
		this.errorTargetSequenceField = errorTargetSequenceField;
		addFTDCContentLength((short) (this.errorTargetSequenceField.getFieldLength() + 8));
		addFieldCount((short) 1);
	}

	public ErrorTargetOrderField getErrorTargetOrderField() {
		return errorTargetOrderField;
	}

	public void setErrorTargetOrderField(ErrorTargetOrderField errorTargetOrderField) {
		this.errorTargetOrderField = errorTargetOrderField;
		addFTDCContentLength(this.errorTargetOrderField.getFieldLength() + 8);
		addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		// The error field is always written, and the sequence field must come before the order
		// field because decodeBody expects them in that order.
		errorField.encode(out);
		if (errorTargetSequenceField != null) {
			errorTargetSequenceField.encode(out);
		}
		if (errorTargetOrderField != null ) {
			errorTargetOrderField.encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		errorField.decode(in);
		// Which optional fields follow depends on the field count just read by
		// decodeFTDPackageHead, so the head must be decoded first. Either one may be left out, so
		// the next field's ID tells whether the sequence field is there.
		boolean sequenceFollows = this.getFieldCount() > 1
				&& in.getInt(in.position()) == Constants.FID_ErrorTargetSequenceField;
		if (sequenceFollows) {
			// An instance that was already set is reused; otherwise one is created before
			// decoding.
			if (this.errorTargetSequenceField == null)
				errorTargetSequenceField = new ErrorTargetSequenceField();
			errorTargetSequenceField.decode(in);
		}
		// One more counted field is the order field, read in the same order it is written.
		if (this.getFieldCount() > (sequenceFollows ? 2 : 1)) {
			if (this.errorTargetOrderField == null)
				errorTargetOrderField = new ErrorTargetOrderField();
			errorTargetOrderField.decode(in);
		}
	}

	@Override
	public int getMode() {
		return 0;
	}

	@Override
	public String toString() {
		String errorTargetSequenceField_info = "errorTargetSequenceField [";
		String errorTargetOrderField_info = "errorTargetOrderField [";
		if (errorTargetSequenceField != null) {
			errorTargetSequenceField_info = errorTargetSequenceField.toString();
		}
		if (errorTargetOrderField != null) {
			errorTargetOrderField_info = errorTargetOrderField.toString();
		}
		return "Error [" + super.toString() + ", " + errorField.toString() + ", "
				+ errorTargetSequenceField_info + ", "
				+ errorTargetOrderField_info + "]";
	}

}
