/*
 * Runs the lock-screen command by opening a LockScreenDialog over the active shell and waiting
 * until it closes, which that dialog allows only through its password check. The handler is always
 * enabled and keeps no listeners.
 */
package com.ixrenex.TradingClient.Commands;

import com.ixrenex.TradingClient.Dialog.LockScreenDialog;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.swt.widgets.Display;

public class LockScreenHandler implements IHandler {

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		LockScreenDialog lckDialog = new LockScreenDialog(Display.getCurrent()
				.getActiveShell());
		// Blocking makes open return only after the dialog closes, so execute does not return
		// while the screen is locked.
		lckDialog.setBlockOnOpen(true);
		lckDialog.open();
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

	public void test() {
		for (int i = 0; i < 10; i++) {
		}
	}

}
