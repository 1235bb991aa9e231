/*
 * Response package with type code 12292 holding an order-action field and an optional error field.
 * Each setter adds its field's length plus 8 to the content length and one to the field count.
 * encodeBody writes the head, the order-action field and, only when set, the error field.
 * decodeBody uses the field count from the head to decide whether an error field follows.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.OrderActionField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class RspOrderAction extends AbstractPackage {
	private final int model = 1;
	
	OrderActionField orderActionField = new OrderActionField();
	/**
	 * Null until set or decoded; while it is null, encodeBody writes no error field.
	 */
	ErrorField errorField = null;
	
	public RspOrderAction(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(12292, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}

	public RspOrderAction() {
		super(12292);
	}

	@Override
	public short countFTDCContentLength() {
		// content length is accumulated by the field setters
		return 0;
	}

	/**
	 * @return the orderActionField
	 */
	public OrderActionField getOrderActionField() {
		return orderActionField;
	}

	/**
	 * @param orderActionField the orderActionField to set
	 */
	public void setOrderActionField(OrderActionField orderActionField) {
		this.orderActionField = orderActionField;
		addFTDCContentLength(orderActionField.getFieldLength() + 8);
		addFieldCount(1);
	}

	/**
	 * @return the errorField
	 */
	public ErrorField getErrorField() {
		return errorField;
	}

	/**
	 * @param errorField the errorField to set
	 */
	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		// An order-action field of length 50 plus an error field of length 20 gives a content
		// length of 58 + 28 = 86 and a field count of 2.
		addFTDCContentLength(errorField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		orderActionField.encode(out);
		if (errorField != null) {
			errorField.encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// Runs after the head decode, whose field count the check below reads.
		orderActionField.decode(in);
		// a second field, when present, is the error field
		if (getFieldCount() > 1) {
			if (errorField == null) {
				errorField = new ErrorField();
			}
			errorField.decode(in);
		}
	}

	@Override
	public int getMode() {
		return model;
	}
	
	@Override
	public String toString() {
		String errorFieldString;
		if (errorField == null) {
			errorFieldString = "errorField [";
		} else {
			errorFieldString = errorField.toString();
		}
		StringBuilder builder = new StringBuilder();
		builder.append("RspOrderAction [");
		builder.append(super.toString());
		builder.append(", ");
		builder.append(orderActionField.toString());
		builder.append(", ");
		builder.append(errorFieldString);
		builder.append("]");
		return builder.toString();
	}
}
