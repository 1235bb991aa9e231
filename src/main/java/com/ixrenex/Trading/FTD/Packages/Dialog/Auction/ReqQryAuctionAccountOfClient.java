/*
 * Builds or reads a request carrying one AuctionQryAccountOfClientField behind the standard
 * package head. The default field instance adds nothing to the head's counts; only
 * setQryAccountOfClientField raises the content length and field count that encodeBody then
 * writes. decodeBody reads the head before the field and decodes into the field object currently
 * held.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionQryAccountOfClientField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryAuctionAccountOfClient extends AbstractPackage{
	private final int model = 1;
	AuctionQryAccountOfClientField qryAccountOfClientField = new AuctionQryAccountOfClientField();
	
	public ReqQryAuctionAccountOfClient(byte chainNumber, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		// Takes the head values as given; the held field is left as the default instance and its
		// length is not added.
		super(16409, chainNumber, sequenceSeries,
				sequenceNumber, fieldCount, fTDCContentLength);
	}

	public ReqQryAuctionAccountOfClient() {
		super(16409);
	}
	

	public AuctionQryAccountOfClientField getQryAccountOfClientField() {
		return qryAccountOfClientField;
	}

	public void setQryAccountOfClientField(
			AuctionQryAccountOfClientField qryAccountOfClientField) {
		this.qryAccountOfClientField = qryAccountOfClientField;
		// Cumulative: the field's length plus 8 is added on every call, never reset, so call this
		// once per package.
		this.addFTDCContentLength(this.qryAccountOfClientField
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
		this.qryAccountOfClientField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		// Decodes into the held instance, so a field set earlier is overwritten in place.
		this.qryAccountOfClientField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		return "ReqQryAuctionAccountOfClient [" + super.toString()
				+ ", " + qryAccountOfClientField.toString() + "]";
	}

}
