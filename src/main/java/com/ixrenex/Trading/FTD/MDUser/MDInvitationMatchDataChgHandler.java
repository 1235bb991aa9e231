/*
 * Passes the change field of an invitation match data change broadcast to the shared invitation
 * quote model's modify method, which also receives trade fields from the match trade handler.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataChg;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationQuoteModel;

import org.apache.mina.core.session.IoSession;

/**
 * 点报交易配对数据变更报文处理器
 */
public class MDInvitationMatchDataChgHandler implements MDPackageHandlerInf {

	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {

		InvitationMatchDataChg imdChg = (InvitationMatchDataChg)ap;
		InvitationQuoteModel.getInstance().modifyInvitationMatchData(imdChg.getMatchDataChgField());

	}

}
