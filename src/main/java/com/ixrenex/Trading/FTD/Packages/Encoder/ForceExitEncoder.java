/*
 * Mina encoder for ForceExit packages: the base class manages the buffer, and the package writes
 * its body into it.
 */
package com.ixrenex.Trading.FTD.Packages.Encoder;

import com.ixrenex.Trading.FTD.Packages.None.ForceExit;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ForceExitEncoder<T extends ForceExit> extends AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}

}
