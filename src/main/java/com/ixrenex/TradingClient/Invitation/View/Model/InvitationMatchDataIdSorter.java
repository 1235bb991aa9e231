/*
 * Orders InvitationMatchDataField rows in a JFace viewer by their instrument id strings, in
 * ascending order.
 */
package com.ixrenex.TradingClient.Invitation.View.Model;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataField;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * 按编码排序
 * */

public class InvitationMatchDataIdSorter extends ViewerSorter {
	public static final int InstrumentId_SorterAsc = 1;
	/*
	 * 构造器，传送排序方式的int值
	 */
	public InvitationMatchDataIdSorter(int sortType){
	}
	
	public int compare(Viewer viewer, Object e1, Object e2) 
	{ 		
		InvitationMatchDataField p1 = (InvitationMatchDataField) e1; 		
		InvitationMatchDataField p2 = (InvitationMatchDataField) e2; 		
		
		String f1 = p1.getInstrumentId();
		String f2 = p2.getInstrumentId();
		
		// String order goes character by character, so "10" sorts before "9". A null id on either
		// row throws NullPointerException.
		return f1.compareTo(f2);
		
		
	}
}
