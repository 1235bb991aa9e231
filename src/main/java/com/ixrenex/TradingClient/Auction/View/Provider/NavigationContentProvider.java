/*
 * Feeds a JFace tree viewer from a NavigationModel: the model's markets form the roots, and each
 * market, saloon and trading mode supplies its child list as an array. The viewer calls
 * inputChanged before asking for elements, and that call is where the model is cached; getElements
 * relies on it, since model stays null until then.
 */
package com.ixrenex.TradingClient.Auction.View.Provider;

import com.ixrenex.TradingClient.Auction.View.Model.Market;
import com.ixrenex.TradingClient.Auction.View.Model.NavigationModel;
import com.ixrenex.TradingClient.Auction.View.Model.TradingMode;
import com.ixrenex.TradingClient.Auction.View.Model.TradingSaloon;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class NavigationContentProvider implements ITreeContentProvider{
	private NavigationModel model;

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// A non-null input that is not a NavigationModel fails here with ClassCastException.
		this.model=(NavigationModel) newInput;
		
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return model.getMarkets().toArray();

	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof Market) {
			Market m = (Market) parentElement;
			return m.getTradingSaloons().toArray();
		} else if (parentElement instanceof TradingSaloon) {
			TradingSaloon ts = (TradingSaloon) parentElement;
			return ts.getTradingModeLst().toArray();
		} else if (parentElement instanceof TradingMode) {
			TradingMode tm = (TradingMode) parentElement;
			return tm.getGroupLst().toArray();
		}
		// Trading groups and any other element have no children, which matches hasChildren
		// returning false for them.
		return null;

	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		if(element instanceof Market){
			return true;
		}else if(element instanceof TradingSaloon){
			return true;
		}
		else if(element instanceof TradingMode){
			return true;
		}
		return false;
	}

}
