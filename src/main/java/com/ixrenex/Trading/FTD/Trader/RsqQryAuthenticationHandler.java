/*
 * Stores the authorization query reply on the UserTraderAPI singleton: the auction participant id,
 * the sales code and the operator type, each trimmed first.
 */
package com.ixrenex.Trading.FTD.Trader;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionAuthenticationField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQryAuthentication;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RsqQryAuthenticationHandler implements TraderPackageHandlerInf {
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		RspQryAuthentication rsp = (RspQryAuthentication) ap;
		AuctionAuthenticationField field = rsp.getAuthenticationField();
		// The three setters run in sequence with no checks, so a null value in the field throws at
		// its trim and the values after it are not set.
		UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().setAuctionParticipant(
				field.getParticipantID().trim());
		UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().setAuctionSale_code(
				field.getSales_code().trim());
		UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().setOperatorType(
				field.getOtypecode().trim());

		logger.info("处理授权查询响应：" + rsp.toString());
	}
}
