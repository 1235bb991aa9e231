/*
 * Builds the Apache MINA demultiplexing codec factory for the quote protocol by pairing each
 * package class with an encoder and adding a decoder for it. When a message is written, the
 * demultiplexing encoder picks the encoder registered for that message's class. When bytes arrive,
 * the demultiplexing decoder asks the registered decoders whether they can handle them and passes
 * them to one that accepts. The registrations cover connection setup (ConnRandom, heartbeat,
 * login, logout and forced exit), instrument and market broadcasts, and the Invitation and Auction
 * broadcast packages. All registration happens in the constructor, so the factory is complete once
 * it is built.
 */
package com.ixrenex.Trading.FTD.Packages.Codec;

import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionDynamicQuote;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupContract;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuote;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuoteSummarize;
import com.ixrenex.Trading.FTD.Packages.Broadcast.InstrumentChangeNotify;
import com.ixrenex.Trading.FTD.Packages.Broadcast.InstrumentStatusChangeNotify;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataChg;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataObject;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataPkg;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchTrade;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationTradeState;
import com.ixrenex.Trading.FTD.Packages.Broadcast.MarketBulletin;
import com.ixrenex.Trading.FTD.Packages.Broadcast.MarketMatchData;
import com.ixrenex.Trading.FTD.Packages.Broadcast.MarketMatchIncData;
import com.ixrenex.Trading.FTD.Packages.Broadcast.MarketOrderIncData;
import com.ixrenex.Trading.FTD.Packages.Broadcast.MarketStatusChangeNotify;
import com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Auction.AuctionDynamicQuoteDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Auction.AuctionGroupContractDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Auction.AuctionGroupQuoteDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Auction.AuctionGroupQuoteSummarizeDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Invitation.InvitationMatchDataChgDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Invitation.InvitationMatchDataDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Invitation.InvitationMatchDataObjectDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Invitation.InvitationMatchTradeDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Broadcast.Invitation.InvitationTradeStateDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.ConnRandomDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.ForceExitDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.HartBeatDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.InstrumentChangeNotifyDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.InstrumentStatusChangeNotifyDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.MarketBulletinDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.MarketMatchDataDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.MarketMatchIncDataDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.MarketOrderIncDataDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.MarketStatusChangeNotifyDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.ReqUserLoginDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.ReqUserLogoutDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.RspUserLoginDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.RspUserLogoutDecoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Broadcast.Auction.AuctionDynamicQuoteEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Broadcast.Auction.AuctionGroupContractEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Broadcast.Auction.AuctionGroupQuoteEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Broadcast.Auction.AuctionGroupQuoteSummarizeEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Broadcast.Invitation.InvitationMatchDataChgEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Broadcast.Invitation.InvitationMatchDataEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Broadcast.Invitation.InvitationMatchDataObjectEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Broadcast.Invitation.InvitationMatchTradeEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Broadcast.Invitation.InvitationTradeStateEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.ConnRandomEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.ForceExitEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.HartBeatEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.InstrumentChangeNotifyEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.InstrumentStatusChangeNotifyEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.MarketBulletinEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.MarketMatchDataEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.MarketMatchIncDataEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.MarketOrderIncDataEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.MarketStatusChangeNotifyEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.ReqUserLoginEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.ReqUserLogoutEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.RspUserLoginEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.RspUserLogoutEncoder;
import com.ixrenex.Trading.FTD.Packages.HartBeatPackage;
import com.ixrenex.Trading.FTD.Packages.None.ConnRandom;
import com.ixrenex.Trading.FTD.Packages.None.ForceExit;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogout;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogout;

import org.apache.mina.filter.codec.demux.DemuxingProtocolCodecFactory;

/**
 * 行情协议编码工厂
 * @see MDUserProtocalCodecFactory
 */
public class MDUserProtocalCodecFactory extends DemuxingProtocolCodecFactory{

