/*
 * Carries one participant id under the code 28. encode writes a 4-byte fieldID, a 4-byte
 * fieldLength of 10, and the id's bytes. decode reads the same header and then a 10-byte slot
 * decoded with the default charset.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 会员帐户信息查询请求
 *
 */
public class ReqQryParticipantField extends AbstractField {
	String participantId;
	
	public ReqQryParticipantField(String participantId) {
		super(28);
		this.participantId=CodecUtil.pedingString(participantId, 10);
		// 10 equals the single participant id slot, so a full record takes 4 + 4 + 10 = 18 bytes.
		this.setFieldLength((short)10);;
	}
	
	public ReqQryParticipantField(){
		super(28);
		this.setFieldLength((short)10);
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
		
	}
	@Override
	public void decode(IoBuffer in) {
		fieldID= in.getInt();
		fieldLength=in.getInt();
		
		byte[] temp= new byte[10];
		in.get(temp);
		participantId= new String(temp);
		
		
	}
	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}

	@Override
	public String toString() {
		return "ReqQryParticipantField [participantId=" + participantId + "]";
	}
	
	
}
