/*
 * Decodes a RspQryMiddleMarketPrice body into a newly created package that reads its own fields
 * from the buffer; nothing is kept between messages.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryMiddleMarketPrice;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspQryMiddleMarketPrice packages.
 */
public class RspQryMiddleMarketPriceDecoder extends AbstractPackageDecoder {

	public RspQryMiddleMarketPriceDecoder() {
		// 16470 is 0x4056 in hex, as 16470 - 16384 = 86 = 0x56.
		super(16470);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspQryMiddleMarketPrice rspQryMiddleMarketPrice = new RspQryMiddleMarketPrice();
		rspQryMiddleMarketPrice.decodeBody(in);

		return rspQryMiddleMarketPrice;
	}

}
