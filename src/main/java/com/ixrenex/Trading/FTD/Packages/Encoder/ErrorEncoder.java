/*
 * Mina encoder for Error packages, named fully to avoid clashing with java.lang.Error; the package
 * writes its own body bytes.
 */
package com.ixrenex.Trading.FTD.Packages.Encoder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ErrorEncoder<T extends com.ixrenex.Trading.FTD.Packages.Dialog.Error> extends AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}

}
