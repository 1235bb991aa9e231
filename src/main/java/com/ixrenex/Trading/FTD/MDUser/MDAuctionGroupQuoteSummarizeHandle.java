/*
 * Attaches each summary field of a quote summary packet to the group consign model named by the
 * field's trimmed table ID. When the manager has no model under that ID, an empty one is created
 * and registered first.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupQuoteSummarizeFiled;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuoteSummarize;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModel;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModelManager;

import java.util.ArrayList;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 报价信息概览报文
 */
public class MDAuctionGroupQuoteSummarizeHandle implements MDPackageHandlerInf  {

	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {

		AuctionGroupQuoteSummarize gqs = (AuctionGroupQuoteSummarize) ap;

		ArrayList<AuctionGroupQuoteSummarizeFiled> summarizeFileds = gqs.getGroupQuoteSummarizeFileds();

		GroupConsignsModelManager manager = GroupConsignsModelManager.getInstance();

		for (int i = 0; i < summarizeFileds.size(); i++) {

			AuctionGroupQuoteSummarizeFiled field = summarizeFileds.get(i);
			String tableID = field.getTableID().trim();
			GroupConsignsModel gcm = manager.getGroupConsignsModel(tableID);
			// Only a new model is passed to addGroupConsignsModel; a model that was found is left
			// as it is.
			if (gcm == null) {
				gcm = new GroupConsignsModel();
				gcm.setTableID(tableID);
				manager.addGroupConsignsModel(gcm);
			}

			// Fetches the model from the manager again instead of using gcm, so the summary goes
			// to whatever the manager holds under that key after registration.
			manager.getGroupConsignsModel(tableID).setSummarize(field);
		}

		logger.info("处理：" + gqs.toString());


	}

}
