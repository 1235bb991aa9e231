/*
 * Moves a list of auction group merchandise records between a package object and an IoBuffer. On
 * the sending side, addAuctionGroupMerchandiseFiled appends a record and raises the inherited
 * field count by one and the content length by the record's size. encodeBody writes the package
 * head and then each record in list order. On the receiving side, decodeBody reads the head, takes
 * its field count, and decodes that many records into the same list. The getters then return the
 * records either as a copied array or as the live list.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupMerchandiseFiled;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 拍卖_参与商品查询
 */
public class RspQryGroupMerchandise extends AbstractPackage {

	private final int model = 1;
	/**
	 * Order here is the order on the wire in both directions.
	 */
	private ArrayList<AuctionGroupMerchandiseFiled> groupMerchandiseFileds = new ArrayList<AuctionGroupMerchandiseFiled>();
	public RspQryGroupMerchandise(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(16390, chain, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}

	public RspQryGroupMerchandise() {
		// Used before decoding; the head values come later from decodeBody.
		super(16390);
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		// Writing the head first matches decodeBody, which needs the field count before reading
		// records.
		encodeFTDPackageHead(out);
		for(int i = 0 ; i < groupMerchandiseFileds.size() ; i++){
			groupMerchandiseFileds.get(i).encode(out);
		}
	}


	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// With a field count of 2, two records are read back to back from the buffer, whatever
		// follows them.
		for(int i = 0 ; i < this.getFieldCount()  ; i++){
			AuctionGroupMerchandiseFiled groupMerchandiseFiled = new AuctionGroupMerchandiseFiled();
			groupMerchandiseFiled.decode(in);
			// Records are appended after any already present.
			groupMerchandiseFileds.add(groupMerchandiseFiled);
		}
	}

	@Override
	public int getMode() {
		return this.model;
	}
	public void addAuctionGroupMerchandiseFiled(AuctionGroupMerchandiseFiled groupMerchandiseFiled){
		addFieldCount(1);
		// Content length increases by the record length plus 8; for a record of length 24 that is
		// 32.
		addFTDCContentLength(groupMerchandiseFiled.getFieldLength()+8);
		groupMerchandiseFileds.add(groupMerchandiseFiled);
	}
	/**
	 * @return the auctionGroupMerchandiseFileds
	 */
	public Object[] getAuctionGroupMerchandiseFileds() {
		// ArrayList.toArray copies, so the result is a snapshot taken at the time of the call.
		return groupMerchandiseFileds.toArray();
	}

	/**
	 * @return the groupMerchandiseFileds
	 */
	public ArrayList<AuctionGroupMerchandiseFiled> getGroupMerchandiseFileds() {
		return groupMerchandiseFileds;
	}

	/**
	 * @param groupMerchandiseFileds the groupMerchandiseFileds to set
	 */
	public void setGroupMerchandiseFileds(
			ArrayList<AuctionGroupMerchandiseFiled> groupMerchandiseFileds) {
		// Only the reference changes; the head's field count and content length are not
		// recomputed.
		this.groupMerchandiseFileds = groupMerchandiseFileds;
	}

	public String toString(){
		String tmpString = new String();
		for(int i = 0; i < groupMerchandiseFileds.size(); i++){
			tmpString += groupMerchandiseFileds.get(i).toString();
		}
		// Record strings are joined with no separator between them.
		return "RspQryGroupMerchandise ["+super.toString()+", groupMerchandiseFileds=[" + tmpString + "]";
	}
}
