/*
 * Decodes frames whose header transaction id is 0 into a ConnRandom, letting the package parse its
 * own body.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.None.ConnRandom;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ConnRandomDecoder extends AbstractPackageDecoder {

	public ConnRandomDecoder() {
		// This is the same id that the base class's no-arg constructor would leave.
		super(0);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ConnRandom connRandom = new ConnRandom();
		connRandom.decodeBody(in);
		
		return connRandom;
	}
}
