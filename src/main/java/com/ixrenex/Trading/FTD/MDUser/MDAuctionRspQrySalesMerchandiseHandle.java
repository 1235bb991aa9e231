/*
 * Handles the reply to a sales merchandise query by passing its whole list of auction merchandise
 * fields to the shared merchandise model in one setter call, then logs the reply.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQrySalesMerchandise;
import com.ixrenex.TradingClient.Auction.View.Model.AuctionMerchandiseModel;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 竞价交易标的货物的回复包处理器
 */
public class MDAuctionRspQrySalesMerchandiseHandle implements MDPackageHandlerInf {

	final Logger logger = LoggerFactory.getLogger(this.getClass());
	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {

		RspQrySalesMerchandise merchandise = (RspQrySalesMerchandise) ap;
		AuctionMerchandiseModel.getInstance().setMerchandiseFields(merchandise.getAuctionSalesMerchandiseFields());
		logger.info("处理：" + merchandise.toString());


	}

}
