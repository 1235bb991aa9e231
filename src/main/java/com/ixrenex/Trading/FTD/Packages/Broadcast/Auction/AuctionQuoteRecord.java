/*
 * Carries auction consign fields as a quote record in a package with application id 0x4035.
 * addAuctionConsignField builds the package up by raising the header's field count and content
 * length for each field. encodeBody writes the header and then the fields in list order.
 * decodeBody reads the header and then as many consign fields as it counts, adding each to the
 * list.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionConsignField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

//此数据包APPID＝0x4035(16437)
//竞价报价记录数据包，可包含多个委托字段
public class AuctionQuoteRecord  extends AbstractPackage{
    private final int model = 0x2;
	
	private ArrayList<AuctionConsignField> consignFields=new ArrayList<AuctionConsignField>();
	
	public AuctionQuoteRecord(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4035, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}
	public AuctionQuoteRecord() {
		super(0x4035);
	}
	
	@Override
	public short countFTDCContentLength() {
		
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		for(int i=0;i<consignFields.size();i++){
			consignFields.get(i).encode(out);
		}
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		for(int i=0;i<this.getFieldCount();i++){
			AuctionConsignField consignField=new AuctionConsignField();
			consignField.decode(in);
			this.consignFields.add(consignField);
		}
	}

	@Override
	public int getMode() {
		return 0;
	}
	
	public void addAuctionConsignField(AuctionConsignField consignField){
		this.addFieldCount(1);
		// A consign field of length 36 adds 44 to the content length. countFTDCContentLength here
		// returns 0, so it does not supply this total.
		this.addFTDCContentLength(consignField.getFieldLength() + 8);
		this.consignFields.add(consignField);
	}
	public Object[] getAuctionConsignFields(){
		return this.consignFields.toArray();
	}
	public ArrayList<AuctionConsignField> getConsignFields() {
		return consignFields;
	}

	public void setConsignFields(ArrayList<AuctionConsignField> consignFields) {
		// Replaces the list without touching the header's field count or content length.
		this.consignFields = consignFields;
	}
	
	public int getModel() {
		return model;
	}
	
	@Override
	public String toString(){
		
		String tmpString = new String();
		for(int i = 0; i < consignFields.size(); i++)
			tmpString += consignFields.get(i).toString();
		return "AuctionQuoteRecord [" + super.toString() + ", consignFields=[" +tmpString+ "]";
	}


}
