/*
 * Response package with message code 0x4061 pairing a required AuctionAccountField with an
 * optional ErrorField that starts null. Each setter adds its field to the head's field count and
 * content length. encodeBody writes the head, the account field and, when present, the error
 * field. decodeBody reads the error field only when the head reports more than one field.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionAccountField;
import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class RspQryAuctionAccountOfParticipant  extends AbstractPackage {
	// 对话模式
	private final int model = 1;
	// 报文参数
	AuctionAccountField auctionAccountField = new AuctionAccountField();
	// 非必输元素
	ErrorField errorField = null;

	// 报文编号 0x4061
	public RspQryAuctionAccountOfParticipant(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		// 16481 is 0x4061; the head values given here decide on decode whether an error field
		// follows.
		super(16481, chain, sequenceSeries,
				sequenceNumber, fieldCount, fTDCContentLength);
	}


	public RspQryAuctionAccountOfParticipant() {
		super(16481);
	}


	/**
	 * 用途: Gets the value of the auctionAccountField property.
	 * @return auctionAccountField
	 */
	public AuctionAccountField getAuctionAccountField() {
		return auctionAccountField;
	}   


	public void setAuctionAccountField(AuctionAccountField auctionAccountField) {
		this.auctionAccountField = auctionAccountField;
		// Adds the account field length plus 8 and one field to the head totals.
		addFTDCContentLength(auctionAccountField.getFieldLength() + 8);
		addFieldCount(1);
	}


	/**
	 * 用途: Gets the value of the errorField property.
	 * @return errorField
	 */
	public ErrorField getErrorField() {
		return errorField;
	}  


	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		// Passing null throws NullPointerException here, because getFieldLength is called on it
		// after the assignment.
		addFTDCContentLength(errorField.getFieldLength() + 8);
		addFieldCount(1);
	}


	@Override
	public short countFTDCContentLength() {
		return 0;
	}


	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		auctionAccountField.encode(out);
		// The error field is written only when one has been set, so a package without one carries
		// just the account field.
		if (errorField != null) {
			errorField.encode(out);
		}
	}


	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		auctionAccountField.decode(in);
		// A field count of 2 means account plus error, while a count of 1 reads only the account
		// and leaves errorField as it was.
		if (getFieldCount() > 1) {
			if (errorField == null) {
				// Creates the error field lazily and reuses an existing one on later decodes.
				errorField = new ErrorField();
			}
			errorField.decode(in);
		}
	}


	@Override
	public int getMode() {
		return model;
	}


	@Override
	public String toString() {
		String errorFieldString;
		if (errorField == null) {
			// An absent error field prints as the fixed text "errorField [".
			errorFieldString = new String("errorField [");
		} else {
			errorFieldString = errorField.toString();
		}
		StringBuilder builder = new StringBuilder();
		builder.append("RspQryAuctionAccountOfParticipant [").append(super.toString())
				.append(", ").append(auctionAccountField.toString())
				.append(", ").append(errorFieldString).append("]");
		return builder.toString();
	}

}
