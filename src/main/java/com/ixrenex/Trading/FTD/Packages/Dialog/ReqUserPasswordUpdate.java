/*
 * Request package with type code 24 that carries one user password-update field. The setter
 * records the field and grows the content length by its length plus 8 and the field count by one.
 * encodeBody then writes the package head followed by the field, and decodeBody reads the head
 * before decoding into the same field object.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqUserPasswordUpdateField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqUserPasswordUpdate extends AbstractPackage {
	
	private final int model = 1;
	
	/**
	 * Built eagerly so decodeBody can fill it without a prior setter call.
	 */
	ReqUserPasswordUpdateField reqUserPasswordUpdateField = new ReqUserPasswordUpdateField ();

	public ReqUserPasswordUpdate(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(24, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}

	public ReqUserPasswordUpdate() {
		super(24);
	}

	@Override
	public short countFTDCContentLength() {
		// content length is accumulated by the field setter
		return 0;
	}

	/**
	 * @return the reqUserPasswordUpdateField
	 */
	public ReqUserPasswordUpdateField getReqUserPasswordUpdateField() {
		return reqUserPasswordUpdateField;
	}

	/**
	 * @param reqUserPasswordUpdateField the reqUserPasswordUpdateField to set
	 */
	public void setReqUserPasswordUpdateField(
			ReqUserPasswordUpdateField reqUserPasswordUpdateField) {
		this.reqUserPasswordUpdateField = reqUserPasswordUpdateField;
		// The argument must be non-null, because getFieldLength is called on it here, after the
		// assignment above.
		addFTDCContentLength(reqUserPasswordUpdateField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		reqUserPasswordUpdateField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		reqUserPasswordUpdateField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqUserPasswordUpdate [");
		builder.append(super.toString());
		builder.append(", ");
		builder.append(reqUserPasswordUpdateField.toString());
		builder.append("]");
		return builder.toString();
	}
	
	

}
