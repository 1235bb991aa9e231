// Stand-in: part of the stand-in exchange under stubs/ (see the README), not the exchange's own code.
package standin;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionAuthenticationField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionBidingOrderField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionBidingReturningField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupConsignField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupContractField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionOrderResposeField;
import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMiddleMarketPriceField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchTradeField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOpstioinDetailField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOpstionOfParticipantField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOrderField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationTradeSingleField;
import com.ixrenex.Trading.FTD.Fields.ReqUserLoginField;
import com.ixrenex.Trading.FTD.Fields.ReqUserLogoutField;
import com.ixrenex.Trading.FTD.Fields.ReqUserPasswordUpdateField;
import com.ixrenex.Trading.FTD.Fields.RspUserLoginField;
import com.ixrenex.Trading.FTD.Fields.RspUserLogoutField;
import com.ixrenex.Trading.FTD.Fields.RspUserPasswordUpdateField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchTrade;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqAuctionBidingOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQryAuctionAccountOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQryAuctionBidingReturnings;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQryAuthentication;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQryContractOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQrySalesMerchandise;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspAuctionBidingOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQryAuctionAccountOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQryAuthentication;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQryContractOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQrySalesMerchandise;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RsqQryAuctionBidingReturnings;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqInvitationOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryAccountOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryInvitatioinInstrument;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryInvitationOpstionDetail;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryInvitationOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryMiddleMarketPrice;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryOpstionOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryTradeOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspInvitationOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryAccountOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryInvitationInstrument;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryInvitationOpstionDetail;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryInvitationOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryMiddleMarketPrice;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryOpstionOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryTradeOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqUserPasswordUpdate;
import com.ixrenex.Trading.FTD.Packages.Dialog.RspUserPasswordUpdate;
import com.ixrenex.Trading.FTD.Packages.None.ConnRandom;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogout;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogout;
import com.ixrenex.Trading.FTD.Packages.Private.Auction.AuctionBidingReturning;
import com.ixrenex.Trading.FTD.Packages.Private.Invitation.InvitationTradeReturning;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

import standin.Exchange.Group;
import standin.Exchange.Instrument;
import standin.Exchange.Member;
import standin.Exchange.Merc;
import standin.Exchange.User;

/**
 * STAND-IN (not the exchange's code): the trade front. A new session gets two ConnRandom; each
 * ReqUserLogin (data flows "1" and "2") gets an RspUserLogin; every dialog request gets one
 * answer package carrying the request's sequence number and chain 'L'; trades and bid returns go
 * to the users concerned on their private flow (Exchange.sendPrivate).
 */
class TradeFront extends IoHandlerAdapter {

	static final String PRIVATE = "standin.private";

	private static final Map<Integer, String> TEXT = new HashMap<>();
	static {
		TEXT.put(2, "合约找不到");
		TEXT.put(3, "会员找不到");
		TEXT.put(6, "报单字段错误");
		TEXT.put(12, "重复的报单");
		TEXT.put(24, "报单找不到");
		TEXT.put(26, "当前状态禁止此项操作");
		TEXT.put(28, "报单已经全部成交");
		TEXT.put(29, "报单已经撤销");
		TEXT.put(31, "平仓时持仓不足");
		TEXT.put(35, "找不到帐号");
		TEXT.put(36, "资金不足");
		TEXT.put(37, "不合法的数量");
		TEXT.put(48, "价格非最小单位的倍数");
		TEXT.put(49, "价格超出涨停板");
		TEXT.put(50, "价格跌破跌停板");
		TEXT.put(57, "不能为其他会员操作");
		TEXT.put(60, "用户名或口令错误");
		TEXT.put(66, "用户尚未登录");
		TEXT.put(301, "被应约指令不存在");
		TEXT.put(311, "不允许自买自卖");
		TEXT.put(3089, "应约数量错误");
	}

	private final Exchange ex;

