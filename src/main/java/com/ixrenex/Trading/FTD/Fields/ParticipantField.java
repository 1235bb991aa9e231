/*
 * Holds one participant record and converts it to and from a fixed-layout binary record in a MINA
 * IoBuffer. The layout is two int header values, then five strings of 10, 80, 8, 1 and 1 bytes.
 * The constructor and setters pass each string through CodecUtil.pedingString with the width that
 * decode reads back. decode keeps the strings as received, without trimming.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class ParticipantField extends AbstractField {
	String participantId;
	String ParticipantName;
	String ParticipantAbbr;
	String ParticipantType;
	String PartiTrdRight;

	public ParticipantField(String participantId,String ParticipantName, String ParticipantAbbr, String ParticipantType, String PartiTrdRight){
		super(15);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.ParticipantName = CodecUtil.pedingString(ParticipantName, 80);
		this.ParticipantAbbr = CodecUtil.pedingString(ParticipantAbbr, 8);
		this.ParticipantType = CodecUtil.pedingString(ParticipantType, 1);
		this.PartiTrdRight = CodecUtil.pedingString(PartiTrdRight, 1);
		// 100 = 10 + 80 + 8 + 1 + 1 string bytes; the 8 header bytes are not included.
		this.setFieldLength(100);
	}
	
	public ParticipantField(){
		super(15);
		// All strings stay null until decode runs; calling encode first would throw
		// NullPointerException.
		this.setFieldLength(100);
	}
	
	@Override
	public short countFieldLength() {
		return 0;
	}
	@Override
	public void encode(IoBuffer out) {
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		// Strings are written with the default charset in the order decode reads them; each must
		// encode to exactly its width for the later offsets to line up.
		out.put(participantId.getBytes());
		out.put(ParticipantName.getBytes());
		out.put(ParticipantAbbr.getBytes());
		out.put(ParticipantType.getBytes());
		out.put(PartiTrdRight.getBytes());
	}
	@Override
	public void decode(IoBuffer in) {
		this.fieldID = in.getInt();
		// The stored length does not size the reads; the body is always read as 100 bytes, and the
		// get calls throw if fewer remain.
		this.fieldLength = in.getInt();
		byte[] _participantId = new byte[10];
		in.get(_participantId);
		this.participantId = new String(_participantId);
		byte[] _ParticipantName = new byte[80];
		in.get(_ParticipantName);
		this.ParticipantName = new String(_ParticipantName);
		byte[] _ParticipantAbbr = new byte[8];
		in.get(_ParticipantAbbr);
		this.ParticipantAbbr = new String(_ParticipantAbbr);
		byte[] _ParticipantType = new byte[1];
		in.get(_ParticipantType);
		this.ParticipantType = new String(_ParticipantType);
		byte[] _PartiTrdRight = new byte[1];
		in.get(_PartiTrdRight);
		this.PartiTrdRight=new String(_PartiTrdRight);
	}
	
	public String getParticipantId() {
		return participantId;
	}
	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}
	public String getParticipantName() {
		return ParticipantName;
	}
	public void setParticipantName(String participantName) {
		ParticipantName = CodecUtil.pedingString(participantName, 80);
	}
	public String getParticipantType() {
		return ParticipantType;
	}
	public void setParticipantType(String participantType) {
		ParticipantType = CodecUtil.pedingString(participantType, 1);
	}
	public String getPartiTrdRight() {
		return PartiTrdRight;
	}
	public void setPartiTrdRight(String partiTrdRight) {
		PartiTrdRight = CodecUtil.pedingString(partiTrdRight, 1);
	}

	public String getParticipantAbbr() {
		return ParticipantAbbr;
	}

	public void setParticipantAbbr(String participantAbbr) {
		ParticipantAbbr = CodecUtil.pedingString(participantAbbr, 8);
	}
	
	@Override
	public String toString() {
		return "ParticipantField [participantId=" + participantId + ", ParticipantName=" + ParticipantName
				+ ", ParticipantAbbr=" + ParticipantAbbr + ", ParticipantType=" + ParticipantType + ", PartiTrdRight="
				+ PartiTrdRight + "]";
	}

	
}
