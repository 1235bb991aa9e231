/*
 * Runs a local UDP time responder whose clock is AHEAD of ours, points the client configuration at
 * it, and builds the status-line item in a bare shell. The test finds the user, trade, market-data
 * and clock labels by their text. It then sets the trader singleton to connected and spins the
 * event loop until the trade icon switches and the clock shows the responder's time. The finally
 * block resets that shared flag and closes the display and socket, so later tests start
 * disconnected.
 */
package com.ixrenex.TradingClient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

public class ClientStatusLineContributionItemTest {
	/**
	 * 3 h 17 min in milliseconds: 10,800,000 + 1,020,000 = 11,820,000, far enough that a clock
	 * showing local time cannot match.
	 */
	static final long AHEAD = 3 * 3600 * 1000L + 17 * 60 * 1000L;

	/** The user, the trade connection icon following the session, and a clock as far ahead as the time server. */
	@Test
	public void showsUserConnectionsAndServerClock() throws Exception {
		// A time server on this machine whose clock runs AHEAD of ours.
		DatagramSocket server = new DatagramSocket(new InetSocketAddress("127.0.0.1", 0));
		// Answers each 48-byte request in a loop; the loop ends when closing the socket in the
		// finally block makes receive throw.
		Thread answer = new Thread(() -> {
			try {
				while (true) {
					DatagramPacket in = new DatagramPacket(new byte[48], 48);
					server.receive(in);
					NtpV3Impl req = new NtpV3Impl();
					req.setDatagramPacket(in);
					NtpV3Impl rsp = new NtpV3Impl();
					// The request's transmit time is echoed as the originate time, the field an
					// NTP client matches its reply against.
					rsp.setOriginateTimeStamp(req.getTransmitTimeStamp());
					rsp.setMode(NtpV3Packet.MODE_SERVER);
					rsp.setStratum(1);
					rsp.setTransmitTime(TimeStamp.getNtpTime(System.currentTimeMillis() + AHEAD));
					DatagramPacket out = rsp.getDatagramPacket();
					out.setSocketAddress(in.getSocketAddress());
					server.send(out);
				}
			} catch (Exception closed) {
			}
		});
		// A daemon thread, so the blocked receive never keeps the JVM alive.
		answer.setDaemon(true);
		answer.start();
		// Port 0 above let the system pick a free port; the configuration now names that port and
		// the loopback address.
		TestSupport.conf("NTP_Server_IP=127.0.0.1", "NTP_Server_Port=" + server.getLocalPort());

		Display display = new Display();
		try {
			Shell shell = new Shell(display);
			ClientStatusLineContributionItem item = new ClientStatusLineContributionItem("UserIDStatusItem");
			item.setUserID("trader01");
			item.fill(shell);
			CLabel user = TestSupport.find(shell, CLabel.class, l -> l.getText().startsWith("用户"));
			CLabel trade = TestSupport.find(shell, CLabel.class, l -> l.getText().equals("交易"));
			CLabel md = TestSupport.find(shell, CLabel.class, l -> l.getText().equals("行情"));
			// The clock text changes every second, so it is found by its HH:mm:ss shape, not by a
			// fixed value.
			CLabel clock = TestSupport.find(shell, CLabel.class, l -> l.getText().matches("\\d\\d:\\d\\d:\\d\\d"));
			assertEquals("用户：trader01", user.getText());
			// Images are compared by identity against the item's own fields.
			assertTrue(trade.getImage() == item.imgDisCon);

			UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().setConnected(true);
			SimpleDateFormat hms = new SimpleDateFormat("HH:mm:ss");
			// Each poll formats local time plus AHEAD, so the check passes once the clock shows
			// the responder's second; on timeout the clock text is the failure message.
			assertTrue(TestSupport.spin(display, 10000, () -> trade.getImage() == item.imgConnect
					&& clock.getText().equals(hms.format(new Date(System.currentTimeMillis() + AHEAD)))), clock.getText());
			assertTrue(md.getImage() == item.imgDisCon);
		} finally {
			// The connected flag lives on a singleton and would leak into other tests.
			UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().setConnected(false);
			display.dispose();
			server.close();
		}
	}
}