	TradeFront(Exchange ex) {
		this.ex = ex;
	}

	static ErrorField error(int code) {
		return new ErrorField(code, TEXT.get(code));
	}

	/** A dialog answer: the request's sequence number, chain 'L'. */
	static void answer(IoSession s, AbstractPackage req, AbstractPackage rsp) {
		rsp.setSequenceSeries(req.getSequenceSeries());
		rsp.setSequenceNumber(req.getSequenceNumber());
		rsp.setChain((byte) 76);
		s.write(rsp);
	}

	/** The answer to a login whose user code or password does not match the data file. */
	static RspUserLogin loginRefused(ReqUserLoginField f) {
		RspUserLogin rsp = new RspUserLogin();
		rsp.setRspUserLoginField(new RspUserLoginField(f.getDataFlowFlag(), f.getParticipantId(), f.getUserId(), " ",
				null, 0, f.getIpAddr(), "0"));
		rsp.setErrorField(error(60));
		return rsp;
	}

	@Override
	public void sessionOpened(IoSession s) {
		s.write(new ConnRandom()); // the login signs with the second one
		s.write(new ConnRandom());
	}

	@Override
	public void messageReceived(IoSession s, Object message) {
		if (message instanceof AbstractPackage) { // heartbeats need no answer
			synchronized (ex) {
				handle(s, (AbstractPackage) message);
			}
		}
	}

