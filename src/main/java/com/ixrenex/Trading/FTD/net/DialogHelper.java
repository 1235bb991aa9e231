/*
 * Pairs a dialog package with the session it must be written to, so that SenderThread can send it
 * later from DataFlow's send_queue.
 */
package com.ixrenex.Trading.FTD.net;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.session.IoSession;

class DialogHelper {

	IoSession session;
	
	AbstractPackage apAbstractPackage;
	
	public DialogHelper(IoSession session, AbstractPackage apAbstractPackage){
		this.session=session;
		this.apAbstractPackage=apAbstractPackage;
		
	}
	
	public IoSession getSession() {
		return session;
	}
	public void setSession(IoSession session) {
		this.session = session;
	}
	public AbstractPackage getApAbstractPackage() {
		return apAbstractPackage;
	}
	public void setApAbstractPackage(AbstractPackage apAbstractPackage) {
		this.apAbstractPackage = apAbstractPackage;
	}
	
	
}
