/*
 * Checks the rules behind the auction jobs without a network. Packages are built in memory and
 * handed straight to the handler managers with a null session. The helpers consign, quote, summary
 * and dynamicQuote build those packages for sale S2, so each test works on its own group code
 * (1001 or 1002) in the shared GroupConsignsModelManager. The bid test swaps the trade session in
 * slot 0 for a proxy that records what is sent, then restores it; the last test encodes one query
 * and reads its header.
 */
package com.ixrenex.TradingClient.Auction.View;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionBidingOrderField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupConsignField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupDynamicQuoteField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupQuoteSummarizeFiled;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionMercParametersField;
import com.ixrenex.Trading.FTD.MDUser.MDAuctionDynamicQuoteHandle;
import com.ixrenex.Trading.FTD.MDUser.MDAuctionGroupQuoteHandle;
import com.ixrenex.Trading.FTD.MDUser.MDAuctionGroupQuoteSummarizeHandle;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerManager;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionDynamicQuote;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuote;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuoteSummarize;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqAuctionBidingOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQryAuctionBidingReturnings;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQrySalesMerchandise;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Auction.ReqQryAuctionBidingReturningsEncoder;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.Trading.FTD.net.Client.ClientCommunicationManager;
import com.ixrenex.Trading.FTD.net.Client.ClientSessionInf;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModel;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModelManager;
import com.ixrenex.TradingClient.Auction.View.Model.Market;
import com.ixrenex.TradingClient.Auction.View.Model.NavigationXMLDataToClass;
import com.ixrenex.TradingClient.Auction.View.Model.TradingGroup;
import com.ixrenex.TradingClient.Auction.View.Model.TradingMode;
import com.ixrenex.TradingClient.Security.FTUSBKey;
import com.ixrenex.TradingClient.TestSupport;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecSession;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules the auction jobs rest on: navigation XML, the consign model, bid checks, the returns query. */
public class AuctionRulesTest {
	/**
	 * This is the same JVM-wide manager the auction views register with.
	 */
	static final MDPackageHandlerManager MD = MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager();
	static ViewHarness ui;

	@BeforeAll
	static void display() {
		ui = new ViewHarness();
	}

	/** The views stay registered for broadcasts; the market-data handlers alone are put back. */
	@AfterAll
	static void dispose() {
		MD.clearAndRegistHandler("AuctionDynamicQuote", new MDAuctionDynamicQuoteHandle());
		MD.clearAndRegistHandler("AuctionGroupQuote", new MDAuctionGroupQuoteHandle());
		MD.clearAndRegistHandler("AuctionGroupQuoteSummarize", new MDAuctionGroupQuoteSummarizeHandle());
		ui.display.dispose();
	}

	static AuctionGroupConsignField consign(int id, String group, String distribution, int segment) {
		// noon is midday UTC twenty thousand days after the epoch, and the end falls ten days
		// later, so the times stay the same from run to run.
		long day = 86400000L, noon = day * 20000 + day / 2;
		// With these fixed values, a form showing the consign starts at price 1000 and quantity
		// 100; only id, group, distribution and segment vary.
		return new AuctionGroupConsignField(id, "01", "S2", "C01", "Owner", group, "M1", 100, 900, 1000, 100, 0, "B01",
				0, "1", noon, noon + day * 10, "Depot", distribution, "Area", "Bag", 0, "Note", "1", "1", "Cash", 1,
				segment, "Steel", "Whole");
	}

	static void quote(AuctionGroupConsignField... consigns) {
		AuctionGroupQuote q = new AuctionGroupQuote();
		for (AuctionGroupConsignField c : consigns) {
			q.addAuctionConsignField(c);
		}
		// The null session stands for the connection the broadcast would normally arrive on.
		MD.handleRequest("AuctionGroupQuote", null, q);
	}

	static void summary(String group, int state) {
		AuctionGroupQuoteSummarize s = new AuctionGroupQuoteSummarize();
		s.addAuctionConsignField(new AuctionGroupQuoteSummarizeFiled("01", group, "S2", (byte) state, 0L, (byte) 1, "5"));
		MD.handleRequest("AuctionGroupQuoteSummarize", null, s);
	}

	static void dynamicQuote(String group, int state, int consignID, double price, double left) {
		AuctionDynamicQuote d = new AuctionDynamicQuote();
		// Every dynamic quote carries end time 777, which the summary check further down expects.
		d.setDynamicQuoteField(new AuctionGroupDynamicQuoteField("01", group, "S2", state, 777L, consignID, price, left, 1, "5"));
		MD.handleRequest("AuctionDynamicQuote", null, d);
	}

