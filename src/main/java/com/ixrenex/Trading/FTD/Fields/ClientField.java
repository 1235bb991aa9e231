/*
 * Holds a client record as five fixed-width text pieces. The constructor and the setters pad
 * values with CodecUtil.pedingString. encode writes field ID 2, the length 100 and the pieces in
 * order, and decode reads the header and the same widths back in the same order.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class ClientField extends AbstractField {

	//	客户号	8
	String clientId;
	//	参与者编号	10
	String participantId;
	//	客户名称	80
	String clientName;
	//	客户类型	1
	String clientType;
	//	交易权限	1
	String tradeRights;

	public ClientField(String clientId, String participantId, String clientName, String clientType,
			String tradeRights) {
		super(2);
		
		this.clientId = CodecUtil.pedingString(clientId, 8);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.clientName = CodecUtil.pedingString(clientName, 80);
		this.clientType = CodecUtil.pedingString(clientType, 1);
		this.tradeRights = CodecUtil.pedingString(tradeRights, 1);
		
		// 100 is the payload width, 8+10+80+1+1, without the 8-byte ID and length header.
		super.setFieldLength(100);
	}

	/**
	 * Intended for decode; the strings are null until decode or the setters set them, and encode
	 * would fail on a null.
	 */
	public ClientField() {
		super(2);
		super.setFieldLength(100);
	}

	/**
	 * Returns 0 in every case; fieldLength holds the fixed 100 instead.
	 */
	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		// The piece order here must mirror decode, or the receiving side reads shifted values.
		out.putInt(fieldID);
		out.putInt(fieldLength);
		
		out.put(clientId.getBytes());
		out.put(participantId.getBytes());
		out.put(clientName.getBytes());
		out.put(clientType.getBytes());
		out.put(tradeRights.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		// The header is consumed here, so the caller must not read it before calling decode.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();	//100
		
		byte[] _clientID = new byte[8];
		in.get(_clientID);
		// The default charset is used, and trailing padding stays in the string.
		this.clientId = new String(_clientID);
		
		byte[] _participantID = new byte[10];
		in.get(_participantID);
		this.participantId = new String(_participantID);
		
		byte[] _clientName = new byte[80];
		in.get(_clientName);
		this.clientName = new String(_clientName);
		
		byte[] _clientType = new byte[1];
		in.get(_clientType);
		this.clientType = new String(_clientType);
		
		byte[] _tradeRights = new byte[1];
		in.get(_tradeRights);
		this.tradeRights = new String(_tradeRights);
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = CodecUtil.pedingString(clientId, 8);
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = CodecUtil.pedingString(clientName, 80);
	}

	public String getClientType() {
		return clientType;
	}

	public void setClientType(String clientType) {
		this.clientType = CodecUtil.pedingString(clientType, 1);
	}

	public String getTradeRights() {
		return tradeRights;
	}

	public void setTradeRights(String tradeRights) {
		this.tradeRights = CodecUtil.pedingString(tradeRights, 1);
	}

	@Override
	public String toString() {
		return "ClientField [clientId=" + clientId + ", participantId=" + participantId + ", clientName=" + clientName
				+ ", clientType=" + clientType + ", tradeRights=" + tradeRights + "]";
	}

}
