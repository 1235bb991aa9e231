/*
 * Turns an inbound buffer into an InvitationTradeReturning package; the constructor hands 16448 to
 * the base decoder.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Private.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Private.Invitation.InvitationTradeReturning;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class InvitationTradeReturningDecoder extends AbstractPackageDecoder {

	public InvitationTradeReturningDecoder() {
		super(16448);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		InvitationTradeReturning invitationTradeReturning = new InvitationTradeReturning();
		// A fresh package is made for every call, so decoded state is not shared between messages;
		// the session goes unused.
		invitationTradeReturning.decodeBody(in);
		return invitationTradeReturning;
	}

}
