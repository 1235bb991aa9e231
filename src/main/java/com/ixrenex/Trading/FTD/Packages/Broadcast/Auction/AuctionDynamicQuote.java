/*
 * Wraps a single dynamic quote field in a package with application id 0x4033. The field starts as
 * an empty instance, so encodeBody and decodeBody always have one to work on. setDynamicQuoteField
 * keeps the header's field count and content length matching the one field held. Encoding writes
 * the header and then that field.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupDynamicQuoteField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

//此数据包APPID＝0x4033(16435)
//向终端发送动态报价
public class AuctionDynamicQuote extends AbstractPackage{
private final int model = 0x2;
	
	private AuctionGroupDynamicQuoteField dynamicQuoteField=new AuctionGroupDynamicQuoteField();
	/**
	 * Records whether setDynamicQuoteField has run, so the field is counted only once and its old
	 * length can be taken back on a later call.
	 */
	private boolean dynamicQuoteFieldSet = false;
	public AuctionDynamicQuote(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4033, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}
	
	public AuctionDynamicQuote() {
		super(0x4033);
	}
	
	@Override
	public short countFTDCContentLength() {
		
		return 0;
	}


	public AuctionGroupDynamicQuoteField getDynamicQuoteField() {
		return dynamicQuoteField;
	}

	public void setDynamicQuoteField(AuctionGroupDynamicQuoteField dynamicQuoteField) {
		if (this.dynamicQuoteFieldSet) {
			// Removes the previous field's share before the new one is added; replacing a
			// length-30 field with a length-50 field turns its +38 into +58.
			this.addFTDCContentLength(-(this.dynamicQuoteField.getFieldLength() + 8));
		} else {
			this.addFieldCount(1);
			this.dynamicQuoteFieldSet = true;
		}
		this.dynamicQuoteField = dynamicQuoteField;
		// The field length plus 8 and one field are counted once; a later call replaces the earlier length.
		this.addFTDCContentLength(this.dynamicQuoteField.getFieldLength() + 8);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		dynamicQuoteField.encode(out);
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		this.dynamicQuoteField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}
	
	@Override
	public String toString(){
		
		return "AuctionDynamicQuote [" + super.toString() + ", "
				+dynamicQuoteField.toString()+ "]";
	}
}
