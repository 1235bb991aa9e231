/*
 * Builds and parses an instrument status query: one ReqQryInstrumentStatusField behind the package
 * head, with 14 passed to the base package. The setter keeps the head's field count and content
 * length in step with the field, and encodeBody and decodeBody both work head first, then field.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryInstrumentStatusField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryInstrumentStatus extends AbstractPackage {

	@SuppressWarnings("unused")
	private final int model = 1;
	
	ReqQryInstrumentStatusField reqQryInstrumentStatusField = new ReqQryInstrumentStatusField();


	public ReqQryInstrumentStatus(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount, short ftdcContentLength) {
		super(14, chain, sequenceSeries, sequenceNumber, fieldCount, ftdcContentLength);
	}

	public ReqQryInstrumentStatus() {
		super(14);
	}

	@Override
	public short countFTDCContentLength() {
		short fTDCContentLength = 0;

		return fTDCContentLength;
	}

	public ReqQryInstrumentStatusField getReqQryInstrumentStatusField() {
		return reqQryInstrumentStatusField;
	}

	public void setReqQryInstrumentStatusField(ReqQryInstrumentStatusField reqQryInstrumentStatusField) {
		this.reqQryInstrumentStatusField = reqQryInstrumentStatusField;
		// Each call adds the field's length plus 8 and one more field, so calling it twice doubles
		// what the head counts.
		addFTDCContentLength(this.reqQryInstrumentStatusField.getFieldLength() + 8);
		addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		reqQryInstrumentStatusField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		reqQryInstrumentStatusField.decode(in);
	}

	@Override
	public int getMode() {
		// Returns 1, the same as the other request packages here, while Error returns 0.
		return 1;
	}
	
	@Override
	public String toString() {
		return "ReqQryInstrumentStatus [" + super.toString() + ", " + reqQryInstrumentStatusField.toString() + "]";
	}
}
