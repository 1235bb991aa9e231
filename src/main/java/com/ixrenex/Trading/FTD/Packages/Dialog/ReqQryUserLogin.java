/*
 * Request package with type code 21 that wraps one user-login query field. Content length and
 * field count are built up by the setter rather than computed, at the field length plus 8 and one
 * field per call. Encoding writes the head then the field, and decoding reads them back in the
 * same order into the held field object.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryUserLoginField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryUserLogin extends AbstractPackage {
	
	private final int model = 1;
	
	ReqQryUserLoginField reqQryUserLoginField = new ReqQryUserLoginField();

	public ReqQryUserLogin(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(21, chain, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}

	public ReqQryUserLogin() {
		super(21);
	}

	@Override
	public short countFTDCContentLength() {
		// content length is accumulated by the field setter
		return 0;
	}

	/**
	 * @return the reqQryUserLoginField
	 */
	public ReqQryUserLoginField getReqQryUserLoginField() {
		return reqQryUserLoginField;
	}

	/**
	 * @param reqQryUserLoginField the reqQryUserLoginField to set
	 */
	public void setReqQryUserLoginField(ReqQryUserLoginField reqQryUserLoginField) {
		this.reqQryUserLoginField = reqQryUserLoginField;
		// For a field of length 30 the content length grows by 38, and a second call grows it by
		// 38 again.
		addFTDCContentLength(reqQryUserLoginField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		reqQryUserLoginField.encode(out);
	}
	
	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		reqQryUserLoginField.decode(in);
	}

	@Override
	public int getMode() {
		// Always 1, from the final model field.
		return model;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryUserLogin [");
		builder.append(super.toString());
		builder.append(", ");
		builder.append(reqQryUserLoginField.toString());
		builder.append("]");
		return builder.toString();
	}

	
}
