/*
 * Passes the trade field of an invitation match trade broadcast to the shared invitation quote
 * model, through the same modify method the match data change handler uses.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchTrade;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationQuoteModel;

import org.apache.mina.core.session.IoSession;

/**
 * 点报交易配对数据交易明细处理器
 */
public class MDInvitationMatchTradeHandler implements MDPackageHandlerInf {

	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {

		InvitationMatchTrade imt =(InvitationMatchTrade) ap;

		InvitationQuoteModel.getInstance().modifyInvitationMatchData(imt.getMatchTradeField());

	}

}
