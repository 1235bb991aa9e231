/*
 * Maps frames with transaction id 6 to ReqQryOrder requests; the request's own decodeBody consumes
 * the body bytes.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqQryOrder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqQryOrderDecoder extends AbstractPackageDecoder {

	public ReqQryOrderDecoder() {
		super(6);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ReqQryOrder reqQryOrder = new ReqQryOrder();
		reqQryOrder.decodeBody(in);
	
		return reqQryOrder;
	}

}
