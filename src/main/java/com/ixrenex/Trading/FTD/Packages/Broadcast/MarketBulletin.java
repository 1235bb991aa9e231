/*
 * Broadcast package with transaction id 8195 that holds a single BulletinField, written and read
 * straight after the header.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast;

import com.ixrenex.Trading.FTD.Fields.BulletinField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class MarketBulletin extends AbstractPackage{
	
   private final int model = 2;
	
   /**
    * Starts as an empty field so decodeBody has a target; replacing it through the setter adds to
    * the counts each time.
    */
   BulletinField 	bulletinField	= new BulletinField();
	
	public MarketBulletin(byte chain, short sequenceSeries, int sequenceNumber, short fieldCount, short FTDCContentLength){
		super(8195, chain, sequenceSeries, sequenceNumber, fieldCount, FTDCContentLength);
	}
	
	public MarketBulletin(){
		super(8195);
	}
	
	@Override
	public short countFTDCContentLength() {
		return 0;
	}
	
	public BulletinField getBulletinField() {
		return bulletinField;
	}

	public void setBulletinField(BulletinField bulletinField) {
		// The reference is stored before getFieldLength runs, so a null argument replaces the
		// field and then throws NullPointerException.
		this.bulletinField = bulletinField;
		this.addFTDCContentLength(this.bulletinField.getFieldLength() + 8);
		this.addFieldCount(1);
	}
	
	@Override
	public void encodeBody(IoBuffer out) {
		super.encodeFTDPackageHead(out);
		this.bulletinField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		// Decodes one field regardless of the header's fieldCount.
		super.decodeFTDPackageHead(in);
		this.bulletinField.decode(in);
	}

	@Override
	public int getMode() {
		return model ;
	}


	@Override
	public String toString() {
		return "MarketBulletin [" + super.toString() + ", " + bulletinField.toString() + "]";
	}

}
