/*
 * Builds a RspUserPasswordUpdate, imported from the Dialog package rather than None, and lets it
 * decode its own body from the buffer.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.RspUserPasswordUpdate;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspUserPasswordUpdate packages.
 */
public class RspUserPasswordUpdateDecoder extends AbstractPackageDecoder {

	public RspUserPasswordUpdateDecoder() {
		// 12312 is 0x3018, one above RspUserLogoutDecoder's 12311.
		super(12312);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspUserPasswordUpdate rspUserPasswordUpdate = new RspUserPasswordUpdate();
		rspUserPasswordUpdate.decodeBody(in);

		return rspUserPasswordUpdate;
	}

}
