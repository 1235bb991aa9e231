/*
 * Claims transaction id 0x2004 and returns a MarketMatchData per frame, delegating all body
 * parsing to that package.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.MarketMatchData;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class MarketMatchDataDecoder extends AbstractPackageDecoder {

	public MarketMatchDataDecoder() {
		// The base decodable compares this value against the header's id.
		super(0x2004);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		MarketMatchData marketMatchData = new MarketMatchData();
		marketMatchData.decodeBody(in);
	
		return marketMatchData;
	}
}
