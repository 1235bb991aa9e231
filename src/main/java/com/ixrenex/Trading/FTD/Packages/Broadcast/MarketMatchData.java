/*
 * Broadcast package with transaction id 8196 whose body holds a MarketMatchDataField and
 * optionally a MarketMatchDataChgField. Unlike the other broadcast packages, both fields start
 * null. Encoding writes whichever fields are set, in that order, after the header. Decoding always
 * reads the first field and creates the second only when the header reports more than one field.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast;

import com.ixrenex.Trading.FTD.Fields.MarketMatchDataChgField;
import com.ixrenex.Trading.FTD.Fields.MarketMatchDataField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class MarketMatchData extends AbstractPackage{
	
   private final int model = 2;
	
   /**
    * Null until it is set or decoded; decodeBody creates it on demand.
    */
   MarketMatchDataField 	marketMatchDataField	= null;
   MarketMatchDataChgField 	marketMatchDataChgField	= null;
	
	public MarketMatchData(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount, short FTDCContentLength){
		super(8196, chain, sequenceSeries, sequenceNumber, fieldCount, FTDCContentLength);
	}
	
	public MarketMatchData(){
		super(8196);
	}
	
	@Override
	public short countFTDCContentLength() {
		return 0;
	}
	
	public MarketMatchDataField getMarketMatchDataField() {
		return marketMatchDataField;
	}

	public void setMarketMatchDataField(MarketMatchDataField marketMatchDataField) {
		this.marketMatchDataField = marketMatchDataField;
		this.addFTDCContentLength(this.marketMatchDataField.getFieldLength() + 8);
		this.addFieldCount(1);
	}

	public MarketMatchDataChgField getMarketMatchDataChgField() {
		return marketMatchDataChgField;
	}

	/**
	 * Each call counts one more field and adds its length plus 8.
	 */
	public void setMarketMatchDataChgField(MarketMatchDataChgField marketMatchDataChgField) {
		this.marketMatchDataChgField = marketMatchDataChgField;
		this.addFTDCContentLength(this.marketMatchDataChgField.getFieldLength() + 8);
		this.addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		super.encodeFTDPackageHead(out);
		// With neither field set, only the header is written, and fieldCount and content length
		// stay as constructed.
		if ( this.marketMatchDataField != null ) {
			this.marketMatchDataField.encode(out);
		}
		if ( this.marketMatchDataChgField != null ) {
			this.marketMatchDataChgField.encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
		super.decodeFTDPackageHead(in);
		// Always decoded, so an incoming package has to carry this field first.
		if ( this.marketMatchDataField == null) {
			this.marketMatchDataField = new MarketMatchDataField();
		}
		this.marketMatchDataField.decode(in);
		// Example: a fieldCount of 2 reads both fields in order; a fieldCount of 1 leaves any
		// change field already held untouched.
		if ( this.getFieldCount() > 1 ) {			
			if ( this.marketMatchDataChgField == null) {
				this.marketMatchDataChgField  = new MarketMatchDataChgField();
			}
			this.marketMatchDataChgField.decode(in);
		}
	}
	@Override
	public int getMode() {
		return model ;
	}
	@Override
	public String toString() {
		// Placeholder string used when the field is null.
		String marketMatchDataFieldString = "marketMatchDataField [";
	    if ( this.marketMatchDataField != null ) {
	    	marketMatchDataFieldString = this.marketMatchDataField.toString();
	    }
		String marketMatchDataChgFieldString = "marketMatchDataChgField [";
	    if ( this.marketMatchDataChgField != null ) {
	    	marketMatchDataChgFieldString = this.marketMatchDataChgField.toString();
	    }
		return "MarketMatchData [" + super.toString() + ", " + marketMatchDataFieldString + ", " + marketMatchDataChgFieldString + "]";
	}


}
