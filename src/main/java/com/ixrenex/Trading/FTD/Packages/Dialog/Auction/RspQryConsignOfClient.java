/*
 * Carries a list of auction group consign records as one package body, written to and read from a
 * MINA IoBuffer. On the sending side, addAuctionConsignField fills the list and raises the
 * inherited field count and content length together. encodeBody then writes the package head
 * followed by each record in list order. On the receiving side, decodeBody reads the head first
 * and then decodes as many records as its field count gives.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupConsignField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 拍卖_客户下的单子
 */
public class RspQryConsignOfClient extends AbstractPackage {
	
	private final int model = 1;
	/**
	 * Records in wire order; encodeBody and decodeBody both walk this list from front to back.
	 */
	private ArrayList<AuctionGroupConsignField> consignFields = new ArrayList<AuctionGroupConsignField>(); //拍卖客户托管表字段
	
	public RspQryConsignOfClient(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(16385, chain, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}


	public RspQryConsignOfClient() {
		super(16385);
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		// The head goes first because decodeBody reads it before any record to learn how many
		// records follow.
		encodeFTDPackageHead(out);
		for(int i = 0 ; i < consignFields.size() ; i++){
			consignFields.get(i).encode(out);
		}
	}


	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// The bound is the field count just read from the head, so a count of zero reads no
		// record.
		for(int i = 0 ; i < this.getFieldCount()  ; i++){
			AuctionGroupConsignField consignField = new AuctionGroupConsignField();
			consignField.decode(in);
			// Decoded records are appended, so any records already in the list stay ahead of them.
			consignFields.add(consignField);
		}
	}

	@Override
	public int getMode() {
		return this.model;
	}
	public void addAuctionConsignField(AuctionGroupConsignField consignField){
		addFieldCount(1);
		// Each record adds its own length plus 8 to the content length; for example, a record of
		// length 20 adds 28.
		addFTDCContentLength(consignField.getFieldLength()+8);
		consignFields.add(consignField);
	}
	/**
	 * @return the auctionConsignFields
	 */
	public Object[] getAuctionConsignFields() {
		// ArrayList.toArray gives a new array, so records added later do not appear in it.
		return consignFields.toArray();
	}
	

	/**
	 * @return the consignFields
	 */
	public ArrayList<AuctionGroupConsignField> getConsignFields() {
		return consignFields;
	}


	/**
	 * @param consignFields the consignFields to set
	 */
	public void setConsignFields(ArrayList<AuctionGroupConsignField> consignFields) {
		// Only the list reference changes; the field count and content length kept by
		// addAuctionConsignField stay as they were.
		this.consignFields = consignFields;
	}
	
	public String toString(){
		String tmpString = new String();
		for(int i = 0; i < consignFields.size(); i++){
			tmpString += consignFields.get(i).toString();
		}
		return "RspQryConsignOfClient ["+super.toString()+", consignFields=[" + tmpString + "]";
	}

}
