/*
 * Response package with type code 12291 carrying an order-insert field plus an optional error
 * field. The two setters accumulate content length (the field length plus 8 each) and field count.
 * encodeBody emits the head, then the order-insert field, then the error field when it is not
 * null. decodeBody reads the head first because its field count tells whether an error field
 * follows.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.OrderInsertField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class RspOrderInsert extends AbstractPackage {
	private final int model = 1;
	
	OrderInsertField orderInsertField = new OrderInsertField();
	/**
	 * Null means no error: toString then shows placeholder text and encodeBody writes only the
	 * order-insert field.
	 */
	ErrorField errorField = null;

	public RspOrderInsert(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(12291, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}
	
	public RspOrderInsert() {
		super(12291);
	}

	@Override
	public short countFTDCContentLength() {
		// content length is accumulated by the field setters
		return 0;
	}
	/**
	 * @return the orderInsertField
	 */
	public OrderInsertField getOrderInsertField() {
		return orderInsertField;
	}

	/**
	 * @param orderInsertField the orderInsertField to set
	 */
	public void setOrderInsertField(OrderInsertField orderInsertField) {
		this.orderInsertField = orderInsertField;
		addFTDCContentLength(orderInsertField.getFieldLength() + 8);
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
		addFTDCContentLength(errorField.getFieldLength() + 8);
		// With only the order-insert field set the count is 1. This call raises it to 2, the value
		// decodeBody's check needs in order to read an error field back.
		addFieldCount(1);
	}
	
	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		orderInsertField.encode(out);
		if (errorField != null) {
			errorField.encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
        decodeFTDPackageHead(in);
		orderInsertField.decode(in);
		// a second field, when present, is the error field
		if (getFieldCount() > 1) {
			// Only the first decode allocates; later decodes reuse the same error field object.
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
		builder.append("RspOrderInsert [");
		builder.append(super.toString());
		builder.append(", ");
		builder.append(orderInsertField.toString());
		builder.append(", ");
		builder.append(errorFieldString);
		builder.append("]");
		return builder.toString();
	}
}
