/*
 * Mina encoder for ReqQryMarketMatchData packages: the base class sizes, flips and sends the
 * buffer, and the package writes its own body.
 */
package com.ixrenex.Trading.FTD.Packages.Encoder;

import com.ixrenex.Trading.FTD.Packages.Dialog.ReqQryMarketMatchData;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqQryMarketMatchDataEncoder<T extends ReqQryMarketMatchData>
		extends AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}

}
