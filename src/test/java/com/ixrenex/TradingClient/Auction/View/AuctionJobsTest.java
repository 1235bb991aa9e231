/*
 * Drives the auction views and models end to end against an Exchange loaded from
 * stubs/exchange.data. One login in @BeforeAll builds the static state that every test shares: a
 * copied client config, an SWT ViewHarness, the group and contract views opened before any market
 * data, and a trade login followed by a market-data login. That login waits until the member, the
 * group models and the merchandise have arrived. Handlers in the two handler-manager singletons
 * are swapped for the class and put back in @AfterAll. Because the tests share one exchange and
 * one set of models, some checks look only at the rows they added.
 */
package com.ixrenex.TradingClient.Auction.View;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixrenex.Trading.FTD.MDUser.MDAuctionDynamicQuoteHandle;
import com.ixrenex.Trading.FTD.MDUser.MDAuctionGroupContractHandle;
import com.ixrenex.Trading.FTD.MDUser.MDAuctionGroupQuoteHandle;
import com.ixrenex.Trading.FTD.MDUser.MDAuctionGroupQuoteSummarizeHandle;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerManager;
import com.ixrenex.Trading.FTD.MDUser.MDRspUserLoginHandler;
import com.ixrenex.Trading.FTD.MDUser.MDUserAPI;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupDynamicQuoteField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionOrderResposeField;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionDynamicQuote;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspAuctionBidingOrder;
import com.ixrenex.Trading.FTD.Trader.RspAuctionBidingOrderHandler;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.TraderRspUserLoginHandler;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.Trading.FTD.net.Client.ClientCommunicationManager;
import com.ixrenex.TradingClient.Auction.View.Model.AuctionBidingReturningModel;
import com.ixrenex.TradingClient.Auction.View.Model.AuctionContractsModel;
import com.ixrenex.TradingClient.Auction.View.Model.AuctionMerchandiseModel;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModel;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModelManager;
import com.ixrenex.TradingClient.Auction.View.Model.NavigationModel;
import com.ixrenex.TradingClient.Auction.View.Model.TradingGroup;
import com.ixrenex.TradingClient.TestSupport;
import com.ixrenex.TradingCore.Configuration.ConfigsManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Exchange;

/** Each auction job against the stand-in exchange, logged in as trader01 (member 100001). */
public class AuctionJobsTest {
	/**
	 * These are JVM-wide singletons shared with the program's own code, so every registration made
	 * here lasts until it is replaced.
	 */
	static final MDPackageHandlerManager MD = MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager();
	static final TraderPackageHandlerManager TRADE = TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager();
	static final UserTraderAPI API = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI();
	static Exchange exchange;
	static ViewHarness ui;
	static AcutionGroupConsignView groupView;
	static AuctionContractView contractView;
	/**
	 * A CopyOnWriteArrayList lets answer() iterate while the bid-answer handler appends to the
	 * list.
	 */
	static final List<AuctionOrderResposeField> answers = new CopyOnWriteArrayList<AuctionOrderResposeField>();

