/*
 * Builds and reads a response whose counted fields mix participant option entries and an error
 * field. Both addInvitationOpstionOfParticipantField and setErrorField raise the field count by
 * one and the content length by the field's length plus 8. The count read back during decoding
 * therefore covers the error field too, and decoding peeks at each field's leading int to decide
 * where it goes.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Constants;
import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOpstionOfParticipantField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * Response holding participant fields plus an optional error field, which is written after the
 * list entries.
 */
public class RspQryOpstionOfParticipant extends AbstractPackage{

	private final int model = 1;
	private ArrayList<InvitationOpstionOfParticipantField> OpstionOfParticipantList = new ArrayList<InvitationOpstionOfParticipantField>();
	/**
	 * Null until setErrorField runs or decoding meets a field starting with FID_ErrorField;
	 * encodeBody writes nothing for it while null.
	 */
	ErrorField errorField = null;
	public RspQryOpstionOfParticipant(byte chain, short sequenceSeries, int sequenceNumber,
			short fieldCount, short fTDCContentLength) {
		super(16416, chain, sequenceSeries, sequenceNumber, fieldCount, fTDCContentLength);
	}
	public RspQryOpstionOfParticipant() {
		super(16416);
	}
	public void addInvitationOpstionOfParticipantField(InvitationOpstionOfParticipantField iopField) {
		this.addFieldCount(1);
		this.addFTDCContentLength(iopField.getFieldLength() + 8);
		this.OpstionOfParticipantList.add(iopField);
	}
	public ErrorField getErrorField() {		
		return errorField;
	}

	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		// Calling this twice keeps only the second field but counts two fields and both lengths.
		this.addFTDCContentLength(this.errorField.getFieldLength() + 8);
		this.addFieldCount(1);
	}
	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		for (int i = 0; i < this.OpstionOfParticipantList.size(); i++){
			this.OpstionOfParticipantList.get(i).encode(out);
		}		
		if (errorField != null) {
			errorField.encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		// A counted field with the error field's ID is read into errorField; every other one is
		// decoded as a participant field and appended to the existing list.
		for(int i = 0; i < this.getFieldCount(); i++){
			// getInt with an explicit index reads the next int without moving the buffer position,
			// so the chosen field's decode still starts at that int. Example: with a count of 3
			// where only the last field starts with FID_ErrorField, two participant entries are
			// appended and the error field is filled.
			if (in.getInt(in.position()) == Constants.FID_ErrorField) {
				if (errorField == null) {
					errorField = new ErrorField();
				}
				errorField.decode(in);
				continue;
			}
			InvitationOpstionOfParticipantField iopField =new InvitationOpstionOfParticipantField();
			iopField.decode(in);
			this.OpstionOfParticipantList.add(iopField);
		}
	}
    public int getMode() {	
		return model;
	}
	@Override
	public String toString() {
		String tmpString = new String();
		for(int i = 0; i < this.OpstionOfParticipantList.size(); i++){
			tmpString = tmpString + "[" + this.OpstionOfParticipantList.get(i).toString() + "]";
		}
		return "RspQryOpstionOfParticipant [" + super.toString() + ", "+ tmpString +"]";
	}
	/**
	 * toArray returns a new array; getOpstionOfParticipantList exposes the live list instead.
	 */
	public Object[] getInvitationOpstionOfParticipantField() {		
		return OpstionOfParticipantList.toArray();
	}
	public ArrayList<InvitationOpstionOfParticipantField> getOpstionOfParticipantList() {
		return OpstionOfParticipantList;
	}

	public void setOpstionOfParticipantList(
			ArrayList<InvitationOpstionOfParticipantField> opstionOfParticipantList) {
		OpstionOfParticipantList = opstionOfParticipantList;
	}
}
