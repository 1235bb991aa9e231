/*
 * Holds a market query as one ReqQryMarketField after the package head, passing 11 to the base
 * package and giving mode 1.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryMarketField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryMarket extends AbstractPackage {

	@SuppressWarnings("unused")
	private final int model = 1;
	
	ReqQryMarketField reqQryMarketField = new ReqQryMarketField();


	public ReqQryMarket(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount, short ftdcContentLength) {
		super(11, chain, sequenceSeries, sequenceNumber, fieldCount, ftdcContentLength);
	}

	public ReqQryMarket() {
		super(11);
	}

	@Override
	public short countFTDCContentLength() {
		short fTDCContentLength = 0;

		return fTDCContentLength;
	}

	public ReqQryMarketField getReqQryMarketField() {
		return reqQryMarketField;
	}

	public void setReqQryMarketField(ReqQryMarketField reqQryMarketField) {
		this.reqQryMarketField = reqQryMarketField;
		// Records the field in the head by adding its length plus 8 to the content length and one
		// to the field count, every time it is called.
		addFTDCContentLength(this.reqQryMarketField.getFieldLength() + 8);
		addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		reqQryMarketField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		// Field bytes are read only after the head, the same order in which encodeBody writes
		// them.
		reqQryMarketField.decode(in);
	}

	@Override
	public int getMode() {
		return 1;
	}
	
	@Override
	public String toString() {
		return "ReqQryMarket [" + super.toString() + ", " + reqQryMarketField.toString() + "]";
	}
}
