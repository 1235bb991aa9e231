/*
 * Decodes an inbound buffer into a new AuctionBidingReturning package, passing 16441 to the base
 * decoder when constructed.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Private.Auction;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Private.Auction.AuctionBidingReturning;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class AuctionBidingReturningDecoder extends AbstractPackageDecoder {

	public AuctionBidingReturningDecoder() {
		super(16441);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		AuctionBidingReturning auctionBidingReturning = new AuctionBidingReturning();
		// The session is not used; the new package reads its body straight from the buffer.
		auctionBidingReturning.decodeBody(in);
		return auctionBidingReturning;
	}

}
