/*
 * Gives each typed Mina demux encoder a shared encode step: size a buffer from the package's
 * content length, let the subclass write the body, then flip and send it.
 */
package com.ixrenex.Trading.FTD.Packages.Encoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.apache.mina.filter.codec.demux.MessageEncoder;

public abstract class AbstractPackageEncoder<T extends AbstractPackage> implements MessageEncoder<T>{

	@Override
	public void encode(IoSession session, T pack, ProtocolEncoderOutput out)
			throws Exception {
		IoBuffer buf = IoBuffer.allocate(28+pack.getFTDCContentLength());
		// Auto-expand lets encodeBody write past the initial 28-plus-content-length estimate
		// instead of overflowing.
		buf.setAutoExpand(true);
		encodeBody(session, pack, buf);
		buf.flip();
		out.write(buf);
	}

	protected abstract void encodeBody(IoSession session, T pack,
			IoBuffer buf);

}
