/*
 * Builds and parses a request package with type code 13 that carries one market-status query
 * field. The setter adds the field's size to the running content length and field count kept by
 * the superclass. encodeBody then writes the package head before the field, and decodeBody reads
 * them back in that same order.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryMarketStatusField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryMarketStatus extends AbstractPackage {
	
	private final int model = 1;
	
	/**
	 * Created up front so decodeBody has an object to read into even if the setter was never
	 * called.
	 */
	ReqQryMarketStatusField reqQryMarketStatusField = new ReqQryMarketStatusField();

	public ReqQryMarketStatus(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(13, chain, sequenceSeries,
				sequenceNumber, fieldCount, fTDCContentLength);
	}

	public ReqQryMarketStatus() {
		super(13);
	}

	@Override
	public short countFTDCContentLength() {
		// content length is accumulated by the field setter
		return 0;
	}

	/**
	 * @return the reqQryMarketStatusField
	 */
	public ReqQryMarketStatusField getReqQryMarketStatusField() {
		return reqQryMarketStatusField;
	}

	/**
	 * @param reqQryMarketStatusField the reqQryMarketStatusField to set
	 */
	public void setReqQryMarketStatusField(
			ReqQryMarketStatusField reqQryMarketStatusField) {
		this.reqQryMarketStatusField = reqQryMarketStatusField;
		// A field of length 40 adds 48 to the content length. Each call adds again, so setting the
		// field twice counts it twice.
		addFTDCContentLength(reqQryMarketStatusField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		reqQryMarketStatusField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		reqQryMarketStatusField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryMarketStatus [");
		builder.append(super.toString());
		builder.append(", ");
		builder.append(reqQryMarketStatusField.toString());
		builder.append("]");
		return builder.toString();
	}

	
}
