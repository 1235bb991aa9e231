/*
 * Carries a list of invitation instrument fields in one response package. Each
 * addInvitationInstrumentField call appends an entry and raises the field count by one and the
 * content length by the entry's length plus 8. encodeBody writes the head and then every entry in
 * list order, and decodeBody reads the head and then exactly getFieldCount entries.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationInstrumentField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

public class RspQryInvitationInstrument extends AbstractPackage {

	private final int model = 1;
	private ArrayList<InvitationInstrumentField> instrumentFields = new ArrayList<InvitationInstrumentField>();


	public RspQryInvitationInstrument(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(16418, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}

	public RspQryInvitationInstrument() {
		super(16418);
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		for (int i = 0; i < instrumentFields.size(); i++){
			instrumentFields.get(i).encode(out);
		}
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		// Decoded entries are appended to whatever the list already holds, so decoding into a
		// reused instance keeps the earlier entries.
		for(int i = 0; i < this.getFieldCount(); i++){
			InvitationInstrumentField instrumentField = new InvitationInstrumentField();
			instrumentField.decode(in);
			instrumentFields.add(instrumentField);
		}
		
	}

	@Override
	public int getMode() {
		return model;
	}
	public void addInvitationInstrumentField(InvitationInstrumentField instrumentField) {
		this.addFieldCount(1);
		this.addFTDCContentLength(instrumentField.getFieldLength() + 8);
		this.instrumentFields.add(instrumentField);
	}
	@Override
	public String toString() {
		String tmpString = new String();
		for(int i = 0; i < instrumentFields.size(); i++){
			tmpString = tmpString + "["+instrumentFields.get(i).toString()+"]";
		}
		return "RspQryInvitationInstrument [" + super.toString()
				+ ", instrumentFields=[" + tmpString + "]";
	}
	/**
	 * toArray returns a new array, so changes to it do not reach the list; getInstrumentFields
	 * returns the live list.
	 */
	public Object[] getInvitationInstrumentFields() {
		return instrumentFields.toArray();
	}

	public ArrayList<InvitationInstrumentField> getInstrumentFields() {
		return instrumentFields;
	}

	/**
	 * Swaps in the list without changing the field count or content length.
	 */
	public void setInstrumentFields(ArrayList<InvitationInstrumentField> instrumentFields) {
		this.instrumentFields = instrumentFields;
	}

}
