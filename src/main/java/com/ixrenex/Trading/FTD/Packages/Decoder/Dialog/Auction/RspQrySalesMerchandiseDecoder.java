/*
 * Turns each body into a fresh RspQrySalesMerchandise, whose own decodeBody decides how much of
 * the buffer is consumed; the session is not read.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Auction;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQrySalesMerchandise;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspQrySalesMerchandise packages.
 */
public class RspQrySalesMerchandiseDecoder extends AbstractPackageDecoder {

	public RspQrySalesMerchandiseDecoder() {
		// 16391 is 0x4007, two above the contract query decoder's 16389 (0x4005).
		super(16391);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspQrySalesMerchandise rspQrySalesMerchandise = new RspQrySalesMerchandise();
		rspQrySalesMerchandise.decodeBody(in);

		return rspQrySalesMerchandise;
	}

}
