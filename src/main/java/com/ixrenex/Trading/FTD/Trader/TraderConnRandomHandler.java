/*
 * Casts the package to ConnRandom and passes the random integer from its field to the
 * UserTraderAPI singleton through setConnRandom; the session is not read.
 */
package com.ixrenex.Trading.FTD.Trader;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.None.ConnRandom;

import org.apache.mina.core.session.IoSession;

public class TraderConnRandomHandler implements TraderPackageHandlerInf{

	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		ConnRandom connRandom = (ConnRandom)ap;
		UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().setConnRandom(connRandom.getConnRandomFiled().getRandomInt());
	}

}
