/*
 * Request package with message code 0x4016 that carries one AuctionQryConsignOfParticipantField
 * after the FTD head. A caller builds it with the no-arg constructor and fills it through
 * setConsignOfParticipantField, which also grows the head's field count and content length.
 * encodeBody then writes the head before the field, and decodeBody reads both back in the same
 * order into the field object already held.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionQryConsignOfParticipantField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryConsignOfParticipant extends AbstractPackage {
	// 对话模式
	private final int model = 1;
	// 报文参数
	AuctionQryConsignOfParticipantField consignOfParticipantField = new AuctionQryConsignOfParticipantField();

	// 报文编号 0x4016
	public ReqQryConsignOfParticipant(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount,
			short fTDCContentLength) {
		// 16406 is 0x4016; this form passes the remaining head values through unchanged.
		super(16406, chain, sequenceSeries,
				sequenceNumber, fieldCount, fTDCContentLength);
	}

	public ReqQryConsignOfParticipant() {
		super(16406);
	}
	/**
	 * 用途: Gets the value of the consignOfParticipantField property.
	 * @return AuctionQryConsignOfParticipantField
	 */
	public AuctionQryConsignOfParticipantField getConsignOfParticipantField() {
		return consignOfParticipantField;
	}
	/**
	 * 用途: Sets the value of the consignOfParticipantField property.
	 * @param consignOfParticipantField
	 */
	public void setConsignOfParticipantField(
			AuctionQryConsignOfParticipantField consignOfParticipantField) {
		this.consignOfParticipantField = consignOfParticipantField;
		// The totals only grow: each call adds the field length plus 8 and one field. The field
		// created at construction is counted only once this setter has run.
		addFTDCContentLength(consignOfParticipantField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public short countFTDCContentLength() {
		// Returns 0 instead of summing lengths, because the content length is built up by the
		// setter's additions.
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#encodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		// The head goes first, carrying the counts the setter accumulated.
		consignOfParticipantField.encode(out);
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#decodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// Decodes exactly one field into the held object, whatever field count the head reports.
		consignOfParticipantField.decode(in);
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#getMode()
	 */
	@Override
	public int getMode() {
		return model;
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryConsignOfParticipant [").append(super.toString())
				.append(", ").append(consignOfParticipantField.toString())
				.append("]");
		return builder.toString();
	}

}
