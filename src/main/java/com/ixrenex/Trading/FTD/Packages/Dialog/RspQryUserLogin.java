/*
 * Encodes or decodes a login query response holding one UserLoginField and an optional ErrorField
 * after the package head. setUserLoginField and setErrorField each add their field's length plus 8
 * and one field to the head, so both should be called before encodeBody. decodeBody reads the head
 * and login field, then reads an ErrorField only when the head's field count is greater than one.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.UserLoginField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class RspQryUserLogin extends AbstractPackage {
	private final int model = 1;
	UserLoginField userLoginField = new UserLoginField();
	/**
	 * Null means no error; it becomes non-null through setErrorField or through decoding a head
	 * with more than one field.
	 */
	ErrorField errorField = null;

	public RspQryUserLogin(byte chainNumber, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		// Head values are kept exactly as given, not checked against the fields.
		super(12309, chainNumber, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}

	public RspQryUserLogin() {
		super(12309);
	}

	@Override
	public short countFTDCContentLength() {
		//TODO 计算FTDContenheLength
		return 0;
	}


	public UserLoginField getUserLoginField() {
		return userLoginField;
	}

	public void setUserLoginField(UserLoginField userLoginField) {
		this.userLoginField = userLoginField;
		// Counted again on every call, even when it replaces the current login field.
		this.addFTDCContentLength(this.userLoginField.getFieldLength()+8);
		this.addFieldCount(1);
	}

	public ErrorField getErrorField() {
		return errorField;
	}

	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		// The argument must be non-null, as its field length is read before anything else.
		this.addFTDCContentLength(this.errorField.getFieldLength()+8);
		this.addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		this.userLoginField.encode(out);
		// Sent only if set, keeping the body in line with the one-field or two-field head the
		// setters built.
		if(errorField!=null)
			this.errorField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		this.userLoginField.decode(in);
		// A head with a field count of 2 reads the login field then an ErrorField; a count of 1
		// reads only the login field.
		if(getFieldCount()>1){
			// Keeps an ErrorField already held and decodes into it instead of replacing it.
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
		// A missing error field shows as an empty errorField opening in the text.
		if (errorField == null)
			errorFieldString = "errorField [";
		else
			errorFieldString = errorField.toString();
		return "RspQryUserLogin [" + super.toString() + ", " + userLoginField.toString()
				+ ", " + errorFieldString + "]";
	}
}
