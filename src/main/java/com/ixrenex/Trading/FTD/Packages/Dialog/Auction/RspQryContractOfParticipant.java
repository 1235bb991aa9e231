/*
 * Holds auction group contract records for the participant query package and moves them to and
 * from an IoBuffer. addAuctionContractField keeps three things in step: the record list, the
 * head's field count and the content length. encodeBody writes the head and then every record in
 * list order. decodeBody reverses this by reading the head, then reading exactly the number of
 * records it states. A mismatch between the head count and the records in the buffer therefore
 * shifts every later read.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupContractField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 根据参与记录查询拍卖合约表
 */
public class RspQryContractOfParticipant extends AbstractPackage {

	private final int model = 1;
	/**
	 * Records in wire order, filled either by addAuctionContractField or by decodeBody.
	 */
	private ArrayList<AuctionGroupContractField> contractFields = new ArrayList<AuctionGroupContractField>();
	public RspQryContractOfParticipant(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(16389, chain, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}

	public RspQryContractOfParticipant() {
		// The no-argument form is the one to use before decodeBody fills in the head from the
		// buffer.
		super(16389);
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		// An empty list writes only the head.
		for(int i = 0 ; i < contractFields.size() ; i++){
			contractFields.get(i).encode(out);
		}
	}


	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// The loop bound is read from the head by decodeFTDPackageHead on the line before, so that
		// call must come first.
		for(int i = 0 ; i < this.getFieldCount()  ; i++){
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
		// Each record adds its own length plus 8; three records of length 16 give a content length
		// of 72.
		addFTDCContentLength(contractField.getFieldLength()+8);
		contractFields.add(contractField);
	}
	/**
	 * @return the contractFields
	 */
	public Object[] getAuctionContractFields() {
		// Gives a separate array, so changing it does not touch the list.
		return contractFields.toArray();
	}
	/**
	 * @return the contractFields
	 */
	public ArrayList<AuctionGroupContractField> getContractFields() {
		// The live list is returned, and encodeBody writes whatever it holds.
		return contractFields;
	}


	/**
	 * @param contractFields the contractFields to set
	 */
	public void setContractFields(
			ArrayList<AuctionGroupContractField> contractFields) {
		this.contractFields = contractFields;
	}

	public String toString(){
		String tmpString = new String();
		for(int i = 0; i < contractFields.size(); i++){
			tmpString += contractFields.get(i).toString();
		}
		return "RspQryContractOfParticipant ["+super.toString()+", contractFields=[" + tmpString + "]";
	}

}
