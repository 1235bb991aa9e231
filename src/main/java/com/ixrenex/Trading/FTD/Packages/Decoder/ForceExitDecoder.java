/*
 * Matches frames whose transaction id is 0x1005 and returns a ForceExit package filled by its own
 * decodeBody.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.None.ForceExit;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ForceExitDecoder extends AbstractPackageDecoder {

	public ForceExitDecoder() {
		// The base decodable compares this id with the id in the header.
		super(0x1005);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ForceExit forceExit = new ForceExit();
		forceExit.decodeBody(in);
		
		return forceExit;
	}

}
