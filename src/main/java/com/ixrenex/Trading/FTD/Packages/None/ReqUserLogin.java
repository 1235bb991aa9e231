/*
 * User login request package: a required login field, optionally followed by a dissemination-start
 * field. Each setter adds its field to the header's field count and content length. encodeBody
 * writes the header, then the login field, then the optional field only when it is set. decodeBody
 * uses the decoded field count to decide whether a second field follows.
 */
package com.ixrenex.Trading.FTD.Packages.None;

import com.ixrenex.Trading.FTD.Fields.DissenminationstartField;
import com.ixrenex.Trading.FTD.Fields.ReqUserLoginField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 用户登录请求
 */
public class ReqUserLogin extends AbstractPackage {

	public final int model=4;  

	/*
	 * 用户登录信息域
	 */
	ReqUserLoginField reqUserLoginField;

	/*
	 * 可选的分发起始信息域，可为空
	 */
	DissenminationstartField dissenminationstartField;

	public ReqUserLogin(byte chain,int sequenceSeries,int sequenceNumber,int fieldCount,int fTDCContentLength) {
		super(22, chain, sequenceSeries, sequenceNumber, fieldCount, fTDCContentLength);
		reqUserLoginField=new ReqUserLoginField();
		dissenminationstartField=null;
	}

	public ReqUserLogin(){
		super(22);
		reqUserLoginField=new ReqUserLoginField();
		dissenminationstartField=null;
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	public ReqUserLoginField getReqUserLoginField() {
		return reqUserLoginField;
	}

	/**
	 * Adds the field length plus its 8-byte field header to the content length and adds one to the
	 * field count; repeated calls keep adding, so call it once.
	 */
	public void setReqUserLoginField(ReqUserLoginField reqUserLoginField) {
		this.reqUserLoginField = reqUserLoginField;
		addFTDCContentLength(this.reqUserLoginField.getFieldLength() + 8);
		addFieldCount(1);
	}

	public DissenminationstartField getDissenminationstartField() {
		return dissenminationstartField;
	}

	/**
	 * Setting this raises the field count above 1, which the receiving decodeBody relies on to
	 * read the second field; a null argument throws NullPointerException.
	 */
	public void setDissenminationstartField(DissenminationstartField dissenminationstartField) {
		this.dissenminationstartField = dissenminationstartField;
		addFTDCContentLength(this.dissenminationstartField.getFieldLength() + 8);
		addFieldCount(1);
	}

	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		reqUserLoginField.encode(out);

		// Absent optional field is simply omitted, so the header count must not include it.
		if (dissenminationstartField != null) {
			dissenminationstartField.encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		reqUserLoginField.decode(in);

		// A count of 2 or more means a dissemination-start field follows the login field; an
		// existing instance is reused, otherwise one is created.
		if ((int) this.getFieldCount() > 1) {

			if (dissenminationstartField == null) {
				dissenminationstartField = new DissenminationstartField();
			}
			dissenminationstartField.decode(in);
		}
	}

	@Override
	public int getMode() {
		return model;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ReqUserLogin [");
		sb.append(super.toString());
		sb.append(", ");
		sb.append(reqUserLoginField.toString());
		sb.append(", ");
		// A bare label is printed when the field is absent, so logging does not dereference null.
		sb.append(dissenminationstartField == null ? "dissenminationstartField [" : dissenminationstartField.toString());
		sb.append("]");
		return sb.toString();
	}
}
