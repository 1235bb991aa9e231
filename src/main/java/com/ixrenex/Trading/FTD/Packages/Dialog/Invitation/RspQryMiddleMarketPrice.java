/*
 * Wraps exactly one middle-market-price field: encodeBody writes the head and then that field, and
 * decodeBody reads the head and then decodes into the field already held.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMiddleMarketPriceField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class RspQryMiddleMarketPrice extends AbstractPackage{

	private final int  model = 1;
	/**
	 * Starts as a fresh instance, so encode and decode work without a setter call; only
	 * setMarketPriceField adds to the field count and content length.
	 */
	private InvitationMiddleMarketPriceField marketPriceField = new InvitationMiddleMarketPriceField(); 
	
	public RspQryMiddleMarketPrice() {
		super(16470);
	}
	
	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		marketPriceField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		marketPriceField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	public InvitationMiddleMarketPriceField getMarketPriceField() {
		return marketPriceField;
	}

	public void setMarketPriceField(
			InvitationMiddleMarketPriceField marketPriceField) {
		this.marketPriceField = marketPriceField;
		this.addFieldCount(1);
		// Each call adds one field and its length plus 8 again, even though only the latest field
		// is kept.
		this.addFTDCContentLength(this.marketPriceField.getFieldLength() + 8);
	}

	@Override
	public String toString() {
		return "RspQryMiddleMarketPrice [" + super.toString() + "[marketPriceField="
				+ marketPriceField.toString() + "]";
	}

}
