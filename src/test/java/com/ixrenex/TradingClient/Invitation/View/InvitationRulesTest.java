/*
 * Checks invitation rules without an exchange: a session object registered with the trade API adds
 * each package to the shared sent list instead of sending it, and the tests read that list. Query
 * packages are encoded to check their frame heads, the order maker view is driven through its
 * spinners and buttons to see which entries raise a message box and which get sent, and the
 * account and objects models are fed values to check risk rating and USD prices. Each test starts
 * with sent empty, the session registered under 0 and the API logged in, and ends by undoing both.
 */
package com.ixrenex.TradingClient.Invitation.View;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationAccountField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationInstrumentField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataObjectField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOrderField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqInvitationOrder;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.Trading.FTD.net.Client.ClientCommunicationManager;
import com.ixrenex.Trading.FTD.net.Client.ClientSessionInf;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationAccountModel;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationObjectsModel;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationQuoteModel;
import com.ixrenex.TradingClient.Security.FTUSBKey;

import java.util.ArrayList;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Spinner;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The rules the invitation jobs rest on: requests, order validations, risk rating, USD prices. */
public class InvitationRulesTest {
	/** What UserTraderAPI sends on the trade session, kept instead of written. */
	static final List<AbstractPackage> sent = new ArrayList<>();
	/**
	 * Both send overloads land in sent, the first ignoring its type argument; start reports
	 * success without connecting, and the other lifecycle calls do nothing.
	 */
	static final ClientSessionInf session = new ClientSessionInf() {
		public void init() {}
		public boolean start(String ip, String port) { return true; }
		public void stop() {}
		public void restart() {}
		public void sendFTDPackage(int tssType, AbstractPackage ap) { sent.add(ap); }
		public void sendFTDPackage(AbstractPackage ap) { sent.add(ap); }
	};
	static final UserTraderAPI api = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI();

	@BeforeEach
	public void tradeSession() {
		// Cleared first so each test counts only its own packages.
		sent.clear();
		ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager().addSeesion(0, session);
		api.setLogined(true);
	}

	@AfterEach
	public void noTradeSession() {
		// Removed after each test so other tests sharing these singletons never find the capturing
		// session.
		ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager().removeSession(0, session);
		api.setLogined(false);
	}

	/** The head's content length and field count, as a peer reads them from the frame. */
	static int[] head(AbstractPackage p) {
		// Auto-expand lets encodeBody write past 64 bytes; flip makes the written bytes the
		// readable range.
		IoBuffer out = IoBuffer.allocate(64).setAutoExpand(true);
		p.encodeBody(out);
		out.flip();
		// The int at offset 2 is the stated length and the int at offset 20 the field count;
		// stated length + 6 − bytes written is 0 when the length covers all after the first six
		// bytes, e.g. 34 stated for 40 written.
		return new int[] { out.getInt(2) + 6 - out.remaining(), out.getInt(20) };
	}

	@Test
	public void queryRequestsStateTheirFieldInTheHead() {
		api.ReqQryTradeOfParticipant();
		api.ReqQryMiddleMarketPrice();
		api.ReqQryInvitationOrder();
		assertEquals(3, sent.size());
		for (AbstractPackage p : sent) {
			assertEquals(0, head(p)[0], p.getClass().getSimpleName() + " length");
			assertEquals(1, head(p)[1], p.getClass().getSimpleName() + " field count");
		}
	}

