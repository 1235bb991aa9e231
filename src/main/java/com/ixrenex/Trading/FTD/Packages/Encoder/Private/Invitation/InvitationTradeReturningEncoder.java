/*
 * Encodes the body of an invitation trade reply by passing the output buffer to the package's own
 * encodeBody, so the byte layout is defined there; the session is ignored.
 */
package com.ixrenex.Trading.FTD.Packages.Encoder.Private.Invitation;

import com.ixrenex.Trading.FTD.Packages.Encoder.AbstractPackageEncoder;
import com.ixrenex.Trading.FTD.Packages.Private.Invitation.InvitationTradeReturning;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * 询价应答
 */
public class InvitationTradeReturningEncoder<T extends InvitationTradeReturning> extends AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}

}
