/*
 * Sends or receives an AuctionQryAuthernticationField wrapped in the package head. The field
 * starts as a fresh instance that the head does not count; setQryAuthernticationField adds its
 * length and a field count, and encodeBody writes the head and then the field. decodeBody reads
 * them back in that same order into the held field.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionQryAuthernticationField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryAuthentication extends AbstractPackage {
	private final int model = 1;
	AuctionQryAuthernticationField qryAuthernticationField = new AuctionQryAuthernticationField();
	
	public ReqQryAuthentication(byte chainNumber, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		// Head values are stored as passed; the default field is not added to them.
		super(16457, chainNumber, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}

	public ReqQryAuthentication() {
		super(16457);
	}

	public AuctionQryAuthernticationField getQryAuthernticationField() {
		return qryAuthernticationField;
	}

	public void setQryAuthernticationField(
			AuctionQryAuthernticationField qryAuthernticationField) {
		this.qryAuthernticationField = qryAuthernticationField;
		// Grows the head's totals by the field's length plus 8 and by one field on each call, even
		// when it replaces an earlier field.
		this.addFTDCContentLength(this.qryAuthernticationField
				.getFieldLength() + 8);
		this.addFieldCount(1);
	}

	@Override
	public short countFTDCContentLength() {
		// TODO 计算FTDContenheLength
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		this.qryAuthernticationField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		// The head must be read before the field so the buffer is positioned at the field's start.
		this.qryAuthernticationField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		return "ReqQryAuthentication [" + super.toString()
				+ ", " + qryAuthernticationField.toString() + "]";
	}
}
