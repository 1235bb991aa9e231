/*
 * Logs each invitation-order response it receives at info level and does nothing else with it.
 */
package com.ixrenex.Trading.FTD.Trader.Invitation;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspInvitationOrder;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerInf;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RspInvitationOrderHandler implements TraderPackageHandlerInf { 
	
	final Logger logger = LoggerFactory.getLogger(this.getClass());	

	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		
		// The cast assumes the dispatcher routes only RspInvitationOrder packages here; any other
		// package type throws ClassCastException.
		RspInvitationOrder rspIO=(RspInvitationOrder)ap;
		
		logger.info("待处理："+rspIO.toString());
		
	}

}
