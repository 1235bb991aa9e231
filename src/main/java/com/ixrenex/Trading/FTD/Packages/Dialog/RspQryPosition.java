/*
 * Encodes or decodes a response holding one PositionField and, only when present, one ErrorField
 * after the package head. Each setter adds its field's length plus 8 and one to the field count,
 * so a reply with an error has a count of two. On decoding, the count read from the head decides
 * whether an ErrorField follows the position field, so the head must be decoded first.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.PositionField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class RspQryPosition extends AbstractPackage {
	private final int model = 1;
	PositionField positionField = new PositionField();
	/**
	 * Null means the response carries no error field; encodeBody then writes only the position
	 * field.
	 */
	ErrorField errorField = null;

	public RspQryPosition(byte chainNumber, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		// Head values are taken as given and not checked against the fields encoded later.
		super(12298, chainNumber, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}

	public RspQryPosition() {
		super(12298);
	}

	@Override
	public short countFTDCContentLength() {
		//TODO 计算FTDContenheLength
		return 0;
	}


	public PositionField getPositionField() {
		return positionField;
	}

	public void setPositionField(PositionField positionField) {
		this.positionField = positionField;
		this.addFTDCContentLength(this.positionField.getFieldLength()+8);
		this.addFieldCount(1);
	}

	public ErrorField getErrorField() {
		return errorField;
	}

	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		// errorField must not be null here, since getFieldLength is called on it right away.
		this.addFTDCContentLength(this.errorField.getFieldLength()+8);
		this.addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		this.positionField.encode(out);
		// Written only when set, matching the extra length and count that setErrorField added to
		// the head.
		if(errorField!=null)
			this.errorField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		this.positionField.decode(in);
		// The head's count decides: a count of 2 decodes an ErrorField after the position field, a
		// count of 1 stops after the position field.
		if(getFieldCount()>1){
			// Reuses an existing ErrorField so a previously set instance is filled in place.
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
		// With no error field the text shows only the opening of an empty errorField entry.
		if (errorField == null)
			errorFieldString = "errorField [";
		else
			errorFieldString = errorField.toString();
		return "RspQryPosition [" + super.toString() + ", "
				+ positionField.toString() + ", " + errorFieldString + "]";
	}
}