	@BeforeAll
	static void login(@TempDir Path dir) throws Exception {
		// a copy, since the navigation model saves the last user to it
		ConfigsManager.getUniqueInstanceOf_ConfigsManager().loadConfigs(
				Files.copy(Path.of("client.conf"), dir.resolve("client.conf")).toString());
		exchange = Exchange.start(Path.of("stubs/exchange.data"), null);
		ui = new ViewHarness();
		// opened before any market data, as a user may open them before biding starts
		groupView = ui.open(new AcutionGroupConsignView());
		// The group view is pointed at 01_G001_S01 before any quote exists for it.
		groupView.setTableDataInput("01_G001_S01");
		contractView = ui.open(new AuctionContractView());
		// the program's own bid-answer handler only opens a workbench dialog with the answer
		TRADE.clearAndRegistHandler("RspAuctionBidingOrder", (s, p) -> answers.add(((RspAuctionBidingOrder) p).getOrderResposeField()));
		// clearAndRegistHandler replaces whatever was registered under the name, so handlers left
		// by an earlier class in the same JVM are dropped.
		MD.clearAndRegistHandler("RspUserLogin", new MDRspUserLoginHandler());
		TRADE.clearAndRegistHandler("RspUserLogin", new TraderRspUserLoginHandler());
		MDUserAPI md = MDUserAPI.getUniqueInstanceOf_MDUserAPI();
		md.initSecurity();
		API.initSecurity();
		API.clearFlag();
		// the trade session first, so the member is known when the market data comes
		API.reqUserLogin(" ", "trader01", "111111", "1234");
		// The boolean from waitFor is asserted, so a login that never completes fails here instead
		// of later.
		assertTrue(ui.waitFor(() -> API.getAuctionParticipant().equals("100001")));
		md.reqUserLogin(" ", "trader01", "111111", "1234");
		// A model for the second group only exists once market-data quotes have been applied, so
		// this waits for data, not just for the login flag.
		assertTrue(ui.waitFor(() -> md.isLogined()
				&& GroupConsignsModelManager.getInstance().getGroupConsignsModel("01_G002_S01") != null));
		API.ReqQrySalesMerchandise(); // sent when a group is first chosen in the navigation tree
		// The merchandise query's answer is ready once market 01, sale S01, merchandise P003 can
		// be looked up.
		assertTrue(ui.waitFor(() -> AuctionMerchandiseModel.getInstance().getField("01", "S01", "P003") != null));
	}

	@AfterAll
	static void logout() {
		// Sessions are stopped before the exchange, so no reply arrives while handlers are being
		// replaced below.
		ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager().stopAllSession();
		exchange.stop();
		// biding over for the group, so the open group view's countdown timer stops
		AuctionDynamicQuote over = new AuctionDynamicQuote();
		over.setDynamicQuoteField(new AuctionGroupDynamicQuoteField("01", "G001", "S01", 5, 0L, 1001, 0, 0, 1, " "));
		MD.handleRequest("AuctionDynamicQuote", null, over);
		// readAndDispatch returns false once the queue is empty, so this drains the UI work queued
		// by the closing quote before handlers change and the display is disposed.
		while (ui.display.readAndDispatch()) {
		}
		MD.clearAndRegistHandler("AuctionDynamicQuote", new MDAuctionDynamicQuoteHandle());
		MD.clearAndRegistHandler("AuctionGroupQuote", new MDAuctionGroupQuoteHandle());
		MD.clearAndRegistHandler("AuctionGroupQuoteSummarize", new MDAuctionGroupQuoteSummarizeHandle());
		MD.clearAndRegistHandler("AuctionGroupContract", new MDAuctionGroupContractHandle());
		TRADE.clearAndRegistHandler("RspAuctionBidingOrder", new RspAuctionBidingOrderHandler());
		for (String name : List.of("AuctionBidingReturning", "RsqQryAuctionBidingReturnings", "RspQryContractOfParticipant",
				"RspQryAuctionAccountOfParticipant")) {
			// Each of these names gets an empty handler, so a late package is dropped instead of
			// reaching a disposed view.
			TRADE.clearAndRegistHandler(name, (s, p) -> { }); // the closed views no longer take them
		}
		// The shared UserTraderAPI is left logged out for any later class in the same JVM.
		API.setLogined(false);
		ui.display.dispose();
	}

	/**
	 * Returns one column's text for every row in table order, and an empty list for an empty
	 * table.
	 */
	static List<String> column(Table table, int column) {
		List<String> texts = new ArrayList<String>();
		for (TableItem item : table.getItems()) {
			texts.add(item.getText(column));
		}
		return texts;
	}

	/**
	 * The index counts only widgets of the given type inside the view's part, so index 0 is the
	 * first Table or Button of that view.
	 */
	static <T> T widget(ViewPart view, Class<T> type, int index) {
		return TestSupport.all(ui.parts.get(view), type).get(index);
	}

	/**
	 * Returns the first answer recorded for the consign, or null until one arrives, which is the
	 * condition waitFor polls on.
	 */
	static AuctionOrderResposeField answer(int consign) {
		for (AuctionOrderResposeField a : answers) {
			if (a.getConsignID() == consign) {
				return a;
			}
		}
		return null;
	}

