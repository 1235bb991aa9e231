/*
 * Request package with message code 0x4015 that holds a single AuctionQryContractOfClientField.
 * The setter stores the field and adds its size to the head totals. encodeBody and decodeBody move
 * the FTD head followed by that one field through a MINA IoBuffer, and getMode reports dialog mode
 * 1.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionQryContractOfClientField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqQryContractOfClient extends AbstractPackage {
	// 对话模式
	private final int model = 1;
	// 报文参数
	AuctionQryContractOfClientField contractOfClientField = new AuctionQryContractOfClientField();

	// 报文编号 0x4015
	public ReqQryContractOfClient(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount,
			short fTDCContentLength) {
		// 16405 is 0x4015; the chain, sequence and count values are taken as given.
		super(16405, chain, sequenceSeries,
				sequenceNumber, fieldCount, fTDCContentLength);
	}

	public ReqQryContractOfClient() {
		super(16405);
	}
	/**
	 * 用途: Gets the value of the contractOfClientField property.
	 * @return contractOfClientField
	 */
	public AuctionQryContractOfClientField getContractOfClientField() {
		return contractOfClientField;
	}
	public void setContractOfClientField(
			AuctionQryContractOfClientField contractOfClientField) {
		this.contractOfClientField = contractOfClientField;
		// Adds field length + 8 and one field on every call; nothing is subtracted when an earlier
		// field is replaced.
		addFTDCContentLength(contractOfClientField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public short countFTDCContentLength() {
		// Always 0; the running content length kept by the setter is what the head uses.
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#encodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		// Order matters: the decoder reads the head before this field.
		contractOfClientField.encode(out);
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#decodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		// Overwrites the held field's values in place rather than creating a new one.
		contractOfClientField.decode(in);
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#getMode()
	 */
	@Override
	public int getMode() {
		return model;
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryContractOfClient [").append(super.toString())
				.append(", ").append(contractOfClientField.toString())
				.append("]");
		return builder.toString();
	}

}
