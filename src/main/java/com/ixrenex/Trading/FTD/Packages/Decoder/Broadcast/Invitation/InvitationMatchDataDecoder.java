/*
 * The object built is InvitationMatchDataPkg: a new one per call, filled by its own decodeBody
 * from the buffer and returned without using the session.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataPkg;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds InvitationMatchDataPkg packages.
 */
public class InvitationMatchDataDecoder extends AbstractPackageDecoder {

	public InvitationMatchDataDecoder() {
		// 0x4036 is 16438 in decimal, one below the change decoder's 0x4037.
		super(0x4036);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		InvitationMatchDataPkg invitationMatchDataPkg = new InvitationMatchDataPkg();
		invitationMatchDataPkg.decodeBody(in);

		return invitationMatchDataPkg;
	}

}
