/*
 * Claims transaction id 0x2002 and yields a MarketMatchIncData per frame; the header match and
 * full-length wait come from the base class.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.MarketMatchIncData;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class MarketMatchIncDataDecoder extends AbstractPackageDecoder {

	public MarketMatchIncDataDecoder() {
		super(0x2002);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		MarketMatchIncData marketMatchIncData = new MarketMatchIncData();
		// Body parsing, and therefore how far the buffer advances, belongs to the package.
		marketMatchIncData.decodeBody(in);
	
		return marketMatchIncData;
	}
}
