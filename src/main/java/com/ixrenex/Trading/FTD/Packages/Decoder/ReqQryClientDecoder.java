/*
 * Produces a ReqQryClient for each frame with transaction id 12, once the base class has matched
 * the header and seen the full body length.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqQryClient;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqQryClientDecoder extends AbstractPackageDecoder {

	public ReqQryClientDecoder() {
		super(12);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ReqQryClient reqQryClient = new ReqQryClient();
		reqQryClient.decodeBody(in);
	
		return reqQryClient;
	}

}
