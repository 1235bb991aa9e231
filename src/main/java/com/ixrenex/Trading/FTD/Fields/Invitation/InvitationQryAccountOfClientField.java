/*
 * Carries a client-account query as tag 28723, whose only payload is a client code padded to 8
 * bytes. The constructor or the setter pads the code, encode writes the tag, the length 8 and the
 * code bytes, and decode reads those 16 bytes back and keeps any padding.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 *tag:28723;
 *la:查询客户资金
 *param:ClientId 客户代码ID
 **/
public class InvitationQryAccountOfClientField extends AbstractField{
	private String clientId;

	public InvitationQryAccountOfClientField(String clientId){
		super(28723);
		this.clientId = CodecUtil.pedingString(clientId, 8);
		// The length counts only the 8-byte code, not the 8-byte header.
		this.setFieldLength(8);
	}

	public InvitationQryAccountOfClientField() {
		super(28723);
		this.setFieldLength(8);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		out.put(this.clientId.getBytes());
	}


	@Override
	public void decode(IoBuffer in) {
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		byte[] clientIdBytes = new byte[8];
		in.get(clientIdBytes);
		this.clientId = new String(clientIdBytes);
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = CodecUtil.pedingString(clientId, 8);
	}

	@Override
	public String toString() {
		return "InvitationQryAccountOfClientField [clientId=" + clientId + "]";
	}
}
