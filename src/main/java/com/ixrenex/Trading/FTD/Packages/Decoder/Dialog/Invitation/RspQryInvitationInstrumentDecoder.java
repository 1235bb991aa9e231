/*
 * Builds a RspQryInvitationInstrument, lets that package decode its own fields, and returns it;
 * the session is not consulted and no state is kept.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryInvitationInstrument;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspQryInvitationInstrument packages.
 */
public class RspQryInvitationInstrumentDecoder extends AbstractPackageDecoder {

	public RspQryInvitationInstrumentDecoder() {
		// 16418 is 0x4022, one below the account query decoder's 16419 (0x4023).
		super(16418);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspQryInvitationInstrument rspQryInvitationInstrument = new RspQryInvitationInstrument();
		rspQryInvitationInstrument.decodeBody(in);

		return rspQryInvitationInstrument;
	}

}
