/*
 * Carries group-buy quote summary fields in a package with application id 0x4034. Summary fields
 * are added one at a time, each raising the header's field count by one and its content length by
 * its length plus 8. The whole list can also be replaced through setGroupQuoteSummarizeFileds,
 * which first hands the old and the new list to recountFields. encodeBody writes the header and
 * the fields in list order. decodeBody reads the header and then its field count of summary
 * fields, appending them to the list.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupQuoteSummarizeFiled;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

//此数据包APPID＝0x4034(16436)
//团购报价汇总数据包
public class AuctionGroupQuoteSummarize  extends AbstractPackage{
	private final int model = 0x2;
	
	private ArrayList<AuctionGroupQuoteSummarizeFiled> groupQuoteSummarizeFileds =new ArrayList<AuctionGroupQuoteSummarizeFiled>();
	public AuctionGroupQuoteSummarize(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4034, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}
	
	public AuctionGroupQuoteSummarize() {
		super(0x4034);
	}
	
	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		for(int i=0;i<groupQuoteSummarizeFileds.size();i++){
			
			groupQuoteSummarizeFileds.get(i).encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		for(int i=0;i<this.getFieldCount();i++){
			AuctionGroupQuoteSummarizeFiled groupQuoteSummarizeFiled=new AuctionGroupQuoteSummarizeFiled();
			groupQuoteSummarizeFiled.decode(in);
			this.groupQuoteSummarizeFileds.add(groupQuoteSummarizeFiled);
		}
	}

	@Override
	public int getMode() {
		// Returns 0, while getModel returns 0x2.
		return 0;
	}
	
	public void addAuctionConsignField(AuctionGroupQuoteSummarizeFiled groupQuoteSummarizeFiled){
		this.addFieldCount(1);
		// A summary field of length 32 adds 40 to the content length and one to the field count.
		this.addFTDCContentLength(groupQuoteSummarizeFiled.getFieldLength() + 8);
		this.groupQuoteSummarizeFileds.add(groupQuoteSummarizeFiled);
	}
	
	public Object[] getAuctionGroupQuoteSummarizeFileds(){
		return this.groupQuoteSummarizeFileds.toArray();
	}
	
	public ArrayList<AuctionGroupQuoteSummarizeFiled> getGroupQuoteSummarizeFileds() {
		return groupQuoteSummarizeFileds;
	}

	public void setGroupQuoteSummarizeFileds(
			ArrayList<AuctionGroupQuoteSummarizeFiled> groupQuoteSummarizeFileds) {
		// This runs while the field still holds the old list, so recountFields receives both the
		// outgoing and the incoming list. Swapping these two lines would pass the new list twice.
		this.recountFields(this.groupQuoteSummarizeFileds, groupQuoteSummarizeFileds);
		this.groupQuoteSummarizeFileds = groupQuoteSummarizeFileds;
	}
	
	public int getModel() {
		return model;
	}
	
	@Override
	public String toString(){
		
		String tmpString = new String();
		for(int i = 0; i < groupQuoteSummarizeFileds.size(); i++)
			tmpString += groupQuoteSummarizeFileds.get(i).toString();
		
		return "AuctionGroupQuoteSummarize [" + super.toString() 
				+", groupQuoteSummarizeFileds=[" +tmpString+ "]";
	}

}
