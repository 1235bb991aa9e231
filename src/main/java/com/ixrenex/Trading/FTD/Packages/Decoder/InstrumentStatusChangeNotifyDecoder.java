/*
 * Handles frames with transaction id 0x2006 by creating an InstrumentStatusChangeNotify and
 * letting it parse the body. Matching and waiting for the full body happen in the base class.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.InstrumentStatusChangeNotify;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class InstrumentStatusChangeNotifyDecoder extends AbstractPackageDecoder {

	public InstrumentStatusChangeNotifyDecoder() {
		super(0x2006);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		InstrumentStatusChangeNotify instrumentStatusChangeNotify = new InstrumentStatusChangeNotify();
		instrumentStatusChangeNotify.decodeBody(in);
	
		return instrumentStatusChangeNotify;
	}

}
