package com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Auction;

import com.ixrenex.Trading.FTD.Packages.Encoder.AbstractPackageEncoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQryAuctionBidingReturnings;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * ReqQryAuctionBidingReturnings writes its own body; the base class allocates, flips and sends the buffer.
 */
public class ReqQryAuctionBidingReturningsEncoder<T extends ReqQryAuctionBidingReturnings> extends AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}

}
