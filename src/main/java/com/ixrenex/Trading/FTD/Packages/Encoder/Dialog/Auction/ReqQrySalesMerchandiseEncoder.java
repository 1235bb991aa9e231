package com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Auction;

import com.ixrenex.Trading.FTD.Packages.Encoder.AbstractPackageEncoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQrySalesMerchandise;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * ReqQrySalesMerchandise writes its own body; the base class allocates, flips and sends the buffer.
 */
public class ReqQrySalesMerchandiseEncoder<T extends ReqQrySalesMerchandise> extends AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}

}
