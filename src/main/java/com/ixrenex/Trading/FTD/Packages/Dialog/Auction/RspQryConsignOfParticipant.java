/*
 * Packs auction consign records into a package body and unpacks them again, using the same record
 * type as the client consign query but its own package code. addAuctionConsignField builds the
 * body and keeps the head's field count and content length in step with the list. encodeBody
 * writes the head and then each record. decodeBody reads the head and then exactly that many
 * records, so a head and a record list that disagree would shift every later read.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupConsignField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 拍卖_参与记录下的单子
 */
public class RspQryConsignOfParticipant extends AbstractPackage {

	private final int model = 1;
	/**
	 * Shared by the encode path, the decode path and the getters; the order here is the order on
	 * the wire.
	 */
	private ArrayList<AuctionGroupConsignField> consignFields = new ArrayList<AuctionGroupConsignField>();
	public RspQryConsignOfParticipant(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(16387, chain, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}

	/**
	 * Both constructors pass the same package code, so a package built here and one decoded into
	 * this class share that code.
	 */
	public RspQryConsignOfParticipant() {
		super(16387);
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		for(int i = 0 ; i < consignFields.size() ; i++){
			// Each record writes itself; this loop adds no separators or counts of its own.
			consignFields.get(i).encode(out);
		}
	}


	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// How many records are read depends only on the field count from the head, not on how many
		// bytes remain in the buffer.
		for(int i = 0 ; i < this.getFieldCount()  ; i++){
			AuctionGroupConsignField consignField = new AuctionGroupConsignField();
			consignField.decode(in);
			consignFields.add(consignField);
		}
	}

	@Override
	public int getMode() {
		return this.model;
	}
	public void addAuctionConsignField(AuctionGroupConsignField consignField){
		addFieldCount(1);
		// The content length grows by the record length plus 8. Two records of length 30 and 10
		// give 38 + 18 = 56.
		addFTDCContentLength(consignField.getFieldLength()+8);
		consignFields.add(consignField);
	}
	/**
	 * @return the auctionConsignFields
	 */
	public Object[] getAuctionConsignFields() {
		return consignFields.toArray();
	}
	

	/**
	 * @return the consignFields
	 */
	public ArrayList<AuctionGroupConsignField> getConsignFields() {
		// Callers get the live list, so changing it also changes what encodeBody writes.
		return consignFields;
	}


	/**
	 * @param consignFields the consignFields to set
	 */
	public void setConsignFields(ArrayList<AuctionGroupConsignField> consignFields) {
		this.consignFields = consignFields;
	}
	
	public String toString(){
		String tmpString = new String();
		for(int i = 0; i < consignFields.size(); i++){
			tmpString += consignFields.get(i).toString();
		}
		return "RspQryConsignOfParticipant ["+super.toString()+", consignFields=[" + tmpString + "]";
	}

}
