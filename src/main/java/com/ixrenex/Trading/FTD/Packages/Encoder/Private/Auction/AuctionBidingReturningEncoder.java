/*
 * Encodes the body of an auction bid reply by passing the output buffer to the package's own
 * encodeBody, so the byte layout is defined there; the session is ignored.
 */
package com.ixrenex.Trading.FTD.Packages.Encoder.Private.Auction;

import com.ixrenex.Trading.FTD.Packages.Encoder.AbstractPackageEncoder;
import com.ixrenex.Trading.FTD.Packages.Private.Auction.AuctionBidingReturning;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * 叫价应答
 */
public class AuctionBidingReturningEncoder<T extends AuctionBidingReturning> extends AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}
}
