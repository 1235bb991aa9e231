/*
 * Makes one InvitationMatchTrade per incoming body and lets that package read its own fields, so
 * field layout changes belong in the package class, not here.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchTrade;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds InvitationMatchTrade packages.
 */
public class InvitationMatchTradeDecoder extends AbstractPackageDecoder {

	public InvitationMatchTradeDecoder() {
		// 0x4043 is 16451 in decimal.
		super(0x4043);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		InvitationMatchTrade invitationMatchTrade = new InvitationMatchTrade();
		invitationMatchTrade.decodeBody(in);

		return invitationMatchTrade;
	}

}
