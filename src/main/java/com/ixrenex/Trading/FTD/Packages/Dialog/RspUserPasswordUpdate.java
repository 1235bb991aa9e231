/*
 * Carries the reply to a password update: one RspUserPasswordUpdateField and an optional
 * ErrorField after the package head. Content length and field count in the head are not computed
 * at encode time; each setter adds its field's length plus 8 and one field, so the fields must be
 * set before encodeBody. On decode, the head's field count, read first, decides whether an
 * ErrorField follows the main field.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.RspUserPasswordUpdateField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class RspUserPasswordUpdate extends AbstractPackage {
	private final int model = 1;
	RspUserPasswordUpdateField rspUserPasswordUpdateField = new RspUserPasswordUpdateField();
	/**
	 * Left null when the reply has no error; encodeBody then writes only the main field.
	 */
	ErrorField errorField = null;

	public RspUserPasswordUpdate(byte chainNumber, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		// The supplied head values are stored as they are and may differ from what the fields
		// would give.
		super(12312, chainNumber, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}

	public RspUserPasswordUpdate() {
		super(12312);
	}

	@Override
	public short countFTDCContentLength() {
		//TODO 计算FTDContenheLength
		return 0;
	}


	public RspUserPasswordUpdateField getRspUserPasswordUpdateField() {
		return rspUserPasswordUpdateField;
	}

	public void setRspUserPasswordUpdateField(
			RspUserPasswordUpdateField rspUserPasswordUpdateField) {
		this.rspUserPasswordUpdateField = rspUserPasswordUpdateField;
		// Adds to the running totals each time, so a second call counts this field twice.
		this.addFTDCContentLength(this.rspUserPasswordUpdateField.getFieldLength()+8);
		this.addFieldCount(1);
	}

	public ErrorField getErrorField() {
		return errorField;
	}

	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		// Must be given a non-null ErrorField; its field length is read at once.
		this.addFTDCContentLength(this.errorField.getFieldLength()+8);
		this.addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		this.rspUserPasswordUpdateField.encode(out);
		// Written only when present, matching the extra field the head counts after setErrorField.
		if(errorField!=null)
			this.errorField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		this.rspUserPasswordUpdateField.decode(in);
		// Depends on decodeFTDPackageHead having run: a count of 2 reads an ErrorField after the
		// main field, a count of 1 does not.
		if(getFieldCount()>1){
			// Creates the ErrorField only if none is held, so a set instance is decoded in place.
			if(errorField==null)
				errorField = new ErrorField();
			errorField.decode(in);
		}
	}
	
	@Override
	public int getMode() {
		return model;
	}
	
	@Override
	public String toString() {
		String errorFieldString;
		// When no error field exists, a bare errorField opening marker is shown instead.
		if (errorField == null)
			errorFieldString = "errorField [";
		else
			errorFieldString = errorField.toString();
		return "RspUserPasswordUpdate [" + super.toString() + ", "
				+ rspUserPasswordUpdateField.toString() + ", " + errorFieldString + "]";
	}
}
