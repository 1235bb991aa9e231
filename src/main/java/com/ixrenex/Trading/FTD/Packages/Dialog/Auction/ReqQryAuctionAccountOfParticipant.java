/*
 * Carries one AuctionQryAccountOfParticipantField as a request body after the package head.
 * Sending needs setAccountOfParticipantField before encodeBody, since that setter is what adds the
 * field's length and count to the head. Receiving runs the other way: decodeBody reads the head,
 * then decodes straight into the field object this package already holds.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionQryAccountOfParticipantField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryAuctionAccountOfParticipant extends AbstractPackage{
	private final int model = 1;
	AuctionQryAccountOfParticipantField accountOfParticipantField = new AuctionQryAccountOfParticipantField();
	
	public ReqQryAuctionAccountOfParticipant(byte chainNumber, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		// Head values come from the caller as they are; nothing here checks them against the field
		// that is later encoded.
		super(16408, chainNumber, sequenceSeries,
				sequenceNumber, fieldCount, fTDCContentLength);
	}

	public ReqQryAuctionAccountOfParticipant() {
		super(16408);
	}

	public AuctionQryAccountOfParticipantField getAccountOfParticipantField() {
		return accountOfParticipantField;
	}

	public void setAccountOfParticipantField(
			AuctionQryAccountOfParticipantField accountOfParticipantField) {
		this.accountOfParticipantField = accountOfParticipantField;
		// For a field of length n, the head's content length grows by n + 8 and the field count by
		// one; a second call adds both again.
		this.addFTDCContentLength(this.accountOfParticipantField
				.getFieldLength() + 8);
		this.addFieldCount(1);
	}

	@Override
	public short countFTDCContentLength() {
		// TODO 计算FTDContenheLength
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		// The field follows the head directly, with nothing written between them.
		this.accountOfParticipantField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		this.accountOfParticipantField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		return "ReqQryAuctionAccountOfParticipant [" + super.toString()
				+ ", " + accountOfParticipantField.toString() + "]";
	}
}
