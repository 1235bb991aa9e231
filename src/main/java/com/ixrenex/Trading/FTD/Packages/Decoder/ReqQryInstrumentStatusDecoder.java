/*
 * Claims transaction id 14. Each matching frame becomes a ReqQryInstrumentStatus whose own
 * decodeBody reads the body after the base class waits for enough bytes.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqQryInstrumentStatus;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqQryInstrumentStatusDecoder extends AbstractPackageDecoder {

	public ReqQryInstrumentStatusDecoder() {
		super(14);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ReqQryInstrumentStatus reqQryInstrumentStatus = new ReqQryInstrumentStatus();
		reqQryInstrumentStatus.decodeBody(in);
	
		return reqQryInstrumentStatus;
	}

}
