/*
 * Takes the auction account field from a participant account query reply, passes it to the shared
 * auction account model's setter, and logs the reply text.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionAccountField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQryAuctionAccountOfParticipant;
import com.ixrenex.TradingClient.Auction.View.Model.AuctionAccountModel;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 竞价交易资金账户信息回复
 */
public class MDRspQryAccountOfParticipantHandle implements MDPackageHandlerInf {

	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {

		RspQryAuctionAccountOfParticipant rspAP = (RspQryAuctionAccountOfParticipant)ap;
		AuctionAccountField field = rspAP.getAuctionAccountField();
		AuctionAccountModel.getInstance().setAccountField(field);
		logger.info("处理：" + rspAP.toString());

	}

}
