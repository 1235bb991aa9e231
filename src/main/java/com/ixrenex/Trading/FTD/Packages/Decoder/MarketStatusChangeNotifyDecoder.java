/*
 * Accepts frames with transaction id 0x2005 and emits a MarketStatusChangeNotify, whose decodeBody
 * consumes the body. The base class decides when the frame is complete.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.MarketStatusChangeNotify;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class MarketStatusChangeNotifyDecoder extends AbstractPackageDecoder {
	public MarketStatusChangeNotifyDecoder() {
		super(0x2005);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		MarketStatusChangeNotify marketStatusChangeNotify = new MarketStatusChangeNotify();
		marketStatusChangeNotify.decodeBody(in);
	
		return marketStatusChangeNotify;
	}
}
