/*
 * Wraps a list of auction merchandise parameter records as one package body for an IoBuffer.
 * Records enter through addAuctionSalesMerchandiseField, either directly or through
 * setSalesMerchandiseFields. Both routes raise the head's field count and content length with each
 * record. encodeBody writes the head and then the records in order. decodeBody reads the head and
 * then as many records as its field count gives.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionMercParametersField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

/**
 *拍卖_卖货商品表查询
 */
public class RspQrySalesMerchandise extends AbstractPackage {

	private final int model = 1;
	/**
	 * Filled by addAuctionSalesMerchandiseField or decodeBody; its order is the order on the wire.
	 */
	private ArrayList<AuctionMercParametersField> merchandiseFields = new ArrayList<AuctionMercParametersField>();
	public RspQrySalesMerchandise(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(16391, chain, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}

	public RspQrySalesMerchandise() {
		super(16391);
	}

	@Override
	public short countFTDCContentLength() {
		
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		// With an empty list, only the head is written.
		for(int i=0; i< merchandiseFields.size(); i++){
			merchandiseFields.get(i).encode(out);
		}
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// The record count comes from the head read just before, so decodeFTDPackageHead has to
		// run first.
		for(int i=0; i< this.getFieldCount(); i++){
			AuctionMercParametersField auctionSalesMerchandiseField = new AuctionMercParametersField();
			auctionSalesMerchandiseField.decode(in);
			merchandiseFields.add(auctionSalesMerchandiseField);
		}
		
	}

	@Override
	public int getMode() {
		
		return this.model;
	}
	public void addAuctionSalesMerchandiseField(AuctionMercParametersField auctionSalesMerchandiseField){
		addFieldCount(1);
		// Each record adds its length plus 8 to the content length; two records of length 40 make
		// 96.
		addFTDCContentLength(auctionSalesMerchandiseField.getFieldLength()+8);
		merchandiseFields.add(auctionSalesMerchandiseField);
	}
	/**
	 * Returns the same live list as getSalesMerchandiseFields.
	 */
	public ArrayList<AuctionMercParametersField> getAuctionSalesMerchandiseFields(){
		return merchandiseFields;
	}
	/**
	 * @return the salesMerchandiseFields
	 */
	public ArrayList<AuctionMercParametersField> getSalesMerchandiseFields() {
		return merchandiseFields;
	}

	/**
	 * @param salesMerchandiseFields the fields to add
	 */
	public void setSalesMerchandiseFields(
			ArrayList<AuctionMercParametersField> salesMerchandiseFields) {
		// Unlike a plain setter, this appends each given record through
		// addAuctionSalesMerchandiseField, so counts stay in step and existing records remain.
		// Passing a list of three records raises the field count by 3.
		for(int i=0; i<salesMerchandiseFields.size(); i++){
			addAuctionSalesMerchandiseField(salesMerchandiseFields.get(i));
		}
	}
	
	public String toString(){
		
		String tmpString = new String();
		// Record strings are concatenated with nothing between them.
		for(int i=0; i<merchandiseFields.size(); i++){
			tmpString += merchandiseFields.get(i).toString();
		}
		return "RspQrySalesMerchandise ["+super.toString()+", salesMerchandiseFields=["+tmpString+"]";
	}
	

}
