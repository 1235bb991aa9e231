/*
 * Builds the MINA demultiplexing codec for the trade session: each package written out is matched
 * to an encoder by its Java class, and incoming bytes are offered to a fixed set of decoders until
 * one accepts them. All registration happens in the constructor, so the handled packages are fixed
 * once the factory exists. Classes, not instances, are registered, and MINA creates the encoders
 * and decoders from them. ConnRandom and HartBeat each have both an encoder and a decoder here;
 * every other entry is one-sided.
 */
package com.ixrenex.Trading.FTD.Packages.Codec;

import com.ixrenex.Trading.FTD.Packages.Decoder.ConnRandomDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Auction.RspAuctionBidingOrderDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Auction.RspQryAuctionAccountOfParticipantDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Auction.RspQryAuthenticationDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Auction.RspQryContractOfParticipantDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Auction.RspQrySalesMerchandiseDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Auction.RsqQryAuctionBidingReturningsDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation.RspInvitationOrderDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation.RspQryAccountOfParticipantDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation.RspQryInvitationInstrumentDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation.RspQryInvitationOpstionDetailDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation.RspQryInvitationOrderDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation.RspQryMiddleMarketPriceDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation.RspQryOpstionOfParticipantDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Dialog.Invitation.RspQryTradeOfParticipantDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.ErrorDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.ForceExitDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.HartBeatDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Private.Auction.AuctionBidingReturningDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Private.Invitation.InvitationTradeReturningDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.Private.Invitation.RspInvitationWithdrawDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.RspUserLoginDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.RspUserLogoutDecoder;
import com.ixrenex.Trading.FTD.Packages.Decoder.RspUserPasswordUpdateDecoder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqAuctionBidingOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQryAuctionAccountOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQryAuctionBidingReturnings;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQryAuthentication;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQryContractOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQrySalesMerchandise;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqInvitationOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryAccountOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryInvitatioinInstrument;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryInvitationOpstionDetail;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryInvitationOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryMiddleMarketPrice;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryOpstionOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryTradeOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqUserPasswordUpdate;
import com.ixrenex.Trading.FTD.Packages.Encoder.ConnRandomEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Auction.ReqAuctionBidingOrderEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Auction.ReqQryAuctionAccountOfParticipantEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Auction.ReqQryAuctionBidingReturningsEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Auction.ReqQryAuthenticationEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Auction.ReqQryContractOfParticipantEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Auction.ReqQrySalesMerchandiseEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Invitation.ReqInvitationOrderEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Invitation.ReqQryAccountOfParticipantEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Invitation.ReqQryInvitatioinInstrumentEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Invitation.ReqQryInvitationOpstionDetailEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Invitation.ReqQryInvitationOrderEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Invitation.ReqQryMiddleMarketPriceEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Invitation.ReqQryOpstionOfParticipantEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.Dialog.Invitation.ReqQryTradeOfParticipantEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.HartBeatEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.ReqUserLoginEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.ReqUserLogoutEncoder;
import com.ixrenex.Trading.FTD.Packages.Encoder.ReqUserPasswordUpdateEncoder;
import com.ixrenex.Trading.FTD.Packages.HartBeatPackage;
import com.ixrenex.Trading.FTD.Packages.None.ConnRandom;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogout;

import org.apache.mina.filter.codec.demux.DemuxingProtocolCodecFactory;

/**
 * 交易协议编码工厂: encoders for what the trade session writes, decoders for what it reads.
 * @see MDUserProtocalCodecFactory
 */
public class TraderUserProtocalCodecFactory extends DemuxingProtocolCodecFactory {

