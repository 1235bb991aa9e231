/*
 * Wraps a single OrderInsertField as an order insert request, passing 3 to the base package.
 * setOrderInsertField updates the head's count and length, encodeBody writes the head then the
 * field, and decodeBody reads them back the same way.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.OrderInsertField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqOrderInsert extends AbstractPackage {

	@SuppressWarnings("unused")
	private final int model = 1;
	
	/**
	 * 交易信息所需要的请求信息。
	 */
	OrderInsertField orderInsertField = new OrderInsertField();


	public ReqOrderInsert(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount, short ftdcContentLength) {
		super(3, chain, sequenceSeries, sequenceNumber, fieldCount, ftdcContentLength);
	}

	public ReqOrderInsert() {
		super(3);
	}

	@Override
	public short countFTDCContentLength() {
		short fTDCContentLength = 0;

		return fTDCContentLength;
	}

	public OrderInsertField getOrderInsertField() {
		return orderInsertField;
	}

	public void setOrderInsertField(OrderInsertField orderInsertField) {
		this.orderInsertField = orderInsertField;
		// Each call adds to the totals again, even when it replaces a field set earlier, so the
		// head grows with every call.
		addFTDCContentLength(this.orderInsertField.getFieldLength() + 8);
		addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		orderInsertField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		// The head is read first because encodeBody writes it before the field bytes.
		orderInsertField.decode(in);
	}

	@Override
	public int getMode() {
		return 1;
	}
	
	@Override
	public String toString() {
		return "ReqOrderInsert [" + super.toString() + ", " + orderInsertField.toString() + "]";
	}
}