	/**
	 * Encoder and decoder classes are given as Class objects, so MINA creates them itself through
	 * their public no-argument constructors; every class listed here needs one. Encoders are keyed
	 * by a package class, but decoders are added with no key, so nothing here checks that a
	 * decoder belongs with the package registered beside it.
	 */
	public MDUserProtocalCodecFactory(){
		//注册Random码字的编码解码器
		super.addMessageEncoder(ConnRandom.class, ConnRandomEncoder.class);
		// Because decoders carry no message class, each one must accept only its own package's
		// bytes when MINA asks them whether they can decode a buffer; otherwise packages could
		// reach the wrong decoder.
		super.addMessageDecoder(ConnRandomDecoder.class);
		//注册HartBeat码字的编码解码器
		super.addMessageEncoder(HartBeatPackage.class, HartBeatEncoder.class);
		super.addMessageDecoder(HartBeatDecoder.class);
		//注册ReqUserLogin码字的编码解码器
		super.addMessageEncoder(ReqUserLogin.class, ReqUserLoginEncoder.class);
		super.addMessageDecoder(ReqUserLoginDecoder.class);
		//注册RspUserLogin码字的编码解码器
		super.addMessageEncoder(RspUserLogin.class, RspUserLoginEncoder.class);
		// The login request and the login response are both registered, so one factory can encode
		// and decode either side of the exchange, whichever role a session plays.
		super.addMessageDecoder(RspUserLoginDecoder.class);
		// 注册ForceExit码字的编码解码器
		super.addMessageEncoder(ForceExit.class, ForceExitEncoder.class);
		super.addMessageDecoder(ForceExitDecoder.class);
		// 注册ReqUserLogout码字的编码解码器
		super.addMessageEncoder(ReqUserLogout.class, ReqUserLogoutEncoder.class);
		super.addMessageDecoder(ReqUserLogoutDecoder.class);
		// 注册RspUserLogout码字的编码解码器
		super.addMessageEncoder(RspUserLogout.class, RspUserLogoutEncoder.class);
		// Logout is registered for both request and response in the same way, next to ForceExit.
		super.addMessageDecoder(RspUserLogoutDecoder.class);
		//注册InstrumentChangeNotify的编码解码器
		super.addMessageEncoder(InstrumentChangeNotify.class, InstrumentChangeNotifyEncoder.class);
		super.addMessageDecoder(InstrumentChangeNotifyDecoder.class);
		//注册InstrumentStatusChangeNotify的编码解码器
		super.addMessageEncoder(InstrumentStatusChangeNotify.class, InstrumentStatusChangeNotifyEncoder.class);
		super.addMessageDecoder(InstrumentStatusChangeNotifyDecoder.class);
		//注册MarketBulletin的编码解码器
		super.addMessageEncoder(MarketBulletin.class, MarketBulletinEncoder.class);
		super.addMessageDecoder(MarketBulletinDecoder.class);
		//注册MarketMatchData的编码解码器
		super.addMessageEncoder(MarketMatchData.class, MarketMatchDataEncoder.class);
		super.addMessageDecoder(MarketMatchDataDecoder.class);
		//注册MarketMatchIncData的编码解码器
		super.addMessageEncoder(MarketMatchIncData.class, MarketMatchIncDataEncoder.class);
		super.addMessageDecoder(MarketMatchIncDataDecoder.class);
		//注册MarketOrderIncData的编码解码器
		super.addMessageEncoder(MarketOrderIncData.class, MarketOrderIncDataEncoder.class);
		super.addMessageDecoder(MarketOrderIncDataDecoder.class);
		//注册MarketStatusChangeNotify的编码解码器
		super.addMessageEncoder(MarketStatusChangeNotify.class, MarketStatusChangeNotifyEncoder.class);
		// MINA looks up an encoder from the message's own class first and then tries its
		// superclasses and interfaces. No entry here is keyed on AbstractPackage, so a new package
		// class without its own line cannot be written.
		super.addMessageDecoder(MarketStatusChangeNotifyDecoder.class);
		//注册InvitationMatchDataPkg的编码解码器
		super.addMessageEncoder(InvitationMatchDataPkg.class, InvitationMatchDataEncoder.class);
		// The Pkg class pairs with codec classes whose names drop that suffix:
		// InvitationMatchDataEncoder and InvitationMatchDataDecoder.
		super.addMessageDecoder(InvitationMatchDataDecoder.class);
		//注册InvitationMatchDataObject的编码解码器
		super.addMessageEncoder(InvitationMatchDataObject.class, InvitationMatchDataObjectEncoder.class);
		// InvitationMatchDataObject and InvitationMatchDataPkg each carry a list of fields and
		// decode as many as the head's field count. InvitationMatchDataChg, InvitationMatchTrade
		// and InvitationTradeState, registered next, each carry a single field.
		super.addMessageDecoder(InvitationMatchDataObjectDecoder.class);
		//注册InvitationMatchDataChg的编码解码器
		super.addMessageEncoder(InvitationMatchDataChg.class, InvitationMatchDataChgEncoder.class);
		super.addMessageDecoder(InvitationMatchDataChgDecoder.class);
		//注册InvitationMatchTrade的编码解码器
		super.addMessageEncoder(InvitationMatchTrade.class, InvitationMatchTradeEncoder.class);
		super.addMessageDecoder(InvitationMatchTradeDecoder.class);
		//注册InvitationTradeState的编码解码器
		super.addMessageEncoder(InvitationTradeState.class, InvitationTradeStateEncoder.class);
		// The five Invitation packages pass distinct codes to AbstractPackage: 0x4036, 0x4038,
		// 0x4037, 0x4043 and 0x4048, in the order they are registered here.
		super.addMessageDecoder(InvitationTradeStateDecoder.class);
		//注册AuctionGroupQuoteSummarize的编码解码器
		super.addMessageEncoder(AuctionGroupQuoteSummarize.class, AuctionGroupQuoteSummarizeEncoder.class);
		// The Auction packages follow the same pattern: one encoder keyed by the package class and
		// one unkeyed decoder each.
		super.addMessageDecoder(AuctionGroupQuoteSummarizeDecoder.class);
		//注册AuctionGroupQuote的编码解码器
		super.addMessageEncoder(AuctionGroupQuote.class, AuctionGroupQuoteEncoder.class);
		super.addMessageDecoder(AuctionGroupQuoteDecoder.class);
		//注册AuctionGroupContract的编码解码器
		super.addMessageEncoder(AuctionGroupContract.class, AuctionGroupContractEncoder.class);
		super.addMessageDecoder(AuctionGroupContractDecoder.class);
		//注册AuctionDynamicQuote的编码解码器
		super.addMessageEncoder(AuctionDynamicQuote.class, AuctionDynamicQuoteEncoder.class);
		// Adding a package type takes one encoder line and one decoder line here. Without the
		// decoder, incoming packages of that type have no decoder to accept them.
		super.addMessageDecoder(AuctionDynamicQuoteDecoder.class);
	}
}
