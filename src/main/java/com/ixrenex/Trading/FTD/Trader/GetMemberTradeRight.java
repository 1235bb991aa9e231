/*
 * Fetches, with an HTTP GET, the trading groups the current member may use and returns them as an
 * array. The constructor runs the download at once, so creating an instance blocks on the network.
 * The URL is a configured base with the participant id appended. ConfigsManager must therefore be
 * loaded, and the participant id set on UserTraderAPI, before construction, as main does. Only the
 * first line of the reply is kept in rights, and getGroups splits that line on commas.
 */
package com.ixrenex.Trading.FTD.Trader;

import com.ixrenex.TradingCore.Configuration.ConfigsManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 获取该会员可操作的交易分组。
 *
 */
public class GetMemberTradeRight {

	private String rights;

	final Logger logger = LoggerFactory.getLogger(this.getClass());

	public GetMemberTradeRight() {
		this.DownLoadPages();
	}

	/**
	 * Download the target web pages
	 */
	public void DownLoadPages() {
		URL url = null;
		HttpURLConnection httpConn = null;
		try {
			String urlStr = ConfigsManager
					.getUniqueInstanceOf_ConfigsManager().getParameter(
							"UserGroupingRightsURL")
					+ UserTraderAPI.getUniqueInstanceOf_UserTraderAPI()
							.getParticipantID().trim();
			logger.info(urlStr);
			url = new URL(urlStr);
			httpConn = (HttpURLConnection) url.openConnection();
			// setFollowRedirects is static, so it turns on redirect following for every
			// HttpURLConnection in the JVM, not only this one.
			HttpURLConnection.setFollowRedirects(true);
			httpConn.setRequestMethod("GET");
			httpConn.setRequestProperty("User-Agent",
					"Mozilla/4.0 (compatible; MSIE 6.0; Windows 2000;)");
			// The reply is decoded as GBK and only its first line is read; any further lines are
			// ignored.
			BufferedReader br = new BufferedReader(new InputStreamReader(
					httpConn.getInputStream(), "gbk"));
			try {
				rights = br.readLine();
				logger.info("权限：" + rights);
				br.close();
			} catch (IOException ioe) {
				// On a read failure the stack trace is printed and rights keeps its previous
				// value, which is null on a fresh instance.
				ioe.printStackTrace();
				br.close();
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				httpConn.disconnect();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
	
	/**
	 * 
	 * @return 返回该会员号所拥有的交易群组权限
	 */
	public String[] getGroups() {
		String[] groupTR = null;
		// A failed or empty download leaves rights null, which means no groups. The split is on
		// commas with no trimming, so "A,B" gives ["A","B"] and "" gives [""].
		if (rights == null) {
			return new String[0];
		}
		groupTR = rights.split(",");
		return groupTR;
	}

	public static void main(String[] args) {
		System.out.println("beging...");
		// client.conf gives the rights page; the participant id is the first argument
		ConfigsManager.getUniqueInstanceOf_ConfigsManager().loadConfigs();
		UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().setParticipantID(args.length > 0 ? args[0] : "");
		GetMemberTradeRight gmtr = new GetMemberTradeRight();
		for (String s : gmtr.getGroups()) {
			System.out.println("s is==" + s);
		}
		System.out.println("end.");
	}
}
