/*
 * Sends a client query as one ReqQryClientField after the package head, with 12 passed to the base
 * package and mode 1 reported by getMode.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryClientField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryClient extends AbstractPackage {

	@SuppressWarnings("unused")
	private final int model = 1;
	
	ReqQryClientField reqQryClientField = new ReqQryClientField();


	/**
	 * Takes head values that are already known, such as a sequence series and number, and forwards
	 * them with 12.
	 */
	public ReqQryClient(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount, short ftdcContentLength) {
		super(12, chain, sequenceSeries, sequenceNumber, fieldCount, ftdcContentLength);
	}

	public ReqQryClient() {
		super(12);
	}

	@Override
	public short countFTDCContentLength() {
		short fTDCContentLength = 0;

		return fTDCContentLength;
	}

	public ReqQryClientField getReqQryClientField() {
		return reqQryClientField;
	}

	public void setReqQryClientField(ReqQryClientField reqQryClientField) {
		this.reqQryClientField = reqQryClientField;
		// The head counts this field only through the setter: its length plus 8 goes to the
		// content length and the field count rises by one.
		addFTDCContentLength(this.reqQryClientField.getFieldLength() + 8);
		addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		reqQryClientField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		reqQryClientField.decode(in);
	}

	@Override
	public int getMode() {
		return 1;
	}
	
	@Override
	public String toString() {
		return "ReqQryClient [" + super.toString() + ", " + reqQryClientField.toString() + "]";
	}
}
