/*
 * Packs one AuctionQryConsignOfClientField into a request after the package head and unpacks it
 * again from an IoBuffer. Only setAuctionQryConsignOfClientField updates the head's content length
 * and field count, so it must run before encodeBody for the head to describe the body. decodeBody
 * reads the head, then decodes into the held field instance without checking the head's count.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionQryConsignOfClientField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryConsignOfClient extends AbstractPackage {

	private final int model = 1;
	AuctionQryConsignOfClientField auctionQryConsignOfClientField = new AuctionQryConsignOfClientField();
	
	public ReqQryConsignOfClient(byte chainNumber, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		// The caller supplies every head value; they are kept as given rather than derived from
		// the field.
		super(16407, chainNumber, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}

	public ReqQryConsignOfClient() {
		super(16407);
	}

	public AuctionQryConsignOfClientField getAuctionQryConsignOfClientField() {
		return auctionQryConsignOfClientField;
	}

	public void setAuctionQryConsignOfClientField(
			AuctionQryConsignOfClientField auctionQryConsignOfClientField) {
		this.auctionQryConsignOfClientField = auctionQryConsignOfClientField;
		// Each call adds the field's length plus 8 and one field, so repeated calls keep raising
		// the totals.
		this.addFTDCContentLength(this.auctionQryConsignOfClientField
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
		this.auctionQryConsignOfClientField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		// Always reads exactly one field after the head, whatever field count the head reports.
		this.auctionQryConsignOfClientField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		return "ReqQryConsignOfClient [" + super.toString()
				+ ", " + auctionQryConsignOfClientField.toString() + "]";
	}
}
