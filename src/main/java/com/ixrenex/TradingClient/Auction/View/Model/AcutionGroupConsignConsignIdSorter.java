/*
 * Orders AuctionGroupConsignField rows in a JFace viewer by ascending consign ID. The viewer
 * passes pairs of elements to compare and arranges them by the sign of the result.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupConsignField;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * 按委托单号排序
 * 
 * 
 */
public class AcutionGroupConsignConsignIdSorter extends ViewerSorter { 

	
    
    /**
     * 委托单号排序器
     * 
     */
    public AcutionGroupConsignConsignIdSorter(int sortType) {
        super();

    }
    /**
     * 排序方式：升序
     * 
     */
    public static final int InstrumentId_SorterAsc = 1;

    public int compare(Viewer viewer, Object e1, Object e2) {
    	// Both elements must be AuctionGroupConsignField; any other element type makes these casts
    	// throw ClassCastException.
    	AuctionGroupConsignField p1 = (AuctionGroupConsignField) e1; 
    	AuctionGroupConsignField p2 = (AuctionGroupConsignField) e2;
        // Integer.compare returns a negative value for IDs 5 and 9, so 5 sorts first, and it
        // cannot overflow the way a subtraction could.
        return Integer.compare(p1.getCONSIGNID(), p2.getCONSIGNID());
    }
}
