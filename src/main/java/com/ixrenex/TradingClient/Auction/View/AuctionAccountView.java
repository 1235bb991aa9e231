/*
 * Shows a participant's auction account records in an Eclipse view, as an SWT table with one row
 * per record: a date, member code and name, then twenty amount columns formatted to two decimals.
 * The toolbar refresh action registers the view as the handler for the query response and sends
 * the query, at most once per second. When the response arrives, handleTraderPackage stores its
 * records in the shared AuctionAccountModel singleton. It then hands them to the table viewer on
 * the UI thread. createPartControl must run before any response is handled, since the handler uses
 * the table and tableViewer it creates.
 */
package com.ixrenex.TradingClient.Auction.View;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionAccountField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQryAuctionAccountOfParticipant;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerInf;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.Auction.View.Model.AuctionAccountModel;

import java.text.DecimalFormat;

import org.apache.mina.core.session.IoSession;
import org.eclipse.jface.action.Action;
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
 * Plays two roles: a workbench view part, and the package handler that the refresh action
 * registers for the account query response.
 */
public class AuctionAccountView extends ViewPart implements TraderPackageHandlerInf {

	/**
	 * Field initializers run before this body, so df already exists here. With "#,##0.00",
	 * 1234567.5 prints as "1,234,567.50" and 0.5 as "0.50", since the integer part has a forced
	 * digit.
	 */
	public AuctionAccountView() {
		df.applyPattern("#,##0.00");
	}

