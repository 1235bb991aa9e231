/*
 * Shows auction bidding orders in a read-only table, one row per AuctionBidingOrderField held by
 * the BidingOrderModel singleton. createPartControl builds eleven columns, each with a label
 * provider that casts the row element and formats one field. It then creates the refresh action
 * and puts it on the view's toolbar. The table stays empty until that action runs, because only
 * the action sets the viewer input, and it takes whatever list the model holds at that moment.
 */
package com.ixrenex.TradingClient.Auction.View;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionBidingOrderField;
import com.ixrenex.TradingClient.Auction.View.Model.BidingOrderModel;

import java.text.DecimalFormat;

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
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.wb.swt.ResourceManager;

public class AuctionBidingOrderView extends ViewPart {

	/**
	 * Identifier string for this view; it equals the class's fully qualified name, and workbench
	 * code that opens or finds the view by ID depends on this exact value.
	 */
	public static final String ID = "com.ixrenex.TradingClient.Auction.View.AuctionBidingOrderView";

	/**
	 * SWT widget behind tableViewer, assigned in createPartControl and null before that call.
	 */
	private Table table;
	private TableViewer tableViewer;
	/**
	 * Built in createActions; it must exist before initializeToolBar adds it to the toolbar.
	 */
	private Action action_refresh;
	/**
	 * Shared by the price column only; the constructor gives it its pattern before any cell is
	 * drawn.
	 */
	private DecimalFormat df = new DecimalFormat();
	
	
	public AuctionBidingOrderView() {
		super();
		// The pattern groups digits by thousands and always shows two decimals, using the default
		// locale's symbols. For example, 1234567.5 becomes "1,234,567.50" and 0.5 becomes "0.50",
		// because "0" prints the leading zero.
		df.applyPattern("#,##0.00");
	}

	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		// One column with no equal-width constraint, so the table is the only child and can take
		// the whole view.
		container.setLayout(new GridLayout(1, false));

