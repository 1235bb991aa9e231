/*
 * Feeds market-data packages straight into the market-data handler manager, as if they had arrived
 * from the front, and checks the quote view's table. fromMD dispatches a package by its simple
 * class name, then runs the display's queued work so updates the handlers post to the UI thread
 * are applied before the asserts. instrument and quote build fixtures that InvitationRulesTest
 * also uses.
 */
package com.ixrenex.TradingClient.Invitation.View;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationInstrumentField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchTradeField;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerManager;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataPkg;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchTrade;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;

import org.eclipse.swt.widgets.Table;
import org.junit.jupiter.api.Test;

/** The quote view fills its table from what the market-data handler manager hands it. */
public class InvitationViewsTest {

	static void fromMD(AbstractPackage p) {
		// Handlers are looked up by the package's simple class name, with null passed as the
		// session.
		MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().handleRequest(p.getClass().getSimpleName(), null, p);
		ViewHost.drain();
	}

	/** An instrument with a whole-number tick, a trade unit of 10, lots 1 to 50 and 30 days to delivery. */
	static InvitationInstrumentField instrument(String id) {
		// A new field on each call, so a test changing its tick or lots affects only its own copy.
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

	@Test
	public void aTradeBroadcastShowsInTheQuoteTableOnce() throws Exception {
		// The instrument is registered with the trade API before the view is built and any quote
		// fed.
		UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().addInvitationInstrument(instrument("Q1"));
		ViewHost<InvitationQuoteView> quotes = new ViewHost<>(new InvitationQuoteView());
		Table table = quotes.view.getTableViewer_Quote().getTable();
		InvitationMatchDataPkg pkg = new InvitationMatchDataPkg();
		pkg.addInvitationMatchDataField(quote("Q1"));
		fromMD(pkg);
		// The last-price cell shows the quote's 100.
		assertEquals("100", ViewHost.cell(table, "Q1", "最新价"));

		InvitationMatchTrade trade = new InvitationMatchTrade();
		// A trade at 104 for 5; the quote started untraded, so a volume of 5 shows the trade was
		// counted a single time.
		trade.setMatchTradeField(new InvitationMatchTradeField("Q1", 104, 5, 0, 1, null));
		fromMD(trade);
		assertEquals("104", ViewHost.cell(table, "Q1", "最新价"));
		assertEquals("5", ViewHost.cell(table, "Q1", "成交量"));
	}
}
