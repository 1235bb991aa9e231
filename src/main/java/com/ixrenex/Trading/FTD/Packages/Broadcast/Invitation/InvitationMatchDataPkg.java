/*
 * Holds a list of InvitationMatchDataField entries in a package framed by AbstractPackage with the
 * code 0x4036. addInvitationMatchDataField appends a field and raises the head's field count by
 * one and its content length by the field's length plus 8. encodeBody writes the head and then
 * each field in list order. decodeBody reads a head and then decodes as many fields as the field
 * count gives. getMode reports 0.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 成交先行数据（增量）
 * 
 * @model 0
 * @see InvitationMatchDataPkg
 */
public class InvitationMatchDataPkg extends AbstractPackage {
	/**
	 * 方向
	 */
	final private int model = 2;

	/**
	 * 数据集
	 */
	private ArrayList<InvitationMatchDataField> matchDataFields = new ArrayList<InvitationMatchDataField>();

	/**
	 * 建构子
	 * 
	 * @param chain
	 *            是否有下一包
	 * @param sequenceSeries
	 *            流水序列号
	 * @param sequenceNumber
	 *            流水序号
	 * @param fieldCount
	 *            FTDC数据域个数
	 * @param fTDCContentLength
	 *            FTDC数据包总长度
	 */
	public InvitationMatchDataPkg(byte chain, short sequenceSeries, int sequenceNumber,
			short fieldCount, short fTDCContentLength) {
		super((short) 0x4036, chain, sequenceSeries, sequenceNumber, fieldCount, fTDCContentLength);
	}

	/**
	 * 空建构子
	 */
	public InvitationMatchDataPkg() {
		super((short) 0x4036);
	}

	/**
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#countFTDCContentLength()
	 */
	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	/**
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#encodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void encodeBody(IoBuffer out) {
		super.encodeFTDPackageHead(out);
		for (int i = 0; i < this.matchDataFields.size(); i++) {
			this.matchDataFields.get(i).encode(out);
		}
	}

	/**
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#decodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void decodeBody(IoBuffer in) {
		super.decodeFTDPackageHead(in);
		// The count is read only after the head is decoded, so it comes from the incoming head.
		// Zero means no fields are read. New fields are appended after any already in the list.
		for (int i = 0; i < super.getFieldCount(); i++) {
			InvitationMatchDataField matchDataField = new InvitationMatchDataField();
			matchDataField.decode(in);
			this.matchDataFields.add(matchDataField);
		}
	}

	@Override
	public int getMode() {
		return 0;
	}

	public void addInvitationMatchDataField(InvitationMatchDataField matchDataField) {
		super.addFieldCount((short) 1);
		// A field length of 40 adds 48 here; the short cast wraps totals above 32767.
		super.addFTDCContentLength((short) (matchDataField.getFieldLength() + 8));
		this.matchDataFields.add(matchDataField);
	}

	public ArrayList<InvitationMatchDataField> getMatchDataFields() {
		// Returns the live list rather than a copy, so fields added through it are encoded but
		// skip the count and length updates that addInvitationMatchDataField makes.
		return matchDataFields;
	}

	/**
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#toString()
	 */
	@Override
	public String toString() {
		String tmpString = new String();
		for (int i = 0; i < this.matchDataFields.size(); i++) {
			// Each field is wrapped in brackets, so two fields A and B give "[A][B]".
			tmpString += "[" + this.matchDataFields.get(i).toString() + "]";
		}
		return new StringBuilder("InvitationMatchData [").append(super.toString())
				.append(", InvitationMatchDataField=[").append(tmpString).append("]").toString();
	}
}
