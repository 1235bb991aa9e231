/*
 * Mina encoder for ConnRandom packages: the base class sizes, flips and sends the buffer, while
 * the package writes its own bytes.
 */
package com.ixrenex.Trading.FTD.Packages.Encoder;

import com.ixrenex.Trading.FTD.Packages.None.ConnRandom;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ConnRandomEncoder<T extends ConnRandom> extends
		AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer buf) {
		pack.encodeBody(buf);
	}

}
