/*
 * Claims frames with transaction id 0x4003 and turns each into a DepthMarketData that reads its
 * own body from the buffer.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.DepthMarketData;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class DepthMarketDataDecoder extends AbstractPackageDecoder {

	public DepthMarketDataDecoder() {
		super(0x4003);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		// Each frame gets a fresh package object, and nothing is reused between frames.
		DepthMarketData depthMarketData = new DepthMarketData();
		depthMarketData.decodeBody(in);
	
		return depthMarketData;
	}

}
