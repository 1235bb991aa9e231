/*
 * Handles transaction id 2, returning a ReqQryMarketMatchData that decodes the body. Id matching
 * and the wait for the body length happen in the base class.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqQryMarketMatchData;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqQryMarketMatchDataDecoder extends AbstractPackageDecoder {

	public ReqQryMarketMatchDataDecoder() {
		super(2);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ReqQryMarketMatchData reqQryMarketMatchData = new ReqQryMarketMatchData();
		reqQryMarketMatchData.decodeBody(in);
	
		return reqQryMarketMatchData;
	}

}
