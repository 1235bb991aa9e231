package com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Packages.Encoder.AbstractPackageEncoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryInvitatioinInstrument;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * ReqQryInvitatioinInstrument writes its own body; the base class allocates, flips and sends the buffer.
 */
public class ReqQryInvitatioinInstrumentEncoder<T extends ReqQryInvitatioinInstrument> extends AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}

}
