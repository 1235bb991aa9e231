/*
 * Orders InvitationOpstioinDetailField rows in a JFace viewer by instrument id, as ascending
 * strings.
 */
package com.ixrenex.TradingClient.Invitation.View.Model;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOpstioinDetailField;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class InvitationOpstioinDetailInstrumentIdSorter extends ViewerSorter {
public static final int InstrumentId_SorterAsc = 1;
	
	
	/*
	 * 构造器，传送排序方式的int值
	 */
	public InvitationOpstioinDetailInstrumentIdSorter(int sortType){

	}
	
	public int compare(Viewer viewer, Object e1, Object e2) 
	{ 		
		InvitationOpstioinDetailField p1 = (InvitationOpstioinDetailField) e1; 		
		InvitationOpstioinDetailField p2 = (InvitationOpstioinDetailField) e2; 		
		
		String f1 = p1.getInstrumentId();
		String f2 = p2.getInstrumentId();
		
		// Comparison is lexicographic: "A10" sorts before "A9". A null id throws
		// NullPointerException.
		return f1.compareTo(f2);
		
		
	}
}
