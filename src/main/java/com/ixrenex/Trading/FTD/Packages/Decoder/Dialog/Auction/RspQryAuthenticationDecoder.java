/*
 * Returns a new RspQryAuthentication after letting it decode itself from the buffer; no session
 * data is read or stored, and each call gets its own object.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Auction;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQryAuthentication;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspQryAuthentication packages.
 */
public class RspQryAuthenticationDecoder extends AbstractPackageDecoder {

	public RspQryAuthenticationDecoder() {
		// 16464 is 0x4050, since 16464 - 16384 = 80 = 0x50.
		super(16464);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspQryAuthentication rspQryAuthentication = new RspQryAuthentication();
		rspQryAuthentication.decodeBody(in);

		return rspQryAuthentication;
	}

}
