/*
 * Applies a live auction quote broadcast to the group consign model it belongs to, found by a key
 * built from the field's mode, group and sales IDs. Quotes for a group with no model are logged
 * and dropped.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupDynamicQuoteField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionDynamicQuote;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModelManager;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 竞价交易实时报价
 */
public class MDAuctionDynamicQuoteHandle implements MDPackageHandlerInf {

	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {

		AuctionDynamicQuote dqAP = (AuctionDynamicQuote) ap;
		AuctionGroupDynamicQuoteField field = dqAP.getDynamicQuoteField();
		// Key is the trimmed mode, group and sales IDs joined by underscores, e.g. "M1", "G2",
		// "S3" give "M1_G2_S3"; it must match the table ID the group quote handlers give the
		// model.
		String groupID = field.getModeID().trim() + "_"+
				field.getGroupID().trim() + "_"+ field.getSalesID().trim();
		// No model is created here, so a quote for a group whose model has not been built yet is
		// lost.
		if (GroupConsignsModelManager.getInstance().getGroupConsignsModel(groupID) == null) {
			logger.warn("未找到分组模型：" + groupID);
			return;
		}
		GroupConsignsModelManager.getInstance().getGroupConsignsModel(groupID).modifyByDynamicQuote(field);
		logger.info("处理：" + dqAP.toString());

	}

}
