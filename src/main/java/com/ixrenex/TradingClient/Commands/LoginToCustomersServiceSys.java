/*
 * Handles a command that shows the customer service view in the active workbench page. It then
 * toggles zoom on the active part, so the view fills the window or goes back to normal size. The
 * handler is always enabled and returns null as its result.
 */
package com.ixrenex.TradingClient.Commands;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class LoginToCustomersServiceSys implements IHandler {

	public LoginToCustomersServiceSys() {
	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IWorkbench workbench = PlatformUI.getWorkbench();
		IWorkbenchPage iwPage = workbench.getActiveWorkbenchWindow()
				.getActivePage();
			try {
				// The id matches CustomerServiceView.ID. A PartInitException from creating the
				// view is only printed, and the zoom step still runs.
				iwPage.showView("com.ixrenex.TradingClient.Dialog.CustomerServiceView");
			} catch (PartInitException e) {
				e.printStackTrace();
			}
			if (iwPage != null) {
				IWorkbenchPartReference partRef = iwPage
						.getActivePartReference();
				iwPage.toggleZoom(partRef);
			}
		return null;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {

	}

}
