package com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Packages.Encoder.AbstractPackageEncoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqInvitationOrder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * ReqInvitationOrder writes its own body; the base class allocates, flips and sends the buffer.
 */
public class ReqInvitationOrderEncoder<T extends ReqInvitationOrder> extends AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}

}