	private void handle(IoSession s, AbstractPackage req) {
		User u = (User) s.getAttribute(Exchange.USER);
		if (req instanceof ReqUserLogin r) {
			login(s, r);
		} else if (req instanceof ReqUserLogout r) {
			ReqUserLogoutField f = r.getReqUserLogoutField();
			RspUserLogout rsp = new RspUserLogout();
			rsp.setRspUserLogoutField(new RspUserLogoutField(f.getDataFlowFlag(),
					u == null ? f.getParticipantId() : u.participant, u == null ? f.getUserId() : u.id, null));
			s.write(rsp);
			s.removeAttribute(PRIVATE);
		} else if (u == null) {
			com.ixrenex.Trading.FTD.Packages.Dialog.Error e = new com.ixrenex.Trading.FTD.Packages.Dialog.Error();
			e.setErrorField(error(66));
			answer(s, req, e);
		} else if (req instanceof ReqUserPasswordUpdate r) {
			ReqUserPasswordUpdateField f = r.getReqUserPasswordUpdateField();
			RspUserPasswordUpdate rsp = new RspUserPasswordUpdate();
			rsp.setRspUserPasswordUpdateField(new RspUserPasswordUpdateField(u.participant, u.id, f.getNewPassword().trim()));
			if (!f.getUserId().trim().equals(u.id) || !f.getOldPassword().trim().equals(u.password)
					|| f.getNewPassword().isBlank()) {
				rsp.setErrorField(error(60));
			} else {
				u.password = f.getNewPassword().trim();
			}
			answer(s, r, rsp);
		} else if (req instanceof ReqQryInvitatioinInstrument r) {
			String id = r.getInvitationQryInstrumentField().getInstrumentId().trim();
			RspQryInvitationInstrument rsp = new RspQryInvitationInstrument();
			for (Instrument i : ex.instruments.values()) {
				if (id.equals("*") || id.equals(i.id)) {
					rsp.addInvitationInstrumentField(ex.instrumentField(i));
				}
			}
			answer(s, r, rsp);
		} else if (req instanceof ReqInvitationOrder r) {
			invitationOrder(s, u, r);
		} else if (req instanceof ReqQryInvitationOrder r) {
			String p = r.getQryOrderField().getParticipantID().trim();
			RspQryInvitationOrder rsp = new RspQryInvitationOrder();
			for (InvitationOrderField o : ex.orders) {
				if (p.equals(u.participant) && o.getParticipantId().trim().equals(p)) {
					rsp.addInvitationOrderField(o);
				}
			}
			answer(s, r, rsp);
		} else if (req instanceof ReqQryTradeOfParticipant r) {
			String p = r.getQryTradeField().getParticipantID().trim();
			RspQryTradeOfParticipant rsp = new RspQryTradeOfParticipant();
			for (InvitationTradeSingleField t : ex.trades) {
				if (p.equals(u.participant) && t.getParticipantId().trim().equals(p)) {
					rsp.addTradeSingleField(t);
				}
			}
			answer(s, r, rsp);
		} else if (req instanceof ReqQryAccountOfParticipant r) {
			String p = r.getInvitationQryAccountOfParticipantField().getParticipantId().trim();
			RspQryAccountOfParticipant rsp = new RspQryAccountOfParticipant();
			rsp.setInvitationAccountField(ex.account(p));
			if (!p.equals(u.participant) || !ex.accounts.containsKey(p)) {
				rsp.setErrorField(error(35));
			}
			answer(s, r, rsp);
		} else if (req instanceof ReqQryInvitationOpstionDetail r) {
			answer(s, r, positionDetail(r.getInvitationQryOpstionDetailField().getParticipantId().trim()));
		} else if (req instanceof ReqQryOpstionOfParticipant r) {
			answer(s, r, positions(r.getInvitationQryOpstionOfParticipantField().getParticipantID().trim()));
		} else if (req instanceof ReqQryMiddleMarketPrice r) {
			String currency = r.getQryMarketPriceField().getCurrency().trim();
			RspQryMiddleMarketPrice rsp = new RspQryMiddleMarketPrice();
			rsp.setMarketPriceField(new InvitationMiddleMarketPriceField(currency,
					ex.middlePrices.getOrDefault(currency, 0.0)));
			answer(s, r, rsp);
		} else if (req instanceof ReqQryAuthentication r) {
			User who = ex.users.getOrDefault(r.getQryAuthernticationField().getUserID().trim(), u);
			RspQryAuthentication rsp = new RspQryAuthentication();
			rsp.setAuthenticationField(new AuctionAuthenticationField(who.member, who.sales, who.operatorType));
			answer(s, r, rsp);
		} else if (req instanceof ReqQrySalesMerchandise r) {
			String sales = r.getSalesMerchandiseField().getSalesCode().trim();
			RspQrySalesMerchandise rsp = new RspQrySalesMerchandise();
			for (Merc m : ex.mercs.values()) {
				if (sales.isEmpty() || sales.equals("*") || m.field.getSalesID().trim().equals(sales)) {
					rsp.addAuctionSalesMerchandiseField(m.field);
				}
			}
			answer(s, r, rsp);
		} else if (req instanceof ReqAuctionBidingOrder r) {
			bid(s, u, r);
		} else if (req instanceof ReqQryAuctionBidingReturnings r) {
			String member = r.getParticipantID().trim();
			ArrayList<AuctionBidingReturningField> mine = new ArrayList<>();
			for (AuctionBidingReturningField b : ex.bids) {
				if (b.getDesMemberID().trim().equals(member)) {
					mine.add(b);
				}
			}
			RsqQryAuctionBidingReturnings rsp = new RsqQryAuctionBidingReturnings();
			rsp.setReturningFields(mine);
			answer(s, r, rsp);
		} else if (req instanceof ReqQryContractOfParticipant r) {
			String member = r.getAuctionQryContractOfParticipantField().getParticipantID().trim();
			String group = r.getAuctionQryContractOfParticipantField().getGourp_code().trim();
			RspQryContractOfParticipant rsp = new RspQryContractOfParticipant();
			for (AuctionGroupContractField k : ex.contracts) {
				if ((k.getBuyCode().trim().equals(member) || k.getSaleCode().trim().equals(member))
						&& (group.equals("*") || group.equals(k.getGroupID().trim()))) {
					rsp.addAuctionContractField(k);
				}
			}
			answer(s, r, rsp);
		} else if (req instanceof ReqQryAuctionAccountOfParticipant r) {
			String member = r.getAccountOfParticipantField().getParticipantID().trim();
			Member m = ex.members.get(member);
			RspQryAuctionAccountOfParticipant rsp = new RspQryAuctionAccountOfParticipant();
			if (m == null) {
				m = new Member();
				m.code = member;
				m.name = " ";
			}
			rsp.setAuctionAccountField(ex.auctionAccount(m));
			if (!ex.members.containsKey(member)) {
				rsp.setErrorField(error(3));
			}
			answer(s, r, rsp);
		}
	}

