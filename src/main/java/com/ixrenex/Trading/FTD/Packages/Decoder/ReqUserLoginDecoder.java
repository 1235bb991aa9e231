/*
 * Reads a ReqUserLogin body into a new package via its own decodeBody, without using the session.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogin;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds ReqUserLogin packages.
 */
public class ReqUserLoginDecoder extends AbstractPackageDecoder {

	public ReqUserLoginDecoder() {
		// 22 is 0x16; RspUserLoginDecoder uses 12310, which is 0x3016.
		super(22);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ReqUserLogin reqUserLogin = new ReqUserLogin();
		reqUserLogin.decodeBody(in);

		return reqUserLogin;
	}

}
