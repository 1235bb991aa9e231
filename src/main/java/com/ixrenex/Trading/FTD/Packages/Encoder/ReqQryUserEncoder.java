/*
 * Mina encoder for ReqQryUser packages: the base class manages the buffer, and the package
 * serializes its body into it.
 */
package com.ixrenex.Trading.FTD.Packages.Encoder;

import com.ixrenex.Trading.FTD.Packages.Dialog.ReqQryUser;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqQryUserEncoder<T extends ReqQryUser> extends
		AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}

}
