/*
 * Broadcast package with transaction id 16387 that carries one DepthMarketDataField after the
 * header; encoding and decoding handle the header and then that single field.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast;

import com.ixrenex.Trading.FTD.Fields.DepthMarketDataField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class DepthMarketData extends AbstractPackage{
	
   private final int model = 2;
	
	/**
	 * Preallocated so decodeBody can fill it without a setter call; the default constructor adds
	 * nothing to the counts for it.
	 */
	DepthMarketDataField 	depthMarketDataField	= new DepthMarketDataField();
	
	public DepthMarketData(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount, short FTDCContentLength){
		super(16387, chain, sequenceSeries, sequenceNumber, fieldCount, FTDCContentLength);
	}
	
	public DepthMarketData(){
		super(16387);
	}
	
	@Override
	public short countFTDCContentLength() {
		return 0;
	}
	
	public DepthMarketDataField getDepthMarketDataField() {
		return depthMarketDataField;
	}

	public void setDepthMarketDataField(DepthMarketDataField depthMarketDataField) {
		// Each call adds one field and its length to the totals, and nothing is subtracted for a
		// field it replaces; a null argument throws NullPointerException at getFieldLength.
		this.depthMarketDataField = depthMarketDataField;
		// field length plus its 8-byte field header
		this.addFTDCContentLength(this.depthMarketDataField.getFieldLength() + 8);
		this.addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		super.encodeFTDPackageHead(out);
		this.depthMarketDataField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		super.decodeFTDPackageHead(in);
		// Decodes the field whatever fieldCount the header gave.
		this.depthMarketDataField.decode(in);
	}

	@Override
	public int getMode() {
		return model ;
	}

	@Override
	public String toString() {
		return "DepthMarketData [" + super.toString() + ", " + depthMarketDataField.toString() + "]";
	}
	
}
