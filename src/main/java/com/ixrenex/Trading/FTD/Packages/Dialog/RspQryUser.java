/*
 * Wraps a user query response: one UserField followed, when there is an error, by one ErrorField.
 * The setters are what fill in the head's content length and field count, each adding its field's
 * length plus 8 and one field. On receiving, the head is decoded first and its field count, when
 * above one, triggers decoding the ErrorField after the user field.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.UserField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class RspQryUser extends AbstractPackage {
	private final int model = 1;
	UserField userField = new UserField();
	/**
	 * Null by default, meaning no error part is encoded or counted.
	 */
	ErrorField errorField = null;

	public RspQryUser(byte chainNumber, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		// Takes the head values as supplied; they are not derived from the fields.
		super(12308, chainNumber, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}

	public RspQryUser() {
		super(12308);
	}

	@Override
	public short countFTDCContentLength() {
		//TODO 计算FTDContenheLength
		return 0;
	}


	public UserField getUserField() {
		return userField;
	}

	public void setUserField(UserField userField) {
		this.userField = userField;
		this.addFTDCContentLength(this.userField.getFieldLength()+8);
		// Repeated calls keep adding to the head's field count and length.
		this.addFieldCount(1);
	}

	public ErrorField getErrorField() {
		return errorField;
	}

	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		// Requires a non-null ErrorField, because its length is read immediately.
		this.addFTDCContentLength(this.errorField.getFieldLength()+8);
		this.addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		this.userField.encode(out);
		// Optional part: written only when set, so the body length matches what the setters added.
		if(errorField!=null)
			this.errorField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		this.userField.decode(in);
		// Any head count above 1 is treated as one extra ErrorField; a count of 3 still reads only
		// one.
		if(getFieldCount()>1){
			// Lazily creates the ErrorField, keeping any instance already set.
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
		if (errorField == null)
			errorFieldString = "errorField [";
		else
			errorFieldString = errorField.toString();
		// Always includes the user field; the error part is a placeholder marker when absent.
		return "RspQryUser [" + super.toString() + ", " + userField.toString()
				+ ", " + errorFieldString + "]";
	}
}
