/*
 * Adds each match data field of an invitation match data packet to the shared invitation quote
 * model, in order, then logs the packet.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataPkg;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationQuoteModel;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 点报匹配数据订阅处理器
 */
public class MDInvitationMatchDataHandler implements MDPackageHandlerInf {

	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {

		InvitationMatchDataPkg imd = (InvitationMatchDataPkg) ap;

		// The loop bound comes from getFieldCount rather than the list size, so the count and the
		// list length must agree.
		for (int i = 0; i < imd.getFieldCount(); i++) {

			InvitationQuoteModel.getInstance().addInvitationMatchDataField((InvitationMatchDataField)imd.getMatchDataFields().get(i));

		}
		logger.info("已处理：" + imd.toString());

	}

}
