/*
 * Round-trip tests for the two codec factories. filled builds a package by reflection from fields
 * that filledField decodes out of '1' bytes. roundTrip checks that the factory encoder's output
 * equals the package's own encodeBody. It then feeds those bytes to the decoder and checks the
 * class that comes back and its re-encoded bytes. back is the single-package decode path used by
 * the third test. roundTrip polls one output per package from a session it shares across the whole
 * list, so an extra or missing output shifts every later comparison.
 */
package com.ixrenex.Trading.FTD.Packages.Codec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.ErrorTargetOrderField;
import com.ixrenex.Trading.FTD.Fields.ReqQryTradeField;
import com.ixrenex.Trading.FTD.Fields.UserLoginField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupQuoteSummarizeFiled;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionSalesMerchandiseField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationInstrumentField_OLD;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOpstioinDetailField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOpstionOfParticipantField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.HartBeatPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuoteSummarize;
import com.ixrenex.Trading.FTD.Packages.Dialog.Error;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryOpstionOfParticipant;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolCodecSession;
import org.junit.jupiter.api.Test;

/** Every package a factory registers goes out through its encoder and comes back through its decoder. */
public class CodecFactoryTest {
	/**
	 * Package names in the lists are relative to this prefix; for example, "None.ConnRandom" loads
	 * com.ixrenex.Trading.FTD.Packages.None.ConnRandom.
	 */
	private static final String P = "com.ixrenex.Trading.FTD.Packages.";

	/** A package with every field it takes but the error field, each field decoded from a body of '1' bytes. */
	static AbstractPackage filled(String name) throws Exception {
		// Each package class needs a public no-argument constructor, and a misspelled name fails
		// with ClassNotFoundException.
		AbstractPackage p = (AbstractPackage) Class.forName(P + name).getConstructor().newInstance();
		// getMethods includes inherited public methods, so setters declared on a superclass are
		// filled too.
		for (Method m : p.getClass().getMethods()) {
			// Only one-argument set or add methods taking an AbstractField subtype qualify, and
			// ErrorField setters are skipped on every class except the one named Error; for
			// example, RspQryOpstionOfParticipant gets its list entry but no ErrorField.
			if ((m.getName().startsWith("set") || m.getName().startsWith("add")) && m.getParameterCount() == 1
					&& AbstractField.class.isAssignableFrom(m.getParameterTypes()[0])
					&& (m.getParameterTypes()[0] != ErrorField.class || p.getClass().getSimpleName().equals("Error"))) {
				// Each call gets a fresh field instance, so no two setters share one field object.
				m.invoke(p, filledField(m.getParameterTypes()[0]));
			}
		}
		return p;
	}

	/** A field decoded from a body of '1' bytes as long as its header says. */
	static AbstractField filledField(Class<?> type) throws Exception {
		// The empty instance's getFieldLength fixes the body size, so the field type needs a
		// public no-argument constructor.
		AbstractField f = (AbstractField) type.getConstructor().newInstance();
		// The buffer holds an 8-byte header (ID int and length int) plus the body; a field of
		// length 20 gets a 28-byte buffer whose last 20 bytes are filled with '1' by the loop.
		IoBuffer body = IoBuffer.allocate(8 + f.getFieldLength());
		body.putInt(f.getFieldID()).putInt(f.getFieldLength());
		while (body.hasRemaining()) {
			body.put((byte) '1');
		}
		// flip moves the position back to 0 so that decode starts at the header.
		f.decode(body.flip());
		return f;
	}

	/** The package as the factory's decoder reads it back from what it encodes. */
	static AbstractPackage back(ProtocolCodecFactory factory, AbstractPackage p) throws Exception {
		// A fresh session per call keeps other packages' output out of its queues.
		ProtocolCodecSession session = new ProtocolCodecSession();
		IoBuffer own = IoBuffer.allocate(64).setAutoExpand(true);
		// The package's own encodeBody output is taken as the wire form, bypassing the factory
		// encoder; the first decoded message is returned, or null if the decoder emits none.
		p.encodeBody(own);
		factory.getDecoder(session).decode(session, own.flip(), session.getDecoderOutput());
		return (AbstractPackage) session.getDecoderOutputQueue().poll();
	}

	/**
	 * Reads from position to limit and advances the position, so each buffer can be read this way
	 * only once.
	 */
	static byte[] bytes(IoBuffer b) {
		byte[] a = new byte[b.remaining()];
		b.get(a);
		return a;
	}