	/**
	 * Public constant holding the view's identifier string, by the usual view-part convention.
	 */
	public static final String ID = "com.ixrenex.TradingClient.Auction.View.AuctionAccountView";
	private Table table;
	private Action action_refresh;
	/**
	 * One formatter is shared by every amount column's label provider. The viewer calls those
	 * providers while it refreshes, which handleTraderPackage triggers from inside its asyncExec
	 * runnable.
	 */
	private DecimalFormat df = new DecimalFormat();
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	private TableViewer tableViewer;
	/**
	 * Starts at construction time rather than zero, so a refresh in the view's first second is
	 * refused as well. For example, with the view built at 0 ms, a click at 800 ms gives 800,
	 * which is not above 1000.
	 */
	private long lastActionTime = System.currentTimeMillis();
	
	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		
		// FULL_SELECTION highlights the whole row. ArrayContentProvider expects the input set in
		// handleTraderPackage to be an array or a Collection, and each element becomes one row.
		tableViewer = new TableViewer(container, SWT.BORDER|SWT.FULL_SELECTION);
		tableViewer.setContentProvider(new ArrayContentProvider());
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// The table grabs extra space both ways, so it fills the one-column grid and the whole
		// view.
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_CDATE = tableViewerColumn_1.getColumn();
		tblclmn_CDATE.setWidth(100);
		tblclmn_CDATE.setText("日期");
		tableViewerColumn_1.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				// Every row element is cast to AuctionAccountField, so any other element type in
				// the input throws ClassCastException while the table renders.
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				// Text columns show the field with leading and trailing whitespace stripped;
				// amount columns below go through df instead.
				return aaField.getCDATE().trim();
			}
		});
		
		TableViewerColumn tableViewerColumn_4 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_MEMBER_CODE = tableViewerColumn_4.getColumn();
		tblclmn_MEMBER_CODE.setWidth(100);
		tblclmn_MEMBER_CODE.setText("会员代码");
		tableViewerColumn_4.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return aaField.getMEMBER_CODE().trim();
			}
		});
		
		TableViewerColumn tableViewerColumn_5 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_MEMBER_NAME = tableViewerColumn_5.getColumn();
		tblclmn_MEMBER_NAME.setWidth(100);
		tblclmn_MEMBER_NAME.setText("会员名称");
		tableViewerColumn_5.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return aaField.getMEMBER_NAME().trim();
			}
		});
		
		TableViewerColumn tableViewerColumn_6 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_one = tableViewerColumn_6.getColumn();
		tblclmn_F_one.setWidth(100);
		tblclmn_F_one.setText("入金");
		tableViewerColumn_6.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				// Amount columns pass the value through the shared pattern. For example, 2500
				// shows as "2,500.00" and -2500 as "-2,500.00", because a pattern with no negative
				// subpattern puts a minus sign in front of the positive form.
				return df.format(aaField.getF01());
			}
		});
		
		TableViewerColumn tableViewerColumn_7 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_two = tableViewerColumn_7.getColumn();
		tblclmn_F_two.setWidth(100);
		tblclmn_F_two.setText("销货款");
		tableViewerColumn_7.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF02());
			}
		});
		
		
		TableViewerColumn tableViewerColumn_8 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_twenty = tableViewerColumn_8.getColumn();
		tblclmn_F_twenty.setWidth(100);
		tblclmn_F_twenty.setText("出金");
		tableViewerColumn_8.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF20());
			}
		});
		
		TableViewerColumn tableViewerColumn_9 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_twenty_one = tableViewerColumn_9.getColumn();
		tblclmn_F_twenty_one.setWidth(100);
		tblclmn_F_twenty_one.setText("购货款");
		tableViewerColumn_9.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF21());
			}
		});
		
		TableViewerColumn tableViewerColumn_10 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_twenty_two = tableViewerColumn_10.getColumn();
		tblclmn_F_twenty_two.setWidth(100);
		tblclmn_F_twenty_two.setText("成交手续费");
		tableViewerColumn_10.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF22());
			}
		});
		
		TableViewerColumn tableViewerColumn_11 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_twenty_three = tableViewerColumn_11.getColumn();
		tblclmn_F_twenty_three.setWidth(100);
		tblclmn_F_twenty_three.setText("跨区交收费");
		tableViewerColumn_11.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF23());
			}
		});
		
		TableViewerColumn tableViewerColumn_12 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_twenty_five = tableViewerColumn_12.getColumn();
		tblclmn_F_twenty_five.setWidth(100);
		// The header text is shown as written; the underscore is part of the label.
		tblclmn_F_twenty_five.setText("保证金_交易手续费");
		tableViewerColumn_12.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF25());
			}
		});
		
		TableViewerColumn tableViewerColumn_13 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_twenty_six = tableViewerColumn_13.getColumn();
		tblclmn_F_twenty_six.setWidth(100);
		tblclmn_F_twenty_six.setText("保证金_跨区交收费");
		tableViewerColumn_13.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF26());
			}
		});
		
		TableViewerColumn tableViewerColumn_14 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_twenty_seven = tableViewerColumn_14.getColumn();
		tblclmn_F_twenty_seven.setWidth(100);
		tblclmn_F_twenty_seven.setText("保证金_交易保证金");
		tableViewerColumn_14.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF27());
			}
		});
		
		TableViewerColumn tableViewerColumn_15 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_twenty_eight = tableViewerColumn_15.getColumn();
		tblclmn_F_twenty_eight.setWidth(100);
		tblclmn_F_twenty_eight.setText("保证金_履约保证金");
		tableViewerColumn_15.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF28());
			}
		});
		
		TableViewerColumn tableViewerColumn_16 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_thirty = tableViewerColumn_16.getColumn();
		tblclmn_F_thirty.setWidth(100);
		tblclmn_F_thirty.setText("质检费");
		tableViewerColumn_16.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF30());
			}
		});
		
		TableViewerColumn tableViewerColumn_17 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_thirty_four = tableViewerColumn_17.getColumn();
		tblclmn_F_thirty_four.setWidth(100);
		tblclmn_F_thirty_four.setText("质量保证金");
		tableViewerColumn_17.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF34());
			}
		});
		
		TableViewerColumn tableViewerColumn_18 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_thirty_five = tableViewerColumn_18.getColumn();
		tblclmn_F_thirty_five.setWidth(100);
		tblclmn_F_thirty_five.setText("冻结货款");
		tableViewerColumn_18.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF35());
			}
		});
		
		TableViewerColumn tableViewerColumn_19 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_thirty_seven = tableViewerColumn_19.getColumn();
		tblclmn_F_thirty_seven.setWidth(100);
		tblclmn_F_thirty_seven.setText("代收电子支付手续费");
		tableViewerColumn_19.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF37());
			}
		});
		
		TableViewerColumn tableViewerColumn_20 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_forty = tableViewerColumn_20.getColumn();
		tblclmn_F_forty.setWidth(100);
		tblclmn_F_forty.setText("交收费");
		tableViewerColumn_20.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF40());
			}
		});
		
		TableViewerColumn tableViewerColumn_21 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_forty_one = tableViewerColumn_21.getColumn();
		tblclmn_F_forty_one.setWidth(100);
		tblclmn_F_forty_one.setText("代扣款");
		tableViewerColumn_21.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF41());
			}
		});
		
		// The viewer shows columns in the order they are created, not in field-number order, so
		// F29 comes after F41 here. Moving a block moves its column on screen.
		TableViewerColumn tableViewerColumn_22 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_twenty_nine = tableViewerColumn_22.getColumn();
		tblclmn_F_twenty_nine.setWidth(100);
		tblclmn_F_twenty_nine.setText("可用资金");
		tableViewerColumn_22.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField= (AuctionAccountField)element;
				
				return df.format(aaField.getF29());
			}
		});
		
		TableViewerColumn tableViewerColumn_23 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_ninety_one = tableViewerColumn_23.getColumn();
		tblclmn_F_ninety_one.setWidth(100);
		tblclmn_F_ninety_one.setText("上日可用资金");
		tableViewerColumn_23.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField = (AuctionAccountField)element;
				// The last three columns read F290, F90 and F900, in that order.
				return df.format(aaField.getF290());
				
			}
		});
		
		TableViewerColumn tableViewerColumn_24 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_ninety_two = tableViewerColumn_24.getColumn();
		tblclmn_F_ninety_two.setWidth(100);
		tblclmn_F_ninety_two.setText("期初资金");
		tableViewerColumn_24.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField = (AuctionAccountField)element;
				return df.format(aaField.getF90());
				
			}
		});
		
		TableViewerColumn tableViewerColumn_25 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_F_ninety_three = tableViewerColumn_25.getColumn();
		tblclmn_F_ninety_three.setWidth(100);
		tblclmn_F_ninety_three.setText("期末资金");
		tableViewerColumn_25.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				AuctionAccountField aaField = (AuctionAccountField)element;
				return df.format(aaField.getF900());
				
			}
		});
		// Order matters here: createActions must run before initializeToolBar, because the toolbar
		// adds action_refresh, which is null until it is created.
		createActions(this);
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Create the actions.
	 */
	private void createActions(TraderPackageHandlerInf handle) {
		// The parameter is copied into a final local so the anonymous Action below can capture it.
		final TraderPackageHandlerInf handler = handle;
		
		// The label text passed here is the action's text; on the toolbar the icon and tooltip set
		// below are what is shown.
		action_refresh = new Action("refresh AuctionGroupConsignField")
		{
			@Override
			public void run()
			{
				// The request is sent only when more than 1000 ms have passed since the last sent
				// request. For example, with the last request at 10,000 ms, a click at 10,900
				// gives 900 and is refused, one at 11,000 gives exactly 1000 and is also refused,
				// and one at 11,001 is sent.
				if (System.currentTimeMillis() - lastActionTime > 1000) {
					// The handler is registered under the response class's simple name before the
					// request goes out, so the reply is routed to this view's handleTraderPackage.
					TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().clearAndRegistHandler(RspQryAuctionAccountOfParticipant.class.getSimpleName(), handler);
					UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().ReqQryAuctionAccountOfParticipant();
					// The timestamp is updated only after a request is sent. Refused clicks
					// therefore do not push back the next allowed refresh.
					lastActionTime = System.currentTimeMillis();
				} else {
					// A refused click only logs; nothing is queued or sent later.
					logger.info("too busy!!!!!!");
				}
			}
			
		};
		action_refresh.setDescription("刷新查询");
		// This id string is fixed text; nothing in this class looks the action up by it.
		action_refresh.setId("AcutionGroupConsignView.ActionRefresh");
		action_refresh.setToolTipText("刷新");
		// The icon is loaded from the "Trading_client" plugin by relative path, and
		// ResourceManager caches the descriptor.
		action_refresh.setImageDescriptor(ResourceManager.getPluginImageDescriptor("Trading_client", "icons/refresh_remote(1).gif"));
	}
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// getViewSite is available once the workbench has initialised the view, which it does
		// before createPartControl calls this.
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(action_refresh);
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		// The cast assumes the package is the account query response, the only type this view
		// registers for. Any other package type would throw ClassCastException here, on the
		// calling thread.
		RspQryAuctionAccountOfParticipant rsp = (RspQryAuctionAccountOfParticipant)ap;
		
		// The model is updated on the thread that delivered the package, before any UI work. The
		// table picks the data up from the model, not from rsp.
		AuctionAccountModel.getInstance().setAccountField(rsp.getAuctionAccountField());
		
		// SWT widgets may only be touched on the display thread, so the viewer update is queued
		// with asyncExec. This method returns without waiting for it to run.
		Display.getDefault().asyncExec(new Runnable(){
			public void run()
			{
				// The view can be closed between the response arriving and the runnable running.
				// Once the table is disposed, the runnable returns without touching the viewer.
				if (table.isDisposed())
				 return;
				
				// The model is read when the runnable runs, not when the package arrived. If two
				// responses land before it runs, the table shows whichever was stored last.
				tableViewer.setInput(AuctionAccountModel.getInstance().getAccountField());
				// refresh(true) re-renders the labels of rows that are already shown, not only
				// rows that were added or removed.
				tableViewer.refresh(true);
			}
		});
		
	}

}
