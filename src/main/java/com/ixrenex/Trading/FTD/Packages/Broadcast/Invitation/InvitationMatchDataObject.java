/*
 * Holds a list of InvitationMatchDataObjectField entries in a package framed by AbstractPackage
 * with the code 0x4038. addInvitationMatchDataObjectField appends a field and keeps the head's
 * field count and content length in step with the list. encodeBody writes the head and then every
 * field in list order. decodeBody reads the head, then reads as many fields as the field count
 * gives and appends each one. getMode reports 0.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataObjectField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 成交先行数据对象（快照）
 * 
 * @model 0
 * @see InvitationMatchDataObject
 */
public class InvitationMatchDataObject extends AbstractPackage {
	/**
	 * 方向
	 */
	final private int model = 2;

	/**
	 * 数据集
	 */
	private ArrayList<InvitationMatchDataObjectField> matchDataObjectFields = new ArrayList<InvitationMatchDataObjectField>();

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
	public InvitationMatchDataObject(byte chain, short sequenceSeries, int sequenceNumber,
			short fieldCount, short fTDCContentLength) {
		super((short) 0x4038, chain, sequenceSeries, sequenceNumber, fieldCount, fTDCContentLength);
	}

	/**
	 * 空建构子
	 */
	public InvitationMatchDataObject() {
		super((short) 0x4038);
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
		for (int i = 0; i < this.matchDataObjectFields.size(); i++) {
			// Fields are written in the order they were added; with an empty list only the head
			// goes out.
			this.matchDataObjectFields.get(i).encode(out);
		}
	}

	/**
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#decodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void decodeBody(IoBuffer in) {
		super.decodeFTDPackageHead(in);
		// The loop bound is read after decodeFTDPackageHead, so it uses the count left by the head
		// decode; a count of 0 leaves the list untouched. Decoded fields are appended, so an
		// object decoded twice keeps its earlier entries.
		for (int i = 0; i < super.getFieldCount(); i++) {
			InvitationMatchDataObjectField matchDataObjectField = new InvitationMatchDataObjectField();
			matchDataObjectField.decode(in);
			this.matchDataObjectFields.add(matchDataObjectField);
		}
	}

	@Override
	public int getMode() {
		return 0;
	}

	public void addInvitationMatchDataObjectField(
			InvitationMatchDataObjectField matchDataObjectField) {
		super.addFieldCount((short) 1);
		// Sizing matches the other Invitation packages: field length plus 8, so a field length of
		// 40 adds 48 to the content length.
		super.addFTDCContentLength((short) (matchDataObjectField.getFieldLength() + 8));
		this.matchDataObjectFields.add(matchDataObjectField);
	}

	public Object[] getInvitationMatchDataObjectFields() {
		// ArrayList.toArray returns a new Object array, so callers must cast each element, and
		// changes to the array do not reach the package.
		return this.matchDataObjectFields.toArray();
	}

	/**
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#toString()
	 */
	@Override
	public String toString() {
		String tmpString = new String();
		for (int i = 0; i < this.matchDataObjectFields.size(); i++) {
			// Field strings are joined with no separator between them.
			tmpString += this.matchDataObjectFields.get(i).toString();
		}
		return new StringBuilder("InvitationMatchDataObject [").append(super.toString())
				.append(", matchDataObjectFields=[").append(tmpString).append("]").toString();
	}
}
