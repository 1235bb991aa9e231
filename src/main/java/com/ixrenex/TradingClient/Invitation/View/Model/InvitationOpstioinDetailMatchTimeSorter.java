/*
 * Orders InvitationOpstioinDetailField rows in a JFace viewer by their match time strings,
 * ascending.
 */
package com.ixrenex.TradingClient.Invitation.View.Model;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOpstioinDetailField;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class InvitationOpstioinDetailMatchTimeSorter extends ViewerSorter {
public static final int InstrumentId_SorterAsc = 1;
	
	
	/*
	 * 构造器，传送排序方式的int值
	 */
	public InvitationOpstioinDetailMatchTimeSorter(int sortType){

	}
	
	public int compare(Viewer viewer, Object e1, Object e2) 
	{ 		
		InvitationOpstioinDetailField p1 = (InvitationOpstioinDetailField) e1; 		
		InvitationOpstioinDetailField p2 = (InvitationOpstioinDetailField) e2; 		
		
		String f1 = p1.getMatchTime();//获取成交时间 通过成交时间比较
		String f2 = p2.getMatchTime();
		
		// String order matches time order only when every time has the same fixed width:
		// "09:05:00" sorts before "10:00:00", but "9:05:00" would sort after it.
		return f1.compareTo(f2);
		
		
	}
}
