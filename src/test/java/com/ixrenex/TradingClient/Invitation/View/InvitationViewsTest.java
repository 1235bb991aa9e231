package com.ixrenex.TradingClient.Invitation.View;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationInstrumentField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchTradeField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMiddleMarketPriceField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOrderField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationTradeSingleField;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerManager;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataPkg;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchTrade;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspInvitationOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryMiddleMarketPrice;
import com.ixrenex.Trading.FTD.Packages.Private.Invitation.InvitationTradeReturning;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;

import org.eclipse.swt.widgets.Table;
import org.junit.jupiter.api.Test;

/** The invitation views fill their tables from what the two handler managers hand them. */
public class InvitationViewsTest {

	static void fromTrader(AbstractPackage p) {
		TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().handleRequest(p.getClass().getSimpleName(), null, p);
		ViewHost.drain();
	}

	static void fromMD(AbstractPackage p) {
		MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().handleRequest(p.getClass().getSimpleName(), null, p);
		ViewHost.drain();
	}

	/** An instrument with a whole-number tick, a trade unit of 10, lots 1 to 50 and 30 days to delivery. */
	static InvitationInstrumentField instrument(String id) {
		InvitationInstrumentField f = new InvitationInstrumentField();
		f.setINSTRUMENTID(id);
		f.setINSTRUMENTNAME("name " + id);
		f.setTICK(1);
		f.setTRADEUNIT(10);
		f.setMINLOT(1);
		f.setMAXLOT(50);
		f.setMAXOPSDAYS(30);
		return f;
	}

	/** A quote at 100 with limits 90 to 110, not yet traded today. */
	static InvitationMatchDataField quote(String id) {
		return new InvitationMatchDataField(id, "name " + id, 100, 100, 0, 0, 99, 101, 100, 1, 1, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 110, 90, 0, null, 0, 0);
	}

	static InvitationOrderField order(int sysId, String type, int withdrawSysId) {
		return new InvitationOrderField(sysId, 1, "u1", "P1", " ", "Q2", "0", "0", 100, 10, type, 0, withdrawSysId,
				"2024010210:00:00.000", "1", "ref", 10);
	}

	@Test
	public void quotesFollowBroadcastsAndTheUsdPrice() throws Exception {
		UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().addInvitationInstrument(instrument("Q1"));
		ViewHost<InvitationQuoteView> quotes = new ViewHost<>(new InvitationQuoteView());
		Table table = quotes.view.getTableViewer_Quote().getTable();
		InvitationMatchDataPkg pkg = new InvitationMatchDataPkg();
		pkg.addInvitationMatchDataField(quote("Q1"));
		fromMD(pkg);
		assertEquals("100", ViewHost.cell(table, "Q1", "最新价"));

		InvitationMatchTrade trade = new InvitationMatchTrade();
		trade.setMatchTradeField(new InvitationMatchTradeField("Q1", 104, 5, 0, 1, null));
		fromMD(trade);
		assertEquals("104", ViewHost.cell(table, "Q1", "最新价"));
		assertEquals("5", ViewHost.cell(table, "Q1", "成交量"));

		quotes.run("美元");
		RspQryMiddleMarketPrice rsp = new RspQryMiddleMarketPrice();
		rsp.setMarketPriceField(new InvitationMiddleMarketPriceField("USD", 6.5));
		fromTrader(rsp);
		assertEquals("16", ViewHost.cell(table, "Q1", "最新价"));
		quotes.run("人民币");
		assertEquals("104", ViewHost.cell(table, "Q1", "最新价"));
	}

	@Test
	public void ordersAndTradesFollowRepliesAndPushedTrades() throws Exception {
		ViewHost<InvitationTradeSingleFieldViewPart> trades = new ViewHost<>(new InvitationTradeSingleFieldViewPart());
		ViewHost<InvitationOrderFieldViewPart> orders = new ViewHost<>(new InvitationOrderFieldViewPart());
		RspInvitationOrder placed = new RspInvitationOrder();
		placed.setInvitationOrderField(order(71, "1", 0));
		fromTrader(placed);

		InvitationTradeReturning pushed = new InvitationTradeReturning();
		pushed.setInvitationTradeSingleField(new InvitationTradeSingleField(1, "T71", "Q2", "u1", " ", "P1", "71", "1",
				100, 4, "0", "0", null, 1, 2, "ref", null, 0));
		fromTrader(pushed);
		Table orderTable = orders.find(Table.class, 0);
		assertEquals("6", ViewHost.cell(orderTable, "71", "余量"));
		assertEquals("部分成交", ViewHost.cell(orderTable, "71", "状态"));
		assertEquals("4", ViewHost.cell(trades.find(Table.class, 0), "T71", "成交量"));

		RspInvitationOrder withdrawn = new RspInvitationOrder();
		withdrawn.setInvitationOrderField(order(72, "3", 71));
		fromTrader(withdrawn);
		assertNull(ViewHost.cell(orderTable, "71", "余量"));
	}
}
