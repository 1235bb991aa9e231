// Stand-in: part of the stand-in exchange under stubs/ (see the README), not the exchange's own code.
package standin;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationAccountField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationTradeSingleField;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeStamp;

import standin.Exchange.Group;
import standin.Exchange.User;

/**
 * STAND-IN (not the exchange's code): the web pages the client opens (navigation XML, member
 * trade rights, settlement and customer-service pages, the update site under /update/) on the
 * JDK's HTTP server, and an NTP answer with this machine's clock; both on 127.0.0.1 only.
 */
class Web {

	private final Exchange ex;
	private final HttpServer http;
	private final DatagramSocket ntp;

	Web(Exchange ex, int httpPort, int ntpPort) throws IOException {
		this.ex = ex;
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
		http.createContext("/navigation", x -> {
			synchronized (ex) {
				navigation(x);
			}
		});
		http.createContext("/rights", x -> {
			List<String> groups;
			synchronized (ex) {
				groups = ex.rights.getOrDefault(query(x).getOrDefault("participantId", "").trim(), List.of());
			}
			send(x, 200, "text/plain; charset=GBK", (String.join(",", groups) + "\n").getBytes(Charset.forName("GBK")));
		});
		http.createContext("/settlement", x -> page(x, "结算单"));
		http.createContext("/customerService", x -> page(x, "客户服务"));
		http.createContext("/update/", this::updateSite);
		http.start();
		ntp = new DatagramSocket(new InetSocketAddress("127.0.0.1", ntpPort));
		Thread t = new Thread(this::answerTime, "standin-ntp");
		t.setDaemon(true);
		t.start();
	}

	void stop() {
		http.stop(0);
		ntp.close();
	}

	@Override
	public String toString() {
		return "web " + http.getAddress() + ", NTP " + ntp.getLocalSocketAddress();
	}

	private static Map<String, String> form(String text) {
		Map<String, String> m = new HashMap<>();
		for (String pair : text == null ? new String[0] : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				m.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return m;
	}

	private static Map<String, String> query(HttpExchange x) {
		return form(x.getRequestURI().getRawQuery());
	}

	private static String esc(String s) {
		return s.trim().replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}

	private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
		x.getResponseHeaders().set("Content-Type", type);
		x.sendResponseHeaders(status, body.length);
		try (OutputStream out = x.getResponseBody()) {
			out.write(body);
		}
	}

