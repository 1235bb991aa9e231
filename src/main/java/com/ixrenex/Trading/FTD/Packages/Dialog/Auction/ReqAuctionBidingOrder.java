/*
 * Wraps one AuctionBidingOrderField in an AbstractPackage so it can be written to or read from a
 * MINA IoBuffer. The head's field count and content length are built up only by the setter, so a
 * caller sets the field first and then encodes. Decoding reads the head, then fills whichever
 * field instance the package holds at that time.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionBidingOrderField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqAuctionBidingOrder extends AbstractPackage {
	private final int model = 1;
	AuctionBidingOrderField auctionBidingOrderField = new AuctionBidingOrderField();

	/**
	 * Used when the head values are already known; they go to AbstractPackage as given and are not
	 * worked out from the field.
	 */
	public ReqAuctionBidingOrder(byte chainNumber, short sequenceSeries, int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(16386, chainNumber, sequenceSeries, sequenceNumber, fieldCount, fTDCContentLength);
	}

	public ReqAuctionBidingOrder() {
		super(16386);
	}

	@Override
	public short countFTDCContentLength() {
		// TODO 计算FTDContenheLength
		return 0;
	}


	public AuctionBidingOrderField getAuctionBidingOrderField() {
		return auctionBidingOrderField;
	}

	public void setAuctionBidingOrderField(
			AuctionBidingOrderField auctionBidingOrderField) {
		this.auctionBidingOrderField = auctionBidingOrderField;
		// Each call adds the field's length plus 8 and one more field, so setting the field twice
		// counts it twice.
		this.addFTDCContentLength(this.auctionBidingOrderField.getFieldLength() + 8);
		this.addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		// Head first and the field right after, the same order decodeBody reads them back.
		this.auctionBidingOrderField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		this.auctionBidingOrderField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		return "ReqAuctionBidingOrder [" + super.toString() + ", "
				+ auctionBidingOrderField.toString() + "]";
	}
}
