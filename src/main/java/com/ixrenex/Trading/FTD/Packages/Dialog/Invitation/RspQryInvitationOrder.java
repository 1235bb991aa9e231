/*
 * Response package holding a list of invitation order fields, built through
 * addInvitationOrderField and written as the head followed by each order in list order. Decoding
 * reads the head and then getFieldCount orders, appending them to the current list.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOrderField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

public class RspQryInvitationOrder extends AbstractPackage {

	private final int model = 1;
	private ArrayList<InvitationOrderField> orderList = new ArrayList<InvitationOrderField>();
	
	public RspQryInvitationOrder(byte chain, short sequenceSeries, int sequenceNumber,
			short fieldCount, short fTDCContentLength) {
		// Takes the header values explicitly; the no-argument form below leaves them to the base
		// class.
		super(16455, chain, sequenceSeries, sequenceNumber, fieldCount, fTDCContentLength);
	}
	public RspQryInvitationOrder() {
		super(16455);
	}
	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		for (int i = 0; i < orderList.size(); i++){
			orderList.get(i).encode(out);
		}
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		for(int i = 0; i < this.getFieldCount(); i++){
			InvitationOrderField invitationOrderField = new InvitationOrderField();
			invitationOrderField.decode(in);
			orderList.add(invitationOrderField);
		}
		
	}
	public int getMode() {
		return model;
	}
	public void addInvitationOrderField(InvitationOrderField invitationOrderField) {
		this.addFieldCount(1);
		// The extra 8 is added on top of each entry's own length, so an entry of length 100 raises
		// the content length by 108.
		this.addFTDCContentLength(invitationOrderField.getFieldLength() + 8);
		orderList.add(invitationOrderField);
	}
	/**
	 * Despite its name this returns a copied array; setOrderList and getInvitationOrderFields work
	 * on the list itself.
	 */
	public Object[] getOrderList() {
		return orderList.toArray();
	}
	public void setOrderList(ArrayList<InvitationOrderField> orderList) {
		this.orderList = orderList;
	}
	
	public ArrayList<InvitationOrderField> getInvitationOrderFields() {
		return orderList;
	}

	@Override
	public String toString() {
		String tmpString = new String();
		for(int i = 0; i < orderList.size(); i++){
			tmpString = tmpString + orderList.get(i).toString();
		}
		return "RspQryInvitationOrder [" + super.toString() + ", orderList=["
				+ tmpString + "]";
	}
	
}
