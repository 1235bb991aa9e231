/*
 * Draws each tree cell by element type. Markets, saloons and trading modes get a plugin icon,
 * their name and a child count such as " ( 3 ) " in the counter style, while trading groups get an
 * icon and name only. The text and its style ranges are set on the cell before the superclass
 * update paints them.
 */
package com.ixrenex.TradingClient.Auction.View.Provider;

import com.ixrenex.TradingClient.Auction.View.Model.Market;
import com.ixrenex.TradingClient.Auction.View.Model.TradingGroup;
import com.ixrenex.TradingClient.Auction.View.Model.TradingMode;
import com.ixrenex.TradingClient.Auction.View.Model.TradingSaloon;

import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.wb.swt.ResourceManager;

public class NavigationLableProvider extends StyledCellLabelProvider {

	public NavigationLableProvider() {
		super();
	}

	public NavigationLableProvider(int style) {
		super(style);
	}

	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		// Stays empty for any other element type, so such a cell shows no text.
		StyledString text = new StyledString();
		if (element instanceof Market) {
			Market market = (Market) element;
			text.append(market.getMarketName());
			cell.setImage(ResourceManager.getPluginImage("Trading_client", "icons/add_sc.gif"));
			// The count is the size of the same list the content provider returns as children, so
			// a market with two saloons reads "Name ( 2 ) ".
			text.append(
					new StringBuilder(" ( ").append(
							market.getTradingSaloons().size()).append(" ) ")
							.toString(), StyledString.COUNTER_STYLER);
		}
		if (element instanceof TradingSaloon) {
			TradingSaloon ts = (TradingSaloon) element;
			text.append(ts.getTradingSaloonName());
			cell.setImage(ResourceManager.getPluginImage("Trading_client", "icons/add_df.gif"));
			text.append(
					new StringBuilder(" ( ").append(
							ts.getTradingModeLst().size()).append(" ) ")
							.toString(), StyledString.COUNTER_STYLER);
		}
		if (element instanceof TradingMode) {
			TradingMode tm = (TradingMode) element;
			text.append(tm.getModeName());
			cell.setImage(ResourceManager.getPluginImage("Trading_client", "icons/list_packages.gif"));
			text.append(
					new StringBuilder(" ( ")
							.append(tm.getGroupLst().size()).append(" ) ")
							.toString(), StyledString.COUNTER_STYLER);
		}
		if (element instanceof TradingGroup) {
			TradingGroup tg = (TradingGroup) element;
			text.append(tg.getGroupName());
			cell.setImage(ResourceManager.getPluginImage("Trading_client", "icons/add_package_open.gif"));
		}
		cell.setText(text.toString());
		// Ranges come from the StyledString, so only the appended count carries the counter style.
		cell.setStyleRanges(text.getStyleRanges());
		super.update(cell);
	}
}
