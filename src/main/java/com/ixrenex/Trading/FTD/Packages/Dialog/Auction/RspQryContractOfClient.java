/*
 * Builds and parses a package body made of auction group contract records. A sender adds records
 * with addAuctionContractField, which updates the head's field count and content length in the
 * same step. encodeBody then writes the head followed by the records. A receiver calls decodeBody,
 * which first reads the head and then decodes one record per counted field into the list. That
 * field count is therefore what links the two sides.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupContractField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 根据客户查询拍卖合约表
 */
public class RspQryContractOfClient extends AbstractPackage {

	private final int model = 1;
	/**
	 * Holds the records in the order they are encoded or were decoded.
	 */
	private ArrayList<AuctionGroupContractField> contractFields = new ArrayList<AuctionGroupContractField>();
	public RspQryContractOfClient(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		// Builds the package with head values supplied by the caller, so the field count given
		// here decides how many records decodeBody reads.
		super(16388, chain, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}

	public RspQryContractOfClient() {
		super(16388);
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		// The head must come first; decodeBody takes the record count from it.
		encodeFTDPackageHead(out);
		for(int i = 0 ; i < contractFields.size() ; i++){
			contractFields.get(i).encode(out);
		}
	}


	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// A head whose field count is zero leaves the list unchanged.
		for(int i = 0 ; i < this.getFieldCount()  ; i++){
			// A new record object is created for each entry, so decoded records never share state.
			AuctionGroupContractField contractField = new AuctionGroupContractField();
			contractField.decode(in);
			contractFields.add(contractField);
		}
	}

	@Override
	public int getMode() {
		return this.model;
	}
	public void addAuctionContractField(AuctionGroupContractField contractField){
		addFieldCount(1);
		// Content length grows by the record length plus 8; a record of length 12 adds 20.
		addFTDCContentLength(contractField.getFieldLength()+8);
		contractFields.add(contractField);
	}
	/**
	 * @return the contractFields
	 */
	public Object[] getAuctionContractFields() {
		// Returns a copied array of the records, whereas getContractFields returns the list
		// itself.
		return contractFields.toArray();
	}
	/**
	 * @return the contractFields
	 */
	public ArrayList<AuctionGroupContractField> getContractFields() {
		return contractFields;
	}


	/**
	 * @param contractFields the contractFields to set
	 */
	public void setContractFields(
			ArrayList<AuctionGroupContractField> contractFields) {
		// Swaps in the given list without changing the head's field count or content length.
		this.contractFields = contractFields;
	}

	public String toString(){
		String tmpString = new String();
		for(int i = 0; i < contractFields.size(); i++){
			tmpString += contractFields.get(i).toString();
		}
		return "RspQryContractOfClient ["+super.toString()+", contractFields=[" + tmpString + "]";
	}

}
