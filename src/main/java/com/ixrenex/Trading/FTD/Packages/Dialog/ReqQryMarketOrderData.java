/*
 * Carries an order data query package: the package head, then one ReqQryMarketOrderDataField, with
 * 18 passed to the base package. The setter feeds the head's count and length, and encodeBody and
 * decodeBody handle the head before the field so the two stay in step.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryMarketOrderDataField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryMarketOrderData extends AbstractPackage {

	@SuppressWarnings("unused")
	private final int model = 1;
	
	/**
	 * 交易行情使用数据列表
	 */
	ReqQryMarketOrderDataField reqQryMarketOrderDataField = new ReqQryMarketOrderDataField();


	/**
	 * Used when head values are at hand; the no-argument constructor passes only 18.
	 */
	public ReqQryMarketOrderData(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount, short ftdcContentLength) {
		super(18, chain, sequenceSeries, sequenceNumber, fieldCount, ftdcContentLength);
	}

	public ReqQryMarketOrderData() {
		super(18);
	}

	@Override
	public short countFTDCContentLength() {
		short fTDCContentLength = 0;

		return fTDCContentLength;
	}

	public ReqQryMarketOrderDataField getReqQryMarketOrderDataField() {
		return reqQryMarketOrderDataField;
	}

	public void setReqQryMarketOrderDataField(ReqQryMarketOrderDataField reqQryMarketOrderDataField) {
		this.reqQryMarketOrderDataField = reqQryMarketOrderDataField;
		// Adds the field's length plus 8, and one field, per call, without removing what an
		// earlier call added.
		addFTDCContentLength(this.reqQryMarketOrderDataField.getFieldLength() + 8);
		addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		reqQryMarketOrderDataField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		reqQryMarketOrderDataField.decode(in);
	}

	@Override
	public int getMode() {
		return 1;
	}
	
	@Override
	public String toString() {
		return "ReqQryMarketOrderData [" + super.toString() + ", " + reqQryMarketOrderDataField.toString() + "]";
	}
}
