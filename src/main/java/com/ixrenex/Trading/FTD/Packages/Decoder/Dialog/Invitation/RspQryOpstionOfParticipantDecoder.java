/*
 * Builds a RspQryOpstionOfParticipant for each incoming body and lets it consume the buffer,
 * returning it as the decoded package; the session is ignored.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryOpstionOfParticipant;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspQryOpstionOfParticipant packages.
 */
public class RspQryOpstionOfParticipantDecoder extends AbstractPackageDecoder {

	public RspQryOpstionOfParticipantDecoder() {
		// 16416 is 0x4020, the lowest of the invitation query identifiers given in decimal.
		super(16416);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspQryOpstionOfParticipant rspQryOpstionOfParticipant = new RspQryOpstionOfParticipant();
		rspQryOpstionOfParticipant.decodeBody(in);

		return rspQryOpstionOfParticipant;
	}

}