	@Test
	public void orderEntryStopsBadEntriesAndSendsGoodOnes() throws Exception {
		InvitationInstrumentField q3 = InvitationViewsTest.instrument("Q3");
		// A tick of 5 plus the quote's limits of 90 to 110 and lots of 1 to 50 are what the bad
		// entries below break.
		q3.setTICK(5);
		api.addInvitationInstrument(q3);
		InvitationQuoteModel.getInstance().addInvitationMatchDataField(InvitationViewsTest.quote("Q3"));
		api.setParticipantID("P1");
		api.setOperatorType("1");
		api.initSecurity();
		FTUSBKey.getInstance().setPIN("1234");
		// Spinners 0 and 1 are the buy price and volume; buttons 0 and 1 are buy and sell.
		ViewHost<InvitationOrderMakerView> maker = new ViewHost<>(new InvitationOrderMakerView());
		maker.view.setFocus();
		maker.view.ChangeInfomation(InvitationViewsTest.quote("Q3"));
		Spinner buyPrice = maker.find(Spinner.class, 0), buyVolume = maker.find(Spinner.class, 1);
		Button buy = maker.find(Button.class, 0), sell = maker.find(Button.class, 1);
		buyVolume.setSelection(5);
		for (int badPrice : new int[] { 115, 85, 102 }) { // over the high limit, under the low limit, off the tick
			buyPrice.setSelection(badPrice);
			assertTrue(maker.clickShowsBox(buy), "price " + badPrice);
		}
		buyPrice.setSelection(100);
		buyVolume.setSelection(51); // over the instrument's largest lot
		assertTrue(maker.clickShowsBox(buy));
		// None of the refused clicks may have sent a package.
		assertEquals(0, sent.size());

		buyVolume.setSelection(5);
		// 100 is on a step of 5 inside 90 to 110 and 5 lots is within 1 to 50, so this buy is sent
		// with no box.
		assertFalse(maker.clickShowsBox(buy));
		// answering a sale object of 3 from the buy tab: 4 is more than it offers
		maker.view.ChangeInfomation2(new InvitationMatchDataObjectField("Q3", "name Q3", 81, "1", 105, 3, "S", 0, 105));
		buyVolume.setSelection(4);
		assertTrue(maker.clickShowsBox(buy));
		// answering a buy object of 2 from the sale tab, at its price and volume
		maker.view.ChangeInfomation1(new InvitationMatchDataObjectField("Q3", "name Q3", 82, "0", 95, 2, "B", 0, 95));
		// No sale spinner is set here; the sell goes through with the price and volume the object
		// loaded.
		assertFalse(maker.clickShowsBox(sell));
		// Only the good buy and this sell were sent; the refused answer to object 81 sent nothing.
		assertEquals(2, sent.size());
		InvitationOrderField bought = ((ReqInvitationOrder) sent.get(0)).getInvitationOrderField();
		InvitationOrderField sold = ((ReqInvitationOrder) sent.get(1)).getInvitationOrderField();
		// A fresh buy goes out as direction 0 and order type 1 with the entered price and volume
		// and participant P1.
		assertEquals("Q3 0 1 100.0 5 P1", bought.getInstrumentId().trim() + " " + bought.getDirection().trim() + " "
				+ bought.getOrderType().trim() + " " + bought.getPrice() + " " + bought.getVolumeOrginal() + " " + bought.getParticipantId().trim());
		// An answer goes out as direction 1 and order type 2, carrying the answered object's id 82
		// as its invited order id.
		assertEquals("Q3 1 2 95.0 2 82", sold.getInstrumentId().trim() + " " + sold.getDirection().trim() + " "
				+ sold.getOrderType().trim() + " " + sold.getPrice() + " " + sold.getVolumeOrginal() + " " + sold.getInvitedOrderSysId());
	}

	@Test
	public void riskRatingIsEquityOverMarginInPercent() {
		InvitationAccountField account = new InvitationAccountField();
		// The expected 200 fits (1000 opening equity + 500 in − 100 fees) / 700 margin × 100 =
		// 1400 / 700 × 100.
		account.setOPENINGQUITY(1000);
		account.setINFUND(500);
		account.setTRADEFEE(100);
		account.setMARGIN(700);
		InvitationAccountModel.getInscance().setAccountField(account);
		assertEquals(200, InvitationAccountModel.getInscance().getAccountFields()[0].getRISKRATING(), 1e-9);
		account.setMARGIN(0.004); // no margin in use
		InvitationAccountModel.getInscance().setAccountField(account);
		// Instead of 1400 / 0.004 × 100 = 35,000,000 the rating reads the 9999 marker, here on the
		// object passed in.
		assertEquals(9999, account.getRISKRATING());
	}

	@Test
	public void usdPricesAreCnyOverTheMiddlePrice() {
		InvitationObjectsModel objects = new InvitationObjectsModel();
		objects.addInvitationObject(new InvitationMatchDataObjectField("Q4", "name Q4", 91, "1", 13, 3, "S", 0, 13));
		// Choosing USD with no rate set leaves the price at 13.
		objects.setCurrency("USD");
		assertEquals(13, ((InvitationMatchDataObjectField) objects.getInvitationObjects("Q4", "1")[0]).getPrice());
		// With a rate of 6.5 the price reads 13 / 6.5 = 2.
		objects.setUSDPrice(6.5);
		assertEquals(2, ((InvitationMatchDataObjectField) objects.getInvitationObjects("Q4", "1")[0]).getPrice(), 1e-9);
		// Back in CNY the price reads 13 again.
		objects.setCurrency("CNY");
		assertEquals(13, ((InvitationMatchDataObjectField) objects.getInvitationObjects("Q4", "1")[0]).getPrice());
	}
}
