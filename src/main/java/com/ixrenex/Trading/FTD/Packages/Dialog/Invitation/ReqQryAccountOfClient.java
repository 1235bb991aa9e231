/*
 * Builds and parses the 0x4030 packet, which holds one InvitationQryAccountOfClientField after the
 * packet head. Encoding and decoding both handle the head first and the field second, so the two
 * stay in step. The setter records the field in the head's content length and field count, while
 * decoding fills the pre-created field and keeps the counts read from the head.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryAccountOfClientField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 	邀请模拟交易客户端请求模拟交易账户
 *
 */
public class ReqQryAccountOfClient extends AbstractPackage {
	
	private final int model = 1;

	private InvitationQryAccountOfClientField invitationQryAccountOfClientField = new InvitationQryAccountOfClientField();

	/**
	 * Passes the head values through unchanged along with the fixed type code; the no-argument
	 * form passes only the code.
	 */
	public ReqQryAccountOfClient(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x4030, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
		
	}
	public ReqQryAccountOfClient() {
		super(0x4030);
	}


	@Override
	public short countFTDCContentLength() {
			short length = 0;
			
			return length;
	}


	public InvitationQryAccountOfClientField getInvitationQryAccountOfClientField() {
		return invitationQryAccountOfClientField;
	}
	public void setInvitationQryAccountOfClientField(
			InvitationQryAccountOfClientField invitationQryAccountOfClientField) {
		this.invitationQryAccountOfClientField = invitationQryAccountOfClientField;
		// The sum is cast to short, so only its low 16 bits are kept; a field length of 100 adds
		// 108.
		this.addFTDCContentLength((short)(this.invitationQryAccountOfClientField.getFieldLength() + 8));
		this.addFieldCount((short)1);
	}
	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		
		invitationQryAccountOfClientField.encode(out);
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		
		invitationQryAccountOfClientField.decode(in);
		
	}

	@Override
	public int getMode() {	
		return model;}
	
	public String toString() {
		

		StringBuilder sb = new StringBuilder();
		
		sb.append("ReqQryAccountOfClient [");
		sb.append(super.toString()).append(", ");
		sb.append(invitationQryAccountOfClientField.toString());
		sb.append("]");

		return sb.toString();

	}
	

}
