/*
 * Produces a fresh InvitationMatchDataChg for each body and relies on its decodeBody to read the
 * fields, returning it as the decoded AbstractPackage without touching the session.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataChg;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds InvitationMatchDataChg packages.
 */
public class InvitationMatchDataChgDecoder extends AbstractPackageDecoder {

	public InvitationMatchDataChgDecoder() {
		// 0x4037, decimal 16439, is handed to AbstractPackageDecoder.
		super(0x4037);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		InvitationMatchDataChg invitationMatchDataChg = new InvitationMatchDataChg();
		invitationMatchDataChg.decodeBody(in);

		return invitationMatchDataChg;
	}

}
