/*
 * Response package with message code 0x4010 carrying a variable number of
 * AuctionQryGroupMerchandiseField entries in one list. Entries added through
 * addAuctionQryGroupMerchandiseField raise the head's field count and content length one by one.
 * setGroupMerchandiseFields replaces the whole list via recountFields. encodeBody writes the head
 * and then each listed entry in order. decodeBody reads as many entries as the head's field count
 * says and appends them to the list.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionQryGroupMerchandiseField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

public class RspAuctionGroupMerchandise extends AbstractPackage {
	// 对话模式
	private final int model = 1;
	// 报文参数
	private ArrayList<AuctionQryGroupMerchandiseField> groupMerchandiseFields = new ArrayList<AuctionQryGroupMerchandiseField>();

	// 报文编号 0x4010
	public RspAuctionGroupMerchandise(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount,
			short fTDCContentLength) {
		// 16400 is 0x4010; the supplied field count later drives how many entries decodeBody
		// reads.
		super(16400, chain, sequenceSeries,
				sequenceNumber, fieldCount, fTDCContentLength);
	}
	public RspAuctionGroupMerchandise() {
		super(16400);
	}
	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#countFTDCContentLength()
	 */
	@Override
	public short countFTDCContentLength() {
		// Returns 0; content length is accumulated by the add method and recountFields instead.
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#encodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);

		// Writes entries in list order; an empty list leaves only the head.
		for (int i = 0; i < groupMerchandiseFields.size(); i++) {
			groupMerchandiseFields.get(i).encode(out);
		}
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#decodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// Loops getFieldCount() times, so a count of 3 reads three entries and a count of 0 reads
		// none.
		for (int i = 0; i < getFieldCount(); i++) {
			AuctionQryGroupMerchandiseField groupMerchandiseField = new AuctionQryGroupMerchandiseField();
			groupMerchandiseField.decode(in);
			// Appends to the existing list, so decoding into a package that already holds entries
			// keeps the old ones ahead of the new.
			groupMerchandiseFields.add(groupMerchandiseField);
		}
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#getMode()
	 */
	@Override
	public int getMode() {
		return model;
	}

	/**
	 * 用途: Adds the groupMerchandiseField to the
	 * groupMerchandiseFields sequence property.
	 * @param groupMerchandiseField
	 */
	public void addAuctionQryGroupMerchandiseField(
			AuctionQryGroupMerchandiseField groupMerchandiseField) {
		// Counts are raised before the entry is stored; an entry of length 50 adds 58 to the
		// content length.
		addFieldCount(1);
		addFTDCContentLength(groupMerchandiseField
				.getFieldLength() + 8);
		groupMerchandiseFields.add(groupMerchandiseField);
	}

	/**
	 * 用途: Gets the value of the groupMerchandiseFields property as an array.
	 * @return groupMerchandiseFields
	 */
	public Object[] getAuctionQryGroupMerchandiseFields() {
		// Returns a new Object array, so changing the array does not change the list.
		return groupMerchandiseFields.toArray();
	}

	/**
	 * 用途: Gets the value of the groupMerchandiseFields property.
	 * @return groupMerchandiseFields
	 */
	public ArrayList<AuctionQryGroupMerchandiseField> getGroupMerchandiseFields() {
		// Returns the live list; adding to it directly skips the head count updates done by
		// addAuctionQryGroupMerchandiseField.
		return groupMerchandiseFields;
	}

	/**
	 * 用途: Sets the value of the groupMerchandiseFields property.
	 * @param groupMerchandiseFields
	 */
	public void setGroupMerchandiseFields(
			ArrayList<AuctionQryGroupMerchandiseField> groupMerchandiseFields) {
		// recountFields receives both the old and new lists before the reference is swapped, so it
		// still sees the list being replaced.
		recountFields(this.groupMerchandiseFields, groupMerchandiseFields);
		this.groupMerchandiseFields = groupMerchandiseFields;
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#toString()
	 */
	@Override
	public String toString() {
		String tmpString = new String();
		for (int i = 0; i < groupMerchandiseFields.size(); i++) {
			// Entry strings are concatenated with no separator between them.
			tmpString += groupMerchandiseFields.get(i).toString();
		}
		StringBuilder builder = new StringBuilder();
		builder.append("RspAuctionGroupMerchandise [").append(super.toString())
				.append(", groupMerchandiseFields=[").append(tmpString)
				.append("]");
		return builder.toString();
	}

}