	@Test
	public void navigationXmlBuildsTheModelTree(@TempDir Path dir) throws Exception {
		Path xml = Files.writeString(dir.resolve("nav.xml"), "<Market name='M'><TradingSaloon name='Hall' code='1'>"
				+ "<TradingMode name='Bid' code='01'><TradingGroup name='G1' code='01_1001_S2' tableName='Steel 1'/>"
				+ "<TradingGroup name='G2' code='01_1002_S2' tableName='Steel 2'/></TradingMode></TradingSaloon></Market>");
		Market market = (Market) new NavigationXMLDataToClass().buildFromXML(xml.toUri().toString());
		TradingMode mode = market.getTradingSaloons().get(0).getTradingModeLst().get(0);
		assertEquals("M/Hall/Bid/01", market.getMarketName() + "/" + market.getTradingSaloons().get(0).getTradingSaloonName()
				+ "/" + mode.getModeName() + "/" + mode.getModeCode());
		TradingGroup g2 = mode.getGroupLst().get(1);
		assertEquals("G2 01_1002_S2 Steel 2", g2.getGroupName() + " " + g2.getGroupCode() + " " + g2.getTableName());
	}

	@Test
	public void consignModelFollowsQuotesSummariesAndDynamicQuotes() {
		// State 1 is sent before the quote, and while it holds the model lists nothing.
		summary("1001", 1);
		// Consign 11 is in segment 1 with distribution code "1"; consign 12 is in segment 2 with
		// code "2".
		AuctionGroupConsignField whole = consign(11, "1001", "1", 1), split = consign(12, "1001", "2", 2);
		quote(whole, split);
		GroupConsignsModel model = GroupConsignsModelManager.getInstance().getGroupConsignsModel("01_1001_S2");
		assertEquals(0, model.toArry().length, "nothing shows while consigning");
		// After quoting, the fields themselves hold display text: codes "1" and "2" read as 整批 and
		// 拆零, and the start time as a short date.
		assertEquals("整批 拆零 10-04", whole.getDISTRIBUTION() + " " + split.getDISTRIBUTION() + " " + whole.getSTART_DATE());

		dynamicQuote("1009", 3, 91, 1100, 60); // a group no quote has modelled yet is passed over
		// State 3 for consign 11 at 1100 with 60 left updates the summary and the consign, and
		// only segment 1's consign shows.
		dynamicQuote("1001", 3, 11, 1100, 60);
		assertArrayEquals(new Object[] { whole }, model.toArry(), "bidding shows the current segment's consigns");
		assertEquals("3 777 1100.0 60.0", model.getSummarize().getTradingState() + " " + model.getSummarize().getEndTime()
				+ " " + whole.getCURRENTBIDPRICE() + " " + whole.getCURRENTLEFT());

		AuctionGroupConsignField again = consign(11, "1001", "1", 1);
		quote(again);
		// Consign 11 is quoted again; the new field takes the old one's place, so the split
		// consign stays second.
		assertEquals(List.of(again, split), model.getQuoteRecords(), "a quote again replaces the consign in its place");
	}

