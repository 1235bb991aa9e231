/*
 * Request package with type code 7 holding one trade query field. The default constructor fixes
 * only the type code, and the setter then accumulates content length and field count. encodeBody
 * and decodeBody handle the package head before the field, so both directions follow one layout.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryTradeField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryTrade extends AbstractPackage {
	
	private final int model = 1;
	
	ReqQryTradeField reqQryTradeField = new ReqQryTradeField();

	public ReqQryTrade(byte chain, short sequenceSeries, int sequenceNumber,
			short fieldCount, short fTDCContentLength) {
		super(7, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}

	public ReqQryTrade() {
		super(7);
	}

	@Override
	public short countFTDCContentLength() {
		// content length is accumulated by the field setter
		return 0;
	}

	/**
	 * @return the reqQryTradeField
	 */
	public ReqQryTradeField getReqQryTradeField() {
		return reqQryTradeField;
	}

	/**
	 * @param reqQryTradeField the reqQryTradeField to set
	 */
	public void setReqQryTradeField(ReqQryTradeField reqQryTradeField) {
		this.reqQryTradeField = reqQryTradeField;
		// A field of length 64 adds 72, and the same amount is added again on every later call.
		addFTDCContentLength(reqQryTradeField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		reqQryTradeField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// Must follow the head decode so that the read position lines up with the field.
		reqQryTradeField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryTrade [");
		builder.append(super.toString());
		builder.append(", ");
		builder.append(reqQryTradeField.toString());
		builder.append("]");
		return builder.toString();
	}

}
