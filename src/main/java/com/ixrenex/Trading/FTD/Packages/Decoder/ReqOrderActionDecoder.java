/*
 * Decodes frames with transaction id 4 into ReqOrderAction requests, letting the request parse its
 * own body after the base class has matched the header.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqOrderAction;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqOrderActionDecoder extends AbstractPackageDecoder {

	public ReqOrderActionDecoder() {
		super(4);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ReqOrderAction reqOrderAction = new ReqOrderAction();
		reqOrderAction.decodeBody(in);
	
		return reqOrderAction;
	}

}
