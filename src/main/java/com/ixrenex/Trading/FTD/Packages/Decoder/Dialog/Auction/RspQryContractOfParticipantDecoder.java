/*
 * Reads a RspQryContractOfParticipant body by constructing the package and delegating to its
 * decodeBody, returning that same object; nothing persists in the decoder between calls.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Auction;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQryContractOfParticipant;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspQryContractOfParticipant packages.
 */
public class RspQryContractOfParticipantDecoder extends AbstractPackageDecoder {

	public RspQryContractOfParticipantDecoder() {
		// 16389 is 0x4005 in hex.
		super(16389);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspQryContractOfParticipant rspQryContractOfParticipant = new RspQryContractOfParticipant();
		rspQryContractOfParticipant.decodeBody(in);

		return rspQryContractOfParticipant;
	}

}
