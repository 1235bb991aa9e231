/*
 * Turns frames with transaction id 11 into ReqQryMarket requests, delegating body parsing to the
 * request object.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqQryMarket;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqQryMarketDecoder extends AbstractPackageDecoder {

	public ReqQryMarketDecoder() {
		// The base decodable matches this value against the header's id.
		super(11);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ReqQryMarket reqQryMarket = new ReqQryMarket();
		reqQryMarket.decodeBody(in);
	
		return reqQryMarket;
	}

}
