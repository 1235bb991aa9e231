/*
 * Carries a list of InvitationOpstionOfClientField entries in one response package. Entries are
 * added with addAuctionConsignField, which raises the field count by one and the content length by
 * the entry's length plus 8. encodeBody then writes the head and every entry, and decodeBody reads
 * the head and as many entries as the decoded field count, appending them to the list.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOpstionOfClientField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

public class RspQryOpstionOfClient extends AbstractPackage {
	
	private final int model = 1;
	private ArrayList<InvitationOpstionOfClientField> opstionOfClientFields = new ArrayList<InvitationOpstionOfClientField>();
	
	public RspQryOpstionOfClient(byte chain, short sequenceSeries, int sequenceNumber,
			short fieldCount, short fTDCContentLength) {
		super(16417, chain, sequenceSeries, sequenceNumber, fieldCount, fTDCContentLength);
	}

	public RspQryOpstionOfClient() {
		super(16417);
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		for (int i = 0; i < opstionOfClientFields.size(); i++){
			opstionOfClientFields.get(i).encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		for(int i = 0; i < this.getFieldCount(); i++){
			InvitationOpstionOfClientField opstionOfClientField = new InvitationOpstionOfClientField();
			opstionOfClientField.decode(in);
			opstionOfClientFields.add(opstionOfClientField);
		}
	}

	@Override
	public int getMode() {
		return model;
	}
	/**
	 * Takes an option-of-client field despite its name; it is the only method here that keeps the
	 * count and length in step with the list.
	 */
	public void addAuctionConsignField(InvitationOpstionOfClientField opstionOfClientField) {
		this.addFieldCount(1);
		this.addFTDCContentLength(opstionOfClientField.getFieldLength() + 8);
		opstionOfClientFields.add(opstionOfClientField);
	}
	public Object[] getInvitationOpstionOfClientField() {
		return opstionOfClientFields.toArray();
	}
	public ArrayList<InvitationOpstionOfClientField> getOpstionOfClientFields() {
		return opstionOfClientFields;
	}

	/**
	 * Replaces the list as given; the field count and content length keep the values built up for
	 * the previous list.
	 */
	public void setOpstionOfClientFields(
			ArrayList<InvitationOpstionOfClientField> opstionOfClientFields) {
		this.opstionOfClientFields = opstionOfClientFields;
	}

	@Override
	public String toString() {
		String tmpString = new String();
		for(int i = 0; i < opstionOfClientFields.size(); i++){
			tmpString = tmpString + opstionOfClientFields.get(i).toString();
		}
		return "RspQryOpstionOfClient [" + super.toString()
				+ ", opstionOfClientFields=[" + tmpString + "]";
	}

}
