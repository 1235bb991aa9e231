/*
 * Carries a position query with participant id, client id and instrument id under the code 29. The
 * three values sit in 10-, 8- and 30-byte slots in that order after an 8-byte header. The
 * constructors and setters pass each value through CodecUtil.pedingString with its slot width.
 * encode and decode walk the slots in the same sequence.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 
 * 会员总持仓查询请求
 *
 */
public class ReqQryPositionField extends AbstractField {
	String participantId;
	String clientId;
	String instrumentId;
	
	public ReqQryPositionField(String participantId,String clientId,String instrumentId) {

		super(29);
		this.participantId=CodecUtil.pedingString(participantId, 10);
		this.clientId=CodecUtil.pedingString(clientId, 8);
		this.instrumentId=CodecUtil.pedingString(instrumentId, 30);
		// 48 is 10 + 8 + 30, the three slot widths. A complete encoded record is 56 bytes
		// including the two 4-byte header ints.
		this.setFieldLength((short)48);;
	}
	
	/**
	 * The three strings stay null until decode or the setters assign them. encode on such an
	 * instance throws NullPointerException.
	 */
	public ReqQryPositionField(){
		super(29);
		this.setFieldLength((short)48);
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
		out.put(clientId.getBytes());
		out.put(instrumentId.getBytes());
	}
	@Override
	public void decode(IoBuffer in) {
		fieldID= in.getInt();
		fieldLength=in.getInt();
		
		byte[] temp= new byte[10];
		in.get(temp);
		participantId= new String(temp);
		byte[] temp1= new byte[8];
		in.get(temp1);
		clientId= new String(temp1);
		byte[] temp2= new byte[30];
		in.get(temp2);
		instrumentId= new String(temp2);
		
	}
	
	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = CodecUtil.pedingString(clientId, 8);;
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);;
	}

	@Override
	public String toString() {
		return "ReqQryPositionField [participantId=" + participantId + ", clientId=" + clientId + ", instrumentId=" + instrumentId + "]";
	}
	
	
}
