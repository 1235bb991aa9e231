/*
 * Contract the manager uses for sessions: init, then start to connect, stop to release, plus two
 * ways to send packages.
 */
package com.ixrenex.Trading.FTD.net.Client;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

public interface ClientSessionInf {
	public void init();
	
	public boolean start(String serverIP, String serverPort);
	
	public void stop();
	
	public void restart();
	
	public void sendFTDPackage(int tssType,AbstractPackage ap);
	
	public void sendFTDPackage(AbstractPackage sendPackage);
}