	private void login(IoSession s, ReqUserLogin r) {
		ReqUserLoginField f = r.getReqUserLoginField();
		User u = ex.user(f.getUserId(), f.getPassword());
		if (u == null) {
			s.write(loginRefused(f));
			return;
		}
		RspUserLogin rsp = new RspUserLogin();
		rsp.setRspUserLoginField(new RspUserLoginField(f.getDataFlowFlag(), u.participant, u.id, " ", null, 0,
				f.getIpAddr(), Integer.toString(u.maxOrderLocalId)));
		s.setAttribute(Exchange.USER, u);
		if (f.getDataFlowFlag().trim().equals("2")) {
			// private flow: only what happens from now on, numbered on from where the client stands
			s.setAttribute(PRIVATE);
			if (r.getDissenminationstartField() != null) {
				ex.privateSeq.merge(u.id, r.getDissenminationstartField().getSequenceNo(), Math::max);
			}
		}
		s.write(rsp);
	}

	// ------------------------------------------------------------------------ invitation orders

	private int orderError(User u, InvitationOrderField f, String type, Instrument i, InvitationOrderField target) {
		if (!f.getParticipantId().trim().equals(u.participant) || !f.getUserId().trim().equals(u.id)) {
			return 57;
		}
		if (type.equals("3")) {
			if (target == null) {
				return 24;
			}
			if (!target.getParticipantId().trim().equals(u.participant)) {
				return 57;
			}
			return target.getState().trim().equals("4") ? 29 : target.getLeftVolume() <= 0 ? 28 : 0;
		}
		if (ex.tradeState != 1) {
			return 26;
		}
		if (i == null) {
			return 2;
		}
		if (!type.equals("1") && !type.equals("2")) {
			return 6;
		}
		for (InvitationOrderField o : ex.orders) {
			if (o.getUserId().trim().equals(u.id) && o.getOrderLocalId() == f.getOrderLocalId()) {
				return 12;
			}
		}
		int v = f.getVolumeOrginal();
		double price = type.equals("2") && target != null ? target.getPrice() : f.getPrice();
		if (v < i.minLot || v > i.maxLot) {
			return 37;
		}
		if (type.equals("1")) {
			if (price > i.high() + 1e-6) {
				return 49;
			}
			if (price < i.low() - 1e-6) {
				return 50;
			}
			if (Math.abs(price / i.tick - Math.round(price / i.tick)) > 1e-6) {
				return 48;
			}
		} else {
			if (target == null || !Exchange.live(target) || !target.getInstrumentId().trim().equals(i.id)) {
				return 301;
			}
			if (target.getParticipantId().trim().equals(u.participant)) {
				return 311;
			}
			if (target.getDirection().trim().equals(f.getDirection().trim())) {
				return 6;
			}
			if (v > target.getLeftVolume()) {
				return 3089;
			}
		}
		if (f.getOffsetFlag().trim().equals("1")) {
			double[] p = ex.position(u.participant, i.id);
			return v > (f.getDirection().trim().equals("0") ? p[2] : p[0]) ? 31 : 0;
		}
		double need = price * v * i.unit * (i.marginRate + i.feeRate);
		return ex.account(u.participant).getAVAILABLE() < need ? 36 : 0;
	}

