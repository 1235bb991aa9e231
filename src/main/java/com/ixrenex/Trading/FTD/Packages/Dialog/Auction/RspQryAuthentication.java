/*
 * Response package with message code 0x4050 carrying one AuctionAuthenticationField.
 * setAuthenticationField stores the field and raises the head's field count and content length.
 * encodeBody writes the head and then the field, and decodeBody reads them back in the same order
 * into the held instance. getMode reports dialog mode 1.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionAuthenticationField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class RspQryAuthentication extends AbstractPackage {
	// 对话模式
	private final int model = 1;
	// 报文参数
	AuctionAuthenticationField authenticationField = new AuctionAuthenticationField();

	// 报文编号 0x4050
	public RspQryAuthentication(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount,
			short fTDCContentLength) {
		// 16464 is 0x4050; the remaining head values are passed through as given.
		super(16464, chain, sequenceSeries,
				sequenceNumber, fieldCount, fTDCContentLength);
	}
	public RspQryAuthentication() {
		super(16464);
	}

	/**
	 * 用途: Gets the value of the authenticationField property.
	 * @return authenticationField
	 */
	public AuctionAuthenticationField getAuthenticationField() {
		return authenticationField;
	}
	/**
	 * 用途: Sets the value of the authenticationField property.
	 * @param authenticationField
	 */
	public void setAuthenticationField(
			AuctionAuthenticationField authenticationField) {
		this.authenticationField = authenticationField;
		// Each call adds the field length plus 8 and one field. The field created at construction
		// is uncounted until this runs.
		addFTDCContentLength(authenticationField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public short countFTDCContentLength() {
		// Returns 0, so the content length comes only from setter additions.
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#encodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		// The head must precede the field for decodeBody's reading order.
		authenticationField.encode(out);
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#decodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// Exactly one field is read into the existing object, whatever count the head holds.
		authenticationField.decode(in);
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
		builder.append("RspQryAuthentication [").append(super.toString())
				.append(", ").append(authenticationField.toString())
				.append("]");
		return builder.toString();
	}

}
