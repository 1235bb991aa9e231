package com.ixrenex.Trading.FTD.Packages.Encoder.Broadcast.Auction;

import com.ixrenex.Trading.FTD.Packages.Encoder.AbstractPackageEncoder;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuoteSummarize;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * AuctionGroupQuoteSummarize writes its own body; the base class allocates, flips and sends the buffer.
 */
public class AuctionGroupQuoteSummarizeEncoder<T extends AuctionGroupQuoteSummarize> extends AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}

}
