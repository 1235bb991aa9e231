/*
 * Copies every invitation instrument carried by a query response into the single shared
 * UserTraderAPI instance, then logs the response at info level.
 */
package com.ixrenex.Trading.FTD.Trader.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationInstrumentField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryInvitationInstrument;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerInf;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RspQryInvitationInstrumentHandler implements TraderPackageHandlerInf {
	
	final Logger logger = LoggerFactory.getLogger(this.getClass());	

	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		RspQryInvitationInstrument rsp=(RspQryInvitationInstrument)ap;
		UserTraderAPI userTraderAPI=UserTraderAPI.getUniqueInstanceOf_UserTraderAPI();
		
		// The loop bound comes from getFieldCount(), not from the list's size, so the two must
		// agree. A count larger than the list throws IndexOutOfBoundsException, and a smaller one
		// leaves trailing instruments uncopied.
		for(int i=0;i<rsp.getFieldCount();i++){
			userTraderAPI.addInvitationInstrument((InvitationInstrumentField)rsp.getInstrumentFields().get(i));
		}
		logger.info("已处理："+rsp.toString());
		
	}

}
