/*
 * Request package with type code 6 wrapping a single order query field. Sizes are not computed on
 * demand: countFTDCContentLength returns 0, and the setter instead adds the field length plus 8
 * and bumps the field count. The totals therefore depend on the setter calls made before encoding.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryOrderField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryOrder extends AbstractPackage {
	
	private final int model = 1;
	
	ReqQryOrderField reqQryOrderField = new ReqQryOrderField();

	public ReqQryOrder(byte chain, short sequenceSeries, int sequenceNumber,
			short fieldCount, short fTDCContentLength) {
		super(6, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}
	
	public ReqQryOrder() {
		super(6);
	}

	@Override
	public short countFTDCContentLength() {
		// content length is accumulated by the field setter
		return 0;
	}

	/**
	 * @return the reqQryOrderField
	 */
	public ReqQryOrderField getReqQryOrderField() {
		return reqQryOrderField;
	}

	/**
	 * @param reqQryOrderField the reqQryOrderField to set
	 */
	public void setReqQryOrderField(ReqQryOrderField reqQryOrderField) {
		this.reqQryOrderField = reqQryOrderField;
		addFTDCContentLength(reqQryOrderField.getFieldLength() + 8);
		addFieldCount(1);
	}
	
	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		// The head goes out before the field, matching the read order in decodeBody.
		reqQryOrderField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// Decodes into the field object already held, whether it is the default one or one set by
		// the caller.
		reqQryOrderField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryOrder [");
		builder.append(super.toString());
		builder.append(", ");
		builder.append(reqQryOrderField.toString());
		builder.append("]");
		return builder.toString();
	}

	
}
