/*
 * Drives the invitation views through a logged-in session against an exchange process started from
 * stubs/exchange.data: quotes and their USD view, placing and withdrawing orders, answering
 * another participant's offer, then the trade, account, position-detail and position views. The
 * tests run in @Order sequence and share state: the views built once in openViewsAndLogIn, the
 * local ids of the two orders placed in test 2, and all the exchange holds, so each test depends
 * on the earlier ones having run. Results arrive asynchronously, so checks wait with
 * ViewHost.until, which runs the display's queued work until its condition holds.
 */
package com.ixrenex.TradingClient.Invitation.View;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationAccountField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataObjectField;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerManager;
import com.ixrenex.Trading.FTD.MDUser.MDRspUserLoginHandler;
import com.ixrenex.Trading.FTD.MDUser.MDUserAPI;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogin;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.TraderRspUserLoginHandler;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.Trading.FTD.net.Client.ClientCommunicationManager;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationAccountModel;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationObjectsModel;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationQuoteModel;
import com.ixrenex.TradingCore.Configuration.ConfigsManager;

import java.nio.file.Paths;
import java.text.DecimalFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;

import standin.Exchange;

/**
 * The invitation jobs as a user does them, one after another, logged in as trader01 (participant
 * 0001) against the stand-in exchange with the views of the invitation perspective open.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@Timeout(60)
public class InvitationTradingTest {
	/**
	 * Stopped in logOut only if start got far enough to set it.
	 */
	static Exchange exchange;
	static final UserTraderAPI api = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI();
	static ViewHost<InvitationQuoteView> quotes;
	static ViewHost<InvitationOrderMakerView> maker;
	static ViewHost<InvitationOrderFieldViewPart> orders;
	static ViewHost<InvitationTradeSingleFieldViewPart> trades;
	static ViewHost<InvitationAccountFieldViewPart> account;
	static ViewHost<InvitationOpstioinDetailFieldViewPart> detail;
	static ViewHost<InvitationOpstionOfParticipantFieldViewPart> positions;
	/**
	 * Local order ids read right after each click in test 2; later tests find the order rows by
	 * them.
	 */
	static String bought, sold;

	@BeforeAll
	public static void openViewsAndLogIn() throws Exception {
		exchange = Exchange.start(Paths.get("stubs/exchange.data"), null);
		ConfigsManager.getUniqueInstanceOf_ConfigsManager().loadConfigs();
		quotes = new ViewHost<>(new InvitationQuoteView());
		maker = new ViewHost<>(new InvitationOrderMakerView());
		orders = new ViewHost<>(new InvitationOrderFieldViewPart());
		trades = new ViewHost<>(new InvitationTradeSingleFieldViewPart());
		account = new ViewHost<>(new InvitationAccountFieldViewPart());
		detail = new ViewHost<>(new InvitationOpstioinDetailFieldViewPart());
		positions = new ViewHost<>(new InvitationOpstionOfParticipantFieldViewPart());
		// Taken once the views exist; the closing sleep counts from here.
		long opened = System.currentTimeMillis();
		// Login responses on both fronts go to fresh handlers, replacing any registered under the
		// RspUserLogin name.
		TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager()
				.clearAndRegistHandler(RspUserLogin.class.getSimpleName(), new TraderRspUserLoginHandler());
		MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager()
				.clearAndRegistHandler(RspUserLogin.class.getSimpleName(), new MDRspUserLoginHandler());
		MDUserAPI md = MDUserAPI.getUniqueInstanceOf_MDUserAPI();
		md.initSecurity();
		api.initSecurity();
		// Market-data and trade logins use the same user, password and PIN, with a single space as
		// first argument.
		md.reqUserLogin(" ", "trader01", "111111", "1234");
		api.reqUserLogin(" ", "trader01", "111111", "1234");
		// Setup goes on only once both logins hold and the trade API's auction sale code reads
		// S01.
		ViewHost.until(() -> api.isLogined() && md.isLogined() && "S01".equals(api.getAuctionSale_code()));
		api.ReqQryAllInvitatioinInstruments();
		// No test starts before instrument CU1702 is known to the trade API.
		ViewHost.until(() -> api.getInvitationInstrument("CU1702") != null);
		// Sleeps whatever is left of 1100 ms since the views were made: 700 ms if setup took 400
		// ms, none if it took longer.
		Thread.sleep(Math.max(0, opened + 1100 - System.currentTimeMillis())); // the refresh buttons' one second
	}

	@AfterAll
	public static void logOut() {
		// Every client session is stopped before the exchange, which is stopped only if it
		// started.
		ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager().stopAllSession();
		if (exchange != null) {
			exchange.stop();
		}
	}

	@Test
	@Order(1)
	public void quotesComeFromTheMarketDataFrontAndConvertToUsd() throws Exception {
		Table table = quotes.view.getTableViewer_Quote().getTable();
		// Waits until both AG1701's previous settlement price and CU1702's name have reached the
		// table.
		ViewHost.until(() -> "4,200".equals(ViewHost.cell(table, "AG1701", "前结算价"))
				&& "铜1702".equals(ViewHost.cell(table, "CU1702", "名称")));
		// By then exactly one object on side "1" is known for AG1701.
		assertEquals(1, InvitationObjectsModel.getInstance().getInvitationObjects("AG1701", "1").length);
		// The tool bar actions titled 美元 and 人民币 switch the quote table between USD and CNY.
		quotes.run("美元");
		// The expected text is 4200 / 6.8512 ≈ 613.0313 in the view's pattern, i.e. "613.03".
		String usd = new DecimalFormat("#,##0.##").format(4200 / 6.8512);
		ViewHost.until(() -> usd.equals(ViewHost.cell(table, "AG1701", "前结算价")));
		quotes.run("人民币");
		// Asserted without waiting, so switching back to CNY must redraw the table within run.
		assertEquals("4,200", ViewHost.cell(table, "AG1701", "前结算价"));
	}

	@Test
	@Order(2)
	public void buyAndSellOrdersReachTheTradeFront() throws Exception {
		// Loads AG1701's quote; spinners 0 and 1 are buy price and volume, 2 and 3 sell price and
		// volume, buttons 0 and 1 buy and sell.
		maker.view.setFocus();
		maker.view.ChangeInfomation(InvitationQuoteModel.getInstance().getInvitationMatchDataField("AG1701"));
		maker.find(Spinner.class, 0).setSelection(4100);
		maker.find(Spinner.class, 1).setSelection(2);
		assertFalse(maker.clickShowsBox(maker.find(Button.class, 0)));
		// The largest local order id right after the click is taken as this order's id.
		bought = Long.toString(api.getMaxOrderLocalId());
		maker.find(Spinner.class, 2).setSelection(4300);
		maker.find(Spinner.class, 3).setSelection(3);
		assertFalse(maker.clickShowsBox(maker.find(Button.class, 1)));
		sold = Long.toString(api.getMaxOrderLocalId());
		Table table = orders.find(Table.class, 0);
		// Only the later sell row is waited for; the buy row is read as it stands.
		ViewHost.until(() -> ViewHost.cell(table, "委托编号", sold, "余量") != null);
		// Each row gives direction, limit price, remaining volume and order type, here 邀约 for an
		// order placed fresh.
		assertEquals("买 4100.0 2 邀约", row(table, bought, "买卖方向", "限价", "余量", "报单类型"));
		assertEquals("卖 4300.0 3 邀约", row(table, sold, "买卖方向", "限价", "余量", "报单类型"));
	}

	@Test
	@Order(3)
	public void ordersRefreshWithdrawAndFollowPushedTrades() throws Exception {
		Table table = orders.find(Table.class, 0);
		// Refreshing re-queries the orders; the table must then hold exactly the two from test 2.
		orders.run("refresh InvitationOrderField");
		ViewHost.until(() -> table.getItemCount() == 2);
		// Selects the row whose second column is the buy order's local id, so the withdraw acts on
		// that order.
		for (int i = 0; i < table.getItemCount(); i++) {
			if (table.getItem(i).getText(1).equals(bought)) {
				table.setSelection(i);
			}
		}
		table.getMenu().getItem(0).notifyListeners(SWT.Selection, new Event()); // 撤单
		// The withdrawn buy order's row must drop out of the table.
		ViewHost.until(() -> ViewHost.cell(table, "委托编号", bought, "余量") == null);

		// trader02 offers 20 AG1701 at 4210; answering 5 of them trades at once
		for (Object offer : InvitationObjectsModel.getInstance().getInvitationObjects("AG1701", "1")) {
			// Of AG1701's sale objects only the one priced 4210 is loaded into the buy tab.
			if (((InvitationMatchDataObjectField) offer).getPrice() == 4210) {
				maker.view.ChangeInfomation2((InvitationMatchDataObjectField) offer);
			}
		}
		maker.find(Spinner.class, 1).setSelection(5);
		assertFalse(maker.clickShowsBox(maker.find(Button.class, 0)));
		// The answer's local id is the largest one after the click.
		String answer = Long.toString(api.getMaxOrderLocalId());
		// 已成交 marks the answer filled; its remaining volume is then 0 and its type 应约, unlike the
		// 邀约 of fresh orders.
		ViewHost.until(() -> "已成交".equals(ViewHost.cell(table, "委托编号", answer, "状态")));
		assertEquals("买 4210.0 0 应约", row(table, answer, "买卖方向", "限价", "余量", "报单类型"));
	}

	@Test
	@Order(4)
	public void tradesArePushedAndListed() throws Exception {
		Table table = trades.find(Table.class, 0);
		// The trade of 5 from test 3 reaches the table by push alone, under trade id 000000000001.
		ViewHost.until(() -> "5".equals(ViewHost.cell(table, "000000000001", "成交量")));
		trades.run("refresh OpstionOfParticipant");
		// After the refresh the table still holds a single row, so the queried trade does not add
		// a second copy of the pushed one.
		ViewHost.until(() -> table.getItemCount() == 1 && "5".equals(ViewHost.cell(table, "000000000001", "成交量")));
	}

	@Test
	@Order(5)
	public void accountShowsItsRiskRating() throws Exception {
		Table table = account.find(Table.class, 0);
		// The account row is keyed by participant 0001 in the first column.
		account.run("refresh Account");
		ViewHost.until(() -> ViewHost.cell(table, "0001", "风险率(%)") != null);
		InvitationAccountField shown = InvitationAccountModel.getInscance().getAccountFields()[0];
		assertNotEquals(9999, shown.getRISKRATING()); // the trade put margin in use
		// The cell shows the model's rating with grouping and two decimals, e.g. 1234.5 as
		// "1,234.50".
		assertEquals(new DecimalFormat("#,##0.00").format(shown.getRISKRATING()), ViewHost.cell(table, "0001", "风险率(%)"));
	}

	@Test
	@Order(6)
	public void positionDetailShowsDaysLeft() throws Exception {
		Table table = detail.find(Table.class, 0);
		detail.run("refresh OpstionDetail");
		ViewHost.until(() -> ViewHost.cell(table, "AG1701", "交收剩余天数") != null);
		// The AG1701 detail shows the 5 bought in test 3, on the buy side, with 180 days left to
		// delivery.
		assertEquals("5 买 180", ViewHost.cell(table, "AG1701", "余量") + " " + ViewHost.cell(table, "AG1701", "买/卖") + " "
				+ ViewHost.cell(table, "AG1701", "交收剩余天数"));
	}

	@Test
	@Order(7)
	public void theOtherInvitationViewsOpen() throws Exception {
		Table table = positions.find(Table.class, 0);
		positions.run("refresh OpstionOfParticipant");
		// The positions view must list AG1701 for participant 0001.
		ViewHost.until(() -> "0001".equals(ViewHost.cell(table, "AG1701", "会员代码")));
		// The remaining views are only built: their first column headers show their tables were
		// made, and InvitationObjectsView leaves its shell with no child control.
		assertEquals("合约编码", new ViewHost<>(new InvitationInstrumentFieldViewPart()).find(Table.class, 0).getColumn(0).getText());
		assertEquals("商品代码", new ViewHost<>(new OrderManagementView()).find(Table.class, 0).getColumn(0).getText());
		assertEquals(0, new ViewHost<>(new InvitationObjectsView()).shell.getChildren().length);
	}

	/** The order's texts under these headers, joined by spaces. */
	static String row(Table table, String localId, String... headers) {
		StringBuilder b = new StringBuilder();
		for (String h : headers) {
			// A header absent from the table throws from ViewHost.column; texts are trimmed and
			// joined by single spaces, none before the first.
			b.append(b.length() == 0 ? "" : " ").append(ViewHost.cell(table, "委托编号", localId, h).trim());
		}
		return b.toString();
	}
}