	/**
	 * MINA checks at each add call that the class has a public no-argument constructor and rejects
	 * it otherwise, which is why every encoder and decoder must keep one; decoder instances are
	 * made per session, so any state a decoder keeps is not shared between connections.
	 */
	public TraderUserProtocalCodecFactory() {
		// Encoder lookup goes by the runtime class of the written object, searching its
		// superclasses and interfaces too; writing a type with no registered encoder fails in MINA
		// with an unknown message type error rather than being sent.
		super.addMessageEncoder(ConnRandom.class, ConnRandomEncoder.class);
		// Heartbeat packages are written through this codec like every other package.
		super.addMessageEncoder(HartBeatPackage.class, HartBeatEncoder.class);
		// Login and logout requests come from the None package, and the password update from
		// Dialog; the class object passed is the lookup key, so writing a same-named class from
		// another package would not match.
		super.addMessageEncoder(ReqUserLogin.class, ReqUserLoginEncoder.class);
		super.addMessageEncoder(ReqUserLogout.class, ReqUserLogoutEncoder.class);
		super.addMessageEncoder(ReqUserPasswordUpdate.class, ReqUserPasswordUpdateEncoder.class);
		// Six auction request types follow, then eight invitation request types; their order does
		// not affect which encoder is used, because each encoder is found by class.
		super.addMessageEncoder(ReqAuctionBidingOrder.class, ReqAuctionBidingOrderEncoder.class);
		super.addMessageEncoder(ReqQryAuctionAccountOfParticipant.class, ReqQryAuctionAccountOfParticipantEncoder.class);
		super.addMessageEncoder(ReqQryAuctionBidingReturnings.class, ReqQryAuctionBidingReturningsEncoder.class);
		super.addMessageEncoder(ReqQryAuthentication.class, ReqQryAuthenticationEncoder.class);
		super.addMessageEncoder(ReqQryContractOfParticipant.class, ReqQryContractOfParticipantEncoder.class);
		super.addMessageEncoder(ReqQrySalesMerchandise.class, ReqQrySalesMerchandiseEncoder.class);
		super.addMessageEncoder(ReqInvitationOrder.class, ReqInvitationOrderEncoder.class);
		super.addMessageEncoder(ReqQryAccountOfParticipant.class, ReqQryAccountOfParticipantEncoder.class);
		super.addMessageEncoder(ReqQryInvitatioinInstrument.class, ReqQryInvitatioinInstrumentEncoder.class);
		super.addMessageEncoder(ReqQryInvitationOpstionDetail.class, ReqQryInvitationOpstionDetailEncoder.class);
		super.addMessageEncoder(ReqQryInvitationOrder.class, ReqQryInvitationOrderEncoder.class);
		super.addMessageEncoder(ReqQryMiddleMarketPrice.class, ReqQryMiddleMarketPriceEncoder.class);
		super.addMessageEncoder(ReqQryOpstionOfParticipant.class, ReqQryOpstionOfParticipantEncoder.class);
		super.addMessageEncoder(ReqQryTradeOfParticipant.class, ReqQryTradeOfParticipantEncoder.class);
		// MINA asks the registered decoders whether the buffered bytes belong to them and hands
		// the message to one that accepts; if all refuse, it raises a protocol decoder error. A
		// message type with no decoder here cannot be read on this session, and two decoders
		// accepting the same bytes would make the choice depend on registration order.
		super.addMessageDecoder(ConnRandomDecoder.class);
		super.addMessageDecoder(HartBeatDecoder.class);
		super.addMessageDecoder(RspUserLoginDecoder.class);
		super.addMessageDecoder(RspUserLogoutDecoder.class);
		super.addMessageDecoder(RspUserPasswordUpdateDecoder.class);
		super.addMessageDecoder(ForceExitDecoder.class);
		super.addMessageDecoder(ErrorDecoder.class);
		// Six auction response decoders come next, then eight invitation response decoders; their
		// relative order matters only if two of them accept the same bytes.
		super.addMessageDecoder(RspAuctionBidingOrderDecoder.class);
		super.addMessageDecoder(RspQryAuctionAccountOfParticipantDecoder.class);
		super.addMessageDecoder(RsqQryAuctionBidingReturningsDecoder.class);
		super.addMessageDecoder(RspQryAuthenticationDecoder.class);
		super.addMessageDecoder(RspQryContractOfParticipantDecoder.class);
		super.addMessageDecoder(RspQrySalesMerchandiseDecoder.class);
		super.addMessageDecoder(RspInvitationOrderDecoder.class);
		super.addMessageDecoder(RspQryAccountOfParticipantDecoder.class);
		super.addMessageDecoder(RspQryInvitationInstrumentDecoder.class);
		super.addMessageDecoder(RspQryInvitationOpstionDetailDecoder.class);
		super.addMessageDecoder(RspQryInvitationOrderDecoder.class);
		super.addMessageDecoder(RspQryMiddleMarketPriceDecoder.class);
		super.addMessageDecoder(RspQryOpstionOfParticipantDecoder.class);
		super.addMessageDecoder(RspQryTradeOfParticipantDecoder.class);
		// The last three decoders have no encoder counterpart in the list above, so they only read
		// what arrives on the session; removing one leaves its packages undecodable here.
		super.addMessageDecoder(InvitationTradeReturningDecoder.class);
		super.addMessageDecoder(RspInvitationWithdrawDecoder.class);
		super.addMessageDecoder(AuctionBidingReturningDecoder.class);
	}
}
