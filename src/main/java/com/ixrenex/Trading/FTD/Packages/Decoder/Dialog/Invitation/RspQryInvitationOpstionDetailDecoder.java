/*
 * Returns a freshly decoded RspQryInvitationOpstionDetail: the package is made here and reads its
 * body itself, so this class holds no per-message state.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Decoder.AbstractPackageDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryInvitationOpstionDetail;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Builds RspQryInvitationOpstionDetail packages.
 */
public class RspQryInvitationOpstionDetailDecoder extends AbstractPackageDecoder {

	public RspQryInvitationOpstionDetailDecoder() {
		// 16467 is 0x4053, since 16467 minus 16384 (0x4000) is 83, or 0x53.
		super(16467);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		RspQryInvitationOpstionDetail rspQryInvitationOpstionDetail = new RspQryInvitationOpstionDetail();
		rspQryInvitationOpstionDetail.decodeBody(in);

		return rspQryInvitationOpstionDetail;
	}

}
