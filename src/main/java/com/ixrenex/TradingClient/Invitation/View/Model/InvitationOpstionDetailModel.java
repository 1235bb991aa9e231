/*
 * Holds a list of InvitationOpstioinDetailField rows for display, either as the list itself or as
 * an object array from getOpstioinDetailFields.
 */
package com.ixrenex.TradingClient.Invitation.View.Model;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOpstioinDetailField;

import java.util.ArrayList;

public class InvitationOpstionDetailModel {
	
	private ArrayList<InvitationOpstioinDetailField> opstionDetailFields = new ArrayList<InvitationOpstioinDetailField>();
	
	public InvitationOpstionDetailModel(){
		
	}
	
	/**
	 * Returns the live list, so the caller's additions or removals change the model.
	 */
	public ArrayList<InvitationOpstioinDetailField> getOpstionDetailFields() {
		return opstionDetailFields;
	}

	public void setOpstionDetailFields(
			ArrayList<InvitationOpstioinDetailField> opstionDetailFields) {
		// Stores the caller's list itself, so later changes the caller makes to it are visible
		// here.
		this.opstionDetailFields = opstionDetailFields;
	}

	public Object[] getOpstioinDetailFields() {
		
		// Returns a new array, so changing the list afterwards does not change arrays already
		// handed out.
		return opstionDetailFields.toArray();
	}
}
