/*
 * Collects InvitationTradeSingleField entries for a response package that has only a no-argument
 * constructor, so header values come from the base class and from addTradeSingleField. Each add
 * raises the field count by one and the content length by the entry's length plus 8. encodeBody
 * writes the head and then every entry, and decodeBody reads the head and then getFieldCount
 * entries onto the list.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationTradeSingleField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import java.util.ArrayList;

import org.apache.mina.core.buffer.IoBuffer;

public class RspQryTradeOfParticipant extends AbstractPackage {

	private final int model = 1;
	private ArrayList<InvitationTradeSingleField> tradeSingleFieldList = new ArrayList<InvitationTradeSingleField>();
	
	public RspQryTradeOfParticipant() {
		super(16468);
	}

	public void addTradeSingleField(InvitationTradeSingleField tsf) {
		this.addFieldCount(1);
		this.addFTDCContentLength(tsf.getFieldLength() + 8);
		this.tradeSingleFieldList.add(tsf);
		
	}
	
	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		for (int i = 0; i < tradeSingleFieldList.size(); i++){
			tradeSingleFieldList.get(i).encode(out);
		}
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		for(int i = 0; i < this.getFieldCount(); i++){
			InvitationTradeSingleField tsf = new InvitationTradeSingleField();
			tsf.decode(in);
			this.tradeSingleFieldList.add(tsf);
		}
		
	}

	@Override
	public int getMode() {
		return model;
	}

	public ArrayList<InvitationTradeSingleField> getTradeSingleFieldList() {
		return tradeSingleFieldList;
	}
	public void setTradeSingleFieldList(
			ArrayList<InvitationTradeSingleField> tradeSingleFieldList) {
		this.tradeSingleFieldList = tradeSingleFieldList;
	}

	/**
	 * Prints only the entry count, not the entries themselves, and leaves out the base class's
	 * text.
	 */
	@Override
	public String toString() {		
		return "RspQryTradeOfParticipant [model=" + model
				+ ", tradeSingleFieldList=" + tradeSingleFieldList.size() + "]";
	}
}
