package com.ixrenex.Trading.FTD.Packages.Encoder.Broadcast.Auction;

import com.ixrenex.Trading.FTD.Packages.Encoder.AbstractPackageEncoder;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuote;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * AuctionGroupQuote writes its own body; the base class allocates, flips and sends the buffer.
 */
public class AuctionGroupQuoteEncoder<T extends AuctionGroupQuote> extends AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}

}
