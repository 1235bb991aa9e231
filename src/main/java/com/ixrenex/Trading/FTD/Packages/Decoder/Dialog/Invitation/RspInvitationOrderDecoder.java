/*
 * Decodes a RspInvitationOrder by creating a new instance and letting its decodeBody read the
 * buffer, then returns it unchanged; the session is not used.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspInvitationOrder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspInvitationOrder packages.
 */
public class RspInvitationOrderDecoder extends AbstractPackageDecoder {

	public RspInvitationOrderDecoder() {
		// 0x4025 is 16421; the neighbouring invitation decoders give their identifiers in decimal
		// instead.
		super(0x4025);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspInvitationOrder rspInvitationOrder = new RspInvitationOrder();
		rspInvitationOrder.decodeBody(in);

		return rspInvitationOrder;
	}

}
