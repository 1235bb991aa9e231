/*
 * Encodes and decodes a match data query package, a head plus one ReqQryMarketMatchDataField, with
 * 2 handed to the base package and getMode returning 1. Only the setter updates the head's field
 * count and content length; encode writes and decode reads the head, then the field.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryMarketMatchDataField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryMarketMatchData extends AbstractPackage {

	@SuppressWarnings("unused")
	private final int model = 1;
	
	/**
	 * 成交行情数据列表
	 */
	ReqQryMarketMatchDataField reqQryMarketMatchDataField = new ReqQryMarketMatchDataField();


	public ReqQryMarketMatchData(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount, short ftdcContentLength) {
		super(2, chain, sequenceSeries, sequenceNumber, fieldCount, ftdcContentLength);
	}

	public ReqQryMarketMatchData() {
		super(2);
	}

	@Override
	public short countFTDCContentLength() {
		short fTDCContentLength = 0;

		return fTDCContentLength;
	}

	public ReqQryMarketMatchDataField getReqQryMarketMatchDataField() {
		return reqQryMarketMatchDataField;
	}

	public void setReqQryMarketMatchDataField(ReqQryMarketMatchDataField reqQryMarketMatchDataField) {
		this.reqQryMarketMatchDataField = reqQryMarketMatchDataField;
		// With a field length of 20, one call adds 28 to the content length and 1 to the field
		// count; a second call adds them again.
		addFTDCContentLength(this.reqQryMarketMatchDataField.getFieldLength() + 8);
		addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		reqQryMarketMatchDataField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		reqQryMarketMatchDataField.decode(in);
	}

	@Override
	public int getMode() {
		return 1;
	}
	
	@Override
	public String toString() {
		return "ReqQryMarketMatchData [" + super.toString() + ", " + reqQryMarketMatchDataField.toString() + "]";
	}
}
