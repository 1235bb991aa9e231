package com.ixrenex.Trading.FTD.Packages.Encoder.Broadcast.Invitation;

import com.ixrenex.Trading.FTD.Packages.Encoder.AbstractPackageEncoder;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataChg;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * InvitationMatchDataChg writes its own body; the base class allocates, flips and sends the buffer.
 */
public class InvitationMatchDataChgEncoder<T extends InvitationMatchDataChg> extends AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}

}
