/*
 * Stores the random integer carried by a connection random packet on the shared market data user
 * API instance; nothing is logged.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.None.ConnRandom;

import org.apache.mina.core.session.IoSession;

 /**
 * 随机报文序列号返回处理器
 */
public class MDConnRandomHandler implements MDPackageHandlerInf {

	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {
		ConnRandom connRandom = (ConnRandom) ap;
		MDUserAPI.getUniqueInstanceOf_MDUserAPI().setConnRandom(connRandom.getConnRandomFiled().getRandomInt());

	}

}
