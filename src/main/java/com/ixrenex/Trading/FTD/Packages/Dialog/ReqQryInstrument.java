/*
 * Models an instrument query package: the head followed by a single ReqQryInstrumentField, with 5
 * given to the base package and getMode returning 1. Setting the field grows the head's field
 * count and content length, and encode and decode handle the head and then the field.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryInstrumentField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryInstrument extends AbstractPackage {

	@SuppressWarnings("unused")
	private final int model = 1;

	ReqQryInstrumentField reqQryInstrumentField = new ReqQryInstrumentField();

	public ReqQryInstrument(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount,
			short ftdcContentLength) {
		super(5, chain, sequenceSeries, sequenceNumber, fieldCount,
				ftdcContentLength);
	}

	public ReqQryInstrument() {
		super(5);
	}

	@Override
	public short countFTDCContentLength() {
		short fTDCContentLength = 0;

		return fTDCContentLength;
	}

	public ReqQryInstrumentField getReqQryInstrumentField() {
		return reqQryInstrumentField;
	}

	public void setReqQryInstrumentField(ReqQryInstrumentField reqQryInstrumentField) {
		this.reqQryInstrumentField = reqQryInstrumentField;
		// The default field set at construction is not reflected in the head; this setter adds its
		// length plus 8 and a count of one.
		addFTDCContentLength(this.reqQryInstrumentField.getFieldLength() + 8);
		addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		reqQryInstrumentField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		reqQryInstrumentField.decode(in);
	}

	@Override
	public int getMode() {
		return 1;
	}
	
	@Override
	public String toString() {
		return "ReqQryInstrument [" + super.toString() + ", " + reqQryInstrumentField.toString() + "]";
	}
}
