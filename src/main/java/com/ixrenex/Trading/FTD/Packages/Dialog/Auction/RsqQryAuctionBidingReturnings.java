/*
 * Carries auction bid-returning records as one package body over an IoBuffer. Records are added
 * only through setReturningFields, which passes each one to the private add method. That method
 * raises the field count and content length and appends the record. encodeBody writes the head and
 * then the records. decodeBody reads the head and then one record for each counted field.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionBidingReturningField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 拍卖返回保证金查询
 */
public class RsqQryAuctionBidingReturnings extends AbstractPackage {

	private final int model = 1;
	/**
	 * Left at package visibility, so classes in the same package can reach the list directly,
	 * bypassing the count updates.
	 */
	ArrayList<AuctionBidingReturningField> returningFields = new ArrayList<AuctionBidingReturningField>();

	public RsqQryAuctionBidingReturnings() {
		// This class offers only this constructor, so head values come either from decodeBody or
		// from the add path.
		super(16480);
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		// Records go out in list order right after the head.
		for (int i = 0; i < returningFields.size(); i++) {
			returningFields.get(i).encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// Loops as many times as the head's field count, read on the line before; zero reads
		// nothing.
		for (int i = 0; i < this.getFieldCount(); i++) {
			AuctionBidingReturningField bidingReturningField = new AuctionBidingReturningField();
			bidingReturningField.decode(in);
			returningFields.add(bidingReturningField);
		}
	}

	@Override
	public int getMode() {

		return this.model;
	}

	/**
	 * @return the returningFields
	 */
	public ArrayList<AuctionBidingReturningField> getReturningFields() {
		return returningFields;
	}

	/**
	 * @param returningFields
	 *            the fields to add
	 */
	public void setReturningFields(
			ArrayList<AuctionBidingReturningField> returningFields) {
		// Each given record is appended through the add method, so existing records stay and the
		// counts grow; two records add 2 to the field count.
		for (int i = 0; i < returningFields.size(); i++) {
			addAuctionBidingReturningField(returningFields.get(i));
		}
	}

	private void addAuctionBidingReturningField(
			AuctionBidingReturningField auctionBidingReturningField) {
		this.addFieldCount(1);
		// Adds the record length plus 8; a record of length 8 adds 16.
		this.addFTDCContentLength(auctionBidingReturningField.getFieldLength() + 8);
		returningFields.add(auctionBidingReturningField);

	}

	public String toString() {
		String tmp = new String();
		for (int i = 0; i < this.returningFields.size(); i++) {
			tmp += returningFields.get(i).toString();
		}
		// Unlike the sibling packages, this string leaves out the base class's toString output.
		return "RsqQryAuctionBidingReturnings [" + "returningFields=" + tmp
				+ "]";
	}

}
