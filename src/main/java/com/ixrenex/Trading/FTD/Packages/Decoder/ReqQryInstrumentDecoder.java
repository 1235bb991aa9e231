/*
 * Claims transaction id 5 and turns each matching frame into a ReqQryInstrument that parses its
 * body from the buffer passed in.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqQryInstrument;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqQryInstrumentDecoder extends AbstractPackageDecoder {

	public ReqQryInstrumentDecoder() {
		super(5);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ReqQryInstrument reqQryInstrument = new ReqQryInstrument();
		reqQryInstrument.decodeBody(in);
	
		return reqQryInstrument;
	}

}
