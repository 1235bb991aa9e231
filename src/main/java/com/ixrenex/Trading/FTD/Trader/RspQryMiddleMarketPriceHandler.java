/*
 * Takes a middle market price reply and copies its currency and middle price into two singletons,
 * the invitation quote model and the invitation objects model, then logs the field.
 */
package com.ixrenex.Trading.FTD.Trader;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMiddleMarketPriceField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryMiddleMarketPrice;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationObjectsModel;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationQuoteModel;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RspQryMiddleMarketPriceHandler implements TraderPackageHandlerInf {
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		RspQryMiddleMarketPrice rsp = (RspQryMiddleMarketPrice) ap;
		InvitationMiddleMarketPriceField field = rsp.getMarketPriceField();
		InvitationQuoteModel quoteModel = InvitationQuoteModel.getInstance();
		// The currency is trimmed before it is stored in either model. If the currency is null,
		// this line throws before either model is updated.
		quoteModel.setCurrency(field.getCurrency().trim());
		quoteModel.setUSDPrice(field.getMiddlePrice());

		InvitationObjectsModel objectModel = InvitationObjectsModel
				.getInstance();
		// The objects model gets the same trimmed currency and middle price as the quote model, so
		// the two hold matching values after this handler runs.
		objectModel.setCurrency(field.getCurrency().trim());
		objectModel.setUSDPrice(field.getMiddlePrice());

		logger.info("美元参考价：" + field.toString());
	}
}
