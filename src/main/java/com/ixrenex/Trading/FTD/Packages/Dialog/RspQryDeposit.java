package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.DepositField;
import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * Package with identifier 0x3008 (TID_RspQryDeposit): a DepositField, optionally followed by an ErrorField.
 */
public class RspQryDeposit extends AbstractPackage {
	private final int model = 1;
	
	DepositField depositField = new DepositField();
	/**
	 * Stays null unless setErrorField is called or decodeBody reads a second field.
	 */
	ErrorField errorField = null;

	public RspQryDeposit(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x3008, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}
	
	public RspQryDeposit() {
		super(0x3008);
	}

	@Override
	public short countFTDCContentLength() {
		// content length is accumulated by the field setters
		return 0;
	}

	/**
	 * @return the depositField
	 */
	public DepositField getDepositField() {
		return depositField;
	}

	/**
	 * @param depositField the depositField to set
	 */
	public void setDepositField(DepositField depositField) {
		this.depositField = depositField;
		addFTDCContentLength(depositField.getFieldLength() + 8);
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
		// Each call adds the field length plus 8 and one field. With setDepositField also called
		// once, the count is 2, which matches what encodeBody writes.
		addFieldCount(1);
	}
	
	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		depositField.encode(out);
		if (errorField != null) {
			errorField.encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
        decodeFTDPackageHead(in);
		depositField.decode(in);
		// a second field, when present, is the error field
		if (getFieldCount() > 1) {
			// getFieldCount is read only after the head above has been decoded, so the head must
			// be read first. A count of 3 still reads just one error field.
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
		builder.append("RspQryDeposit [");
		builder.append(super.toString());
		builder.append(", ");
		builder.append(depositField.toString());
		builder.append(", ");
		builder.append(errorFieldString);
		builder.append("]");
		return builder.toString();
	}

}
