/*
 * Creates a RspQryAuctionAccountOfParticipant and passes it the buffer; all byte handling lives in
 * that package's decodeBody, and the session goes unused.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Auction;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQryAuctionAccountOfParticipant;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspQryAuctionAccountOfParticipant packages.
 */
public class RspQryAuctionAccountOfParticipantDecoder extends AbstractPackageDecoder {

	public RspQryAuctionAccountOfParticipantDecoder() {
		// 16481 is 0x4061: 0x4000 is 16384, and 16481 - 16384 = 97 = 0x61.
		super(16481);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspQryAuctionAccountOfParticipant rspQryAuctionAccountOfParticipant = new RspQryAuctionAccountOfParticipant();
		rspQryAuctionAccountOfParticipant.decodeBody(in);

		return rspQryAuctionAccountOfParticipant;
	}

}
