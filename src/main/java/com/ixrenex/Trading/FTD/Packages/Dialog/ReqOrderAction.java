/*
 * Carries an order action request as one OrderActionField behind the package head, passing 4 to
 * the base package and reporting mode 1. The field is written and read after the head in the same
 * order, so encode and decode stay symmetric.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.OrderActionField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqOrderAction extends AbstractPackage {

	@SuppressWarnings("unused")
	private final int model = 1;
	
	OrderActionField orderActionField = new OrderActionField();


	public ReqOrderAction(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount, short ftdcContentLength) {
		super(4, chain, sequenceSeries, sequenceNumber, fieldCount, ftdcContentLength);
	}

	public ReqOrderAction() {
		super(4);
	}

	@Override
	public short countFTDCContentLength() {
		short fTDCContentLength = 0;

		return fTDCContentLength;
	}

	public OrderActionField getOrderActionField() {
		return orderActionField;
	}

	public void setOrderActionField(OrderActionField orderActionField) {
		this.orderActionField = orderActionField;
		// Adds the field's length plus 8, and one field, to the head; the default field made at
		// construction is not counted until this runs.
		addFTDCContentLength(this.orderActionField.getFieldLength() + 8);
		addFieldCount((short) 1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		orderActionField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		orderActionField.decode(in);
	}

	@Override
	public int getMode() {
		return 1;
	}
	
	@Override
	public String toString() {
		return "ReqOrderAction [" + super.toString() + ", " + orderActionField.toString() + "]";
	}
}
