/*
 * Shows the participant's trade records in a table that is fed by two kinds of packages from the
 * trader package handler manager. The constructor registers the view for pushed
 * InvitationTradeReturning packages, and each one adds a single field to the shared
 * InvitationTradeReturningModel. The refresh action registers for RspQryTradeOfParticipant and
 * sends a query, and the response sets the model's whole list. After either package,
 * handleTraderPackage queues a UI-thread task that makes the model's list the table input and
 * redraws it. That task does nothing until createPartControl has built the table, or once the
 * table is disposed.
 */
package com.ixrenex.TradingClient.Invitation.View;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationTradeSingleField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryTradeOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Private.Invitation.InvitationTradeReturning;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerInf;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationTradeReturningModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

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

public class InvitationTradeSingleFieldViewPart extends ViewPart implements TraderPackageHandlerInf {
	public static final String ID = "com.ixrenex.TradingClient.Invitation.View.InvitationTradeSingleField";

	final Logger logger = LoggerFactory.getLogger(this.getClass());
	/**
	 * Time of the last accepted refresh, in milliseconds. It starts at construction, so a refresh
	 * requested within the first second after the view is created is also refused.
	 */
	private long lastActionTime = System.currentTimeMillis();

	private TableViewer tableViewer;
	private Table table;
	private DecimalFormat df = new DecimalFormat();

