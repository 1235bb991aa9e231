package com.ixrenex.TradingClient;

import com.ixrenex.TradingCore.Configuration.ConfigsManager;

import java.net.InetAddress;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

/**
 * Offset of the local clock from the time server that client.conf names (NTP_Server_IP,
 * NTP_Server_Port). A daemon thread asks the server once a minute; until the first answer the
 * offset is 0.
 */
public class NTPClient implements Runnable {
	private static NTPClient instance = null;
	private volatile long clockOffset = 0;

	public static synchronized NTPClient getInstance() {
		if (instance == null) {
			instance = new NTPClient();
			Thread thread = new Thread(instance, "NTPClient");
			thread.setDaemon(true);
			thread.start();
		}
		return instance;
	}

	/** Milliseconds to add to System.currentTimeMillis() to get the server's time. */
	public long getClockOffset() {
		return clockOffset;
	}

	@Override
	public void run() {
		while (true) {
			NTPUDPClient client = new NTPUDPClient();
			client.setDefaultTimeout(5000);
			try {
				ConfigsManager conf = ConfigsManager.getUniqueInstanceOf_ConfigsManager();
				TimeInfo info = client.getTime(InetAddress.getByName(conf.getParameter("NTP_Server_IP")),
						Integer.parseInt(conf.getParameter("NTP_Server_Port")));
				info.computeDetails();
				if (info.getOffset() != null) {
					clockOffset = info.getOffset();
				}
			} catch (Exception e) {
				// no answer: the last offset stays
			} finally {
				client.close();
			}
			try {
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
