/*
 * Copies the trade state from an invitation trade state notice onto the shared trader API
 * instance, then logs the notice.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationTradeState;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 点报交易状态返回处理器（通知）
 */
public class MDInvitationTradeStateHandler implements MDPackageHandlerInf {

	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {

		InvitationTradeState its = (InvitationTradeState) ap;
		UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().setInvitationTradeState(its.getStatusField().getTradeState());
		logger.info("已处理：" + its.toString());
	}

}
