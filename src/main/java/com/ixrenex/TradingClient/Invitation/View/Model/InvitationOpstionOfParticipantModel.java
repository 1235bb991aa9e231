/*
 * Holds a list of InvitationOpstionOfParticipantField rows. It can be swapped in whole and read
 * back either as the list or as an object array.
 */
package com.ixrenex.TradingClient.Invitation.View.Model;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOpstionOfParticipantField;

import java.util.ArrayList;

public class InvitationOpstionOfParticipantModel {
	private ArrayList<InvitationOpstionOfParticipantField> opstionOfParticipantFields = new ArrayList<InvitationOpstionOfParticipantField>();
	public InvitationOpstionOfParticipantModel()
	{
		
	}
	public ArrayList<InvitationOpstionOfParticipantField> getOpstionOfParticipantFields() {
		return opstionOfParticipantFields;
		
	}
	public void setOpstionOfParticipantFields(ArrayList<InvitationOpstionOfParticipantField> opstionOfParticipantFields)
	{
		// The previous list is emptied before the new one is stored, so anyone still holding it
		// from the getter sees it empty. Passing the list already held empties it.
		this.opstionOfParticipantFields.clear();
		this.opstionOfParticipantFields=opstionOfParticipantFields;
	}
	public Object[] getOpstionOfParticipants()
	{
		// Returns a new array, separate from later changes to the list.
		return opstionOfParticipantFields.toArray();
	}
	
}
