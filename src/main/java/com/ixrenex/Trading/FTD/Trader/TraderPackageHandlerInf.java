/*
 * Callback implemented by each trader package handler, which receives the MINA session and the
 * decoded package.
 */
package com.ixrenex.Trading.FTD.Trader;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.session.IoSession;

public interface TraderPackageHandlerInf {
	void handleTraderPackage(IoSession session, AbstractPackage ap);
}
