/*
 * Decodes an AuctionGroupQuoteSummarize body into a newly built package; parsing lives in the
 * package, and the decoder adds nothing but the identifier and the object creation.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Auction;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuoteSummarize;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds AuctionGroupQuoteSummarize packages.
 */
public class AuctionGroupQuoteSummarizeDecoder extends AbstractPackageDecoder {

	public AuctionGroupQuoteSummarizeDecoder() {
		// 0x4034 is 16436; it sits between the group quote decoder's 0x4035 and the dynamic quote
		// decoder's 0x4033.
		super(0x4034);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		AuctionGroupQuoteSummarize auctionGroupQuoteSummarize = new AuctionGroupQuoteSummarize();
		auctionGroupQuoteSummarize.decodeBody(in);

		return auctionGroupQuoteSummarize;
	}

}
