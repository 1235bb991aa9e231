/*
 * Carries an instrument query as tag 28706, whose payload is one instrument ID padded to 30 bytes.
 * encode writes the tag, the length 30 and the ID, 38 bytes in all, and decode reads the same
 * layout back and keeps the padding in the returned ID.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 *tag:28706;
 *la:询价域
 *param:instrumentId 合约Id
 **/
public class InvitationQryInstrumentField extends AbstractField{
	private String instrumentId;
	
	public InvitationQryInstrumentField(String instrumentId){
		super(28706);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.setFieldLength(30);
	}
	public InvitationQryInstrumentField() {
		super(28706);
		this.setFieldLength(30);
	}
	
	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		out.put(this.instrumentId.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		// The tag and length are taken from the stream and are not checked against 28706 or 30.
		this.fieldID =  in.getInt();
		this.fieldLength = in.getInt();
		byte[] instrumentIdBytes = new byte[30];
		in.get(instrumentIdBytes);
		this.instrumentId = new String(instrumentIdBytes);
	}
	
	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	@Override
	public String toString() {
		return "InvitationQryInstrumentField [instrumentId=" + instrumentId
				+ "]";
	}
}
