package com.ixrenex.TradingClient.Auction.View.Provider;

import com.ixrenex.TradingClient.Auction.View.Model.Market;
import com.ixrenex.TradingClient.Auction.View.Model.TradingGroup;
import com.ixrenex.TradingClient.Auction.View.Model.TradingMode;
import com.ixrenex.TradingClient.Auction.View.Model.TradingSaloon;

import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;

public class NavigationLableProvider extends StyledCellLabelProvider {

	public NavigationLableProvider() {
		super();
	}

	public NavigationLableProvider(int style) {
		super(style);
	}

	private final Map<String, Image> images = new HashMap<String, Image>();

	private Image getImage(String path) {
		Image image = images.get(path);
		if (image == null) {
			image = new Image(PlatformUI.getWorkbench().getDisplay(), path);
			images.put(path, image);
		}
		return image;
	}

	@Override
	public void dispose() {
		for (Image image : images.values()) {
			image.dispose();
		}
		images.clear();
		super.dispose();
	}

	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		StyledString text = new StyledString();
		if (element instanceof Market) {
			Market market = (Market) element;
			text.append(market.getMarketName());
			cell.setImage(getImage("icons/add_sc.gif"));
			text.append(
					new StringBuilder(" ( ").append(
							market.getTradingSaloons().size()).append(" ) ")
							.toString(), StyledString.COUNTER_STYLER);
		}
		if (element instanceof TradingSaloon) {
			TradingSaloon ts = (TradingSaloon) element;
			text.append(ts.getTradingSaloonName());
			cell.setImage(getImage("icons/add_df.gif"));
			text.append(
					new StringBuilder(" ( ").append(
							ts.getTradingModeLst().size()).append(" ) ")
							.toString(), StyledString.COUNTER_STYLER);
		}
		if (element instanceof TradingMode) {
			TradingMode tm = (TradingMode) element;
			text.append(tm.getModeName());
			cell.setImage(getImage("icons/list_packages.gif"));
			text.append(
					new StringBuilder(" ( ")
							.append(tm.getGroupLst().size()).append(" ) ")
							.toString(), StyledString.COUNTER_STYLER);
		}
		if (element instanceof TradingGroup) {
			TradingGroup tg = (TradingGroup) element;
			text.append(tg.getGroupName());
			cell.setImage(getImage("icons/add_package_open.gif"));
		}
		cell.setText(text.toString());
		cell.setStyleRanges(text.getStyleRanges());
		super.update(cell);
	}
}