	/** Writes each of `sent` through the factory's encoder and reads each of `read` through its decoder. */
	static void roundTrip(ProtocolCodecFactory factory, List<String> sent, List<String> read) throws Exception {
		ProtocolCodecSession session = new ProtocolCodecSession();
		for (String name : sent) {
			AbstractPackage p = filled(name);
			IoBuffer own = IoBuffer.allocate(64).setAutoExpand(true);
			p.encodeBody(own);
			// Byte-for-byte equality with encodeBody means the encoder adds nothing around the
			// body; the message argument names the failing package.
			factory.getEncoder(session).encode(session, p, session.getEncoderOutput());
			assertArrayEquals(bytes(own.flip()), bytes((IoBuffer) session.getEncoderOutputQueue().poll()), name);
		}
		for (String name : read) {
			IoBuffer own = IoBuffer.allocate(64).setAutoExpand(true);
			// filledField always writes the same '1' bytes, so a package refilled here matches the
			// one built on the send side.
			filled(name).encodeBody(own);
			byte[] wire = bytes(own.flip());
			factory.getDecoder(session).decode(session, IoBuffer.wrap(wire), session.getDecoderOutput());
			AbstractPackage back = (AbstractPackage) session.getDecoderOutputQueue().poll();
			// Comparing class names gives a readable failure when the decoder yields nothing or
			// the wrong type, and it fails before back is dereferenced.
			assertEquals(P + name, back == null ? null : back.getClass().getName());
			IoBuffer again = IoBuffer.allocate(64).setAutoExpand(true);
			back.encodeBody(again);
			// Re-encoding must reproduce the input exactly, which proves the decoder kept every
			// byte it read.
			assertArrayEquals(wire, bytes(again.flip()), name);
		}
		// the heartbeat is a 4-byte frame of its own
		factory.getEncoder(session).encode(session, new HartBeatPackage(), session.getEncoderOutput());
		// The encoder's heartbeat output goes straight into the decoder, which must return a
		// HartBeatPackage.
		factory.getDecoder(session).decode(session, (IoBuffer) session.getEncoderOutputQueue().poll(), session.getDecoderOutput());
		assertEquals(HartBeatPackage.class, session.getDecoderOutputQueue().poll().getClass());
	}

	@Test
	public void mdUserFactoryCodesEveryPackageBothWays() throws Exception {
		// The market-data factory both writes and reads this same set, so one list serves both
		// directions.
		List<String> all = List.of("None.ConnRandom", "None.ReqUserLogin", "None.RspUserLogin", "None.ForceExit",
				"None.ReqUserLogout", "None.RspUserLogout", "Broadcast.InstrumentChangeNotify",
				"Broadcast.InstrumentStatusChangeNotify", "Broadcast.MarketBulletin", "Broadcast.MarketMatchData",
				"Broadcast.MarketMatchIncData", "Broadcast.MarketOrderIncData", "Broadcast.MarketStatusChangeNotify",
				"Broadcast.Invitation.InvitationMatchDataPkg", "Broadcast.Invitation.InvitationMatchDataObject",
				"Broadcast.Invitation.InvitationMatchDataChg", "Broadcast.Invitation.InvitationMatchTrade",
				"Broadcast.Invitation.InvitationTradeState", "Broadcast.Auction.AuctionGroupQuoteSummarize",
				"Broadcast.Auction.AuctionGroupQuote", "Broadcast.Auction.AuctionGroupContract",
				"Broadcast.Auction.AuctionDynamicQuote");
		roundTrip(new MDUserProtocalCodecFactory(), all, all);
	}

	@Test
	public void traderUserFactoryWritesRequestsAndReadsResponses() throws Exception {
		// The trader factory writes requests and reads responses and private returnings, with
		// ConnRandom on both sides; names keep their exact spelling, such as
		// "RsqQryAuctionBidingReturnings", because each must load as a class.
		roundTrip(new TraderUserProtocalCodecFactory(),
				List.of("None.ConnRandom", "None.ReqUserLogin", "None.ReqUserLogout", "Dialog.ReqUserPasswordUpdate",
						"Dialog.Auction.ReqAuctionBidingOrder", "Dialog.Auction.ReqQryAuctionAccountOfParticipant",
						"Dialog.Auction.ReqQryAuctionBidingReturnings", "Dialog.Auction.ReqQryAuthentication",
						"Dialog.Auction.ReqQryContractOfParticipant", "Dialog.Auction.ReqQrySalesMerchandise",
						"Dialog.Invitation.ReqInvitationOrder", "Dialog.Invitation.ReqQryAccountOfParticipant",
						"Dialog.Invitation.ReqQryInvitatioinInstrument", "Dialog.Invitation.ReqQryInvitationOpstionDetail",
						"Dialog.Invitation.ReqQryInvitationOrder", "Dialog.Invitation.ReqQryMiddleMarketPrice",
						"Dialog.Invitation.ReqQryOpstionOfParticipant", "Dialog.Invitation.ReqQryTradeOfParticipant"),
				List.of("None.ConnRandom", "None.RspUserLogin", "None.RspUserLogout", "Dialog.RspUserPasswordUpdate",
						"None.ForceExit", "Dialog.Error", "Dialog.Auction.RspAuctionBidingOrder",
						"Dialog.Auction.RspQryAuctionAccountOfParticipant", "Dialog.Auction.RsqQryAuctionBidingReturnings",
						"Dialog.Auction.RspQryAuthentication", "Dialog.Auction.RspQryContractOfParticipant",
						"Dialog.Auction.RspQrySalesMerchandise", "Dialog.Invitation.RspInvitationOrder",
						"Dialog.Invitation.RspQryAccountOfParticipant", "Dialog.Invitation.RspQryInvitationInstrument",
						"Dialog.Invitation.RspQryInvitationOpstionDetail", "Dialog.Invitation.RspQryInvitationOrder",
						"Dialog.Invitation.RspQryMiddleMarketPrice", "Dialog.Invitation.RspQryOpstionOfParticipant",
						"Dialog.Invitation.RspQryTradeOfParticipant", "Private.Invitation.InvitationTradeReturning",
						"Private.Invitation.RspInvitationWithdraw", "Private.Auction.AuctionBidingReturning"));
	}

