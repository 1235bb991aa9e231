/*
 * Builds a RspAuctionBidingOrder for each body and lets it parse the buffer; the decoder adds no
 * fields of its own, so nothing carries over between messages.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Auction;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspAuctionBidingOrder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspAuctionBidingOrder packages.
 */
public class RspAuctionBidingOrderDecoder extends AbstractPackageDecoder {

	public RspAuctionBidingOrderDecoder() {
		// 16401 is 0x4011, written in decimal unlike the broadcast decoders' hex values.
		super(16401);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspAuctionBidingOrder rspAuctionBidingOrder = new RspAuctionBidingOrder();
		rspAuctionBidingOrder.decodeBody(in);

		return rspAuctionBidingOrder;
	}

}
