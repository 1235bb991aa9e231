/*
 * Builds the auction page: the editor area is hidden and its space is split into a standalone
 * navigation view on the left with a progress view beside it, an order-entry folder on top, and a
 * tabbed folder of bidding, contract, account, order and quote views. A final folder holds only a
 * placeholder for consign views opened later. Each ratio divides the space of the named reference
 * part, so the order of these calls shapes the result.
 */
package com.ixrenex.TradingClient;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class AuctionPerspective implements IPerspectiveFactory {

	public AuctionPerspective() {
		super();
	}

	public void createInitialLayout(IPageLayout layout) {
		String editorArea = layout.getEditorArea();

		// Place navigator on the far left (MainView) ;
		layout.setEditorAreaVisible(false);
		// Standalone means the view has no tab folder, so no other view can be stacked with it;
		// true keeps its title visible.
		layout.addStandaloneView(
				"com.ixrenex.TradingClient.Auction.View.NevigationView", true,
				IPageLayout.LEFT, 0.2f, editorArea);

		layout.addView(
				"com.ixrenex.TradingClient.Auction.View.AuctionProgressView",
				IPageLayout.RIGHT, 0.63f,
				"com.ixrenex.TradingClient.Auction.View.NevigationView");

		// stack the other one above
		IFolderLayout folder2 = layout.createFolder("OrderView", IPageLayout.TOP,
				0.7f, editorArea);

		folder2.addView("com.ixrenex.TradingClient.Auction.View.OraderMakerView");

		IFolderLayout folder1 = layout.createFolder("QueryAndMsgView",
				IPageLayout.RIGHT, 0.69f, editorArea);
		folder1.addView("com.ixrenex.TradingClient.Auction.View.AuctionBidingReturningView");
		folder1.addView("com.ixrenex.TradingClient.Auction.View.AuctionContractView");
		folder1.addView("com.ixrenex.TradingClient.Auction.View.AuctionAccountView");
		folder1.addView("com.ixrenex.TradingClient.Auction.View.AuctionBidingOrderView");
		folder1.addView("com.ixrenex.TradingClient.Auction.View.QuoteBoardView");

		IFolderLayout folder = layout.createFolder("AcutionGroupConsignView",
				IPageLayout.LEFT, 0.95f, editorArea);
		// The ":*" wildcard matches any secondary ID, so every instance of the consign view opened
		// later lands in this folder.
		folder.addPlaceholder("com.ixrenex.TradingClient.Auction.View.AcutionGroupConsignView:*");

	}
}
