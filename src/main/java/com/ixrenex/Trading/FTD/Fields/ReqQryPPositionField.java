/*
 * Carries a participant id and an instrument id under the code 30. The participant id comes first
 * in a 10-byte slot, followed by the instrument id in a 30-byte slot, after the usual 4-byte
 * fieldID and 4-byte fieldLength. The constructors set fieldLength to 40. encode and decode must
 * keep the participant-first order, the reverse of the market/instrument request bodies.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 会员持仓查询请求
 *
 */
public class ReqQryPPositionField extends AbstractField {
	String participantId;
	String instrumentId;
	
	public ReqQryPPositionField(String participantId,String instrumentId) {
		super(30);
		this.participantId=CodecUtil.pedingString(participantId, 10);
		this.instrumentId=CodecUtil.pedingString(instrumentId, 30);
		this.setFieldLength((short)40);;
	}
	
	public ReqQryPPositionField(){
		super(30);
		this.setFieldLength((short)40);
	}
	
	@Override
	public short countFieldLength() {
		return 0;
	}
	@Override
	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		out.put(participantId.getBytes());
		out.put(instrumentId.getBytes());
	}
	@Override
	public void decode(IoBuffer in) {
		fieldID= in.getInt();
		fieldLength=in.getInt();
		
		byte[] temp= new byte[10];
		in.get(temp);
		participantId= new String(temp);
		byte[] temp1= new byte[30];
		in.get(temp1);
		instrumentId= new String(temp1);
		
	}
	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	@Override
	public String toString() {
		return "ReqQryPPositionField [participantId=" + participantId + ", instrumentId=" + instrumentId + "]";
	}
	
	
}
