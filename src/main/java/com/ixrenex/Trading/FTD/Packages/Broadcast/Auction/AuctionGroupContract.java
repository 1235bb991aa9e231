/*
 * Carries a list of group-buy contract fields in a package with application id 0x4032, the same id
 * the auction contract package uses, so the id alone does not tell the two apart.
 * addAuctionGroupContractField raises the header counts as fields are added. encodeBody writes the
 * header and then the fields in list order. decodeBody rebuilds the list from the header's field
 * count.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupContractField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

//此数据包APPID＝0x4032(16434)
//团购挂牌商品数据包，可包含多个团购挂牌商品字段
public class AuctionGroupContract  extends AbstractPackage{
	private final int model = 0x2;
	private ArrayList<AuctionGroupContractField> contractFields=new ArrayList<AuctionGroupContractField>();
	
	public AuctionGroupContract(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4032, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}
	
	public AuctionGroupContract() {
		super(0x4032);
	}
	@Override
	public short countFTDCContentLength() {
		
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		for(int i=0;i<contractFields.size()&& contractFields.size()!=0 ;i++){
			contractFields.get(i).encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		for(int i=0;i< this.getFieldCount()&&this.getFieldCount()!=0 ;i++){
			AuctionGroupContractField contractField=new AuctionGroupContractField();
			contractField.decode(in);
			this.contractFields.add(contractField);
		}
	}

	@Override
	public int getMode() {
		// Returns 0, whereas getModel returns the model field, 0x2.
		return 0;
	}
	
	public void addAuctionGroupContractField(AuctionGroupContractField contractField){
		this.addFieldCount(1);                                     
		// Content length grows by the field length plus 8; two fields of lengths 20 and 24 give 28
		// + 32 = 60.
		this.addFTDCContentLength(contractField.getFieldLength() + 8);
		this.contractFields.add(contractField);
	}
	public Object[] getAuctionContractFields(){
		return this.contractFields.toArray();
	}
	public ArrayList<AuctionGroupContractField> getContractFields(){
		return contractFields;
	}

	public void setContractFields(ArrayList<AuctionGroupContractField> contractFields){
		// Swaps in the list as given and leaves the header's field count and content length as
		// they were.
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
		return "AuctionGroupContract [" + super.toString() 
				+ ", contractFields=[" +tmpString+ "]";
	}

}
