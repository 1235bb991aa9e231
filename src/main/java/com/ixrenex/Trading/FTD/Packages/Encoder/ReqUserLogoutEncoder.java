/*
 * Mina encoder for ReqUserLogout packages: the base class allocates and sends the buffer, and the
 * package serializes its body into it.
 */
package com.ixrenex.Trading.FTD.Packages.Encoder;

import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogout;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqUserLogoutEncoder<T extends ReqUserLogout> extends
		AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}

}