		// FULL_SELECTION highlights the entire row instead of just the first cell.
		tableViewer = new TableViewer(container, SWT.BORDER
				| SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		// ArrayContentProvider accepts an array or Collection as input and turns each element into
		// one row; that element is what every label provider below receives in getText.
		tableViewer.setContentProvider(new ArrayContentProvider());
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// Fill and grab in both directions so the table resizes with the view.
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// modeID
		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_modeID = tableViewerColumn_1.getColumn();
		tblclmn_modeID.setAlignment(SWT.CENTER);
		tblclmn_modeID.setWidth(100);
		tblclmn_modeID.setText("模式代码");
		tableViewerColumn_1.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				// Every input element must be an AuctionBidingOrderField, or rendering throws
				// ClassCastException; trim strips padding, and a null getter result would throw
				// NullPointerException here.
				AuctionBidingOrderField aboField = (AuctionBidingOrderField) element;
				return aboField.getModeID().trim();
			}
		});

		// groupID
		TableViewerColumn tableViewerColumn_2 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_groupID = tableViewerColumn_2.getColumn();
		tblclmn_groupID.setAlignment(SWT.CENTER);
		tblclmn_groupID.setWidth(100);
		tblclmn_groupID.setText("分组代码");
		tableViewerColumn_2.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionBidingOrderField aboField = (AuctionBidingOrderField) element;
				return aboField.getGroupID().trim();
			}
		});

		// salesID
		TableViewerColumn tableViewerColumn_3 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_salesID = tableViewerColumn_3.getColumn();
		tblclmn_salesID.setAlignment(SWT.CENTER);
		tblclmn_salesID.setWidth(100);
		tblclmn_salesID.setText("营业厅代码");
		tableViewerColumn_3.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionBidingOrderField aboField = (AuctionBidingOrderField) element;
				return aboField.getSalesID().trim();
			}
		});

		// operator
		TableViewerColumn tableViewerColumn_4 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_operator = tableViewerColumn_4.getColumn();
		tblclmn_operator.setAlignment(SWT.CENTER);
		tblclmn_operator.setWidth(100);
		tblclmn_operator.setText("操作员");
		tableViewerColumn_4.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionBidingOrderField aboField = (AuctionBidingOrderField) element;
				return aboField.getOperator().trim();
			}
		});

		// orderType
		TableViewerColumn tableViewerColumn_5 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_orderType = tableViewerColumn_5.getColumn();
		tblclmn_orderType.setAlignment(SWT.CENTER);
		tblclmn_orderType.setWidth(100);
		tblclmn_orderType.setText("指令类型");
		tableViewerColumn_5.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionBidingOrderField aboField = (AuctionBidingOrderField) element;
				// Shown as the raw byte number, for example an order type of 2 shows as "2", with
				// no mapping to a name.
				return Byte.toString(aboField.getOrderType());
			}
		});

		// consignID
		TableViewerColumn tableViewerColumn_6 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_consignID = tableViewerColumn_6.getColumn();
		tblclmn_consignID.setAlignment(SWT.CENTER);
		tblclmn_consignID.setWidth(100);
		tblclmn_consignID.setText("标的号");
		tableViewerColumn_6.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionBidingOrderField aboField = (AuctionBidingOrderField) element;
				// Plain integer text with no grouping, for example 120345 shows as "120345".
				return Integer.toString(aboField.getConsignID());
			}
		});

		// amount
		TableViewerColumn tableViewerColumn_7 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_amount = tableViewerColumn_7.getColumn();
		tblclmn_amount.setAlignment(SWT.CENTER);
		tblclmn_amount.setWidth(100);
		tblclmn_amount.setText("数量");
		tableViewerColumn_7.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionBidingOrderField aboField = (AuctionBidingOrderField) element;
				// Unlike price, amount is not passed through df: 1500.0 shows as "1500.0", and
				// 12000000.0 switches to "1.2E7" because Double.toString uses scientific notation
				// from ten million upward.
				return Double.toString(aboField.getAmount());
			}
		});

		// price
		TableViewerColumn tableViewerColumn_8 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_price = tableViewerColumn_8.getColumn();
		tblclmn_price.setAlignment(SWT.CENTER);
		tblclmn_price.setWidth(100);
		tblclmn_price.setText("价格");
		tableViewerColumn_8.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionBidingOrderField aboField = (AuctionBidingOrderField) element;
				// Formatted with df, so 1500 shows as "1,500.00" and 3.456 rounds to "3.46".
				return df.format(aboField.getPrice());
			}
		});

		// Sales_code
		TableViewerColumn tableViewerColumn_9 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_Sales_code = tableViewerColumn_9.getColumn();
		tblclmn_Sales_code.setAlignment(SWT.CENTER);
		// Slightly wider than the others, at 120 pixels against 100, to fit its longer header.
		tblclmn_Sales_code.setWidth(120);
		tblclmn_Sales_code.setText("竞价方营业厅代码");
		tableViewerColumn_9.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionBidingOrderField aboField = (AuctionBidingOrderField) element;
				return aboField.getSales_code().trim();
			}
		});

		// memberID
		TableViewerColumn tableViewerColumn_10 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_memberID = tableViewerColumn_10.getColumn();
		tblclmn_memberID.setAlignment(SWT.CENTER);
		tblclmn_memberID.setWidth(100);
		tblclmn_memberID.setText("会员代码 ");
		tableViewerColumn_10.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionBidingOrderField aboField = (AuctionBidingOrderField) element;
				return aboField.getMemberID().trim();
			}
		});

		// signature
		TableViewerColumn tableViewerColumn_11 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_signature = tableViewerColumn_11.getColumn();
		tblclmn_signature.setAlignment(SWT.CENTER);
		tblclmn_signature.setWidth(100);
		tblclmn_signature.setText("竞价数据加密");
		tableViewerColumn_11.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionBidingOrderField aboField = (AuctionBidingOrderField) element;
				return aboField.getSignature().trim();
			}
		});


		// createActions must run before initializeToolBar, otherwise action_refresh would still be
		// null when it is added to the toolbar.
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	private void createActions() {
		// Create the actions
		action_refresh = new Action("refresh AuctionGroupConsignField") {
			@Override
			public void run() {
				// Replaces the whole input with the model's current list and rebuilds all rows; it
				// sends no request, so it shows only what other code has already put into
				// BidingOrderModel.
				tableViewer.setInput(BidingOrderModel.getInstatnce().getBidingOrderFields());
			}
		};
		action_refresh.setDescription("刷新查询");
		action_refresh.setId("AcutionGroupConsignView.ActionRefresh");
		action_refresh.setToolTipText("刷新");
		// Loads the icon from the bundle with symbolic name "Trading_client", using the path
		// relative to that bundle's root.
		action_refresh.setImageDescriptor(ResourceManager
				.getPluginImageDescriptor("Trading_client", "icons/refresh_remote(1).gif"));
	}

	private void initializeToolBar() {
		// Uses this view's own site, so the button appears only in this view's toolbar.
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
}
