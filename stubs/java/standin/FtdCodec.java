// Stand-in: part of the stand-in exchange under stubs/ (see the README), not the exchange's own code.
package standin;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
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
import com.ixrenex.Trading.FTD.Packages.HartBeatPackage;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogout;

import java.nio.BufferUnderflowException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/**
 * STAND-IN (not the exchange's code): the trade front's side of the FTD codec, the reverse of the
 * client's TraderUserProtocalCodecFactory. Any package is written by its own encodeBody; a frame
 * is read by the package its transaction id names, which decodes itself. Heartbeats are the
 * 4-byte frames that start with 0x02.
 */
public class FtdCodec implements ProtocolCodecFactory {

	private static final Map<Integer, Supplier<AbstractPackage>> REQUESTS = new HashMap<>();
	static {
		REQUESTS.put(22, ReqUserLogin::new);
		REQUESTS.put(23, ReqUserLogout::new);
		REQUESTS.put(24, ReqUserPasswordUpdate::new);
		REQUESTS.put(0x4028, ReqQryInvitatioinInstrument::new);
		REQUESTS.put(0x4031, ReqInvitationOrder::new);
		REQUESTS.put(0x4046, ReqQryInvitationOrder::new);
		REQUESTS.put(0x4029, ReqQryAccountOfParticipant::new);
		REQUESTS.put(0x4042, ReqQryInvitationOpstionDetail::new);
		REQUESTS.put(0x4026, ReqQryOpstionOfParticipant::new);
		REQUESTS.put(0x4052, ReqQryTradeOfParticipant::new);
		REQUESTS.put(0x4055, ReqQryMiddleMarketPrice::new);
		REQUESTS.put(16457, ReqQryAuthentication::new);
		REQUESTS.put(16402, ReqQrySalesMerchandise::new);
		REQUESTS.put(16386, ReqAuctionBidingOrder::new);
		REQUESTS.put(16408, ReqQryAuctionAccountOfParticipant::new);
		REQUESTS.put(16404, ReqQryContractOfParticipant::new);
		REQUESTS.put(16473, ReqQryAuctionBidingReturnings::new);
	}

	private final ProtocolEncoder encoder = new ProtocolEncoderAdapter() {
		@Override
		public void encode(IoSession session, Object message, ProtocolEncoderOutput out) {
			IoBuffer buf = IoBuffer.allocate(64).setAutoExpand(true);
			if (message instanceof HartBeatPackage) {
				((HartBeatPackage) message).encodeBody(buf);
			} else {
				((AbstractPackage) message).encodeBody(buf);
			}
			buf.flip();
			out.write(buf);
		}
	};

	private final ProtocolDecoder decoder = new CumulativeProtocolDecoder() {
		@Override
		protected boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) {
			int start = in.position();
			if (in.remaining() >= 4 && in.get(start) == 0x02) {
				HartBeatPackage beat = new HartBeatPackage();
				beat.decodeBody(in);
				out.write(beat);
				return true;
			}
			// head: type, ext, FTDCLen (bytes after the first 6), version, transaction id, ...
			if (in.remaining() < 28 || in.remaining() < in.getInt(start + 2) + 6) {
				return false;
			}
			Supplier<AbstractPackage> make = REQUESTS.get(in.getInt(start + 7));
			if (make == null) {
				in.position(start + in.getInt(start + 2) + 6);
				return true;
			}
			AbstractPackage p = make.get();
			try {
				p.decodeBody(in); // the package's own fields decide how far it reads
			} catch (BufferUnderflowException e) {
				in.position(start);
				return false;
			}
			out.write(p);
			return true;
		}
	};

	@Override
	public ProtocolEncoder getEncoder(IoSession session) {
		return encoder;
	}

	@Override
	public ProtocolDecoder getDecoder(IoSession session) {
		return decoder;
	}
}
