/*
 * Encodes or decodes a trade query response made of one TradeInsertSingleField and an optional
 * ErrorField behind the package head. Setters keep the head in step with the body: each adds the
 * field's length plus 8 and bumps the field count. encodeBody writes the head, the trade field,
 * then the error field if one is set; decodeBody reads the head first because its field count
 * tells whether an error field follows.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.TradeInsertSingleField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class RspQryTrade extends AbstractPackage {
	private final int model = 1;
	TradeInsertSingleField tradeInsertSingleField = new TradeInsertSingleField();
	/**
	 * Stays null unless a caller sets it or decodeBody finds more than one field; null means no
	 * error part.
	 */
	ErrorField errorField = null;

	public RspQryTrade(byte chainNumber, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		// Stores the head values passed in; nothing here recomputes them from the fields.
		super(12295, chainNumber, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}

	public RspQryTrade() {
		super(12295);
	}

	@Override
	public short countFTDCContentLength() {
		//TODO 计算FTDContenheLength
		return 0;
	}


	public TradeInsertSingleField getTradeInsertSingleField() {
		return tradeInsertSingleField;
	}

	public void setTradeInsertSingleField(
			TradeInsertSingleField tradeInsertSingleField) {
		this.tradeInsertSingleField = tradeInsertSingleField;
		// Every call adds to the head's totals, so replacing the trade field counts it again.
		this.addFTDCContentLength(this.tradeInsertSingleField.getFieldLength()+8);
		this.addFieldCount(1);
	}

	public ErrorField getErrorField() {
		return errorField;
	}

	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		// Passing null fails at getFieldLength before any count changes, leaving errorField null.
		this.addFTDCContentLength(this.errorField.getFieldLength()+8);
		this.addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		this.tradeInsertSingleField.encode(out);
		// Skipped when absent, so the body holds only the trade field and the head counts one
		// field.
		if(errorField!=null)
			this.errorField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		this.tradeInsertSingleField.decode(in);
		// Example: a head reporting 2 fields reads the trade field and then an ErrorField; 1 field
		// stops after the trade field.
		if(getFieldCount()>1){
			// Creates the ErrorField only on first need and otherwise decodes into the existing
			// one.
			if(errorField==null)
				errorField = new ErrorField();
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
		// Without an error field the output ends with a bare errorField opening marker.
		if (errorField == null)
			errorFieldString = "errorField [";
		else
			errorFieldString = errorField.toString();
		return "RspQryTrade [" + super.toString() + ", "
				+ tradeInsertSingleField.toString() + ", " + errorFieldString + "]";
	}
}