	/** Market / TradingSaloon / TradingMode / TradingGroup, the groups the user's member may trade. */
	private void navigation(HttpExchange x) throws IOException {
		User u = ex.users.get(query(x).getOrDefault("userId", "").trim());
		if (u == null) {
			send(x, 404, "text/plain; charset=UTF-8", "unknown user\n".getBytes(StandardCharsets.UTF_8));
			return;
		}
		List<String> allowed = ex.rights.getOrDefault(u.participant, List.of());
		StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Market name=\"")
				.append(esc(ex.marketName)).append("\">\n");
		for (Map.Entry<String, String> saloon : ex.saloons.entrySet()) {
			b.append(" <TradingSaloon name=\"").append(esc(saloon.getValue())).append("\" code=\"")
					.append(esc(saloon.getKey())).append("\">\n");
			for (String[] mode : ex.modes) {
				if (!mode[0].equals(saloon.getKey())) {
					continue;
				}
				b.append("  <TradingMode name=\"").append(esc(mode[2])).append("\" code=\"").append(esc(mode[1]))
						.append("\">\n");
				for (Group g : ex.groups) {
					if (g.mode.equals(mode[1]) && allowed.contains(g.table())) {
						b.append("   <TradingGroup name=\"").append(esc(g.name)).append("\" code=\"")
								.append(g.table()).append("\" baffleBoardType=\"1\" orderServerIPAddress=\"127.0.0.1\"")
								.append(" orderServerIPPort=\"").append(ex.tradePort())
								.append("\" quoteServerIPAddress=\"127.0.0.1\" quoteServerIPPort=\"")
								.append(ex.mdPort()).append("\" tableName=\"").append(esc(g.name)).append("\"/>\n");
					}
				}
				b.append("  </TradingMode>\n");
			}
			b.append(" </TradingSaloon>\n");
		}
		b.append("</Market>\n");
		send(x, 200, "application/xml; charset=UTF-8", b.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** The settlement or customer-service page, for the user the signed POST names. */
	private void page(HttpExchange x, String title) throws IOException {
		Map<String, String> f = form(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		StringBuilder b = new StringBuilder("<html><head><meta charset=\"UTF-8\"><title>").append(title)
				.append("</title></head><body><h2>").append(title).append("</h2>\n");
		int status = 200;
		synchronized (ex) {
			User u = ex.user(f.getOrDefault("username", ""), f.getOrDefault("password", ""));
			if (u == null) {
				status = 403;
				b.append("<p>用户名或口令错误。</p>");
			} else {
				b.append("<p>用户 ").append(esc(u.id)).append("，会员 ").append(esc(u.participant))
						.append("，登录方式 ").append(esc(f.getOrDefault("logintype", ""))).append("，签名 ")
						.append(f.getOrDefault("sn", "").trim().length()).append(" 字符。</p>\n");
				if (title.equals("结算单")) {
					InvitationAccountField a = ex.account(u.participant);
					b.append(String.format("<table border=\"1\"><tr><th>期初</th><th>入金</th><th>出金</th><th>手续费</th>"
							+ "<th>保证金</th><th>冻结</th><th>可用</th></tr><tr><td>%.2f</td><td>%.2f</td><td>%.2f</td>"
							+ "<td>%.2f</td><td>%.2f</td><td>%.2f</td><td>%.2f</td></tr></table>\n", a.getBASISFUND(),
							a.getINFUND(), a.getOUTFUND(), a.getTRADEFEE(), a.getMARGIN(), a.getFROZEN(), a.getAVAILABLE()));
					b.append("<table border=\"1\"><tr><th>成交号</th><th>合约</th><th>买卖</th><th>价格</th><th>数量</th></tr>\n");
					for (InvitationTradeSingleField t : ex.trades) {
						if (t.getParticipantId().trim().equals(u.participant)) {
							b.append("<tr><td>").append(esc(t.getTradeId())).append("</td><td>").append(esc(t.getInstrumentId()))
									.append("</td><td>").append(t.getDirection().trim().equals("0") ? "买" : "卖")
									.append("</td><td>").append(t.getPrice()).append("</td><td>").append(t.getVolume())
									.append("</td></tr>\n");
						}
					}
					b.append("</table>\n");
				}
			}
		}
		send(x, status, "text/html; charset=UTF-8", b.append("</body></html>\n").toString().getBytes(StandardCharsets.UTF_8));
	}

	/** site.xml, features/ and plugins/ from the update-site folder; 404 when there is none. */
	private void updateSite(HttpExchange x) throws IOException {
		Path root = ex.updateSite;
		String rel = x.getRequestURI().getPath().substring("/update/".length());
		Path file = root == null ? null : root.resolve(rel).normalize();
		if (file == null || !file.startsWith(root.normalize()) || !Files.isRegularFile(file)) {
			send(x, 404, "text/plain", "not found\n".getBytes(StandardCharsets.UTF_8));
			return;
		}
		send(x, 200, rel.endsWith(".xml") ? "application/xml" : "application/java-archive", Files.readAllBytes(file));
	}

	/** NTP server mode: the client's transmit time back as originate time, with this clock's receive and transmit times. */
	private void answerTime() {
		byte[] buf = new byte[48];
		while (!ntp.isClosed()) {
			try {
				DatagramPacket in = new DatagramPacket(buf, buf.length);
				ntp.receive(in);
				TimeStamp received = TimeStamp.getCurrentTime();
				NtpV3Impl req = new NtpV3Impl();
				req.setDatagramPacket(in);
				NtpV3Impl rsp = new NtpV3Impl();
				rsp.setMode(NtpV3Packet.MODE_SERVER);
				rsp.setVersion(req.getVersion());
				rsp.setLeapIndicator(NtpV3Packet.LI_NO_WARNING);
				rsp.setStratum(1);
				rsp.setPrecision(-20);
				rsp.setReferenceId(0x4C4F434C); // "LOCL"
				rsp.setReferenceTime(received);
				rsp.setOriginateTimeStamp(req.getTransmitTimeStamp());
				rsp.setReceiveTimeStamp(received);
				rsp.setTransmitTime(TimeStamp.getCurrentTime());
				DatagramPacket out = rsp.getDatagramPacket();
				out.setSocketAddress(in.getSocketAddress());
				ntp.send(out);
			} catch (IOException e) {
				// socket closed by stop(), or one bad packet: go on while open
			}
		}
	}
}
