/*
 * Decodes a RspUserLogin body by creating the package and delegating to its decodeBody; the
 * session is unused.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogin;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspUserLogin packages.
 */
public class RspUserLoginDecoder extends AbstractPackageDecoder {

	public RspUserLoginDecoder() {
		// 12310 is 0x3016, which is ReqUserLoginDecoder's 22 (0x16) plus 0x3000.
		super(12310);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspUserLogin rspUserLogin = new RspUserLogin();
		rspUserLogin.decodeBody(in);

		return rspUserLogin;
	}

}
