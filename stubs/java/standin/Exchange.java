// Stand-in: part of the stand-in exchange under stubs/ (see the README), not the exchange's own code.
package standin;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionAccountField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionBidingReturningField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupConsignField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupContractField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupDynamicQuoteField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupQuoteSummarizeFiled;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionMercParametersField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationAccountField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationInstrumentField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataChgField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataObjectField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOrderField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationTradeSingleField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationTradeStateField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionDynamicQuote;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupContract;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuote;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuoteSummarize;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataChg;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataObject;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataPkg;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationTradeState;
import com.ixrenex.Trading.FTD.Packages.Codec.MDUserProtocalCodecFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

/**
 * STAND-IN (not the exchange's code): the exchange the client talks to, on this machine only. It
 * reads its small data file (users, accounts, instruments, invited orders, the auction market
 * tree, consigns, contracts) and keeps what clients send (orders, trades, bids); every answer is
 * computed from both. Started by {@link #start} (in-process, e.g. from a JUnit test) or by main:
 * a trade front (FTD, {@link TradeFront}), a market-data front ({@link MarketDataFront}), web
 * pages and an NTP answer ({@link Web}), on the ports client.conf names.
 */
public final class Exchange {

	static final String USER = "standin.user";

	/** A user of the data file; password, maxOrderLocalId and auction rights change as clients act. */
	static final class User {
		String id, password, participant, member = "000000", sales = " ", operatorType = " ";
		int maxOrderLocalId;
	}

	static final class Instrument {
		String id, sales, name, merc, currency, unitName;
		double unit, tick, highRate, lowRate, marginRate, feeRate, listed, maxHold;
		int minLot, maxLot, maxDays, preOpenInterest;

		double high() {
			return Math.floor(listed * (1 + highRate) / tick) * tick;
		}

		double low() {
			return Math.ceil(listed * (1 - lowRate) / tick) * tick;
		}
	}

	static final class Group {
		String saloon, mode, code, sales, name;
		byte segment;
		long end;

		String table() {
			return mode + "_" + code + "_" + sales;
		}

		byte state() {
			return (byte) (System.currentTimeMillis() < end ? 3 : 5); // 3 biding, 5 biding over
		}
	}

	static final class Merc {
		AuctionMercParametersField field;
		double marginRate, feeRate;
	}

	static final class Member {
		String code, name;
		double opening, in, out, lastAvailable;
	}

	final Map<String, User> users = new LinkedHashMap<>();
	final Map<String, double[]> accounts = new HashMap<>(); // participant: basis, in, out
	final Map<String, Instrument> instruments = new LinkedHashMap<>();
	final Map<String, Double> middlePrices = new HashMap<>();
	int tradeState;
	String marketName = "";
	final Map<String, String> saloons = new LinkedHashMap<>();
	final List<String[]> modes = new ArrayList<>(); // saloon, code, name
	final List<Group> groups = new ArrayList<>();
	final Map<String, Merc> mercs = new LinkedHashMap<>();
	final Map<String, Member> members = new LinkedHashMap<>();
	final Map<String, List<String>> rights = new HashMap<>(); // participant: group table ids
	final Map<Integer, AuctionGroupConsignField> consigns = new LinkedHashMap<>();
	final List<AuctionGroupContractField> contracts = new ArrayList<>();
	// kept from what clients sent
	final List<InvitationOrderField> orders = new ArrayList<>();
	final List<InvitationTradeSingleField> trades = new ArrayList<>();
	final List<AuctionBidingReturningField> bids = new ArrayList<>(); // bids still holding
	final Map<String, Integer> privateSeq = new HashMap<>();
	int nextOrderSysId = 1, nextTradeNo = 1, nextBidId = 1;

	Path updateSite;
	private NioSocketAcceptor trade, md;
	private Web web;
	private ScheduledExecutorService timer;

