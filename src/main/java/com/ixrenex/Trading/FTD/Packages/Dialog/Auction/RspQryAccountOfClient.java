package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionAccountField;
import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * Dialog-mode response package 0x4009: an account field, then an optional error field.
 */
public class RspQryAccountOfClient extends AbstractPackage {
	// 对话模式
	private final int model = 1;
	// 报文参数
	AuctionAccountField auctionAccountField = new AuctionAccountField();
	// 非必输元素
	ErrorField errorField = null;

	// 报文编号 0x4009
	public RspQryAccountOfClient(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount,
			short fTDCContentLength) {
		// 16393 is 0x4009 in decimal.
		super(16393, chain, sequenceSeries,
				sequenceNumber, fieldCount, fTDCContentLength);
	}

	public RspQryAccountOfClient() {
		super(16393);
	}

	/**
	 * 用途: Gets the value of the auctionAccountField property.
	 * @return auctionAccountField
	 */
	public AuctionAccountField getAuctionAccountField() {
		return auctionAccountField;
	}

	/**
	 * 用途: Sets the value of the auctionAccountField property.
	 * @param auctionAccountField
	 */
	public void setAuctionAccountField(AuctionAccountField auctionAccountField) {
		this.auctionAccountField = auctionAccountField;
		// Adds the length plus 8, so an account field of length 100 adds 108 to the content
		// length.
		addFTDCContentLength(auctionAccountField.getFieldLength() + 8);
		addFieldCount(1);
	}


	/**
	 * 用途: Gets the value of the errorField property.
	 * @return errorField
	 */
	public ErrorField getErrorField() {
		return errorField;
	}

	/**
	 * 用途: Sets the value of the errorField property.
	 * @param errorField
	 */
	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		// With the account field already set, this raises the field count to 2, which is what
		// makes decodeBody read an error field. Counts only grow, so call it once.
		addFTDCContentLength(errorField.getFieldLength() + 8);
		addFieldCount(1);
	}

	/**
	 * Returns the same value as getMode.
	 */
	public int getModel() {
		return model;
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#countFTDCContentLength()
	 */
	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#encodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		auctionAccountField.encode(out);
		// When errorField is null, nothing follows the account field.
		if (errorField != null) {
			errorField.encode(out);
		}
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#decodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		auctionAccountField.decode(in);
		// More than one field means an error field follows the account field, and only one is ever
		// read.
		if (getFieldCount() > 1) {
			// A present error field is reused and overwritten.
			if (errorField == null) {
				errorField = new ErrorField();
			}
			errorField.decode(in);
		}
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
		String errorFieldString;
		if (errorField == null) {
			errorFieldString = new String("errorField [");
		} else {
			errorFieldString = errorField.toString();
		}
		StringBuilder builder = new StringBuilder();
		builder.append("RspQryAccountOfClient [").append(super.toString())
				.append(", ").append(auctionAccountField.toString())
				.append(", ").append(errorFieldString).append("]");
		return builder.toString();
	}

	
}
