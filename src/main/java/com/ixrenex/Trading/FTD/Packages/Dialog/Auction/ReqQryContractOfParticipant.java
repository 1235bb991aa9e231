/*
 * Request package with message code 0x4014 wrapping one AuctionQryContractOfParticipantField.
 * Building it takes the no-arg constructor plus setAuctionQryContractOfParticipantField, whose
 * call is what adds the field to the head's field count and content length. encodeBody writes the
 * head, then the field, and decodeBody reads them in that same order, reusing the field instance.
 * toString joins the head text and the field text.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionQryContractOfParticipantField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryContractOfParticipant extends AbstractPackage{
	// 对话模式
	private final int model = 1;
	// 报文参数
	AuctionQryContractOfParticipantField auctionQryContractOfParticipantField= 
		new AuctionQryContractOfParticipantField();

	// 报文编号 0x4014
	public ReqQryContractOfParticipant(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount,
			short fTDCContentLength) {
		// 16404 is 0x4014; the other head values pass straight to AbstractPackage.
		super(16404, chain, sequenceSeries,
				sequenceNumber, fieldCount, fTDCContentLength);
	}

	
	public ReqQryContractOfParticipant() {
		super(16404);
	}


	/**
	 * 用途: Gets the value of the auctionQryContractOfParticipantField property.
	 * @return AuctionQryContractOfParticipantField
	 */
	public AuctionQryContractOfParticipantField getAuctionQryContractOfParticipantField() {
		return auctionQryContractOfParticipantField;
	}


	public void setAuctionQryContractOfParticipantField(
			AuctionQryContractOfParticipantField auctionQryContractOfParticipantField) {
		this.auctionQryContractOfParticipantField = auctionQryContractOfParticipantField;
		// Every call adds the field length plus 8 and increments the field count by one. The
		// instance created with the package is not in these totals until this runs.
		addFTDCContentLength(auctionQryContractOfParticipantField
				.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public short countFTDCContentLength() {
		// Returns 0; the length is accumulated by the setter instead.
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#encodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		// Head first, so the counts set by the setter precede the field bytes.
		auctionQryContractOfParticipantField.encode(out);
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#decodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// Reads one field only, regardless of the head's field count.
		auctionQryContractOfParticipantField.decode(in);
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
		builder.append("ReqQryContractOfParticipant [").append(super.toString())
				.append(", ").append(auctionQryContractOfParticipantField.toString())
				.append("]");
		return builder.toString();
	}
	
}
