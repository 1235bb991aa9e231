/*
 * Base for MINA demultiplexing decoders that each claim frames with one transaction id. decodable
 * reads the header and stores the body length and compression flag in fields that decode then
 * uses, so the two must run in that order on one instance. Subclasses supply only decodeBody.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.demux.MessageDecoder;
import org.apache.mina.filter.codec.demux.MessageDecoderResult;

public abstract class AbstractPackageDecoder implements MessageDecoder {
	int transactionId;
	boolean isCompressed = false;
	int bodyLength = 0;

	/**
	 * Leaves transactionId at 0, so this decoder matches the same frames as one built with id 0.
	 */
	public AbstractPackageDecoder() {
	}
	
	public AbstractPackageDecoder(int transactionId) {
		this.transactionId = transactionId;	
	}

	@Override
	public MessageDecoderResult decodable(IoSession session, IoBuffer in) {
		if (in.remaining() < 28) {
			return MessageDecoderResult.NEED_DATA;
		}
		
		byte packType = 0x63;
		packType = in.get();
		if (packType == 0x02) {
			isCompressed = true;
		}

		in.skip(1);
		bodyLength =  in.getInt();
		
		in.skip(1);
		int tid  = in.getInt();
		if (tid == transactionId ) {
			return MessageDecoderResult.OK;
		} else {
			return MessageDecoderResult.NOT_OK;
		}
	}

	@Override
	public MessageDecoderResult decode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {
		// With bodyLength 100, decode waits until at least 106 bytes remain.
		if (in.remaining() < (bodyLength + 6)) {
			return MessageDecoderResult.NEED_DATA;		
		}
	
		AbstractPackage p = decodeBody(session,in);
		out.write(p);

		return MessageDecoderResult.OK;		
	}
	
	@Override
	public void finishDecode(IoSession session, ProtocolDecoderOutput out) throws Exception {}
	
	public abstract AbstractPackage decodeBody(IoSession session, IoBuffer in);
}
