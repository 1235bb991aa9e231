/*
 * Creates a RspQryTradeOfParticipant, has it decode itself from the buffer and returns it; the
 * decoder adds no fields of its own and ignores the session.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryTradeOfParticipant;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspQryTradeOfParticipant packages.
 */
public class RspQryTradeOfParticipantDecoder extends AbstractPackageDecoder {

	public RspQryTradeOfParticipantDecoder() {
		// 16468 is 0x4054, one above the option detail decoder's 16467 (0x4053).
		super(16468);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspQryTradeOfParticipant rspQryTradeOfParticipant = new RspQryTradeOfParticipant();
		rspQryTradeOfParticipant.decodeBody(in);

		return rspQryTradeOfParticipant;
	}

}
