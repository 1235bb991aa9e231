/*
 * Builds and parses the 0x4052 packet, which holds one InvitationQryTradeField after the packet
 * head. It has only the no-argument constructor, and setQryTradeField adds the field to the head's
 * content length and field count. encodeBody and decodeBody handle the head and then the field, in
 * the same order.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryTradeField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 邀请模拟查询成交单
 *
 */
public class ReqQryTradeOfParticipant extends AbstractPackage {
	
	private final int model = 1;

	private InvitationQryTradeField qryTradeField = new InvitationQryTradeField();
	

	public ReqQryTradeOfParticipant() {
		super(0x4052);
		
	}

	@Override
	public short countFTDCContentLength() {
			short length = 0;
			
			return length;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		
		qryTradeField.encode(out);
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		
		qryTradeField.decode(in);
		
	}

	@Override
	public int getMode() {	
		return model;
	}

	public InvitationQryTradeField getQryTradeField() {
		return qryTradeField;
	}

	/**
	 * Each call adds the field's length plus 8 and one field count.
	 */
	public void setQryTradeField(InvitationQryTradeField qryTradeField) {
		this.qryTradeField = qryTradeField;
		// A field length of 16 adds 24 to the content length.
		this.addFTDCContentLength((short) (this.qryTradeField.getFieldLength() + 8));
		this.addFieldCount((short) 1);
	}

	@Override
	public String toString() {
		// Prints the mode and the field but not the head text.
		return "ReqQryTradeOfParticipant [model=" + model + ", qryTradeField="
				+ qryTradeField + "]";
	}
	

}
