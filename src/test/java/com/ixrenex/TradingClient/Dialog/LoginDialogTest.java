/*
 * Creates the login dialog on a fresh shell and presses OK with nothing entered. Ui.answer closes
 * the message dialog titled "错误" and returns its text, which must be the PIN prompt. One display
 * and the loaded configuration serve every test in the class.
 */
package com.ixrenex.TradingClient.Dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ixrenex.TradingCore.Configuration.ConfigsManager;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The login dialog's checks before it connects. */
public class LoginDialogTest {
	static Display display;

	@BeforeAll
	static void setUp() {
		display = new Display();
		ConfigsManager.getUniqueInstanceOf_ConfigsManager().loadConfigs();
	}

	@AfterAll
	static void tearDown() {
		display.dispose();
	}

	@Test
	public void emptyPinIsReported() {
		LoginDialog dialog = new LoginDialog(new Shell(display));
		dialog.create();
		assertEquals("请输入DKey PIN码！", Ui.answer(display, "错误", dialog::okPressed));
		dialog.close();
	}
}
