/*
 * Holds a one-character exit code and a 100-character message under field id 6 and moves them to
 * and from a MINA IoBuffer. encode writes the id and length as two ints and then the strings'
 * bytes; decode reads back that exact layout, 8 header bytes plus 101 body bytes.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class ForceExitField extends AbstractField {
	String forceExitCode;
	String forceExitMsg;

	public ForceExitField(String forceExitCode, String forceExitMsg) {
		super(6);
		this.forceExitCode = CodecUtil.pedingString(forceExitCode, 1);
		this.forceExitMsg = CodecUtil.pedingString(forceExitMsg, 100);
		super.setFieldLength(1 + 100);
	}

	public ForceExitField() {
		super(6);
		super.setFieldLength(1 + 100);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	/**
	 * Strings go out exactly as getBytes() returns them, so each must encode to exactly its width
	 * (1 and 100) for the stream to stay aligned. After the no-arg constructor both strings are
	 * null until they are set.
	 */
	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		out.put(forceExitCode.getBytes());
		out.put(forceExitMsg.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		fieldID = in.getInt();
		fieldLength = in.getInt();
		byte[] forceExitCode_$ = new byte[1];
		in.get(forceExitCode_$);
		forceExitCode = new String(forceExitCode_$);
		byte[] forceExitMsg_$ = new byte[100];
		in.get(forceExitMsg_$);
		forceExitMsg = new String(forceExitMsg_$);

	}

	public String getForceExitCode() {
		return forceExitCode;
	}

	public void setForceExitCode(String forceExitCode) {
		this.forceExitCode = CodecUtil.pedingString(forceExitCode, 1);
	}

	public String getForceExitMsg() {
		return forceExitMsg;
	}

	public void setForceExitMsg(String forceExitMsg) {
		this.forceExitMsg = CodecUtil.pedingString(forceExitMsg, 100);
	}

	@Override
	public String toString() {
		return "ForceExitField [forceExitCode=" + forceExitCode + ", forceExitMsg=" + forceExitMsg + "]";
	}

}
