/*
 * Request package with type code 20 carrying a single user query field. Its setter adds the field
 * length plus 8 to the content length and increments the field count. encodeBody and decodeBody
 * move the package head first and the field second.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryUserField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryUser extends AbstractPackage {
	
	private final int model = 1;
	
	/**
	 * Default instance, so decoding can fill it without the setter and its length bookkeeping.
	 */
	ReqQryUserField reqQryUserField = new ReqQryUserField();

	public ReqQryUser(byte chain, short sequenceSeries, int sequenceNumber,
			short fieldCount, short fTDCContentLength) {
		super(20, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}

	public ReqQryUser() {
		super(20);
	}

	@Override
	public short countFTDCContentLength() {
		// content length is accumulated by the field setter
		return 0;
	}

	/**
	 * @return the reqQryUserField
	 */
	public ReqQryUserField getReqQryUserField() {
		return reqQryUserField;
	}

	/**
	 * @param reqQryUserField the reqQryUserField to set
	 */
	public void setReqQryUserField(ReqQryUserField reqQryUserField) {
		this.reqQryUserField = reqQryUserField;
		addFTDCContentLength(reqQryUserField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		// Writes whatever field object is held, whether the default one or one passed to the
		// setter.
		reqQryUserField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		reqQryUserField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryUser [");
		builder.append(super.toString());
		builder.append(", ");
		builder.append(reqQryUserField.toString());
		builder.append("]");
		return builder.toString();
	}

	
}
