/*
 * Drives ApplicationWorkbenchWindowAdvisor.postWindowOpen twice for a fresh user, with a 100 ms UI
 * timer acting as the user. The first call must show the settlement page, which posts the user and
 * its signature. The timer then ticks 不再提示 and presses OK. The second call, same day and same
 * user, must not show the page again, so the counter ends at exactly one.
 */
package com.ixrenex.TradingClient.Dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.ApplicationWorkbenchWindowAdvisor;
import com.ixrenex.TradingClient.Security.FTUSBKey;
import com.ixrenex.TradingClient.TestSupport;

import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.junit.jupiter.api.Test;

public class InvitationSettlementAcknowledgeDialogTest {
	/** After login the settlement page is shown; 不再提示 + OK keeps it away for the rest of the day. Needs stubs/dkey-setup.sh. */
	@Test
	public void acknowledgedOncePerDayAndUser() throws Exception {
		BlockingQueue<String> posts = new LinkedBlockingQueue<String>();
		TestSupport.conf("SettlementURL=" + TestSupport.page(posts) + "settlement");
		// nanoTime makes the name unique each run, so no acknowledgement is stored for it yet.
		String user = "t" + System.nanoTime(); // a user the store under ./Data has not seen today
		UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().setUserID(user);
		UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().initSecurity();
		FTUSBKey.getInstance().setPIN("1234");
		// The proxy configurer answers null to every call.
		ApplicationWorkbenchWindowAdvisor advisor = new ApplicationWorkbenchWindowAdvisor((IWorkbenchWindowConfigurer) Proxy
				.newProxyInstance(getClass().getClassLoader(), new Class[] { IWorkbenchWindowConfigurer.class }, (p, m, a) -> null));
		Display display = new Display();
		// A one-element array, so the anonymous Runnable can count into it.
		int[] shown = { 0 };
		try {
			// The user: once the page is shown, tick 不再提示 and press OK.
			display.timerExec(100, new Runnable() {
				public void run() {
					for (Shell s : display.getShells()) {
						if (s.getData() instanceof InvitationSettlementAcknowledgeDialog
								&& TestSupport.find(s, Browser.class, b -> b.getUrl().endsWith("settlement")) != null) {
							shown[0]++;
							TestSupport.find(s, Button.class, b -> b.getText().equals("不再提示")).setSelection(true);
							TestSupport.find(s, Button.class, b -> b.getText().equals("OK")).notifyListeners(SWT.Selection, new Event());
						}
					}
					display.timerExec(100, this);
				}
			});
			advisor.postWindowOpen();
			// take blocks until the page receives its post; the signature follows "&sn=".
			assertTrue(posts.take().startsWith("POST username=" + user + "&sn="));
			// The same user on the same day, after the acknowledgement.
			advisor.postWindowOpen();
			assertEquals(1, shown[0]);
		} finally {
			display.dispose();
		}
	}
}
