/*
 * Single callback a factory stores per package name, receiving the session and the decoded
 * package.
 */
package com.ixrenex.Trading.FTD.PackageHandler_1;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.session.IoSession;

public interface PackageHandlerIfc {
	public void handlePackage(IoSession session, AbstractPackage packet);
}