	private void invitationOrder(IoSession s, User u, ReqInvitationOrder r) {
		InvitationOrderField f = r.getInvitationOrderField();
		String type = f.getOrderType().trim();
		Instrument i = ex.instruments.get(f.getInstrumentId().trim());
		InvitationOrderField target = ex.order(type.equals("3") ? f.getWithdrawOrderSysID() : f.getInvitedOrderSysId());
		int error = orderError(u, f, type, i, target);
		RspInvitationOrder rsp = new RspInvitationOrder();
		rsp.setInvitationOrderField(f);
		if (error != 0) {
			rsp.setErrorField(error(error));
			answer(s, r, rsp);
			return;
		}
		u.maxOrderLocalId = Math.max(u.maxOrderLocalId, f.getOrderLocalId());
		f.setOrderSysId(ex.nextOrderSysId++);
		f.setState("1");
		f.setLeftVolume(f.getVolumeOrginal());
		if (type.equals("2")) {
			f.setPrice(target.getPrice()); // a response takes the invitation's price
		}
		answer(s, r, rsp); // written (encoded) now, as accepted; the changes below follow it
		if (type.equals("3")) {
			target.setState("4");
			ex.broadcast(ex.object(target, 3));
		} else {
			ex.orders.add(f);
			if (type.equals("1")) {
				ex.broadcast(ex.object(f, 0));
			} else {
				trade(f, target, i);
			}
		}
		ex.broadcast(ex.matchDataChg(i == null ? ex.instruments.get(target.getInstrumentId().trim()) : i));
	}

	/** A response takes up (part of) an invitation: one trade, a record for each side. */
	private void trade(InvitationOrderField taker, InvitationOrderField maker, Instrument i) {
		int v = taker.getVolumeOrginal(), no = ex.nextTradeNo++, interest = 0;
		double price = maker.getPrice();
		for (InvitationOrderField o : List.of(taker, maker)) {
			o.setLeftVolume(o.getLeftVolume() - v);
			o.setState(o.getLeftVolume() == 0 ? "3" : "2");
			boolean close = o.getOffsetFlag().trim().equals("1"), buy = o.getDirection().trim().equals("0");
			double amount = price * v * i.unit, profit = 0;
			if (close) { // against the average cost of the side it closes
				double[] p = ex.position(o.getParticipantId().trim(), i.id);
				double held = buy ? p[2] : p[0], cost = buy ? p[3] : p[1];
				profit = held == 0 ? 0 : (buy ? cost / held - price : price - cost / held) * v * i.unit;
			}
			interest += close ? -v : v;
			InvitationTradeSingleField t = new InvitationTradeSingleField(no, String.format("%012d", no), i.id,
					o.getUserId().trim(), " ", o.getParticipantId().trim(), Integer.toString(o.getOrderSysId()),
					Integer.toString(o.getOrderLocalId()), price, v, o.getDirection().trim(), o.getOffsetFlag().trim(),
					null, amount * i.feeRate, close ? 0 : amount * i.marginRate, o.getMessageReference(), null, profit);
			ex.trades.add(t);
			InvitationTradeReturning p = new InvitationTradeReturning();
			p.setInvitationTradeSingleField(t);
			String participant = o.getParticipantId().trim();
			ex.sendPrivate(x -> x.participant.equals(participant), p);
		}
		InvitationMatchTrade mt = new InvitationMatchTrade();
		mt.setMatchTradeField(new InvitationMatchTradeField(i.id, price, v, interest, interest > 0 ? 1 : interest < 0 ? 2 : 0, null));
		ex.broadcast(mt);
		ex.broadcast(ex.object(maker, maker.getLeftVolume() == 0 ? 3 : 1));
	}

