/*
 * Builds an RspInvitationWithdraw from an inbound buffer, with 16449 passed to the base decoder at
 * construction.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Private.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Private.Invitation.RspInvitationWithdraw;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class RspInvitationWithdrawDecoder extends AbstractPackageDecoder {

	public RspInvitationWithdrawDecoder() {
		super(16449);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspInvitationWithdraw rspInvitationWithdraw = new RspInvitationWithdraw();
		// Each call decodes into a new instance, leaves the session untouched, and returns the
		// instance typed as the base package.
		rspInvitationWithdraw.decodeBody(in);
		return rspInvitationWithdraw;
	}

}
