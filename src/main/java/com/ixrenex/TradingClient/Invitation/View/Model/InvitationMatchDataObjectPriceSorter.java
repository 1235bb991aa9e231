/*
 * Orders InvitationMatchDataObjectField rows in a JFace viewer by price, rising or falling as
 * chosen at construction. Rows whose prices are equal to the cent are ordered by order system id.
 */
package com.ixrenex.TradingClient.Invitation.View.Model;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataObjectField;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class InvitationMatchDataObjectPriceSorter extends ViewerSorter {
	public static final int price_ASC = 1;
	public static final int price_DESC = -1;
	
	/**
	 * Holds price_ASC or price_DESC. Any other value makes compare return 0 for every pair.
	 */
	private int sortType;
	/*
	 * 构造器，传送排序方式的int值
	 */
	public InvitationMatchDataObjectPriceSorter(int sortType){
		this.sortType = sortType;
	}
	
	public int compare(Viewer viewer, Object e1, Object e2) 
	{ 		
		InvitationMatchDataObjectField p1 = (InvitationMatchDataObjectField) e1; 		
		InvitationMatchDataObjectField p2 = (InvitationMatchDataObjectField) e2; 		
	
		switch(this.sortType){ 		 
			case price_ASC: 
				double f1 = p1.getPrice();
				double f2 = p2.getPrice();
				// Prices are compared at cent precision, so 10.001 and 10.004 both round to 1000
				// and are treated as a tie.
				if(Math.round(f1*100) == Math.round(f2*100)){
					int id1 = p1.getOrderSysId();
					int id2 = p2.getOrderSysId();
					// On a price tie, rows go by ascending order system id, whichever price
					// direction was chosen.
					return id1 > id2 ? 1:-1;
				}else{
					return f1 >= f2 ? 1:-1;
				}
	
			case price_DESC: 
				double f11 = p1.getPrice();
				double f22 = p2.getPrice();
				if(Math.round(f11*100) == Math.round(f22*100)){
					int id1 = p1.getOrderSysId();
					int id2 = p2.getOrderSysId();
					return id1 > id2 ? 1:-1;
				}else{
					// Only the price test is reversed here. The id tie-break above stays
					// ascending.
					return f11 >= f22 ? -1:1;
				}
	
			default: 
				return 0; 
			} 
	
		} 
}
