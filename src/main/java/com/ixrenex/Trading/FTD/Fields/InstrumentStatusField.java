/*
 * Pairs a 30-character instrument id with a one-character status under field id 8 and moves the
 * pair to and from a MINA IoBuffer. On the wire the pair is an 8-byte header of id and length
 * followed by a 31-byte body. The constructor and setters fit both strings to their widths through
 * CodecUtil.pedingString, and encode and decode keep the same order.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class InstrumentStatusField extends AbstractField {
	String instrumentId;
	String InstrumentStatus;

	public InstrumentStatusField(String instrumentId, String InstrumentStatus) {
		super(8);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.InstrumentStatus = CodecUtil.pedingString(InstrumentStatus, 1);
		super.setFieldLength(30 + 1);
	}

	public InstrumentStatusField() {
		super(8);
		super.setFieldLength(30 + 1);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		out.put(instrumentId.getBytes());
		out.put(InstrumentStatus.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		fieldID = in.getInt();
		fieldLength = in.getInt();
		byte[] instrumentId_$ = new byte[30];
		in.get(instrumentId_$);
		instrumentId = new String(instrumentId_$);
		byte[] InstrumentStatus_$ = new byte[1];
		in.get(InstrumentStatus_$);
		InstrumentStatus = new String(InstrumentStatus_$);
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	public String getInstrumentStatus() {
		return InstrumentStatus;
	}

	public void setInstrumentStatus(String InstrumentStatus) {
		this.InstrumentStatus = CodecUtil.pedingString(InstrumentStatus, 1);
	}

	@Override
	public String toString() {
		return "InstrumentStatusField [instrumentId=" + instrumentId + ", InstrumentStatus=" + InstrumentStatus + "]";
	}

}
