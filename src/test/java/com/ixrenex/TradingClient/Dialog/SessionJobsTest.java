/*
 * Six ordered tests share static state: one display, the exchange loaded from stubs/exchange.data,
 * the trader and market-data singletons, the last IO session of each channel, and a queue of
 * replies. Before any test runs, handlers are registered to capture the sessions on ConnRandom and
 * to record password-update and logout replies. The order matters. A refused market-data login
 * comes first, then a dialog login with 记住密码, a dialog that fills the remembered password, a
 * forced reconnect, password update and logout, and last a login with both fronts unreachable.
 */
package com.ixrenex.TradingClient.Dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerManager;
import com.ixrenex.Trading.FTD.MDUser.MDRspUserLoginHandler;
import com.ixrenex.Trading.FTD.MDUser.MDUserAPI;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.RspUserPasswordUpdate;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.Trading.FTD.net.Client.ClientCommunicationManager;
import com.ixrenex.Trading.FTD.net.Client.ClientSessionInf;
import com.ixrenex.TradingClient.TestSupport;
import com.ixrenex.TradingCore.Configuration.ConfigsManager;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.session.IoSession;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import standin.Exchange;

/** Login, remember password, reconnect, password update and logout against the stand-in exchange, signed by the DKey stand-in. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class SessionJobsTest {
	static final String USER = "trader01", PASSWORD = "111111", PIN = "1234";
	static Display display;
	static Exchange exchange;
	static ClientCommunicationManager ccm = ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager();
	static UserTraderAPI trader = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI();
	static MDUserAPI md = MDUserAPI.getUniqueInstanceOf_MDUserAPI();
	/**
	 * Written by the package handlers and read by the test thread; volatile makes each write
	 * visible across threads.
	 */
	static volatile IoSession tradeIo, mdIo;
	/**
	 * Handlers add here from the session threads, and tests poll it with timeouts.
	 */
	static final BlockingQueue<String> answers = new LinkedBlockingQueue<>();

	@BeforeAll
	static void start() throws Exception {
		display = new Display();
		ConfigsManager.getUniqueInstanceOf_ConfigsManager().loadConfigs();
		exchange = Exchange.start(Path.of("stubs/exchange.data"), null);
		TraderPackageHandlerManager tm = TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager();
		// Each ConnRandom records the session it came on, so test 4 fails the newest trade and
		// market-data connections.
		tm.registHandler("ConnRandom", (s, ap) -> tradeIo = s);
		// Records "RspUserPasswordUpdate", with " refused" appended when the reply has an error
		// field; test 5 expects no refusal.
		tm.registHandler("RspUserPasswordUpdate", (s, ap) -> answers.add(ap.getClass().getSimpleName()
				+ (((RspUserPasswordUpdate) ap).getErrorField() == null ? "" : " refused")));
		tm.registHandler("RspUserLogout", (s, ap) -> answers.add("trade RspUserLogout"));
		MDPackageHandlerManager mm = MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager();
		mm.registHandler("ConnRandom", (s, ap) -> mdIo = s);
		mm.registHandler("RspUserLogout", (s, ap) -> answers.add("md RspUserLogout"));
	}

	@AfterAll
	static void stop() {
		// Stops every stored session, including the failed ones from test 6.
		ccm.stopAllSession();
		exchange.stop();
		display.dispose();
	}

	/**
	 * Editable Text widgets in creation order.
	 */
	static List<Text> fields(LoginDialog dialog) {
		List<Text> editable = new ArrayList<>();
		for (Text t : TestSupport.all(dialog.getShell(), Text.class)) if ((t.getStyle() & SWT.READ_ONLY) == 0) editable.add(t);
		return editable; // password, PIN
	}

	@Test
	@Order(1)
	public void wrongPasswordShowsTheServersReason() {
		md.initSecurity();
		// clearAndRegistHandler leaves only the real login handler, whose error dialog Ui.answer
		// closes and reads.
		MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().clearAndRegistHandler("RspUserLogin", new MDRspUserLoginHandler());
		md.connectToServer();
		String shown = Ui.answer(display, "行情通道身份认证失败！", () -> md.reqUserLogin(" ", USER, "wrong", PIN));
		assertEquals("用户名或口令错误", shown.trim());
		// After the refusal the channel must drop within 10 s, and the user is not logged in.
		assertTrue(TestSupport.spin(display, 10000, () -> !md.isConnected()));
		assertFalse(md.isLogined());
	}

	@Test
	@Order(2)
	public void loginRightAfterAFailedLoginSucceeds() {
		LoginDialog dialog = new LoginDialog(new Shell(display));
		dialog.create();
		TestSupport.all(dialog.getShell(), Combo.class).get(0).setText(USER);
		fields(dialog).get(0).setText("wrong");
		fields(dialog).get(1).setText(PIN);
		// The failed login raises a native message box; Ui.escape keeps posting Escape until
		// okPressed returns.
		Ui.escape(display, dialog::okPressed);
		assertFalse(trader.isLogined());

		fields(dialog).get(0).setText(PASSWORD);
		// Ticking 记住密码 makes the login store the password that test 3 reads back.
		for (Button b : TestSupport.all(dialog.getShell(), Button.class)) if (b.getText().equals("记住密码")) b.setSelection(true);
		// Past the check the dialog puts the user on the workbench's status line: no workbench runs here.
		Ui.escape(display, () -> assertThrows(IllegalStateException.class, dialog::okPressed));
		assertTrue(trader.isLogined() && md.isLogined());
		// The participant id comes back padded, so it is trimmed before comparing.
		assertEquals("0001", trader.getParticipantID().trim());
	}

	@Test
	@Order(3)
	public void rememberedPasswordFillsTheComboNextTime() {
		LoginDialog dialog = new LoginDialog(new Shell(display));
		dialog.create();
		Combo user = TestSupport.all(dialog.getShell(), Combo.class).get(0);
		user.select(Arrays.asList(user.getItems()).indexOf(USER));
		// Setting a selection programmatically fires no SWT listeners, so the Selection event is
		// sent by hand, as a user's pick would send it.
		user.notifyListeners(SWT.Selection, new Event());
		assertEquals(PASSWORD, fields(dialog).get(0).getText());
		dialog.close();
	}

	@Test
	@Order(4)
	public void failedSessionsAreReconnectedAndLoggedInAgain() {
		ccm.setWorkFlag(true); // as a finished login leaves it
		ccm.inint(); // as the application starts it
		// Session 0 is the trade channel and session 1 the market-data channel.
		ClientSessionInf oldTrade = ccm.getSession(0), oldMd = ccm.getSession(1);
		// Clearing both flags means the spin below can pass only after a new login.
		trader.setLogined(false);
		md.setLogined(false);
		// Both sessions raise the error a reset connection gives.
		tradeIo.getFilterChain().fireExceptionCaught(new IOException("Connection reset by peer"));
		mdIo.getFilterChain().fireExceptionCaught(new IOException("Connection reset by peer"));
		assertTrue(TestSupport.spin(display, 10000, () -> trader.isLogined() && md.isLogined()));
		// Different session objects show the channels were rebuilt, not reused.
		assertNotSame(oldTrade, ccm.getSession(0));
		assertNotSame(oldMd, ccm.getSession(1));
	}

	@Test
	@Order(5)
	public void passwordUpdateAndLogoutAreAnswered() throws Exception {
		answers.clear();
		// 0 means the request was sent; the reply arrives through the handler registered at start.
		assertEquals(0, trader.ReqUserPasswordUpdate(PASSWORD, "333333"));
		assertEquals("RspUserPasswordUpdate", answers.poll(10, TimeUnit.SECONDS));
		trader.reqUserLogout();
		md.reqUserLogout();
		List<String> logouts = new ArrayList<>();
		// Two logout replies per channel are expected; sorting removes arrival order from the
		// comparison, and the poll after it checks that no fifth reply comes.
		for (int i = 0; i < 4; i++) logouts.add(answers.poll(10, TimeUnit.SECONDS));
		logouts.sort(null);
		assertEquals(List.of("md RspUserLogout", "md RspUserLogout", "trade RspUserLogout", "trade RspUserLogout"), logouts);
		assertNull(answers.poll(1, TimeUnit.SECONDS));
	}

	@Test
	@Order(6)
	public void loginWithTheFrontsDownReturns() throws Exception {
		// Opening and closing a server socket on port 0 yields a free port on which nothing
		// listens.
		int closed;
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		TestSupport.conf("Quote_Server_Service_IP=127.0.0.1", "Quote_Server_Service_Port=" + closed,
				"Frontend_Server_Service_IP=127.0.0.1", "Frontend_Server_Service_Port=" + closed);
		// Both flags are cleared, so each reqUserLogin has to connect first.
		md.setConnected(false);
		trader.setConnected(false);
		// The failed sessions stay stored, and stop() at the end stops them with the others.
		assertTimeoutPreemptively(Duration.ofSeconds(30), () -> {
			assertEquals(-1, md.reqUserLogin(" ", USER, PASSWORD, PIN));
			assertEquals(-1, trader.reqUserLogin(" ", USER, PASSWORD, PIN));
		});
	}
}
