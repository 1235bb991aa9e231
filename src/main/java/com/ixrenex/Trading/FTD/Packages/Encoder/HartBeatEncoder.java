/*
 * Encodes heartbeat packages directly rather than through the base class: a fixed 4-byte buffer
 * without auto-expand, so the package's encodeBody must fit in four bytes.
 */
package com.ixrenex.Trading.FTD.Packages.Encoder;

import com.ixrenex.Trading.FTD.Packages.HartBeatPackage;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.apache.mina.filter.codec.demux.MessageEncoder;

public class HartBeatEncoder<T extends HartBeatPackage> implements MessageEncoder<T>{

	@Override
	public void encode(IoSession session, T message, ProtocolEncoderOutput out)
			throws Exception {
		IoBuffer buf = IoBuffer.allocate(4);
		message.encodeBody(buf);
		buf.flip();
		out.write(buf);
	}

}
