/*
 * Claims frames with transaction id 1 and has a Dialog Error package parse their body.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ErrorDecoder extends AbstractPackageDecoder {

	public ErrorDecoder() {
		super(1);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		// The name is fully qualified because a bare Error would resolve to java.lang.Error.
		com.ixrenex.Trading.FTD.Packages.Dialog.Error error = new com.ixrenex.Trading.FTD.Packages.Dialog.Error();
		error.decodeBody(in);
	
		return error;
	}

}
