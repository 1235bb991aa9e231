/*
 * Request package with message code 0x4012 holding one AuctionQrySalesMerchandiseField.
 * setSalesMerchandiseField stores the field and raises the head's field count and content length.
 * encodeBody writes the head and then the field, and decodeBody reads them in that order into the
 * field already held. getMode returns dialog mode 1.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionQrySalesMerchandiseField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQrySalesMerchandise extends AbstractPackage {
	// 对话模式
	private final int model = 1;
	// 报文参数
	AuctionQrySalesMerchandiseField salesMerchandiseField = new AuctionQrySalesMerchandiseField();

	// 报文编号 0x4012
	public ReqQrySalesMerchandise(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount,
			short fTDCContentLength) {
		// 16402 is 0x4012; the other head values are forwarded unchanged.
		super(16402, chain, sequenceSeries,
				sequenceNumber, fieldCount, fTDCContentLength);
	}

	public ReqQrySalesMerchandise() {
		super(16402);
	}
	/**
	 * 用途: Gets the value of the salesMerchandiseField property.
	 * @return salesMerchandiseField
	 */
	public AuctionQrySalesMerchandiseField getSalesMerchandiseField() {
		return salesMerchandiseField;
	}

	/**
	 * 用途: Sets the value of the salesMerchandiseField property.
	 * @param salesMerchandiseField
	 *             Type:    AuctionQrySalesMerchandiseField
	 */
	public void setSalesMerchandiseField(AuctionQrySalesMerchandiseField salesMerchandiseField) {
		this.salesMerchandiseField = salesMerchandiseField;
		// Adds field length + 8 and one field per call; for example, one field of length 100
		// raises the content length by 108.
		addFTDCContentLength(salesMerchandiseField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public short countFTDCContentLength() {
		// Returns 0, leaving the content length to the setter's running total.
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#encodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		// The head is encoded before the field, matching the order decodeBody expects.
		salesMerchandiseField.encode(out);

	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#decodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// Overwrites the held field in place; exactly one field is read.
		salesMerchandiseField.decode(in);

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
		// The result holds the head text, then the field text.
		builder.append("ReqQrySalesMerchandise [").append(super.toString())
				.append(", ").append(salesMerchandiseField.toString())
				.append("]");
		return builder.toString();
	}
	
}
