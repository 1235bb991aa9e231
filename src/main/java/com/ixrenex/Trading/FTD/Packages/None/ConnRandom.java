/*
 * Session connection negotiation package that carries a single connection-random field. encodeBody
 * and decodeBody both handle the FTD package header first and that field second, so the two sides
 * stay in step.
 */
package com.ixrenex.Trading.FTD.Packages.None;

import com.ixrenex.Trading.FTD.Fields.ConnRandomFiled;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 会话连接协商报文
 */
public class ConnRandom extends AbstractPackage {

	private final int model = 4;

	// 会话随机数域
	private ConnRandomFiled connRandomFiled;

	public ConnRandom(int msgType, byte footer, int chainNo, int num, int fieldContentLength, int contentLength) {
		super(msgType, footer, chainNo, num, fieldContentLength, contentLength);
		connRandomFiled = new ConnRandomFiled();
	}

	/**
	 * Header values are preset to one field with 4 content bytes because exactly one field is
	 * encoded after the header.
	 */
	public ConnRandom() {
		super(0);
		connRandomFiled = new ConnRandomFiled();
		setFieldCount((short) 1);
		setFTDCContentLength((short) 4);
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		connRandomFiled.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		connRandomFiled.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	public ConnRandomFiled getConnRandomFiled() {
		return connRandomFiled;
	}

	/**
	 * Unlike the sibling packages' setters, this leaves the header counts unchanged, so they keep
	 * the values set at construction.
	 */
	public void setConnRandomFiled(ConnRandomFiled connRandomFiled) {
		this.connRandomFiled = connRandomFiled;
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ConnRandom [");
		sb.append(connRandomFiled.toString());
		sb.append("]");
		return sb.toString();
	}

}
