/*
 * Points CustomerServiceURL at a local page that records what is posted to it. It gives the trader
 * singleton a user, a password written by reflection, initialized security and a DKey PIN, then
 * creates the view under a proxy site. It waits until the embedded browser reaches the page and
 * checks the posted form: the user name, a signature over user plus password that verifies against
 * the key's certificate, and the login type.
 */
package com.ixrenex.TradingClient.Dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.Security.FTUSBKey;
import com.ixrenex.TradingClient.TestSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;
import org.junit.jupiter.api.Test;

public class CustomerServiceViewTest {
	/** The view posts user, DKey signature of user and password, and login type to CustomerServiceURL. Needs stubs/dkey-setup.sh. */
	@Test
	public void postsSignedLoginToCustomerService() throws Exception {
		BlockingQueue<String> posts = new LinkedBlockingQueue<String>();
		TestSupport.conf("CustomerServiceURL=" + TestSupport.page(posts) + "customerService");
		UserTraderAPI api = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI();
		api.setUserID("trader01");
		// The password as UserTraderAPI.reqUserLogin keeps it (the login itself needs the fronts).
		Field f = UserTraderAPI.class.getDeclaredField("password");
		f.setAccessible(true);
		f.set(api, "111111");
		// Security and the PIN are set before createPartControl, which leads to the signed post.
		api.initSecurity();
		FTUSBKey.getInstance().setPIN("1234");
		ClassLoader cl = getClass().getClassLoader();
		// Every IActionBars method answers null; the site answers getActionBars with these bars
		// and null for everything else.
		IActionBars bars = (IActionBars) Proxy.newProxyInstance(cl, new Class[] { IActionBars.class }, (p, m, a) -> null);
		IViewSite site = (IViewSite) Proxy.newProxyInstance(cl, new Class[] { IViewSite.class },
				(p, m, a) -> m.getName().equals("getActionBars") ? bars : null);

		Display display = new Display();
		try {
			CustomerServiceView view = new CustomerServiceView();
			view.init(site);
			Shell shell = new Shell(display);
			view.createPartControl(shell);
			Browser browser = TestSupport.find(shell, Browser.class, b -> true);
			// Allows up to 20 s for the browser to land on the page.
			assertTrue(TestSupport.spin(display, 20000, () -> browser.getUrl().endsWith("customerService")));
			// take blocks until a post arrives; the first field carries the method prefix, as the
			// next assertion expects.
			String[] body = posts.take().split("&");
			assertEquals("POST username=trader01", body[0]);
			// substring(3) drops the three-character field name, and the value is URL-decoded; the
			// signed text is "trader01" + "111111" = "trader01111111".
			assertTrue(FTUSBKey.getInstance().verifySignature("trader01111111", URLDecoder.decode(body[1].substring(3), StandardCharsets.UTF_8), FTUSBKey.getInstance().getCert()));
			assertEquals("logintype=hf", body[2]);
		} finally {
			display.dispose();
		}
	}
}
