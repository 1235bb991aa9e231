/*
 * User logout reply package: a logout reply field, optionally followed by an error field.
 * setRspUserLogoutField and setErrorField each add their field and its 8-byte header to the header
 * totals. encodeBody writes the error field only when it is set, and decodeBody reads one only
 * when the decoded field count exceeds 1, so the count must match the fields actually sent.
 */
package com.ixrenex.Trading.FTD.Packages.None;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.RspUserLogoutField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 用户登出应答
 */
public class RspUserLogout  extends AbstractPackage {

	private final int model=4;  

	/*
	 * 用户登出域
	 */
	RspUserLogoutField rspUserLogoutField;

	/*
	 * 错误信息域
	 */
	ErrorField errorField;

	public RspUserLogout(byte chain,short sequenceSeries,int sequenceNumber,short fieldCount,short fTDCContentLength) {
		super(12311, chain, sequenceSeries, sequenceNumber, fieldCount, fTDCContentLength);
		rspUserLogoutField=new RspUserLogoutField();
		errorField=null;
	}

	public RspUserLogout(){
		super(12311);
		rspUserLogoutField=new RspUserLogoutField();
		errorField=null;
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	public RspUserLogoutField getRspUserLogoutField() {
		return rspUserLogoutField;
	}

	public void setRspUserLogoutField(RspUserLogoutField rspUserLogoutField) {
		this.rspUserLogoutField = rspUserLogoutField;
		addFTDCContentLength(this.rspUserLogoutField.getFieldLength()+8);
		addFieldCount(1);
	}

	public ErrorField getErrorField() {
		return errorField;
	}

	/**
	 * Adds the field length plus 8 and one field to the totals; for example, a 40-byte error field
	 * raises the content length by 48. Null throws NullPointerException.
	 */
	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		addFTDCContentLength(this.errorField.getFieldLength()+8);
		addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		rspUserLogoutField.encode(out);
		if (errorField!=null) {
			errorField.encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		rspUserLogoutField.decode(in);
		// A count of 2 or more means an error field follows the logout field; the instance is
		// created on first need and reused afterwards.
		if(getFieldCount()>1){
			if(errorField==null){
				errorField=new ErrorField();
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
		StringBuilder sb = new StringBuilder();
		sb.append("RspUserLogout [");
		sb.append(super.toString());
		sb.append(", ");
		sb.append(rspUserLogoutField.toString());
		sb.append(", ");
		// A bare label stands in for the absent error field so logging does not dereference null.
		sb.append(errorField == null ? "errorField [" : errorField.toString());
		sb.append("]");
		return sb.toString();
	}
}
