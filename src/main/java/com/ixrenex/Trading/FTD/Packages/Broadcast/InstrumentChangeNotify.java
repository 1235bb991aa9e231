/*
 * Broadcast package with transaction id 8199: an InstrumentField always follows the header, and an
 * ErrorField may follow it. The sender adds the error through setErrorField, which raises
 * fieldCount to 2; the receiver decodes the error field only when the header's fieldCount exceeds
 * 1.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.InstrumentField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class InstrumentChangeNotify extends AbstractPackage{
	
   private final int model = 2;
	
	InstrumentField 	instrumentField	= new InstrumentField();
	/**
	 * Null means there is no error field: encodeBody skips it and toString shows a placeholder.
	 */
	ErrorField 	        errorField	= null;
	
	public InstrumentChangeNotify(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount, short FTDCContentLength){
		super(8199,  chain,  sequenceSeries,  sequenceNumber,  fieldCount,  FTDCContentLength);
	}
	
	public InstrumentChangeNotify(){
		super(8199);
	}
	
	@Override
	public short countFTDCContentLength() {
		return 0;
	}
	

	public InstrumentField getInstrumentField() {
		return instrumentField;
	}

	public void setInstrumentField(InstrumentField instrumentField) {
		this.instrumentField = instrumentField;
		this.addFTDCContentLength(this.instrumentField.getFieldLength() + 8);
		this.addFieldCount(1);
	}

	public ErrorField getErrorField() {
		return errorField;
	}

	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		// Same accumulation as setInstrumentField: each call adds one more field and its length
		// plus 8.
		this.addFTDCContentLength(this.errorField.getFieldLength() + 8);
		this.addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		super.encodeFTDPackageHead(out);
		this.instrumentField.encode(out);
		if ( this.errorField != null ) {
			this.errorField.encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
		super.decodeFTDPackageHead(in);
		this.instrumentField.decode(in);
		// Example: a header fieldCount of 1 reads just the instrument field; a fieldCount of 2
		// reads the error field too, reusing an existing ErrorField instance if one was set.
		if ( this.getFieldCount() > 1 ) {
			if ( this.errorField == null ) {
				this.errorField = new ErrorField();
			}
			this.errorField.decode(in);
		}		
	}

	@Override
	public int getMode() {
		return model ;
	}

	@Override
	public String toString() {
		String errorFieldString = "errorField [";
	    if ( this.errorField != null ) {
	    	errorFieldString = this.errorField.toString();
	    }
		return "InstrumentChangeNotify [" + super.toString() + ", " + instrumentField.toString()+ ", " + errorFieldString +"]";
	}

}
