/*
 * Shows auction bid returnings and keeps them current from trader packages. The constructor
 * registers the view with the package handler manager under the simple names of two package
 * classes and then requests the returnings. Incoming packages update the
 * AuctionBidingReturningModel singleton: a single returning goes through
 * handleReceivedBidingReturning, and a query response replaces the whole list. Each handled
 * package then queues a UI-thread task that reloads the table from the model. The refresh toolbar
 * action sends the request again, at most once per second, and leaves the redraw to the handler.
 */
package com.ixrenex.TradingClient.Auction.View;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionBidingReturningField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RsqQryAuctionBidingReturnings;
import com.ixrenex.Trading.FTD.Packages.Private.Auction.AuctionBidingReturning;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerInf;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.Auction.View.Model.AuctionBidingReturningModel;

import java.text.DecimalFormat;

import org.apache.mina.core.session.IoSession;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.wb.swt.ResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 竞买返回视图
 */
public class AuctionBidingReturningView extends ViewPart implements TraderPackageHandlerInf{

	public static final String ID = "com.ixrenex.TradingClient.Auction.View.AuctionBidingReturningView";

	private Table table;
	private Action action_refresh;
	private DecimalFormat df = new DecimalFormat();
	private TableViewer tableViewer;
	/**
	 * Named after the runtime class; it records only refresh clicks that the throttle rejects.
	 */
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	/**
	 * Starts at construction time, so a refresh click less than a second after the view is created
	 * is also rejected.
	 */
	private long lastActionTime = System.currentTimeMillis();

	public AuctionBidingReturningView() {
		super();
		df.applyPattern("#,##0.00");
		// Handlers are keyed by simple class name, here "AuctionBidingReturning" and
		// "RsqQryAuctionBidingReturnings"; both are registered before the request below so that
		// its response is routed to this view.
		TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().registHandler(AuctionBidingReturning.class.getSimpleName(), this);
		TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().registHandler(RsqQryAuctionBidingReturnings.class.getSimpleName(), this);
		UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().ReqAuctionBidingReturning();
	}

	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));

		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		// ArrayContentProvider makes one row per element of the array or Collection the model
		// returns.
		tableViewer.setContentProvider(new ArrayContentProvider());
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// desMemberID
		TableViewerColumn tableViewerColumn_4 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_DesMemberID = tableViewerColumn_4.getColumn();
		tblclmn_DesMemberID.setWidth(100);
		tblclmn_DesMemberID.setText("会员代码");
		tableViewerColumn_4.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// Elements must be AuctionBidingReturningField; any other type throws
				// ClassCastException while rendering.
				AuctionBidingReturningField abrField = (AuctionBidingReturningField) element;
				return abrField.getDesMemberID().trim();
			}
		});
		//distributeState
		TableViewerColumn tableViewerColumn_5 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_distributeState = tableViewerColumn_5.getColumn();
		tblclmn_distributeState.setWidth(100);
		tblclmn_distributeState.setText("状态");
		tableViewerColumn_5.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionBidingReturningField abrField = (AuctionBidingReturningField) element;
				// Only a state of exactly 1 gets the text label; every other value, including 0,
				// shows a single space.
				String sateStr = abrField.getDistributeState()== 1? "临时有效":" ";
				return sateStr;
			}
		});
		// consignID
		
		TableViewerColumn tableViewerColumn_6 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_consignID = tableViewerColumn_6.getColumn();
		tblclmn_consignID.setWidth(100);
		tblclmn_consignID.setText("标的号");
		tableViewerColumn_6.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionBidingReturningField abrField = (AuctionBidingReturningField) element;
				return Integer.toString(abrField.getConsignID());
			}
		});
		// amount
		TableViewerColumn tableViewerColumn_7 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_amount = tableViewerColumn_7.getColumn();
		tblclmn_amount.setWidth(100);
		tblclmn_amount.setText("数量 ");
		tableViewerColumn_7.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionBidingReturningField abrField = (AuctionBidingReturningField) element;
				// Not run through df: 2500.0 shows as "2500.0", and values from ten million upward
				// appear in scientific form such as "1.0E7".
				return Double.toString(abrField.getAmount());
			}
		});
		// price
		TableViewerColumn tableViewerColumn_8 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_price = tableViewerColumn_8.getColumn();
		tblclmn_price.setWidth(100);
		tblclmn_price.setText("价格 ");
		tableViewerColumn_8.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionBidingReturningField abrField = (AuctionBidingReturningField) element;
				// Uses the "#,##0.00" pattern, so 2500 shows as "2,500.00".
				return df.format(abrField.getPrice());
			}
		});
		// productName
		
		TableViewerColumn tableViewerColumn_9 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_productName = tableViewerColumn_9.getColumn();
		tblclmn_productName.setWidth(100);
		tblclmn_productName.setText("产品名称");
		tableViewerColumn_9.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionBidingReturningField abrField = (AuctionBidingReturningField) element;
				return abrField.getProductName().trim();
			}
		});

		// Order matters: action_refresh must be created before initializeToolBar adds it.
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	private void createActions() {
		// Create the actions
		action_refresh = new Action("refresh AuctionBidingReturningField") {

			@Override
			public void run() {
				// Strict comparison with a 1000 ms window: if the last accepted click was at
				// 10000, a click at 10800 is rejected, one at exactly 11000 is also rejected, and
				// one at 11001 is sent.
				if (System.currentTimeMillis() - lastActionTime > 1000) {
					// Sends only the request; the table changes later, when the response reaches
					// handleTraderPackage.
					UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().ReqAuctionBidingReturning();
					// Updated only for accepted clicks, so rejected clicks do not push the window
					// further out.
					lastActionTime = System.currentTimeMillis();
				} else {
					// The click is dropped, not queued; the user must click again once the second
					// has passed.
					logger.info("too busy!!!!!!");
				}
			}
		};
		action_refresh.setDescription("刷新查询");
		action_refresh.setId("AuctionBidingReturningView.ActionRefresh");
		action_refresh.setToolTipText("刷新");
		action_refresh.setImageDescriptor(ResourceManager
				.getPluginImageDescriptor("Trading_client", "icons/refresh_remote(1).gif"));
	}

	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolbarManager.add(action_refresh);
	}

	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		if (ap instanceof AuctionBidingReturning) {
			AuctionBidingReturning ar = (AuctionBidingReturning) ap;
			AuctionBidingReturningField field = ar.getAuctionBidingReturningField();
			// A single pushed returning is handed to the model, which decides how to merge it into
			// its list.
			AuctionBidingReturningModel.getInscance().handleReceivedBidingReturning(field);
		}
		if (ap instanceof RsqQryAuctionBidingReturnings) {
			RsqQryAuctionBidingReturnings rsp = (RsqQryAuctionBidingReturnings) ap;
			// A query response replaces the model's list wholesale with the returned fields.
			AuctionBidingReturningModel.getInscance().setAuctionBidingReturnings(rsp.getReturningFields());
		}
		// 更新表格
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				// The view may be closed before the queued task runs; using a disposed table would
				// throw an SWTException.
				if (table.isDisposed()) {
					return;
				}
				// Reads the model when the task runs rather than when the package arrived, so
				// several packages handled before it runs all show up in the latest state.
				tableViewer.setInput(AuctionBidingReturningModel.getInscance().getAuctionBidingReturnings());
				// Passing true makes the viewer ask the label providers again for rows that are
				// already shown, so changed fields of existing elements are redrawn.
				tableViewer.refresh(true);
			}
		});
	}
}
