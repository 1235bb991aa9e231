/*
 * Carries one InvitationMatchDataChgField in a package framed by AbstractPackage with the code
 * 0x4037. setMatchDataChgField stores the field and grows the head's field count and content
 * length. encodeBody then writes the head followed by the field, and decodeBody reads them back in
 * that same order. getMode reports the model value 2.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataChgField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 成交先行数据更新
 * @model 2
 * @see InvitationMatchDataChg
 */
public class InvitationMatchDataChg extends AbstractPackage {
	/**
	 * 方向
	 */
	final private int model = 2;

	/**
	 * 数据集
	 */
	private InvitationMatchDataChgField matchDataChgField = new InvitationMatchDataChgField();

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
	public InvitationMatchDataChg(byte chain, short sequenceSeries, int sequenceNumber,
			short fieldCount, short fTDCContentLength) {
		// Field count and content length are taken from the caller as given; nothing here adds the
		// held field's size, unlike setMatchDataChgField.
		super((short) 0x4037, chain, sequenceSeries, sequenceNumber, fieldCount, fTDCContentLength);
	}

	/**
	 * 空建构子
	 */
	public InvitationMatchDataChg() {
		super((short) 0x4037);
	}

	/**
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#countFTDCContentLength()
	 */
	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	public InvitationMatchDataChgField getMatchDataChgField() {
		return matchDataChgField;
	}

	public void setMatchDataChgField(InvitationMatchDataChgField matchDataChgField) {
		this.matchDataChgField = matchDataChgField;
		// Each field adds its own length plus a fixed 8 to the content length, so a field length
		// of 40 adds 48. The sum is cast to short, so totals above 32767 wrap to negative values.
		super.addFTDCContentLength((short)(this.matchDataChgField.getFieldLength() + 8));
		super.addFieldCount((short) 1);
	}

	/**
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#encodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void encodeBody(IoBuffer out) {
		super.encodeFTDPackageHead(out);
		// The field follows the head directly, matching the order decodeBody reads them in.
		this.matchDataChgField.encode(out);
	}

	/**
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#decodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void decodeBody(IoBuffer in) {
		super.decodeFTDPackageHead(in);
		// The bytes are decoded into the field object already held, which is the default instance
		// unless setMatchDataChgField replaced it.
		this.matchDataChgField.decode(in);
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
		return new StringBuilder("InvitationMatchDataChg [").append(super.toString()).append(", ")
				.append(this.matchDataChgField.toString()).append("]").toString();
	}
}
