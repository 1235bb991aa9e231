/*
 * User logout request package with a single logout field. The header starts from the constructor
 * values, and setReqUserLogoutField grows its field count and content length. encodeBody and
 * decodeBody handle the header first and then the field, so sender and receiver must use that same
 * order.
 */
package com.ixrenex.Trading.FTD.Packages.None;

import com.ixrenex.Trading.FTD.Fields.ReqUserLogoutField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 用户登出请求
 */
public class ReqUserLogout  extends AbstractPackage {

	private final int model=4;  

	/*
	 * 用户登出域
	 */
	ReqUserLogoutField reqUserLogoutField;

	public ReqUserLogout(byte chain,short sequenceSeries,int sequenceNumber,short fieldCount,short fTDCContentLength) {
		super(23, chain, sequenceSeries, sequenceNumber, fieldCount, fTDCContentLength);
		reqUserLogoutField=new ReqUserLogoutField();
	}

	public ReqUserLogout(){
		super(23);
		reqUserLogoutField=new ReqUserLogoutField();
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	public ReqUserLogoutField getReqUserLogoutField() {
		return reqUserLogoutField;
	}

	/**
	 * Adds the field length plus 8 header bytes and one field to the totals; for example, a
	 * 20-byte field raises the content length by 28. Call it once, because each call adds again.
	 */
	public void setReqUserLogoutField(ReqUserLogoutField reqUserLogoutField) {
		this.reqUserLogoutField = reqUserLogoutField;
		addFTDCContentLength(this.reqUserLogoutField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		reqUserLogoutField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		reqUserLogoutField.decode(in);
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ReqUserLogout [");
		sb.append(super.toString());
		sb.append(", ");
		sb.append(reqUserLogoutField.toString());
		sb.append("]");
		return sb.toString();
	}
}
