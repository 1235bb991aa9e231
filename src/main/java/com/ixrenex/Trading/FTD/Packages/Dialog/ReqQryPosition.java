/*
 * Request package with type code 10 wrapping one position query field. The setter is the only
 * place content length and field count grow, each call adding the field length plus 8 and one
 * field. encodeBody writes the head then the field, and decodeBody reads them in the same order
 * into the field object already held.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryPositionField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryPosition extends AbstractPackage {
	
	private final int model = 1;
	
	ReqQryPositionField reqQryPositionField = new ReqQryPositionField();

	public ReqQryPosition(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		// Passes the caller's chain, sequence and count values straight to the superclass, so the
		// package carries them without going through the setter.
		super(10, chain, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}

	public ReqQryPosition() {
		super(10);
	}

	@Override
	public short countFTDCContentLength() {
		// content length is accumulated by the field setter
		return 0;
	}

	/**
	 * @return the reqQryPositionField
	 */
	public ReqQryPositionField getReqQryPositionField() {
		return reqQryPositionField;
	}

	/**
	 * @param reqQryPositionField the reqQryPositionField to set
	 */
	public void setReqQryPositionField(ReqQryPositionField reqQryPositionField) {
		this.reqQryPositionField = reqQryPositionField;
		addFTDCContentLength(reqQryPositionField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		reqQryPositionField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		reqQryPositionField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryPosition [");
		builder.append(super.toString());
		builder.append(", ");
		builder.append(reqQryPositionField.toString());
		builder.append("]");
		return builder.toString();
	}

}
