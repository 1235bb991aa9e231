package com.ixrenex.Trading.FTD.Packages.Encoder.Broadcast.Auction;

import com.ixrenex.Trading.FTD.Packages.Encoder.AbstractPackageEncoder;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionDynamicQuote;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * AuctionDynamicQuote writes its own body; the base class allocates, flips and sends the buffer.
 */
public class AuctionDynamicQuoteEncoder<T extends AuctionDynamicQuote> extends AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}

}
