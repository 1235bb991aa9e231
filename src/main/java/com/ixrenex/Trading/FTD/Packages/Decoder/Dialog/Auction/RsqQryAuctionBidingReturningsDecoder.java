/*
 * Builds a RsqQryAuctionBidingReturnings from each body by delegating the parsing to that package;
 * this decoder stores nothing and ignores the session argument.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Auction;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RsqQryAuctionBidingReturnings;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RsqQryAuctionBidingReturnings packages.
 */
public class RsqQryAuctionBidingReturningsDecoder extends AbstractPackageDecoder {

	public RsqQryAuctionBidingReturningsDecoder() {
		// 16480 is 0x4060, one below the account query decoder's 16481 (0x4061).
		super(16480);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RsqQryAuctionBidingReturnings rsqQryAuctionBidingReturnings = new RsqQryAuctionBidingReturnings();
		rsqQryAuctionBidingReturnings.decodeBody(in);

		return rsqQryAuctionBidingReturnings;
	}

}
