/*
 * Builds a ParticipantBulletin for each frame whose transaction id is 0x1002, leaving body parsing
 * to the package and framing to the base class.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Private.ParticipantBulletin;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ParticipantBulletinDecoder extends AbstractPackageDecoder {

	public ParticipantBulletinDecoder() {
		super(0x1002);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ParticipantBulletin participantBulletin = new ParticipantBulletin();
		participantBulletin.decodeBody(in);
		
		return participantBulletin;
	}
}