	static String text(AuctionOrderResposeField a) {
		// For example, "3510.0 2 100001": price, order type, then the padded member id, trimmed.
		return a.getPrice() + " " + a.getOrderType() + " " + a.getMemberID().trim();
	}

	@Test
	public void navigationTreeAndMerchandiseQuery() {
		NavigationModel nav = new NavigationModel();
		List<String> groups = new ArrayList<String>();
		// Walks first market, first saloon, first mode, and records each group as tableName=code.
		for (TradingGroup g : nav.getMarkets().get(0).getTradingSaloons().get(0).getTradingModeLst().get(0).getGroupLst()) {
			groups.add(g.getTableName() + "=" + g.getGroupCode());
		}
		assertEquals("示范交易市场", nav.getMarkets().get(0).getMarketName());
		assertEquals(List.of("钢材组=01_G001_S01", "有色组=01_G002_S01"), groups);
		// P003's minimum bid price is -5, as the login's merchandise query brought it from the
		// exchange data.
		assertEquals(-5, AuctionMerchandiseModel.getInstance().getField("01", "S01", "P003").getMinBidPrice());
	}

	@Test
	public void groupViewShowsConsignsStateAndCountdown() {
		// Label 0 holds the section, label 1 the state and label 2 the countdown; the countdown is
		// waited for until it reads mm:ss.
		List<CLabel> labels = TestSupport.all(ui.parts.get(groupView), CLabel.class);
		assertTrue(ui.waitFor(() -> labels.get(2).getText().matches("\\d\\d:\\d\\d")), labels.get(2).getText());
		assertEquals("第1节 竞价", labels.get(0).getText() + " " + labels.get(1).getText());
		Table consigns = widget(groupView, Table.class, 0);
		// The first column lists consign ids in the order the group quote gave them.
		assertEquals(List.of("1001", "1002"), column(consigns, 0));
	}

	@Test
	public void bidAndAgentBidAreAnswered() throws Exception {
		OrderMakerView view = ui.open(new OrderMakerView());
		Spinner price = widget(view, Spinner.class, 0);
		GroupConsignsModel g1 = GroupConsignsModelManager.getInstance().getGroupConsignsModel("01_G001_S01");
		// The form is loaded with consign 1001 before its price is set, and button 0 is the plain
		// bid.
		view.ChangeObjectInfomation(g1.getConsign(1001));
		price.setSelection(3510);
		// ui.dialogs returns the messages of dialogs opened during the click, so an empty list
		// means no check rejected the bid.
		assertEquals(List.of(), ui.dialogs(() -> AuctionRulesTest.click(widget(view, Button.class, 0))));
		// the dynamic quote and then the group quote (with the bidder) come back; the form follows
		assertTrue(ui.waitFor(() -> g1.getConsign(1001).getBIDDERCODE().trim().equals("100001")
				&& g1.getConsign(1001).getCURRENTBIDPRICE() == 3510 && price.getSelection() == 3510));
		// The form switches to consign 1003 of group G002, and button 1 sends it as an agent bid.
		view.ChangeObjectInfomation(GroupConsignsModelManager.getInstance().getGroupConsignsModel("01_G002_S01").getConsign(1003));
		price.setSelection(46200);
		assertEquals(List.of(), ui.dialogs(() -> AuctionRulesTest.click(widget(view, Button.class, 1))));
		assertTrue(ui.waitFor(() -> answer(1003) != null));
		// The plain bid at 3510 is answered as type 2; the agent bid entered at 46200 is answered
		// as type 3 at 46000.0.
		assertEquals("3510.0 2 100001, 46000.0 3 100001", text(answer(1001)) + ", " + text(answer(1003)));
		assertTrue(answer(1001).getBidingID() > 0 && answer(1003).getBidingID() > 0);
		// 竞价委托 lists the bids sent; a harness of its own, as its refresh shares the account view's action id
		ViewHarness own = new ViewHarness();
		AuctionBidingOrderView orders = own.open(new AuctionBidingOrderView());
		own.toolAction("AcutionGroupConsignView.ActionRefresh").run();
		Table rows = TestSupport.all(own.parts.get(orders), Table.class).get(0);
		List<String> sent = new ArrayList<String>();
		for (TableItem item : rows.getItems()) {
			// Columns 1, 5, 6, 7 and 9 give group, consign, amount, price and member, for example
			// "G001 1001 100.0 3,510.00 100001".
			sent.add(item.getText(1) + " " + item.getText(5) + " " + item.getText(6) + " " + item.getText(7) + " " + item.getText(9));
		}
		// Only the last two rows are compared, because bids from other tests on the same exchange
		// may be listed before them.
		assertEquals(List.of("G001 1001 100.0 3,510.00 100001", "G002 1003 10.0 46,200.00 100001"), sent.subList(sent.size() - 2, sent.size()));
	}

