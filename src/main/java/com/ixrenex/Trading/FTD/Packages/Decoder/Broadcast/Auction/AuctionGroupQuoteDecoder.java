/*
 * Creates an AuctionGroupQuote and hands it the buffer, so how many bytes are consumed depends
 * entirely on that package's decodeBody; the session plays no part.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Auction;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuote;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds AuctionGroupQuote packages.
 */
public class AuctionGroupQuoteDecoder extends AbstractPackageDecoder {

	public AuctionGroupQuoteDecoder() {
		// 0x4035 equals 16437 in decimal and is given to the base decoder.
		super(0x4035);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		AuctionGroupQuote auctionGroupQuote = new AuctionGroupQuote();
		auctionGroupQuote.decodeBody(in);

		return auctionGroupQuote;
	}

}
