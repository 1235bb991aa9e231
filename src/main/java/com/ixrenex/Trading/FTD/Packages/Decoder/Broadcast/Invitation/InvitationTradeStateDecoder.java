/*
 * Decodes an InvitationTradeState body by building a new package and delegating to its decodeBody;
 * the session parameter is unused and the result is returned as an AbstractPackage.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationTradeState;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds InvitationTradeState packages.
 */
public class InvitationTradeStateDecoder extends AbstractPackageDecoder {

	public InvitationTradeStateDecoder() {
		// 0x4048 equals 16456 in decimal.
		super(0x4048);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		InvitationTradeState invitationTradeState = new InvitationTradeState();
		invitationTradeState.decodeBody(in);

		return invitationTradeState;
	}

}