	@Test
	public void bidChecksStopBadBidsAndSendGoodOnes() throws Exception {
		RspQrySalesMerchandise rsp = new RspQrySalesMerchandise();
		// Merchandise M1 in sale S2 gets a price step of 50, a maximum raise of 500 and a minimum
		// quantity of 10, the numbers the bid checks below use.
		rsp.addAuctionSalesMerchandiseField(new AuctionMercParametersField("01", "S2", "M1", "Steel", "t", "CNY", 50, 500, 10, 100));
		TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().handleRequest("RspQrySalesMerchandise", null, rsp);
		summary("1002", 3);
		// Consign 21 is a whole lot and consign 22 a split one, both in segment 1 while the group
		// is bidding.
		quote(consign(21, "1002", "1", 1), consign(22, "1002", "2", 1));
		GroupConsignsModel model = GroupConsignsModelManager.getInstance().getGroupConsignsModel("01_1002_S2");

		UserTraderAPI api = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI();
		api.setOperatorType("1");
		api.setAuctionParticipant("P01");
		api.setAuctionSale_code("S2");
		api.initSecurity();
		FTUSBKey.getInstance().setPIN("1234"); // the DKey stand-in's PIN (stubs/dkey-setup.sh)
		List<AbstractPackage> sent = new ArrayList<AbstractPackage>();
		ClientCommunicationManager ccm = ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager();
		// The real session in slot 0 and the logged-in flag are kept, so finally can put them
		// back.
		ClientSessionInf front = ccm.getSession(0);
		boolean logined = api.isLogined();
		// The proxy answers every call by recording its last argument as the package, so nothing
		// reaches a network.
		ccm.addSeesion(0, (ClientSessionInf) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ClientSessionInf.class }, (p, m, a) -> sent.add((AbstractPackage) a[a.length - 1])));
		api.setLogined(true);
		try {
			OrderMakerView view = ui.open(new OrderMakerView());
			// Widgets are taken from the shell: buttons 0 and 1 are plain and agent bid, Text 1 is
			// the quantity and Spinner 0 the price.
			List<Button> buttons = TestSupport.all(ui.shell, Button.class);
			Button commit = buttons.get(0), agent = buttons.get(1);
			Text amount = TestSupport.all(ui.shell, Text.class).get(1);
			Spinner price = TestSupport.all(ui.shell, Spinner.class).get(0);
			view.ChangeObjectInfomation(model.getConsign(21));
			assertEquals(1000, price.getSelection());

			dynamicQuote("1002", 3, 21, 1050, 100); // the form follows the chosen consign
			// The result of waitFor is not asserted here; the next line checks that the form
			// followed the quote to 1050.
			ui.waitFor(() -> price.getSelection() == 1050);
			assertEquals(1050, price.getSelection());

			// With the current price at 1050: 1000 is below it, 1080 is not a multiple of 50, and
			// 1600 raises by 550, which is over 500. An agent bid at 1100 raises by 50, under the
			// 2×50 needed. 1050, 1100 and an agent bid at 1150 pass.
			Object[][] cases = { { commit, 1000, "价格有误！提交价格需大于等于当前价。" },
					{ commit, 1080, "价格有误！价格必须是最小变动价格：50.0的整数倍。" },
					{ commit, 1600, "价格有误！加价格超过最大竞价价格范围：500.0。" },
					{ agent, 1100, "价格有误！代理竞价价格变动应不低于2倍最小变动范围：100.0元。" },
					{ commit, 1050, null }, { commit, 1100, null }, { agent, 1150, null } };
			for (Object[] c : cases) {
				price.setSelection((Integer) c[1]);
				assertEquals(c[2] == null ? List.of() : List.of(c[2]), ui.dialogs(() -> click((Button) c[0])), "at " + c[1]);
			}
			// Consign 22 holds 100, so 200 is over its amount, 5 is under the minimum of 10, and
			// 40 at 1100 goes through except as an agent bid.
			view.ChangeObjectInfomation(model.getConsign(22));
			amount.setText("200");
			assertEquals(List.of("数量有误！数量应小于标的数量：100.0。"), ui.dialogs(() -> click(commit)));
			amount.setText("5");
			assertEquals(List.of("数量有误！数量应不小于最小交易数量:10。"), ui.dialogs(() -> click(commit)));
			amount.setText("40");
			price.setSelection(1100);
			assertEquals(List.of("拆零不支持代理竞价！"), ui.dialogs(() -> click(agent)));
			assertEquals(List.of(), ui.dialogs(() -> click(commit)));

			// After the form and its part are disposed, the next quote must not touch them, and
			// the drain runs any UI work it queued.
			view.dispose(); // a closed form is told of no more quotes
			ui.parts.get(view).dispose();
			dynamicQuote("1002", 3, 21, 1200, 100);
			while (ui.display.readAndDispatch()) {
			}
		} finally {
			// If slot 0 was empty before, it is emptied again; otherwise the original session goes
			// back.
			if (front == null) {
				ccm.removeSession(0, null);
			} else {
				ccm.addSeesion(0, front);
			}
			api.setLogined(logined);
		}
		List<String> bids = new ArrayList<String>();
		for (AbstractPackage p : sent) {
			AuctionBidingOrderField f = ((ReqAuctionBidingOrder) p).getAuctionBidingOrderField();
			bids.add(f.getConsignID() + "@" + f.getPrice() + "x" + f.getAmount() + " type " + f.getOrderType() + " " + f.getMemberID().trim());
		}
		// The recorded bids are expected as type 1 at the current price, type 2 above it, type 3
		// for the agent bid and type 4 for the split consign, each under member P01.
		assertEquals(List.of("21@1050.0x100.0 type 1 P01", "21@1100.0x100.0 type 2 P01", "21@1150.0x100.0 type 3 P01",
				"22@1100.0x40.0 type 4 P01"), bids);
	}

	static void click(Button b) {
		// Selection listeners are fired directly with an empty Event, with no real mouse input.
		b.notifyListeners(SWT.Selection, new Event());
	}

	@Test
	public void bidingReturningsQueryHeadCountsItsBody() throws Exception {
		ReqQryAuctionBidingReturnings req = new ReqQryAuctionBidingReturnings();
		req.setParticipantID("P01");
		ProtocolCodecSession session = new ProtocolCodecSession();
		// The encoder writes its buffer to the session's encoder output queue, which is polled
		// next.
		new ReqQryAuctionBidingReturningsEncoder<ReqQryAuctionBidingReturnings>().encode(session, req, session.getEncoderOutput());
		IoBuffer wire = (IoBuffer) session.getEncoderOutputQueue().poll();
		// getInt(2) reads at absolute index 2 without moving the position, so remaining() still
		// counts the whole frame.
		assertEquals(wire.remaining() - 6, wire.getInt(2), "FTDCLen is the bytes after the first six");
	}
}
