/*
 * Encodes the body of an invitation withdrawal reply by passing the output buffer to the package's
 * own encodeBody, so the byte layout is defined there; the session is ignored.
 */
package com.ixrenex.Trading.FTD.Packages.Encoder.Private.Invitation;

import com.ixrenex.Trading.FTD.Packages.Encoder.AbstractPackageEncoder;
import com.ixrenex.Trading.FTD.Packages.Private.Invitation.RspInvitationWithdraw;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * 撤销询价应答
 */
public class RspInvitationWithdrawEncoder<T extends RspInvitationWithdraw> extends AbstractPackageEncoder<T> {

	@Override
	protected void encodeBody(IoSession session, T pack, IoBuffer out) {
		pack.encodeBody(out);
	}
}
