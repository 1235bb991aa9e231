/*
 * Maps frames with transaction id 13 to ReqQryMarketStatus requests that read their body from the
 * buffer once the base class has matched the header.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqQryMarketStatus;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqQryMarketStatusDecoder extends AbstractPackageDecoder {

	public ReqQryMarketStatusDecoder() {
		super(13);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ReqQryMarketStatus reqQryMarketStatus = new ReqQryMarketStatus();
		reqQryMarketStatus.decodeBody(in);
	
		return reqQryMarketStatus;
	}

}
