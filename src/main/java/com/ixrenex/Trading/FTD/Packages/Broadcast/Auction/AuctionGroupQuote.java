/*
 * Carries group-buy consign fields in a package with application id 0x4035, the id the auction
 * quote record package also uses. Fields go in through addAuctionConsignField, which raises the
 * header's field count by one and its content length by the field length plus 8. encodeBody writes
 * the header and every field in list order. decodeBody reads the header and then exactly its field
 * count of consign fields.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupConsignField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

//此数据包APPid=0x4035（16437）
//团购报价数据包，可包含多个团购委托字段
public class AuctionGroupQuote extends AbstractPackage{
	private final int model = 0x2;
	private ArrayList<AuctionGroupConsignField> consignFields=new ArrayList<AuctionGroupConsignField>();
	
	
	public AuctionGroupQuote(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4035, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}
	
	public AuctionGroupQuote() {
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
		// The loop bound comes from the header just decoded. A count of zero yields an empty list,
		// and the count must match the fields that follow in the buffer.
		for(int i=0;i<this.getFieldCount();i++){
			AuctionGroupConsignField consignField=new AuctionGroupConsignField();
			consignField.decode(in);
			this.consignFields.add(consignField);
		}
	}

	@Override
	public int getMode() {
		return 0;
	}
	
	public void addAuctionConsignField(AuctionGroupConsignField consignField){
		this.addFieldCount(1);
		// A consign field of length 16 adds 24 to the content length.
		this.addFTDCContentLength(consignField.getFieldLength() + 8);
		this.consignFields.add(consignField);
	}
	
	public Object[] getAuctionConsignFields(){
		return this.consignFields.toArray();
	}
	
	public ArrayList<AuctionGroupConsignField> getConsignFields() {
		return consignFields;
	}

	public void setConsignFields(ArrayList<AuctionGroupConsignField> consignFields) {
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
		
		return "AuctionGroupQuote [" + super.toString() 
				+",consignFields=[" +tmpString+ "]";
	}

}