	/** Open trades of a participant, with the volume later trades closed (first in, first out). */
	private RspQryInvitationOpstionDetail positionDetail(String participant) {
		Map<String, Integer> closing = new HashMap<>();
		for (InvitationTradeSingleField t : ex.trades) {
			if (t.getParticipantId().trim().equals(participant) && t.getOffsetFlag().trim().equals("1")) {
				String opened = t.getDirection().trim().equals("0") ? "1" : "0";
				closing.merge(t.getInstrumentId().trim() + opened, t.getVolume(), Integer::sum);
			}
		}
		RspQryInvitationOpstionDetail rsp = new RspQryInvitationOpstionDetail();
		for (InvitationTradeSingleField t : ex.trades) {
			if (t.getParticipantId().trim().equals(participant) && t.getOffsetFlag().trim().equals("0")) {
				String key = t.getInstrumentId().trim() + t.getDirection().trim();
				int closed = Math.min(t.getVolume(), closing.getOrDefault(key, 0));
				closing.put(key, closing.getOrDefault(key, 0) - closed);
				rsp.addInvitationOpstioinDetailField(new InvitationOpstioinDetailField(t.getTradingReturningID(),
						t.getTradeId(), t.getInstrumentId(), t.getUserId(), t.getClientId(), t.getParticipantId(),
						t.getOrderSysId(), t.getOrderLocalId(), t.getPrice(), t.getVolume(), t.getDirection(),
						t.getOffsetFlag(), t.getMatchTime(), t.getFee(),
						t.getMargin() * (t.getVolume() - closed) / t.getVolume(), " ", t.getTradeDay(), closed, 0, 0,
						"0"));
			}
		}
		return rsp;
	}

	/** A participant's position in each instrument it traded. */
	private RspQryOpstionOfParticipant positions(String participant) {
		RspQryOpstionOfParticipant rsp = new RspQryOpstionOfParticipant();
		for (Instrument i : ex.instruments.values()) {
			int bought = 0, sold = 0;
			for (InvitationTradeSingleField t : ex.trades) {
				if (t.getParticipantId().trim().equals(participant) && t.getInstrumentId().trim().equals(i.id)) {
					bought += t.getDirection().trim().equals("0") ? t.getVolume() : 0;
					sold += t.getDirection().trim().equals("1") ? t.getVolume() : 0;
				}
			}
			if (bought + sold > 0) {
				double[] p = ex.position(participant, i.id);
				double cost = (p[1] + p[3]) * i.unit, buyFrozen = ex.frozen(participant, i.id, "0"),
						sellFrozen = ex.frozen(participant, i.id, "1");
				rsp.addInvitationOpstionOfParticipantField(new InvitationOpstionOfParticipantField(i.id, participant,
						p[0] >= p[2] ? "0" : "1", 0, 0, (int) p[0], (int) p[2], 0, 0, 0, 0, "1", bought, sold, cost, 0,
						cost * i.marginRate, buyFrozen + sellFrozen, buyFrozen, sellFrozen, 0));
			}
		}
		return rsp;
	}

	// ------------------------------------------------------------------------ auction bids

