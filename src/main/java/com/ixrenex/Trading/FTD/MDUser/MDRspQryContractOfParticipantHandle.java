/*
 * Handles the reply to a query for all user contracts under a participant by appending each
 * contract field in the reply to the shared AuctionContractsModel instance and then logging the
 * reply.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupContractField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQryContractOfParticipant;
import com.ixrenex.TradingClient.Auction.View.Model.AuctionContractsModel;

import java.util.ArrayList;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 查询交易商下所有用户合同信息 响应
 */
public class MDRspQryContractOfParticipantHandle implements MDPackageHandlerInf {
    final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * 报文处理
     *
     * @param session
     * @param ap
     */
    public void handleMDPackage(IoSession session, AbstractPackage ap) {
        RspQryContractOfParticipant rspAP = (RspQryContractOfParticipant) ap;

        ArrayList<AuctionGroupContractField> contractFields = rspAP.getContractFields();
        // Fields are added one at a time in list order, so the model receives them in the order
        // the reply carries them; an empty list adds nothing and the reply is still logged.
        for (int i = 0; i < contractFields.size(); i++) {
            AuctionContractsModel.getInstance().addContractField(contractFields.get(i));
        }

        logger.info("处理：" + rspAP.toString());
    }

}
