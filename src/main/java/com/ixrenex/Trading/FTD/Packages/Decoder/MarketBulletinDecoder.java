/*
 * Turns frames with transaction id 0x2003 into MarketBulletin packages, each parsing its own body
 * once the base class has seen enough bytes.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.MarketBulletin;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class MarketBulletinDecoder extends AbstractPackageDecoder {

	public MarketBulletinDecoder() {
		super(0x2003);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		MarketBulletin marketBulletin = new MarketBulletin();
		marketBulletin.decodeBody(in);
	
		return marketBulletin;
	}
}
