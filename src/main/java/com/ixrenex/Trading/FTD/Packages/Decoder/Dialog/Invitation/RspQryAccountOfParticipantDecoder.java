/*
 * Creates a RspQryAccountOfParticipant for every body and hands it the buffer to fill itself; the
 * returned package is the only output, and the session is untouched.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryAccountOfParticipant;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspQryAccountOfParticipant packages.
 */
public class RspQryAccountOfParticipantDecoder extends AbstractPackageDecoder {

	public RspQryAccountOfParticipantDecoder() {
		// 16419 is 0x4023, two below RspInvitationOrderDecoder's 0x4025.
		super(16419);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspQryAccountOfParticipant rspQryAccountOfParticipant = new RspQryAccountOfParticipant();
		rspQryAccountOfParticipant.decodeBody(in);

		return rspQryAccountOfParticipant;
	}

}
