/*
 * Handles transaction id 18 and yields a ReqQryMarketOrderData per frame. The package parses the
 * body and the base class handles the header and length checks.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqQryMarketOrderData;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqQryMarketOrderDataDecoder extends AbstractPackageDecoder {

	public ReqQryMarketOrderDataDecoder() {
		super(18);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ReqQryMarketOrderData reqQryMarketOrderData = new ReqQryMarketOrderData();
		reqQryMarketOrderData.decodeBody(in);
	
		return reqQryMarketOrderData;
	}

}