	public InvitationTradeSingleFieldViewPart() {
		// Shared by the price, fee, margin and profit columns. Two decimals are always shown and
		// the integer part has one digit at least: 1234.5 gives "1,234.50" and 0.5 gives "0.50".
		df.applyPattern("#,##0.00");
		// Registration happens in the constructor, before createPartControl builds the table.
		// Pushed trades can therefore reach the model while the table is still null; the UI task
		// then skips them, and they appear the next time the table input is set.
		TraderPackageHandlerManager
				.getUniqueInstanceOf_PackageHandlerManager()
				.registHandler(InvitationTradeReturning.class.getSimpleName(),
						this);
	}

	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));

		// ArrayContentProvider treats each element of the list given to setInput as one row, and
		// every label provider below casts that element to InvitationTradeSingleField.
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		tableViewer.setContentProvider(new ArrayContentProvider());

		TableViewerColumn tableViewerColumn_2 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_tradeId = tableViewerColumn_2.getColumn();
		tblclmn_tradeId.setWidth(100);
		tblclmn_tradeId.setText("成交编号");
		tableViewerColumn_2.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationTradeSingleField iodField = (InvitationTradeSingleField) element;
				return iodField.getTradeId();
			}
		});

		TableViewerColumn tableViewerColumn_3 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_instrumentId = tableViewerColumn_3.getColumn();
		tblclmn_instrumentId.setWidth(100);
		tblclmn_instrumentId.setText("品种");
		tableViewerColumn_3.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationTradeSingleField iodField = (InvitationTradeSingleField) element;
				return iodField.getInstrumentId();
			}
		});

		TableViewerColumn tableViewerColumn_9 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_price = tableViewerColumn_9.getColumn();
		tblclmn_price.setWidth(100);
		tblclmn_price.setText("价格");
		tableViewerColumn_9.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationTradeSingleField iodField = (InvitationTradeSingleField) element;
				return df.format(iodField.getPrice());
			}
		});

		TableViewerColumn tableViewerColumn_10 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_volume = tableViewerColumn_10.getColumn();
		tblclmn_volume.setWidth(100);
		tblclmn_volume.setText("成交量  ");
		tableViewerColumn_10.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationTradeSingleField iodField = (InvitationTradeSingleField) element;
				// Volume is printed as a plain integer with no grouping, unlike the money columns
				// that go through df.
				return Integer.toString(iodField.getVolume());
			}
		});

		TableViewerColumn tableViewerColumn_11 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_direction = tableViewerColumn_11.getColumn();
		tblclmn_direction.setWidth(100);
		tblclmn_direction.setText("买卖方向");
		tableViewerColumn_11.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationTradeSingleField iodField = (InvitationTradeSingleField) element;
				// Direction "0", after trimming, shows as buy (买); any other value, including an
				// empty string, shows as sell (卖). A null direction throws NullPointerException
				// here.
				return iodField.getDirection().trim().equals("0") ? "买" : "卖";
			}
		});

		TableViewerColumn tableViewerColumn_12 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_offsetFlag = tableViewerColumn_12.getColumn();
		tblclmn_offsetFlag.setWidth(100);
		tblclmn_offsetFlag.setText("订货/转让");
		tableViewerColumn_12.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationTradeSingleField iodField = (InvitationTradeSingleField) element;
				// Offset flag "0", after trimming, shows as new purchase (新购); every other value
				// shows as transfer (转让).
				return iodField.getOffsetFlag().trim().equals("0") ? "新购" : "转让";
			}
		});

		TableViewerColumn tableViewerColumn_13 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_matchTime = tableViewerColumn_13.getColumn();
		tblclmn_matchTime.setWidth(100);
		tblclmn_matchTime.setText("成交时间 ");
		tableViewerColumn_13.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationTradeSingleField iodField = (InvitationTradeSingleField) element;
				return iodField.getMatchTime();
			}
		});

		TableViewerColumn tableViewerColumn_14 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_fee = tableViewerColumn_14.getColumn();
		tblclmn_fee.setWidth(100);
		tblclmn_fee.setText("手续费");
		tableViewerColumn_14.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationTradeSingleField iodField = (InvitationTradeSingleField) element;
				return df.format(iodField.getFee());
			}
		});

		TableViewerColumn tableViewerColumn_15 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_margin = tableViewerColumn_15.getColumn();
		tblclmn_margin.setWidth(100);
		tblclmn_margin.setText("保证金");
		tableViewerColumn_15.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationTradeSingleField iodField = (InvitationTradeSingleField) element;
				return df.format(iodField.getMargin());
			}
		});

		TableViewerColumn tableViewerColumn_18 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_profit = tableViewerColumn_18.getColumn();
		tblclmn_profit.setWidth(100);
		tblclmn_profit.setText("转让盈亏");
		tableViewerColumn_18.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationTradeSingleField iodField = (InvitationTradeSingleField) element;
				return df.format(iodField.getProfit());
			}
		});

		// Actions must be created before the toolbar is filled, because initializeToolBar adds
		// action_Refresh and that field is null until createActions runs.
		createActions(this);
		initializeToolBar();
		initializeMenu();

	}

	/**
	 * The argument is this view. It is copied to a final local so that the anonymous Action can
	 * pass it to the handler manager.
	 */
	private void createActions(TraderPackageHandlerInf handlerInf) {
		final TraderPackageHandlerInf handler = handlerInf;

		action_Refresh = new Action("refresh OpstionOfParticipant") {
			@Override
			public void run() {
				// Refreshes are throttled to more than 1000 ms apart. For example, if the last
				// accepted refresh was at t=5000, a click at t=5800 is refused and only logged,
				// while a click at t=6001 goes through. Refused clicks leave lastActionTime
				// unchanged, so they do not push the window forward.
				if (System.currentTimeMillis()-lastActionTime>1000) {
					logger.info("刷新成交明细...");
					// The handler for the response type is set before the request is sent, so a
					// reply that arrives right after the send already finds this view registered.
					TraderPackageHandlerManager
					.getUniqueInstanceOf_PackageHandlerManager()
					.clearAndRegistHandler(
							RspQryTradeOfParticipant.class.getSimpleName(),
							handler);
					UserTraderAPI.getUniqueInstanceOf_UserTraderAPI()
							.ReqQryTradeOfParticipant();
					// The timestamp is taken after the request has been sent, so the one-second
					// window is counted from the end of this refresh.
					lastActionTime = System.currentTimeMillis();
				}
				else{
					logger.info("too busy!!!!!!");
				}
			}
		};
		action_Refresh.setDescription("刷新查询");
		action_Refresh.setId("InvitationOrderFieldViewPart.ActionRefresh");
		action_Refresh.setToolTipText("刷新");
		// The icon is loaded from the "Trading_client" plugin through ResourceManager.
		action_Refresh.setImageDescriptor(ResourceManager.getPluginImageDescriptor("Trading_client", "icons/refresh_remote(1).gif"));
	}

	private Action action_Refresh;
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolbarManager.add(action_Refresh);
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		// The two instanceof checks are independent. A package of any other type skips both but
		// still reaches the UI update below, which re-sets the current model list.
		if (ap instanceof InvitationTradeReturning) {
			InvitationTradeReturning iTradeReturning = (InvitationTradeReturning) ap;
			InvitationTradeSingleField field = iTradeReturning
					.getInvitationTradeSingleField();
			InvitationTradeReturningModel.getInscance().addTradingSingleField(
					field);
		}
		// A query response sets the model's whole list from the response, while a pushed trade
		// above adds only its single field.
		if (ap instanceof RspQryTradeOfParticipant) {
			RspQryTradeOfParticipant rspTP = (RspQryTradeOfParticipant) ap;
			ArrayList<InvitationTradeSingleField> fields = rspTP
					.getTradeSingleFieldList();
			InvitationTradeReturningModel.getInscance().setTradeSingleFields(
					fields);
		}

		// asyncExec queues the update on the SWT UI thread, the only thread allowed to touch the
		// table, and returns without waiting for it to run.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				// The table may not exist yet if a package arrives before createPartControl, or it
				// may be disposed after the view is closed. In either case the update is dropped.
				if (table == null || table.isDisposed())
					return;
				// The input is reset to the model's current list every time, and refresh(true)
				// also recomputes the labels of rows that already exist.
				tableViewer.setInput(InvitationTradeReturningModel
						.getInscance().getTradeSingleFields());
				tableViewer.refresh(true);
			}
		});
	}
}
