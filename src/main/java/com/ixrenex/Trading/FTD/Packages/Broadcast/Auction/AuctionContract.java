/*
 * Carries a list of auction contract fields in a package with application id 0x4032. Fields are
 * added one at a time through addAuctionConsignField, which raises the header's field count and
 * content length as it goes. encodeBody then writes the header followed by each field in list
 * order. decodeBody reads the header and then as many fields as its field count gives, appending
 * each to the list.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionContractField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

//此数据包APPID＝0x4032(16434)
//挂牌商品数据包，可包含多个挂牌商品字段
public class AuctionContract extends AbstractPackage{
	private final int model = 0x2;
	/**
	 * The list order is the wire order. decodeBody appends to this list, so decoding into an
	 * instance that already holds fields keeps the old ones ahead of the new.
	 */
	private ArrayList<AuctionContractField> contractFields=new ArrayList<AuctionContractField>();
	
	public AuctionContract(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4032, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}
	
	public AuctionContract() {
		super(0x4032);
	}
	
	@Override
	public short countFTDCContentLength() {
		
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		for(int i=0;i<contractFields.size();i++){
			contractFields.get(i).encode(out);
		}
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		for(int i=0;i<this.getFieldCount()&& this.getFieldCount()!=0 ;i++){
			AuctionContractField contractField=new AuctionContractField();
			contractField.decode(in);
			this.contractFields.add(contractField);
		}
	}

	@Override
	public int getMode() {
		return model;
	}
	
	public void addAuctionConsignField(AuctionContractField contractField){
		this.addFieldCount(1);                                     
		// Each field adds its own length plus 8 to the content length; a field of length 40 adds
		// 48.
		this.addFTDCContentLength(contractField.getFieldLength() + 8);
		this.contractFields.add(contractField);
	}
	
	public Object[] getAuctionContractFields(){
		return this.contractFields.toArray();
	}
	
	public ArrayList<AuctionContractField> getContractFields(){
		return contractFields;
	}

	public void setContractFields(ArrayList<AuctionContractField> contractFields){
		this.contractFields = contractFields;
	}
	
	public int getModel() {
		return model;
	}
	
	@Override
	public String toString(){
		String tmpString = new String();
		for(int i = 0; i < contractFields.size(); i++)
			tmpString += contractFields.get(i).toString();
		
		return "AuctionContract [" + super.toString() 
				+ ", contractFields=[" +tmpString+ "]";
	}
}
