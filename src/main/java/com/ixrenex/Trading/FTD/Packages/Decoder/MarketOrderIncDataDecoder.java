/*
 * Decodes frames carrying transaction id 0x2001 into MarketOrderIncData packages that read their
 * own body fields from the buffer.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.MarketOrderIncData;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class MarketOrderIncDataDecoder extends AbstractPackageDecoder {

	public MarketOrderIncDataDecoder() {
		super(0x2001);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		MarketOrderIncData marketOrderIncData = new MarketOrderIncData();
		// The buffer position after this call is wherever the package's parse leaves it.
		marketOrderIncData.decodeBody(in);
	
		return marketOrderIncData;
	}

}
