/*
 * Builds a new ReqUserLogout for each body and lets it decode itself; no state is held here.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogout;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds ReqUserLogout packages.
 */
public class ReqUserLogoutDecoder extends AbstractPackageDecoder {

	public ReqUserLogoutDecoder() {
		// 23 is 0x17, one above ReqUserLoginDecoder's 22.
		super(23);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ReqUserLogout reqUserLogout = new ReqUserLogout();
		reqUserLogout.decodeBody(in);

		return reqUserLogout;
	}

}
