/*
 * Request package with type code 9 carrying one field of type ReqQryPPositionField. Content length
 * and field count grow only through the setter, by the field length plus 8 and by one. encodeBody
 * and decodeBody both handle the package head first and the field second, so the two directions
 * stay symmetric.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryPPositionField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryPPosition extends AbstractPackage {
	
	/**
	 * Fixed at 1 and returned by getMode.
	 */
	private final int model = 1;
	
	/**
	 * The default instance lets encodeBody and decodeBody run without a prior setter call.
	 */
	ReqQryPPositionField reqQryPPositionField = new ReqQryPPositionField();

	public ReqQryPPosition(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(9, chain, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}

	public ReqQryPPosition() {
		super(9);
	}

	@Override
	public short countFTDCContentLength() {
		// content length is accumulated by the field setter
		return 0;
	}

	/**
	 * @return the reqQryPPositionField
	 */
	public ReqQryPPositionField getReqQryPPositionField() {
		return reqQryPPositionField;
	}

	/**
	 * @param reqQryPPositionField the reqQryPPositionField to set
	 */
	public void setReqQryPPositionField(ReqQryPPositionField reqQryPPositionField) {
		this.reqQryPPositionField = reqQryPPositionField;
		// For a field length of 100 this adds 108 to the content length.
		addFTDCContentLength(reqQryPPositionField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		reqQryPPositionField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		reqQryPPositionField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryPPosition [");
		builder.append(super.toString());
		builder.append(", ");
		builder.append(reqQryPPositionField.toString());
		builder.append("]");
		return builder.toString();
	}

}
