/*
 * Maps frames with transaction id 9 to ReqQryPPosition requests, whose decodeBody parses the body
 * after the base class checks the header and length.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqQryPPosition;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqQryPPositionDecoder extends AbstractPackageDecoder {

	public ReqQryPPositionDecoder() {
		super(9);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ReqQryPPosition reqQryPPosition = new ReqQryPPosition();
		reqQryPPosition.decodeBody(in);
	
		return reqQryPPosition;
	}

}
