/*
 * Builds a new AuctionGroupContract for every body and lets that package parse the buffer itself,
 * so this class adds no state and ignores the session.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Auction;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupContract;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds AuctionGroupContract packages.
 */
public class AuctionGroupContractDecoder extends AbstractPackageDecoder {

	public AuctionGroupContractDecoder() {
		// 0x4032, or 16434, is passed to the base decoder, one below AuctionDynamicQuoteDecoder's
		// 0x4033.
		super(0x4032);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		AuctionGroupContract auctionGroupContract = new AuctionGroupContract();
		auctionGroupContract.decodeBody(in);

		return auctionGroupContract;
	}

}
