/*
 * Routes each consign record of an auction group quote packet to the group consign model for its
 * mode, group and sales codes. When the manager has no model under that key, an empty one is
 * created and registered first.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupConsignField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuote;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModel;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModelManager;

import java.util.ArrayList;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 竞价组报价报文
 */
public class MDAuctionGroupQuoteHandle implements MDPackageHandlerInf {

	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {

		AuctionGroupQuote gqAP = (AuctionGroupQuote) ap;
		ArrayList<AuctionGroupConsignField> consignFields = gqAP.getConsignFields();
		GroupConsignsModelManager manager = GroupConsignsModelManager.getInstance();

		for (int i = 0; i < consignFields.size(); i++) {

			String modeID = consignFields.get(i).getPATTERN_CODE().trim();
			String groupID = consignFields.get(i).getGROUP_CODE().trim();
			String saleID = consignFields.get(i).getSALES_CODE().trim();
			// Same underscore key the dynamic quote handler builds, e.g. codes " A ", "B", "C"
			// become "A_B_C" after trimming.
			String tableID = modeID + "_" + groupID + "_" + saleID;
			GroupConsignsModel  gcm =  manager.getGroupConsignsModel(tableID);
			if(gcm == null){
				gcm = new GroupConsignsModel();
			}
			// The table ID is set and the model is passed to addGroupConsignsModel for every
			// record, whether it was found or newly created.
			gcm.setTableID(tableID);
			gcm.addQuoteRecord(consignFields.get(i));
			manager.addGroupConsignsModel(gcm);

		}

		logger.info("处理：" + gqAP.toString());

	}

}
