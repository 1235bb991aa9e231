/*
 * Holds a title and message so an error dialog can be requested from any thread: show queues the
 * object on the SWT display, and run opens the dialog there.
 */
package com.ixrenex.TradingClient.Util;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class MessageDlg implements Runnable  {
	
	String title=new String();
	String messageToShow=new String();
	int type;
	
	
	
	public MessageDlg(int type,String title,String msg) {
		this.type=type;
		this.messageToShow=msg;
		this.title=title;

	}

	@Override
	public void run() {
		// Only type 1 opens a dialog; any other type makes run do nothing.
		switch (type) {
		case 1:
			MessageDialog.openError(Display.getDefault().getActiveShell(), this.title, messageToShow);
			
			break;
		}
		
	}
	public void show(){
		Display diaplay = Display.getDefault();
		diaplay.asyncExec(this);
	}

}
