/*
 * Creates a RspUserLogout per body and lets that package read the buffer, then returns it; the
 * session plays no part.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogout;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspUserLogout packages.
 */
public class RspUserLogoutDecoder extends AbstractPackageDecoder {

	public RspUserLogoutDecoder() {
		// 12311 is 0x3017, ReqUserLogoutDecoder's 23 (0x17) plus 0x3000.
		super(12311);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspUserLogout rspUserLogout = new RspUserLogout();
		rspUserLogout.decodeBody(in);

		return rspUserLogout;
	}

}
