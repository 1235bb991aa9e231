/*
 * Handles frames tagged with transaction id 0x2007, producing an InstrumentChangeNotify that
 * decodes the body itself. The base class handles the header check and the wait for the full
 * length.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.InstrumentChangeNotify;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class InstrumentChangeNotifyDecoder extends AbstractPackageDecoder {

	public InstrumentChangeNotifyDecoder() {
		super(0x2007);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		InstrumentChangeNotify instrumentChangeNotify = new InstrumentChangeNotify();
		instrumentChangeNotify.decodeBody(in);
	
		return instrumentChangeNotify;
	}

}
