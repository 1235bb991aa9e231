/*
 * Collects InvitationTradeSingleField trade records in a shared instance that getInscance creates
 * on its first call. Records are appended one at a time or replaced as a whole list, and are read
 * back as an exactly sized array.
 */
package com.ixrenex.TradingClient.Invitation.View.Model;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationTradeSingleField;

import java.util.ArrayList;

public class InvitationTradeReturningModel {
	private static InvitationTradeReturningModel instance = null;
	
	/**
	 * The list is package-private, so other classes in this package can reach it directly as well
	 * as through the methods.
	 */
	ArrayList<InvitationTradeSingleField> tradeSingleFields = new ArrayList<InvitationTradeSingleField>();
	
	public static InvitationTradeReturningModel getInscance() {
		if (instance == null) {
			instance = new InvitationTradeReturningModel();
		}
		return instance;
	}
	
	public InvitationTradeSingleField[] getTradeSingleFields() {
		int size = tradeSingleFields.size();
		// The array is sized to the list, so toArray fills it in place and an empty model returns
		// an empty array.
		InvitationTradeSingleField[] aFields = new InvitationTradeSingleField[size];
		tradeSingleFields.toArray(aFields);
		return aFields;
	}
	public void setTradeSingleFields(ArrayList<InvitationTradeSingleField> fields) {
		// The previous list is emptied before the caller's list is stored, so anything still
		// holding the old list sees it cleared.
		tradeSingleFields.clear();
		tradeSingleFields = fields;
	}
	public void addTradingSingleField(InvitationTradeSingleField field) {
		tradeSingleFields.add(field);
	} 
}
