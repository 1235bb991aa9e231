/*
 * Handles the auction authentication query response by copying its trimmed sales code, trimmed
 * otypecode and participant ID into the MDUserAPI singleton, where they are kept for later auction
 * submission packages, and then logs the response.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionAuthenticationField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQryAuthentication;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 竞买确认请求（日发） 响应
 */
public class MDRspQryAuthenticationHandle implements MDPackageHandlerInf {
    final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * 报文处理
     */
    public void handleMDPackage(IoSession session, AbstractPackage ap) {
        RspQryAuthentication rsp = (RspQryAuthentication) ap;
        AuctionAuthenticationField field = rsp.getAuthenticationField();
        // 保存竞买确认字段（用于竞买申报包）
        MDUserAPI.getUniqueInstanceOf_MDUserAPI().setSales_code(field.getSales_code().trim());
        MDUserAPI.getUniqueInstanceOf_MDUserAPI().setOtypecode(field.getOtypecode().trim());
        // The participant ID is stored as received, without the trim applied to the two codes
        // above.
        MDUserAPI.getUniqueInstanceOf_MDUserAPI().setAuctionParticipantID(field.getParticipantID());

        logger.info("处理：" + rsp.toString());
    }

}