	/** 0, or the negative code RspAuctionBidingOrderHandler shows; price[0] is set to the price bid. */
	private int bidError(User u, AuctionBidingOrderField f, AuctionGroupConsignField c, double[] price) {
		String member = f.getMemberID().trim();
		if (c == null || !Exchange.table(c).equals(
				f.getModeID().trim() + "_" + f.getGroupID().trim() + "_" + f.getSalesID().trim())) {
			return -2;
		}
		Group g = ex.group(Exchange.table(c));
		if (g.state() != 3) {
			return -1;
		}
		if (!ex.rights.getOrDefault(u.participant, List.of()).contains(g.table())) {
			return -16;
		}
		if (member.equals(c.getCONSIGNERCODE().trim())) {
			return -7;
		}
		Merc m = ex.mercs.get(c.getMERC_CODE().trim());
		double step = m.field.getMinBidPrice();
		boolean split = c.getDISTRIBUTION().trim().equals("2"), leading = !c.getBIDDERCODE().isBlank() && !split;
		if (split != (f.getOrderType() == 4)) {
			return -9;
		}
		if (f.getAmount() <= 0 || f.getAmount() > c.getCURRENTLEFT() || split && f.getAmount() < m.field.getMinAmount()) {
			return -3;
		}
		if (leading && c.getBIDDERCODE().trim().equals(member)) {
			return -8;
		}
		double base = split ? c.getUPSETPRICE() : c.getCURRENTBIDPRICE();
		price[0] = f.getOrderType() == 3 ? (leading ? base + step : base) : f.getPrice(); // an agent bids one step
		if ((price[0] - base) * step < 0 || leading && price[0] == base || (f.getPrice() - price[0]) * step < 0) {
			return -4;
		}
		double steps = Math.abs(price[0] - base) / Math.abs(step);
		if (Math.abs(steps - Math.round(steps)) > 1e-6) {
			return -6;
		}
		if (Math.abs(price[0] - base) > m.field.getMaxBidRange()) {
			return -5;
		}
		Member bidder = ex.members.get(member);
		double amount = split ? f.getAmount() : c.getAMOUNT();
		if (bidder == null || ex.auctionAccount(bidder).getF29() < price[0] * amount * m.marginRate) {
			return -13;
		}
		return 0;
	}

	private void bid(IoSession s, User u, ReqAuctionBidingOrder r) {
		AuctionBidingOrderField f = r.getAuctionBidingOrderField();
		AuctionGroupConsignField c = ex.consigns.get(f.getConsignID());
		double[] price = { f.getPrice() };
		int result = bidError(u, f, c, price);
		String member = f.getMemberID().trim();
		int id = result == 0 ? ex.nextBidId++ : result;
		boolean split = result == 0 && c.getDISTRIBUTION().trim().equals("2");
		double amount = result != 0 || split ? f.getAmount() : c.getAMOUNT();
		RspAuctionBidingOrder rsp = new RspAuctionBidingOrder();
		rsp.setOrderResposeField(new AuctionOrderResposeField(f.getModeID(), f.getGroupID(), f.getSalesID(),
				f.getOrderType(), f.getConsignID(), amount, price[0], member, id));
		answer(s, r, rsp);
		if (result != 0) {
			return;
		}
		Merc m = ex.mercs.get(c.getMERC_CODE().trim());
		double frozen = price[0] * amount * m.marginRate;
		if (!split) { // the bid it beats is out (state 3)
			for (AuctionBidingReturningField b : new ArrayList<>(ex.bids)) {
				if (b.getConsignID() == c.getCONSIGNID()) {
					ex.bids.remove(b);
					push(new AuctionBidingReturningField(b.getModeID(), b.getGroupID(), b.getSalesID(),
							b.getDesMemberID(), (byte) 3, b.getConsignID(), b.getAmount(), b.getPrice(),
							b.getProductName(), b.getBidSalesID(), b.getFrozenMargin()));
				}
			}
		} else {
			c.setCURRENTLEFT(c.getCURRENTLEFT() - amount);
		}
		c.setCURRENTBIDPRICE(price[0]);
		c.setBIDDERCODE(member);
		c.setBID_FREEZEN(frozen);
		AuctionBidingReturningField b = new AuctionBidingReturningField(c.getPATTERN_CODE(), c.getGROUP_CODE(),
				c.getSALES_CODE(), member, (byte) 1, c.getCONSIGNID(), amount, price[0], m.field.getProductName(),
				f.getSales_code(), frozen);
		ex.bids.add(b);
		push(b);
		ex.broadcast(ex.dynamicQuote(c));
		ex.broadcast(ex.groupQuote(x -> x == c));
	}

	/** A bid return on the private flow of the users acting for its member. */
	private void push(AuctionBidingReturningField b) {
		AuctionBidingReturning p = new AuctionBidingReturning();
		p.setAuctionBidingReturningField(b);
		ex.sendPrivate(x -> x.member.equals(b.getDesMemberID().trim()), p);
	}
}