	@Test
	public void bidingReturnsQueriedAndPushed() throws Exception {
		AuctionBidingReturningView view = ui.open(new AuctionBidingReturningView());
		Table returns = widget(view, Table.class, 0);
		// These orders go straight through the API rather than the form: consign 1002 is type 4
		// with 20 at 3480, and consign 1004 is type 2 with 50 at 2095.
		API.ReqAuctionBidingOrder("01", "G001", "S01", 1002, 20, 3480, (byte) 4, "100001");
		API.ReqAuctionBidingOrder("01", "G002", "S01", 1004, 50, 2095, (byte) 2, "100001");
		assertTrue(ui.waitFor(() -> column(returns, 2).containsAll(List.of("1002", "1004"))), "the pushed returns");
		// For consign 1004's row, columns 0, 1 and 4 hold the member, the validity text and the
		// formatted price.
		int row = column(returns, 2).indexOf("1004");
		assertEquals("100001 临时有效 2,095.00", returns.getItem(row).getText(0) + " " + returns.getItem(row).getText(1)
				+ " " + returns.getItem(row).getText(4));
		// The model is emptied so that only the refresh's query can fill it again; more than one
		// entry means both returns came back.
		AuctionBidingReturningModel.getInscance().setAuctionBidingReturnings(new ArrayList<>());
		Thread.sleep(1100); // refresh is taken once a second
		ui.toolAction("AuctionBidingReturningView.ActionRefresh").run();
		assertTrue(ui.waitFor(() -> AuctionBidingReturningModel.getInscance().getAuctionBidingReturnings().length > 1), "the query");
		assertTrue(ui.waitFor(() -> column(returns, 2).containsAll(List.of("1002", "1004"))));
	}

	@Test
	public void contractsFromBroadcastAndRefresh() throws Exception {
		Table contracts = widget(contractView, Table.class, 0);
		// The contract reaches the view through the broadcast sent at login, with no query.
		assertTrue(ui.waitFor(() -> column(contracts, 0).equals(List.of("C20240102001"))), "the broadcast at login");
		// The model is cleared so that the single contract can only come from the refresh.
		AuctionContractsModel.getInstance().setContractFields(new ArrayList<>());
		Thread.sleep(1100); // refresh is taken once a second
		ui.toolAction("AuctionContractView.ActionRefresh").run();
		assertTrue(ui.waitFor(() -> AuctionContractsModel.getInstance().getContractFields().length == 1), "the refresh");
		assertTrue(ui.waitFor(() -> column(contracts, 0).equals(List.of("C20240102001"))));
	}

	@Test
	public void accountRefresh() throws Exception {
		AuctionAccountView view = ui.open(new AuctionAccountView());
		Table account = widget(view, Table.class, 0);
		Thread.sleep(1100);
		// The refresh is run through the consign view's action id, which this view's refresh
		// shares.
		ui.toolAction("AcutionGroupConsignView.ActionRefresh").run();
		int last = account.getColumnCount() - 1;
		// The account row's last column holds the balance, which is waited for because the answer
		// arrives asynchronously.
		assertTrue(ui.waitFor(() -> account.getItemCount() == 1 && account.getItem(0).getText(last).equals("1,370,771.00")));
		assertEquals("100001", account.getItem(0).getText(1));
	}
}
