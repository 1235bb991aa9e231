/*
 * Matches frames with transaction id 0x1003 and returns an OrderConfirmation parsed from the body
 * by the package's own decodeBody.
 */
package com.ixrenex.Trading.FTD.Packages.Decoder;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Private.OrderConfirmation;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

public class OrderConfirmationDecoder extends AbstractPackageDecoder {

	public OrderConfirmationDecoder() {
		// This is the value the base decodable compares against.
		super(0x1003);
	}

	@Override
	public AbstractPackage decodeBody(IoSession session, IoBuffer in) {
		OrderConfirmation orderConfirmation = new OrderConfirmation();
		orderConfirmation.decodeBody(in);
	
		return orderConfirmation;
	}

}
