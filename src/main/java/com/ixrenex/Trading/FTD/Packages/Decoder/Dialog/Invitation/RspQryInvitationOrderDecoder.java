/*
 * Produces a new RspQryInvitationOrder per body and delegates parsing to its decodeBody, returning
 * the same object it filled; the session goes unused.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryInvitationOrder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspQryInvitationOrder packages.
 */
public class RspQryInvitationOrderDecoder extends AbstractPackageDecoder {

	public RspQryInvitationOrderDecoder() {
		// 16455 is 0x4047, one below InvitationTradeStateDecoder's 0x4048.
		super(16455);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspQryInvitationOrder rspQryInvitationOrder = new RspQryInvitationOrder();
		rspQryInvitationOrder.decodeBody(in);

		return rspQryInvitationOrder;
	}

}
