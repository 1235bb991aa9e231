/*
 * Adds every contract field in an auction group contract packet to the shared contracts model, in
 * packet order, then logs the packet.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupContractField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupContract;
import com.ixrenex.TradingClient.Auction.View.Model.AuctionContractsModel;

import java.util.ArrayList;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 竞价交易合同直报处理器
 */
public class MDAuctionGroupContractHandle implements MDPackageHandlerInf {

	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {

		AuctionGroupContract gcAP = (AuctionGroupContract) ap;
		ArrayList<AuctionGroupContractField> contractFields =  gcAP.getContractFields();
		// An empty contract list adds nothing, but the packet is still logged.
		for (int i = 0; i < contractFields.size(); i++) {

			AuctionContractsModel.getInstance().addContractField(contractFields.get(i));

		}

		logger.info("处理：" + gcAP.toString());

	}

}
