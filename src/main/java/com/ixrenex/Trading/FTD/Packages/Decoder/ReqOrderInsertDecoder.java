/*
 * Decodes frames with transaction id 3 into ReqOrderInsert requests. The base class matches the id
 * and waits for the body before decodeBody runs.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqOrderInsert;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class ReqOrderInsertDecoder extends AbstractPackageDecoder {

	public ReqOrderInsertDecoder() {
		super(3);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		ReqOrderInsert reqOrderInsert = new ReqOrderInsert();
		reqOrderInsert.decodeBody(in);
	
		return reqOrderInsert;
	}

}
