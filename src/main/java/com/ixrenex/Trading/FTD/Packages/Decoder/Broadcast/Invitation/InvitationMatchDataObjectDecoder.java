/*
 * Wraps InvitationMatchDataObject decoding: a new package is made, its decodeBody reads from the
 * current buffer position, and the filled package is returned; nothing is cached between calls.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataObject;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds InvitationMatchDataObject packages.
 */
public class InvitationMatchDataObjectDecoder extends AbstractPackageDecoder {

	public InvitationMatchDataObjectDecoder() {
		// 0x4038, or 16440, goes to the base class constructor.
		super(0x4038);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		InvitationMatchDataObject invitationMatchDataObject = new InvitationMatchDataObject();
		invitationMatchDataObject.decodeBody(in);

		return invitationMatchDataObject;
	}

}
