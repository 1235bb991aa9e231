/*
 * Starts the client in a fixed order: configuration is loaded first, then the communication
 * manager's inint runs, and only then are the display and workbench created. The workbench's
 * return code chooses between restart and normal exit. The local store and the display are closed
 * in finally, however the workbench ends.
 */
package com.ixrenex.TradingClient;

import com.ixrenex.Trading.FTD.net.Client.ClientCommunicationManager;
import com.ixrenex.TradingClient.IMDB.ClientIMDBManager;
import com.ixrenex.TradingCore.Configuration.ConfigsManager;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * The client's application: reads client.conf and starts the reconnect thread, runs the workbench,
 * then closes the local store.
 */
public class Application implements IApplication {

	public Object start(IApplicationContext context) throws Exception {
		ConfigsManager.getUniqueInstanceOf_ConfigsManager().loadConfigs();
		ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager().inint();
		Display display = PlatformUI.createDisplay();
		try {
			int returnCode = PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
			// Only RETURN_RESTART maps to a restart; every other code exits normally.
			return returnCode == PlatformUI.RETURN_RESTART ? IApplication.EXIT_RESTART : IApplication.EXIT_OK;
		} finally {
			// The store is closed before the display is disposed, and this also runs when the
			// workbench throws.
			ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().close();
			display.dispose();
		}
	}

	public void stop() {
		// With no workbench running, stop does nothing; otherwise it closes the workbench on the
		// UI thread via syncExec, skipping the close if the display is already disposed.
		if (!PlatformUI.isWorkbenchRunning())
			return;
		final IWorkbench workbench = PlatformUI.getWorkbench();
		final Display display = workbench.getDisplay();
		display.syncExec(new Runnable() {
			public void run() {
				if (!display.isDisposed())
					workbench.close();
			}
		});
	}
}
