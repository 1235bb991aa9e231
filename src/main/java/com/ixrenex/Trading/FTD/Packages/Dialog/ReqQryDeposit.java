/*
 * Represents a deposit query package holding one ReqQryDepositField, passing 8 to the base
 * package. The field follows the head on the wire in both encode and decode.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryDepositField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryDeposit extends AbstractPackage {

	@SuppressWarnings("unused")
	private final int model = 1;
	
	ReqQryDepositField reqQryDepositField = new ReqQryDepositField();


	public ReqQryDeposit(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount, short ftdcContentLength) {
		super(8, chain, sequenceSeries, sequenceNumber, fieldCount, ftdcContentLength);
	}

	public ReqQryDeposit() {
		super(8);
	}

	@Override
	public short countFTDCContentLength() {
		short fTDCContentLength = 0;

		return fTDCContentLength;
	}

	public ReqQryDepositField getReqQryDepositField() {
		return reqQryDepositField;
	}

	public void setReqQryDepositField(ReqQryDepositField reqQryDepositField) {
		this.reqQryDepositField = reqQryDepositField;
		// Length plus 8, and one field, are added on every call, so replacing the field adds its
		// size on top of the old one.
		addFTDCContentLength(this.reqQryDepositField.getFieldLength() + 8);
		addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		reqQryDepositField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		// Decodes into the field instance already held, after the head has been read.
		reqQryDepositField.decode(in);
	}

	@Override
	public int getMode() {
		return 1;
	}
	
	@Override
	public String toString() {
		return "ReqQryDeposit [" + super.toString() + ", " + reqQryDepositField.toString() + "]";
	}
}
