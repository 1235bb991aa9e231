/*
 * Request package with message code 0x4013 carrying one AuctionQryGroupMerchandiseField. The field
 * exists from construction, but only setAuctionQryGroupMerchandiseField adds it to the head's
 * field count and content length. encodeBody emits the head and then the field, and decodeBody
 * reverses this into the existing field object. getMode reports dialog mode 1, and toString
 * combines the head and field descriptions.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionQryGroupMerchandiseField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryGroupMerchandise extends AbstractPackage{
	// 对话模式
	private final int model = 1;
	// 报文参数
	AuctionQryGroupMerchandiseField auctionQryGroupMerchandiseField = new AuctionQryGroupMerchandiseField();

	// 报文编号 0x4013
	public ReqQryGroupMerchandise(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount,
			short fTDCContentLength) {
		// 16403 is 0x4013; remaining arguments fill the head as supplied.
		super(16403, chain, sequenceSeries,
				sequenceNumber, fieldCount, fTDCContentLength);
	}

	public ReqQryGroupMerchandise() {
		super(16403);
	}

	/**
	 * 用途: Gets the value of the auctionQryGroupMerchandiseField property.
	 * @return AuctionQryGroupMerchandiseField
	 */
	public AuctionQryGroupMerchandiseField getAuctionQryGroupMerchandiseField() {
		return auctionQryGroupMerchandiseField;
	}

	/**
	 * 用途: Sets the value of the auctionQryGroupMerchandiseField property.
	 * @param auctionQryGroupMerchandiseField
	 */
	public void setAuctionQryGroupMerchandiseField(
			AuctionQryGroupMerchandiseField auctionQryGroupMerchandiseField) {
		this.auctionQryGroupMerchandiseField = auctionQryGroupMerchandiseField;
		// Adds the field length plus 8 and one to the field count. Repeated calls keep adding,
		// since the old field's contribution is never removed.
		addFTDCContentLength(auctionQryGroupMerchandiseField
				.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public short countFTDCContentLength() {
		// Returns 0 because the content length is tracked incrementally by the setter.
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#encodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		// The head precedes the field so the reader knows the counts before the body.
		auctionQryGroupMerchandiseField.encode(out);
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#decodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// Decodes one field into the held instance, ignoring how many fields the head announces.
		auctionQryGroupMerchandiseField.decode(in);

	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#getMode()
	 */
	@Override
	public int getMode() {
		return model;
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryGroupMerchandise [").append(super.toString())
				.append(", ").append(auctionQryGroupMerchandiseField.toString())
				.append("]");
		return builder.toString();
	}

}
