/*
 * Forced logout package sent to the trading side, holding a single field with the close reason.
 * The header field count and content length start from the constructor values and grow when
 * setForceExitField is called. encodeBody and decodeBody then process the header before the reason
 * field.
 */
package com.ixrenex.Trading.FTD.Packages.None;

import com.ixrenex.Trading.FTD.Fields.ForceExitField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 交易端强制登出报文
 */
public class ForceExit extends AbstractPackage {

	private final int model=4;  

	/*
	 * 具体关闭理由域
	 */
	ForceExitField forceExitField;

	public ForceExit(byte chain,short sequenceSeries,int sequenceNumber,short fieldCount,short fTDCContentLength) {
		super(4101, chain, sequenceSeries, sequenceNumber, fieldCount, fTDCContentLength);
		forceExitField=new ForceExitField();
	}

	public ForceExit(){
		super(4101);
		forceExitField=new ForceExitField();
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	public ForceExitField getForceExitField() {
		return forceExitField;
	}

	/**
	 * Each call adds to the header totals, so call it once per package; a null argument throws
	 * NullPointerException when its length is read.
	 */
	public void setForceExitField(ForceExitField forceExitField) {
		this.forceExitField = forceExitField;
		// 域长度加上8字节域头
		addFTDCContentLength(this.forceExitField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		forceExitField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		forceExitField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ForceExit [");
		sb.append(super.toString());
		sb.append(", ");
		sb.append(forceExitField.toString());
		sb.append("]");
		return sb.toString();
	}
}
