package com.ixrenex.TradingClient.Dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixrenex.Trading.FTD.MDUser.MDUserAPI;
import com.ixrenex.TradingClient.TestSupport;

import java.lang.reflect.Field;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;

public class LockScreenDialogTest {
	/** The lock holds on Escape and on a wrong password, and opens on the password the market-data login kept. */
	@Test
	public void unlocksWithLoginPasswordOnly() throws Exception {
		// The password as MDUserAPI.reqUserLogin stores it (the login itself needs the fronts).
		Field f = MDUserAPI.class.getDeclaredField("password");
		f.setAccessible(true);
		f.set(MDUserAPI.getUniqueInstanceOf_MDUserAPI(), "pw1");
		Display display = new Display();
		try {
			LockScreenDialog dialog = new LockScreenDialog(null);
			dialog.setBlockOnOpen(false);
			dialog.open();
			Text text = TestSupport.find(dialog.getShell(), Text.class, t -> (t.getStyle() & SWT.PASSWORD) != 0);
			Button ok = TestSupport.find(dialog.getShell(), Button.class, b -> b.getText().equals("确定"));

			dialog.getShell().close(); // what Escape and the window's close button do
			assertFalse(dialog.getShell().isDisposed());

			text.setText("wrong");
			// The wrong-password message box is posted through the workbench's display, which a test has not.
			assertThrows(IllegalStateException.class, () -> ok.notifyListeners(SWT.Selection, new Event()));
			assertFalse(dialog.getShell().isDisposed());

			text.setText("pw1");
			ok.notifyListeners(SWT.Selection, new Event());
			assertTrue(dialog.getShell() == null);
			assertEquals(Window.OK, dialog.getReturnCode());
		} finally {
			display.dispose();
		}
	}
}