	@Test
	public void givenTimesCountsAndOptionalFieldsSurviveTheWire() throws Exception {
		// The two times differ, so a swapped or lost value shows in the concatenated comparisons
		// below.
		String t1 = "2026010209:30:00.000", t2 = "2026010315:00:00.000";
		ReqQryTradeField trades = new ReqQryTradeField("AG", "1", "0001", "trader01", "C1", "1", t1, t2);
		UserLoginField login = new UserLoginField("0001", "trader01", "127.0.0.1", "1", t1, t2, "1", t1, t2, "1", t1, t2, "F");
		AuctionSalesMerchandiseField merchandise = new AuctionSalesMerchandiseField();
		merchandise.setCDATE(t1);
		InvitationOpstioinDetailField detail = new InvitationOpstioinDetailField();
		detail.setMatchTime(t2);
		// One concatenation checks eight getters at once, each against the value passed in the
		// constructor or setter.
		assertEquals(t1 + t2 + t1 + t2 + t1 + t2 + t1 + t2, trades.getStartTime() + trades.getThroughTime()
				+ login.getDialogLoginTime() + login.getPrivateLogoutTime() + login.getBroadcastLoginTime()
				+ login.getBroadcastLogOutTime() + merchandise.getCDATE() + detail.getMatchTime());
		// Swapping start and through times checks that each setter overwrites only its own field.
		trades.setStartTime(t2);
		trades.setThroughTime(t1);
		assertEquals(t2 + t1, trades.getStartTime() + trades.getThroughTime());

		AbstractField old = filledField(InvitationInstrumentField_OLD.class);
		IoBuffer written = IoBuffer.allocate(64).setAutoExpand(true);
		old.encode(written);
		// A declared length of 40 would need the position to be 48 after encoding.
		assertEquals(8 + old.getFieldLength(), written.position(), "the header counts the body written");

		AuctionGroupQuoteSummarize summaries = new AuctionGroupQuoteSummarize();
		// The entry with group 1001 is added first; the check on positions 0 and 1 requires the
		// two entries passed to setGroupQuoteSummarizeFileds to decode in front, as 1002 then
		// 1003.
		summaries.addAuctionConsignField(new AuctionGroupQuoteSummarizeFiled("01", "1001", "S2", (byte) 3, 0L, (byte) 1, "5"));
		summaries.setGroupQuoteSummarizeFileds(new ArrayList<AuctionGroupQuoteSummarizeFiled>(List.of(
				new AuctionGroupQuoteSummarizeFiled("01", "1002", "S2", (byte) 3, 0L, (byte) 1, "5"),
				new AuctionGroupQuoteSummarizeFiled("01", "1003", "S2", (byte) 4, 0L, (byte) 1, "5"))));
		AuctionGroupQuoteSummarize summariesBack = (AuctionGroupQuoteSummarize) back(new MDUserProtocalCodecFactory(), summaries);
		// trim removes any whitespace the decoded IDs carry, so only the digits are compared.
		assertEquals("1002 1003", summariesBack.getGroupQuoteSummarizeFileds().get(0).getGroupID().trim() + " "
				+ summariesBack.getGroupQuoteSummarizeFileds().get(1).getGroupID().trim());

		RspQryOpstionOfParticipant positions = new RspQryOpstionOfParticipant();
		positions.addInvitationOpstionOfParticipantField((InvitationOpstionOfParticipantField) filledField(InvitationOpstionOfParticipantField.class));
		// The ErrorField is set by hand because filled leaves it out here; the decoded list size 1
		// and code 60 show both travel together.
		positions.setErrorField(new ErrorField(60, "wrong"));
		RspQryOpstionOfParticipant positionsBack = (RspQryOpstionOfParticipant) back(new TraderUserProtocalCodecFactory(), positions);
		assertEquals("1 60", positionsBack.getOpstionOfParticipantList().size() + " " + positionsBack.getErrorField().getErrorCode());

		Error error = new Error();
		error.setErrorField(new ErrorField(3089, "volume"));
		error.setErrorTargetOrderField(new ErrorTargetOrderField("42", "7"));
		Error errorBack = (Error) back(new TraderUserProtocalCodecFactory(), error);
		// The Error gets an error field and a target order but no target sequence, so the decoded
		// sequence must stay null while order id 42 survives.
		assertEquals("null 42", errorBack.getErrorTargetSequenceField() + " " + errorBack.getErrorTargetOrderField().getOrderSysId().trim());
	}
}
