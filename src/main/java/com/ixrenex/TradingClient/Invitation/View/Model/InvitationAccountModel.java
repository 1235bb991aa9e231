/*
 * Holds the latest account record in one shared instance that getInscance creates on its first
 * call. setAccountField keeps only the record it is given, after writing a risk rating into it,
 * and getAccountFields returns what is held as an array.
 */
package com.ixrenex.TradingClient.Invitation.View.Model;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationAccountField;

import java.util.ArrayList;

public class InvitationAccountModel {
	private static InvitationAccountModel instance = null;
	
	ArrayList<InvitationAccountField> accountFields = new ArrayList<InvitationAccountField>(1);
	
	private InvitationAccountModel(){
		
	}
	
	public static InvitationAccountModel getInscance() {
		if (instance == null) {
			instance = new InvitationAccountModel();
		}
		return instance;
	}
	
	/**
	 * toArray copies into the given one-slot array whenever the list holds at most one item, so an
	 * empty model returns an array of length 1 whose only slot is null, not an empty array.
	 */
	public InvitationAccountField[] getAccountFields() {
		InvitationAccountField[] aFields = new InvitationAccountField[1];
		return accountFields.toArray(aFields);
		
	}
	
	public void setAccountField(InvitationAccountField accountField) {
		accountFields.clear();
		// A margin that rounds to zero cents (magnitude below 0.005) gets the fixed rating 9999,
		// so the division below never runs with that margin.
		if (Math.round(accountField.getMARGIN()*100) == 0) {
			accountField.setRISKRATING(9999);
		}else {
			double fenzi = accountField.getOPENINGQUITY()+accountField.getINFUND()-accountField.getOUTFUND()+accountField.getSALEFUND()
					+accountField.getBUYFUND()+accountField.getMOVERPROFIT()-accountField.getDELYPROFIT()-accountField.getMOVERLOSS()-accountField.getDELYLOSS()
					-accountField.getTRADEFEE()-accountField.getDELYFEE()-accountField.getOTHERFUND()-accountField.getFLOATINGPROFIT()
					+accountField.getFLOATINGLOSS()+accountField.getCurFLOATINGPROFIT()-accountField.getCurFLOATINGLOSS();
			double fenmu = accountField.getMARGIN();
			// The rating is fenzi divided by fenmu, as a percentage: fenzi 5000 with margin 20000
			// gives 25.
			accountField.setRISKRATING(fenzi/fenmu*100);
		}
		accountFields.add(accountField);
	}
	
	public void clearData() {
		this.accountFields.clear();
	}
}
