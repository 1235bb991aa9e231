/*
 * Request package with type code 19 that carries a single participant query field. Building a
 * message means calling the setter, which adds the field's length plus 8 to the content length and
 * one to the field count. encodeBody then writes the head and the field, and decodeBody reads the
 * head before filling the same field object.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog;

import com.ixrenex.Trading.FTD.Fields.ReqQryParticipantField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryParticipant extends AbstractPackage {
	
	private final int model = 1;
	
	ReqQryParticipantField reqQryParticipantField = new ReqQryParticipantField();

	public ReqQryParticipant(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(19, chain, sequenceSeries, sequenceNumber,
				fieldCount, fTDCContentLength);
	}

	public ReqQryParticipant() {
		// Only the type code is fixed here; the sequence values and counts are left to the
		// superclass.
		super(19);
	}

	@Override
	public short countFTDCContentLength() {
		// content length is accumulated by the field setter
		return 0;
	}

	/**
	 * @return the reqQryParticipantField
	 */
	public ReqQryParticipantField getReqQryParticipantField() {
		return reqQryParticipantField;
	}

	/**
	 * @param reqQryParticipantField the reqQryParticipantField to set
	 */
	public void setReqQryParticipantField(
			ReqQryParticipantField reqQryParticipantField) {
		this.reqQryParticipantField = reqQryParticipantField;
		// Repeated setter calls keep adding: two calls with a field of length 20 add 56 to the
		// content length and 2 to the field count.
		addFTDCContentLength(reqQryParticipantField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		reqQryParticipantField.encode(out);
	}
	
	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		reqQryParticipantField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryParticipant [");
		builder.append(super.toString());
		builder.append(", ");
		builder.append(reqQryParticipantField.toString());
		builder.append("]");
		return builder.toString();
	}

}
