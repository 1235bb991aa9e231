/*
 * Carries one InvitationTradeStateField in a package framed by AbstractPackage with the code
 * 0x4048. setInvitationTradeStateField stores the field and adds its size and one field to the
 * head's counters; getStatusField returns the same object. encodeBody writes the head and then the
 * field. decodeBody reads back the head and fills the held field in that order. getMode reports
 * the model value 2.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationTradeStateField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 成交先行交易状态
 * @model 2
 * @see InvitationTradeState
 */
public class InvitationTradeState extends AbstractPackage {
	/**
	 * 方向
	 */
	final private int model = 2;

	/**
	 * 数据集
	 */
	private InvitationTradeStateField statusField = new InvitationTradeStateField();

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
	public InvitationTradeState(byte chain, short sequenceSeries, int sequenceNumber,
			short fieldCount, short fTDCContentLength) {
		// Field count and content length arrive from the caller unchanged; only the setter derives
		// them from the held field.
		super((short) 0x4048, chain, sequenceSeries, sequenceNumber, fieldCount, fTDCContentLength);
	}

	/**
	 * 空建构子
	 */
	public InvitationTradeState() {
		super((short) 0x4048);
	}

	/**
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#countFTDCContentLength()
	 */
	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	public InvitationTradeStateField getStatusField() {
		return statusField;
	}

	public void setInvitationTradeStateField(InvitationTradeStateField statusField) {
		this.statusField = statusField;
		// The field's length plus 8 is added, so a field length of 40 raises the content length by
		// 48. The sum is cast to short and wraps above 32767.
		super.addFTDCContentLength((short)(this.statusField.getFieldLength() + 8));
		super.addFieldCount((short) 1);
	}

	/**
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#encodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void encodeBody(IoBuffer out) {
		super.encodeFTDPackageHead(out);
		// The field is written right after the head, in the order decodeBody expects.
		this.statusField.encode(out);
	}

	/**
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#decodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void decodeBody(IoBuffer in) {
		super.decodeFTDPackageHead(in);
		// The bytes go into the field object already held, so the object returned earlier by
		// getStatusField sees the decoded values.
		this.statusField.decode(in);
	}

	/**
	 * @return model
	 */
	@Override
	public int getMode() {
		return this.model;
	}

	/**
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#toString()
	 */
	@Override
	public String toString() {
		return new StringBuilder("InvitationTradeState [").append(super.toString()).append(", ")
				.append(this.statusField.toString()).append("]").toString();
	}
}
