/*
 * Broadcast package with transaction id 8198 whose body is an InstrumentStatusField followed, when
 * present, by an ErrorField. Encoding writes the header, then the status field, then the error
 * field only if it is set. Decoding mirrors this, but it decides on the error field from the
 * header's fieldCount rather than from the object's state.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.InstrumentStatusField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class InstrumentStatusChangeNotify extends AbstractPackage{
	
   private final int model = 2;
	
   /**
    * Preallocated so a package made with either constructor can decode without a setter call.
    */
   InstrumentStatusField 	instrumentStatusField	= new InstrumentStatusField();
   ErrorField 	            errorField	= null;
	
	public InstrumentStatusChangeNotify(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount, short FTDCContentLength){
		super(8198, chain, sequenceSeries, sequenceNumber, fieldCount, FTDCContentLength);
	}
	
	public InstrumentStatusChangeNotify(){
		super(8198);
	}
	
	@Override
	public short countFTDCContentLength() {
		return 0;
	}
	
	public InstrumentStatusField getInstrumentStatusField() {
		return instrumentStatusField;
	}

	public void setInstrumentStatusField(InstrumentStatusField instrumentStatusField) {
		this.instrumentStatusField = instrumentStatusField;
		// Adds one field and the field length plus 8 to the totals on each call, without
		// subtracting a field it replaces.
		this.addFTDCContentLength(this.instrumentStatusField.getFieldLength() + 8);
		this.addFieldCount(1);
	}

	public ErrorField getErrorField() {
		return errorField;
	}

	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		this.addFTDCContentLength(this.errorField.getFieldLength() + 8);
		this.addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		super.encodeFTDPackageHead(out);
		this.instrumentStatusField.encode(out);
		if ( this.errorField != null ) {
			this.errorField.encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
		super.decodeFTDPackageHead(in);
		this.instrumentStatusField.decode(in);
		// fieldCount here is the value just read from the header; a value above 1 means an error
		// field follows.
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
		// Placeholder shown when no error field was set or decoded.
		String errorFieldString = "errorField [";
	    if ( this.errorField != null ) {
	    	errorFieldString = this.errorField.toString();
	    }
		return "InstrumentStatusChangeNotify [" + super.toString() + ", " + instrumentStatusField.toString() + ", " + errorFieldString + "]";
	}

}
