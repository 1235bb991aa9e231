/*
 * Keeps the list of InvitationOrderField orders. Order responses append to it, withdrawals remove
 * the order they name, and trade returns reduce an order's left volume and set its state.
 */
package com.ixrenex.TradingClient.Invitation.View.Model;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOrderField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationTradeSingleField;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspInvitationOrder;
import com.ixrenex.Trading.FTD.Packages.Private.Invitation.InvitationTradeReturning;

import java.util.ArrayList;

public class InvitationOrderModel {
	private ArrayList<InvitationOrderField> orderArray = new ArrayList<InvitationOrderField>();
	
	
  public ArrayList<InvitationOrderField> getOrderArray() {
		return orderArray;
	}
	
	public void setOrderArray(ArrayList<InvitationOrderField> oArray) {
		// The old list is emptied before the caller's list replaces it, so references to the old
		// list see it cleared.
		orderArray.clear();
		orderArray = oArray;
	}
	
	public void addInvitationOrder(RspInvitationOrder rspIO){
		// Appends with no check for an order already present, so the same response added twice
		// appears twice.
		orderArray.add(rspIO.getInvitationOrderField());
	}
	public void removeInvitationOrder(RspInvitationOrder rspIO) {
		int idx = -1;
		for (int i=0;i<orderArray.size();i++) {
			// Matches the listed order whose id equals the response's withdraw order id. Only the
			// first match is removed, and no match leaves the list unchanged.
			if (orderArray.get(i).getOrderSysId() == rspIO.getInvitationOrderField().getWithdrawOrderSysID()) {
				idx = i;
				break;
			}
		}
		if (idx != -1) {
			orderArray.remove(idx);
		}
	}
	
	public void modifyInvitationOrder(InvitationTradeReturning itr){
		InvitationTradeSingleField itsField = itr.getInvitationTradeSingleField();
		// The trade's order id arrives as text. After trimming it must parse as an int, or
		// Integer.valueOf throws NumberFormatException.
		int oid = Integer.valueOf(itsField.getOrderSysId().trim());
		int idx = -1;
		for (int i=0;i<orderArray.size();i++) {
			if (orderArray.get(i).getOrderSysId() == oid) {
				idx = i;
				break;
			}
		}
		if (idx != -1) {
			
			// Left volume drops by the traded volume. With 10 left and a trade of 4, 6 remain and
			// the state becomes "2". A further trade of 6 leaves 0 and sets "3". A trade for an id
			// not in the list changes nothing.
			orderArray.get(idx).setLeftVolume(orderArray.get(idx).getLeftVolume()-itsField.getVolume());
			if (orderArray.get(idx).getLeftVolume() == 0) {
				orderArray.get(idx).setState("3");
			}else {				
				orderArray.get(idx).setState("2");
			}
		}
		
	}
	

}
