package com.ixrenex.Trading.FTD.Packages.Codec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.HartBeatPackage;

import java.lang.reflect.Method;
import java.util.List;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolCodecSession;
import org.junit.jupiter.api.Test;

/** Every package a factory registers goes out through its encoder and comes back through its decoder. */
public class CodecFactoryTest {
	private static final String P = "com.ixrenex.Trading.FTD.Packages.";

	/** A package with every field it takes but the error field, each field decoded from a body of '1' bytes. */
	static AbstractPackage filled(String name) throws Exception {
		AbstractPackage p = (AbstractPackage) Class.forName(P + name).getConstructor().newInstance();
		for (Method m : p.getClass().getMethods()) {
			if ((m.getName().startsWith("set") || m.getName().startsWith("add")) && m.getParameterCount() == 1
					&& AbstractField.class.isAssignableFrom(m.getParameterTypes()[0])
					&& (m.getParameterTypes()[0] != ErrorField.class || p.getClass().getSimpleName().equals("Error"))) {
				AbstractField f = (AbstractField) m.getParameterTypes()[0].getConstructor().newInstance();
				IoBuffer body = IoBuffer.allocate(8 + f.getFieldLength());
				body.putInt(f.getFieldID()).putInt(f.getFieldLength());
				while (body.hasRemaining()) {
					body.put((byte) '1');
				}
				f.decode(body.flip());
				m.invoke(p, f);
			}
		}
		return p;
	}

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
			factory.getEncoder(session).encode(session, p, session.getEncoderOutput());
			assertArrayEquals(bytes(own.flip()), bytes((IoBuffer) session.getEncoderOutputQueue().poll()), name);
		}
		for (String name : read) {
			IoBuffer own = IoBuffer.allocate(64).setAutoExpand(true);
			filled(name).encodeBody(own);
			byte[] wire = bytes(own.flip());
			factory.getDecoder(session).decode(session, IoBuffer.wrap(wire), session.getDecoderOutput());
			AbstractPackage back = (AbstractPackage) session.getDecoderOutputQueue().poll();
			assertEquals(P + name, back == null ? null : back.getClass().getName());
			IoBuffer again = IoBuffer.allocate(64).setAutoExpand(true);
			back.encodeBody(again);
			assertArrayEquals(wire, bytes(again.flip()), name);
		}
		// the heartbeat is a 4-byte frame of its own
		factory.getEncoder(session).encode(session, new HartBeatPackage(), session.getEncoderOutput());
		factory.getDecoder(session).decode(session, (IoBuffer) session.getEncoderOutputQueue().poll(), session.getDecoderOutput());
		assertEquals(HartBeatPackage.class, session.getDecoderOutputQueue().poll().getClass());
	}

	@Test
	public void mdUserFactoryCodesEveryPackageBothWays() throws Exception {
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
}