	private Exchange(Path dataFile) throws IOException {
		long now = System.currentTimeMillis();
		for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			String[] f = line.split("\\|", -1);
			switch (f[0]) {
			case "user": {
				User u = new User();
				u.id = f[1];
				u.password = f[2];
				u.participant = f[3];
				u.maxOrderLocalId = Integer.parseInt(f[4]);
				users.put(u.id, u);
				break;
			}
			case "auth": {
				User u = users.get(f[1]);
				u.member = f[2];
				u.sales = f[3];
				u.operatorType = f[4];
				break;
			}
			case "account":
				accounts.put(f[1], new double[] { d(f[2]), d(f[3]), d(f[4]) });
				break;
			case "state":
				tradeState = Integer.parseInt(f[1]);
				break;
			case "middle":
				middlePrices.put(f[1], d(f[2]));
				break;
			case "instrument": {
				Instrument i = new Instrument();
				i.id = f[1]; i.sales = f[2]; i.name = f[3]; i.merc = f[4]; i.currency = f[5]; i.unitName = f[6];
				i.unit = d(f[7]); i.tick = d(f[8]); i.highRate = d(f[9]); i.lowRate = d(f[10]);
				i.minLot = Integer.parseInt(f[11]); i.maxLot = Integer.parseInt(f[12]);
				i.marginRate = d(f[13]); i.feeRate = d(f[14]); i.maxDays = Integer.parseInt(f[15]);
				i.listed = d(f[16]); i.maxHold = d(f[17]); i.preOpenInterest = Integer.parseInt(f[18]);
				instruments.put(i.id, i);
				break;
			}
			case "invitation": {
				User u = users.get(f[2]);
				InvitationOrderField o = new InvitationOrderField(nextOrderSysId++, ++u.maxOrderLocalId, u.id,
						f[1], " ", f[3], f[4], f[5], d(f[6]), Integer.parseInt(f[7]), "1", 0, 0, time(now), "1",
						" ", Integer.parseInt(f[7]));
				o.setSignature(" ");
				orders.add(o);
				break;
			}
			case "market":
				marketName = f[1];
				break;
			case "saloon":
				saloons.put(f[1], f[2]);
				break;
			case "mode":
				modes.add(new String[] { f[1], f[2], f[3] });
				break;
			case "group": {
				Group g = new Group();
				g.mode = f[1]; g.code = f[2]; g.sales = f[3]; g.name = f[4];
				g.segment = Byte.parseByte(f[5]);
				g.end = now + TimeUnit.MINUTES.toMillis(Long.parseLong(f[6]));
				for (String[] m : modes) {
					if (m[1].equals(g.mode)) {
						g.saloon = m[0];
					}
				}
				groups.add(g);
				break;
			}
			case "right":
				rights.put(f[1], List.of(f[2].split(",")));
				break;
			case "merc": {
				Merc m = new Merc();
				m.field = new AuctionMercParametersField(f[1], f[2], f[3], f[4], f[5], f[6], d(f[7]), d(f[8]),
						Integer.parseInt(f[9]), Integer.parseInt(f[10]));
				m.marginRate = d(f[11]);
				m.feeRate = d(f[12]);
				mercs.put(f[3], m);
				break;
			}
			case "member": {
				Member m = new Member();
				m.code = f[1]; m.name = f[2];
				m.opening = d(f[3]); m.in = d(f[4]); m.out = d(f[5]); m.lastAvailable = d(f[6]);
				members.put(m.code, m);
				break;
			}
			case "consign": {
				Group g = group(f[2] + "_" + f[3] + "_" + f[4]);
				int id = Integer.parseInt(f[1]);
				consigns.put(id, new AuctionGroupConsignField(id, f[2], f[4], f[5], members.get(f[5]).name, f[3],
						f[6], d(f[7]), d(f[8]), d(f[8]), d(f[7]), 0, " ", 0, "1", now, g.end, f[13], f[9], f[12], " ",
						0, " ", f[10], "1", f[14], 1, Integer.parseInt(f[11]), mercs.get(f[6]).field.getProductName(),
						f[9].equals("1") ? "整批" : "拆零"));
				break;
			}
			case "contract":
				contracts.add(contract(f[1], f[2], f[3], f[4], f[5], d(f[6]), d(f[7]), f[8], f[9], Integer.parseInt(f[10])));
				break;
			default:
				throw new IOException("unknown record: " + line);
			}
		}
	}

	// ---------------------------------------------------------------- start and stop

	/** Starts the stand-in with its data file and the folder served as the update site (may be null). */
	public static Exchange start(Path dataFile, Path updateSite) throws IOException {
		Exchange ex = new Exchange(dataFile);
		ex.updateSite = updateSite;
		Properties conf = new Properties();
		Path confFile = Paths.get("client.conf");
		if (Files.exists(confFile)) {
			try (InputStream in = Files.newInputStream(confFile)) {
				conf.load(in);
			}
		}
		ex.trade = listen(new FtdCodec(), new TradeFront(ex), port(conf, "Frontend_Server_Service_Port", 6602));
		ex.md = listen(new MDUserProtocalCodecFactory(), new MarketDataFront(ex), port(conf, "Quote_Server_Service_Port", 6001));
		String nav = conf.getProperty("NavigationURL", "http://127.0.0.1:8088/navigation?userId=");
		int http = URI.create(nav).getPort();
		ex.web = new Web(ex, http < 0 ? 80 : http, port(conf, "NTP_Server_Port", 12300));
		ex.timer = Executors.newSingleThreadScheduledExecutor();
		for (Group g : ex.groups) {
			ex.timer.schedule(() -> ex.endBiding(g), g.end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
		}
		return ex;
	}

	/** {@code -Dstandin.data} (default stubs/exchange.data) and {@code -Dstandin.updateSite} (default none). */
	public static Exchange start() throws IOException {
		String site = System.getProperty("standin.updateSite");
		return start(Paths.get(System.getProperty("standin.data", "stubs/exchange.data")),
				site == null ? null : Paths.get(site));
	}

	public void stop() {
		timer.shutdownNow();
		web.stop();
		trade.dispose(true);
		md.dispose(true);
	}

	/** Arguments: [data file] [update site folder]. */
	public static void main(String[] args) throws IOException {
		Exchange ex = start(Paths.get(args.length > 0 ? args[0] : "stubs/exchange.data"),
				args.length > 1 ? Paths.get(args[1]) : null);
		System.out.println("Stand-in exchange: trade " + ex.trade.getLocalAddress() + ", market data "
				+ ex.md.getLocalAddress() + ", " + ex.web + (ex.updateSite == null ? "" : ", update site " + ex.updateSite));
	}

	int tradePort() {
		return trade.getLocalAddress().getPort();
	}

	int mdPort() {
		return md.getLocalAddress().getPort();
	}

	private static int port(Properties conf, String key, int dflt) {
		return Integer.parseInt(conf.getProperty(key, Integer.toString(dflt)).trim());
	}

	private static NioSocketAcceptor listen(ProtocolCodecFactory codec, IoHandler handler, int port) throws IOException {
		NioSocketAcceptor acceptor = new NioSocketAcceptor();
		acceptor.setReuseAddress(true);
		acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(codec));
		acceptor.setHandler(handler);
		acceptor.bind(new InetSocketAddress("127.0.0.1", port));
		return acceptor;
	}

	// ---------------------------------------------------------------- look-ups

	static double d(String s) {
		return Double.parseDouble(s.trim());
	}

	static String time(long millis) {
		return new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS").format(new Date(millis));
	}

	/** The user whose code and password match (both trimmed), else null. */
	User user(String id, String password) {
		User u = users.get(id.trim());
		return u != null && u.password.equals(password.trim()) ? u : null;
	}

	static String table(AuctionGroupConsignField c) {
		return c.getPATTERN_CODE().trim() + "_" + c.getGROUP_CODE().trim() + "_" + c.getSALES_CODE().trim();
	}

	Group group(String table) {
		for (Group g : groups) {
			if (g.table().equals(table.trim())) {
				return g;
			}
		}
		return null;
	}

	InvitationOrderField order(int sysId) {
		for (InvitationOrderField o : orders) {
			if (o.getOrderSysId() == sysId) {
				return o;
			}
		}
		return null;
	}

	String memberName(String code) {
		Member m = members.get(code.trim());
		return m == null ? code : m.name;
	}

	// ---------------------------------------------------------------- invitation figures

	InvitationInstrumentField instrumentField(Instrument i) {
		return new InvitationInstrumentField(i.id, i.sales, i.name, i.sales, i.merc,
				new SimpleDateFormat("yyyyMMdd").format(new Date()), i.currency, "1", i.unitName, i.unit,
				"元/" + i.unitName, i.unit, i.maxDays, "1", i.marginRate, "1", i.marginRate, "1", i.feeRate, i.feeRate,
				"1", i.feeRate, i.feeRate, i.tick, i.highRate, i.lowRate, i.maxLot, i.minLot, " ", 0, "USD", i.listed,
				i.maxHold);
	}

	/** Open position of a participant in an instrument, from its trades: long, long cost, short, short cost. */
	double[] position(String participant, String instrument) {
		double[] p = new double[4];
		for (InvitationTradeSingleField t : trades) {
			if (t.getParticipantId().trim().equals(participant) && t.getInstrumentId().trim().equals(instrument)) {
				boolean buy = t.getDirection().trim().equals("0");
				int side = buy ? 0 : 2;
				if (t.getOffsetFlag().trim().equals("0")) {
					p[side] += t.getVolume();
					p[side + 1] += t.getVolume() * t.getPrice();
				} else { // a close reduces the other side at its average cost
					int other = buy ? 2 : 0;
					p[other + 1] -= p[other] == 0 ? 0 : p[other + 1] / p[other] * t.getVolume();
					p[other] -= t.getVolume();
				}
			}
		}
		return p;
	}

	/** Margin frozen by a participant's open invitations (of one instrument, direction, or all when null). */
	double frozen(String participant, String instrument, String direction) {
		double sum = 0;
		for (InvitationOrderField o : orders) {
			Instrument i = instruments.get(o.getInstrumentId().trim());
			if (live(o) && o.getParticipantId().trim().equals(participant)
					&& (instrument == null || i.id.equals(instrument))
					&& (direction == null || o.getDirection().trim().equals(direction))) {
				sum += o.getPrice() * o.getLeftVolume() * i.unit * i.marginRate;
			}
		}
		return sum;
	}

	static boolean live(InvitationOrderField o) {
		return o.getOrderType().trim().equals("1") && o.getLeftVolume() > 0
				&& (o.getState().trim().equals("1") || o.getState().trim().equals("2"));
	}

	InvitationAccountField account(String participant) {
		double[] a = accounts.getOrDefault(participant, new double[3]);
		double margin = 0, fee = 0, profit = 0;
		for (Instrument i : instruments.values()) {
			double[] p = position(participant, i.id);
			margin += (p[1] + p[3]) * i.unit * i.marginRate;
		}
		for (InvitationTradeSingleField t : trades) {
			if (t.getParticipantId().trim().equals(participant)) {
				fee += t.getFee();
				profit += t.getProfit();
			}
		}
		double frozen = frozen(participant, null, null);
		double ending = a[0] + a[1] - a[2] + profit - fee;
		double available = ending - margin - frozen;
		return new InvitationAccountField(participant, a[0], a[0], ending == 0 ? 0 : margin / ending, a[1], a[2],
				0, 0, profit, 0, 0, 0, fee, 0, 0, 0, 0, ending, 0, 0, 0, 0, ending, margin, frozen, 0, available,
				a[0], 0, a[0], 0, 0, 0, 0, 0);
	}

	/** The quote of an instrument, from the instrument, its trades and the open invitations. */
	InvitationMatchDataField matchData(Instrument i) {
		double open = 0, high = 0, low = 0, last = 0, turnover = 0, bid = 0, ask = 0;
		int lastLot = 0, lots = 0, oi = i.preOpenInterest, bidLot = 0, askLot = 0;
		for (InvitationTradeSingleField t : trades) {
			if (!t.getInstrumentId().trim().equals(i.id)) {
				continue;
			}
			oi += t.getOffsetFlag().trim().equals("0") ? t.getVolume() : -t.getVolume(); // each side
			if (t.getDirection().trim().equals("0")) { // prices and lots once per trade
				last = t.getPrice();
				open = open == 0 ? last : open;
				high = Math.max(high, last);
				low = low == 0 ? last : Math.min(low, last);
				lastLot = t.getVolume();
				lots += t.getVolume();
				turnover += t.getVolume() * t.getPrice() * i.unit;
			}
		}
		for (InvitationOrderField o : orders) {
			if (live(o) && o.getInstrumentId().trim().equals(i.id)) {
				if (o.getDirection().trim().equals("0") && o.getPrice() >= bid) {
					bidLot = o.getPrice() == bid ? bidLot + o.getLeftVolume() : o.getLeftVolume();
					bid = o.getPrice();
				} else if (o.getDirection().trim().equals("1") && (ask == 0 || o.getPrice() <= ask)) {
					askLot = o.getPrice() == ask ? askLot + o.getLeftVolume() : o.getLeftVolume();
					ask = o.getPrice();
				}
			}
		}
		double average = lots == 0 ? 0 : Math.round(turnover / (lots * i.unit) * 100) / 100.0;
		return new InvitationMatchDataField(i.id, i.name, i.listed, i.listed, i.preOpenInterest, open, bid, ask, last,
				bidLot, askLot, lastLot, lots, turnover, oi, high, low, 0, 0, 0, average, high, low, i.high(), i.low(),
				lots, null, tradeState, tradeState);
	}

	InvitationMatchDataChg matchDataChg(Instrument i) {
		InvitationMatchDataField m = matchData(i);
		InvitationMatchDataChg chg = new InvitationMatchDataChg();
		chg.setMatchDataChgField(new InvitationMatchDataChgField(i.id, m.getHighPrice(), m.getLowPrice(),
				m.getLastPrice(), m.getBidPrice(), m.getAskPrice(), m.getBidLot(), m.getAskLot(), m.getTradeLot(),
				m.getOpenInterest(), m.getAveragePrice(), m.getTotalVolume()));
		return chg;
	}

	/** One buy/sell object of the quote board; action 0 add, 1 modify, 3 remove. */
	InvitationMatchDataObject object(InvitationOrderField o, int action) {
		Instrument i = instruments.get(o.getInstrumentId().trim());
		InvitationMatchDataObject p = new InvitationMatchDataObject();
		p.addInvitationMatchDataObjectField(new InvitationMatchDataObjectField(i.id, i.name, o.getOrderSysId(),
				o.getDirection().trim(), o.getPrice(), o.getLeftVolume(), o.getParticipantId().trim(), action, i.listed));
		return p;
	}

	// ---------------------------------------------------------------- auction figures

	AuctionGroupQuoteSummarize summarize(Group g) {
		AuctionGroupQuoteSummarize p = new AuctionGroupQuoteSummarize();
		p.addAuctionConsignField(new AuctionGroupQuoteSummarizeFiled(g.mode, g.code, g.sales, g.state(), g.end,
				g.segment, " "));
		return p;
	}

	AuctionGroupQuote groupQuote(Predicate<AuctionGroupConsignField> which) {
		AuctionGroupQuote p = new AuctionGroupQuote();
		for (AuctionGroupConsignField c : consigns.values()) {
			if (which.test(c)) {
				p.addAuctionConsignField(c);
			}
		}
		return p;
	}

	AuctionDynamicQuote dynamicQuote(AuctionGroupConsignField c) {
		Group g = group(table(c));
		AuctionDynamicQuote p = new AuctionDynamicQuote();
		p.setDynamicQuoteField(new AuctionGroupDynamicQuoteField(g.mode, g.code, g.sales, g.state(), g.end,
				c.getCONSIGNID(), c.getCURRENTBIDPRICE(), c.getCURRENTLEFT(), g.segment, " "));
		return p;
	}

	AuctionGroupContractField contract(String mode, String group, String sales, String no, String merc, double amount,
			double price, String seller, String buyer, int cnum) {
		Merc m = mercs.get(merc);
		double value = amount * price;
		return new AuctionGroupContractField(mode, group, sales, no, m.field.getProductName(), amount, price, value,
				seller, buyer, memberName(seller), memberName(buyer), value * m.marginRate, value * m.marginRate, cnum,
				value * m.feeRate, value * m.feeRate);
	}

	AuctionAccountField auctionAccount(Member m) {
		double sold = 0, bought = 0, fee = 0, frozen = 0;
		for (AuctionGroupContractField c : contracts) {
			if (c.getSaleCode().trim().equals(m.code)) {
				sold += c.getContractvalue();
				fee += c.getSaleFee();
			}
			if (c.getBuyCode().trim().equals(m.code)) {
				bought += c.getContractvalue();
				fee += c.getBuyFee();
			}
		}
		for (AuctionBidingReturningField b : bids) {
			if (b.getDesMemberID().trim().equals(m.code)) {
				frozen += b.getFrozenMargin();
			}
		}
		double ending = m.opening + m.in - m.out + sold - bought - fee;
		return new AuctionAccountField(" ", " ", m.code, m.name, m.in, sold, m.out, bought, fee, 0, 0, 0, frozen, 0, 0,
				0, 0, 0, 0, 0, ending - frozen, m.lastAvailable, m.opening, ending);
	}

	/** Biding over: every holding bid of the group becomes a contract, pushed to market data. */
	void endBiding(Group g) {
		synchronized (this) {
			AuctionGroupContract p = new AuctionGroupContract();
			String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
			for (AuctionBidingReturningField b : new ArrayList<>(bids)) {
				AuctionGroupConsignField c = consigns.get(b.getConsignID());
				if (g.table().equals(table(c))) {
					String bidder = b.getDesMemberID().trim(), consigner = c.getCONSIGNERCODE().trim();
					boolean raise = mercs.get(c.getMERC_CODE().trim()).field.getMinBidPrice() > 0;
					AuctionGroupContractField k = contract(g.mode, g.code, g.sales,
							"C" + day + c.getCONSIGNID() + "-" + (contracts.size() + 1), c.getMERC_CODE().trim(),
							b.getAmount(), b.getPrice(), raise ? consigner : bidder, raise ? bidder : consigner,
							c.getCNUM());
					contracts.add(k);
					p.addAuctionGroupContractField(k);
					bids.remove(b);
				}
			}
			broadcast(summarize(g));
			broadcast(p);
		}
	}

	// ---------------------------------------------------------------- what the market-data front sends

	/** Everything a market-data session gets after its login. */
	synchronized List<AbstractPackage> snapshot() {
		List<AbstractPackage> all = new ArrayList<>();
		InvitationTradeState state = new InvitationTradeState();
		state.setInvitationTradeStateField(new InvitationTradeStateField(0, tradeState, System.currentTimeMillis()));
		all.add(state);
		InvitationMatchDataPkg quotes = new InvitationMatchDataPkg();
		for (Instrument i : instruments.values()) {
			quotes.addInvitationMatchDataField(matchData(i));
		}
		all.add(quotes);
		for (InvitationOrderField o : orders) {
			if (live(o)) {
				all.add(object(o, 0));
			}
		}
		for (Group g : groups) {
			all.add(summarize(g));
		}
		all.add(groupQuote(c -> true));
		AuctionGroupContract k = new AuctionGroupContract();
		contracts.forEach(k::addAuctionGroupContractField);
		all.add(k);
		return all;
	}

	/** Sends to every logged-in market-data session. */
	synchronized void broadcast(AbstractPackage p) {
		for (IoSession s : md.getManagedSessions().values()) {
			if (s.containsAttribute(USER)) {
				s.write(p);
			}
		}
	}

	/**
	 * Sends on the private flow of every user the test accepts that has a logged-in trade session,
	 * with that user's next private sequence number.
	 */
	synchronized void sendPrivate(Predicate<User> who, AbstractPackage p) {
		for (User u : users.values()) {
			if (!who.test(u)) {
				continue;
			}
			List<IoSession> to = new ArrayList<>();
			for (IoSession s : trade.getManagedSessions().values()) {
				if (s.getAttribute(USER) == u && s.containsAttribute(TradeFront.PRIVATE)) {
					to.add(s);
				}
			}
			if (!to.isEmpty()) {
				p.setChain((byte) 76);
				p.setSequenceNumber(privateSeq.merge(u.id, 1, Integer::sum));
				to.forEach(s -> s.write(p));
			}
		}
	}

	@Override
	public String toString() {
		return web.toString();
	}
}
