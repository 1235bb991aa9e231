/*
 * Takes the merchandise parameter fields from a sales merchandise query reply, passes them to the
 * AuctionMerchandiseModel singleton, then logs the reply.
 */
package com.ixrenex.Trading.FTD.Trader;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionMercParametersField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQrySalesMerchandise;
import com.ixrenex.TradingClient.Auction.View.Model.AuctionMerchandiseModel;

import java.util.ArrayList;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RsqQrySalesMerchandiseHandler implements TraderPackageHandlerInf {
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		RspQrySalesMerchandise rsp = (RspQrySalesMerchandise) ap;
		ArrayList<AuctionMercParametersField> fields = rsp
				.getAuctionSalesMerchandiseFields();
		// The handler passes the whole list in one call, unfiltered and unchanged; what the model
		// does with it is up to setMerchandiseFields.
		AuctionMerchandiseModel.getInstance().setMerchandiseFields(fields);

		logger.info("处理商品参数查询响应：" + rsp.toString());
	}
}
