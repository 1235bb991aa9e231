/*
 * Produces a ReqQryDeposit for every frame whose header transaction id is 8; the package itself
 * reads the body from the buffer.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqQryDeposit;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqQryDepositDecoder extends AbstractPackageDecoder {

	public ReqQryDepositDecoder() {
		super(8);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ReqQryDeposit reqQryDeposit = new ReqQryDeposit();
		reqQryDeposit.decodeBody(in);
	
		return reqQryDeposit;
	}

}
