/*
 * Standalone MINA demux decoder for heartbeat frames. It selects them by the first byte alone
 * rather than by a transaction id, and holds no state between calls.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.HartBeatPackage;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.demux.MessageDecoder;
import org.apache.mina.filter.codec.demux.MessageDecoderResult;

public class HartBeatDecoder implements MessageDecoder {
	public HartBeatDecoder() {
	}
	
	@Override
	public MessageDecoderResult decodable(IoSession session, IoBuffer in) {
		// Only 4 bytes are required here, against 28 in the decoders that match on a transaction
		// id.
		if (in.remaining() < 4) {
			return MessageDecoderResult.NEED_DATA;
		}
		
		byte packType = in.get();
		if (packType == 0x02) {
			return MessageDecoderResult.OK;		
		} else {
			return MessageDecoderResult.NOT_OK;
		}
	}

	@Override
	public MessageDecoderResult decode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
		// Writes one HartBeatPackage per call and reports OK; how many bytes are consumed is up to
		// its decodeBody.
		HartBeatPackage p = new HartBeatPackage();
		p.decodeBody(in);
		out.write(p);
	
		return MessageDecoderResult.OK;		
	}
	
	@Override
	public void finishDecode(IoSession session, ProtocolDecoderOutput out) throws Exception {}	
}
