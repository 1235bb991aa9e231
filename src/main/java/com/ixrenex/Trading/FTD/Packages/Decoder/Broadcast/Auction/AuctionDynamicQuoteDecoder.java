/*
 * Reads one AuctionDynamicQuote body from the buffer by creating a new package and letting its own
 * decodeBody consume the bytes; the session is not used.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Auction;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionDynamicQuote;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds AuctionDynamicQuote packages.
 */
public class AuctionDynamicQuoteDecoder extends AbstractPackageDecoder {

	public AuctionDynamicQuoteDecoder() {
		// 0x4033 is 16435 in decimal; it goes to AbstractPackageDecoder.
		super(0x4033);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		AuctionDynamicQuote auctionDynamicQuote = new AuctionDynamicQuote();
		auctionDynamicQuote.decodeBody(in);

		return auctionDynamicQuote;
	}

}
