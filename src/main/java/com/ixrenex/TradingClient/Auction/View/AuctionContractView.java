/*
 * Shows auction contracts in a twelve-column JFace table inside an Eclipse view. On construction
 * the view registers itself with two handler managers: the trader manager for participant contract
 * query responses and the market-data manager for group contract broadcasts. A trader response
 * adds its contract fields to the shared AuctionContractsModel singleton. Both handlers then queue
 * a UI-thread task that reloads the table from that model, using the participant the trader API
 * reports. The toolbar refresh action sends the contract query again and is limited to one request
 * per second.
 */
package com.ixrenex.TradingClient.Auction.View;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupContractField;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerInf;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerManager;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupContract;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQryContractOfParticipant;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerInf;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.Auction.View.Model.AuctionContractsModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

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
 * Acts as a handler for both the trader channel and the market-data channel, so the same view
 * instance receives packages from both managers.
 */
public class AuctionContractView extends ViewPart implements TraderPackageHandlerInf, MDPackageHandlerInf {

	/**
	 * Public view identifier, equal to the fully qualified class name.
	 */
	public static final String ID = "com.ixrenex.TradingClient.Auction.View.AuctionContractView";

	private Table table;
	private Action action_refresh;
	/**
	 * Shared by all five money columns; the pattern is applied in the constructor before any label
	 * is drawn.
	 */
	private DecimalFormat df = new DecimalFormat();
	
	private TableViewer tableViewer;
	
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	/**
	 * Set at construction, so a refresh clicked within the first second after the view is built is
	 * also rejected by the throttle.
	 */
	private long lastActionTime = System.currentTimeMillis();
	
	public AuctionContractView() {
		
		// Formats money columns with grouping and exactly two decimals, e.g. 1234567.5 gives
		// "1,234,567.50"; with a required integer digit, 0.5 gives "0.50".
		df.applyPattern("#,##0.00");
		
		// Handlers are keyed by the package's simple class name; the managers route packages of
		// that type to this view.
		TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().registHandler(
				RspQryContractOfParticipant.class.getSimpleName(), this);
		
		MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().registHandler(
				AuctionGroupContract.class.getSimpleName(), this);
	}

	/**
	 * Create contents of the view part.
	 */
	@Override
	public void createPartControl(Composite parent) {
	
		Composite container = new Composite(parent, SWT.NONE);
		
		container.setLayout(new GridLayout(1, false));
		
		// FULL_SELECTION highlights the whole row rather than only the first cell.
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		
		table = tableViewer.getTable();
		
		// ArrayContentProvider turns each element of an array or collection input into one row, so
		// the input set later must be a collection of AuctionGroupContractField.
		tableViewer.setContentProvider(new ArrayContentProvider());
		
		
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		
		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_CONTRACT_NO = tableViewerColumn_1.getColumn();
		tblclmn_CONTRACT_NO.setWidth(100);
		tblclmn_CONTRACT_NO.setText("合同编码");
		tableViewerColumn_1.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				// Every row element must be an AuctionGroupContractField or the cast throws. The
				// getter must not return null, because trim() is called on it and strips
				// surrounding whitespace.
				AuctionGroupContractField acField = (AuctionGroupContractField) element;
				return acField.getCONTRACT_NO().trim();
			}
		});
		
		TableViewerColumn tableViewerColumn_2 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_MERC_NAME = tableViewerColumn_2.getColumn();
		tblclmn_MERC_NAME.setWidth(100);
		tblclmn_MERC_NAME.setText("商品名称");
		tableViewerColumn_2.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionGroupContractField acField = (AuctionGroupContractField) element;
				return acField.getMERC_NAME().trim();
			}
		});
		
		TableViewerColumn tableViewerColumn_3 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_amount = tableViewerColumn_3.getColumn();
		tblclmn_amount.setWidth(100);
		tblclmn_amount.setText("成交数量");
		tableViewerColumn_3.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionGroupContractField acField = (AuctionGroupContractField) element;
				// Printed raw, not with df. For example 12.0 shows as "12.0", and values of 10^7
				// or more switch to scientific form such as "1.0E7".
				return Double.toString(acField.getAmount());
			}
		});
		
		
		TableViewerColumn tableViewerColumn_4 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_contractPrice = tableViewerColumn_4.getColumn();
		tblclmn_contractPrice.setWidth(100);
		tblclmn_contractPrice.setText("成交单价");
		tableViewerColumn_4.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionGroupContractField acField = (AuctionGroupContractField) element;
				return df.format(acField.getContractPrice());
			}
		});
		
		
		
		TableViewerColumn tableViewerColumn_5 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_contractvalue = tableViewerColumn_5.getColumn();
		tblclmn_contractvalue.setWidth(100);
		tblclmn_contractvalue.setText("合同总价");
		tableViewerColumn_5.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionGroupContractField acField = (AuctionGroupContractField) element;
				return df.format(acField.getContractvalue());
			}
		});
		
		
		TableViewerColumn tableViewerColumn_6 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_saleCode = tableViewerColumn_6.getColumn();
		tblclmn_saleCode.setWidth(100);
		tblclmn_saleCode.setText("卖方代码");
		tableViewerColumn_6.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionGroupContractField acField = (AuctionGroupContractField) element;
				return acField.getSaleCode().trim();
			}
		});
		
		TableViewerColumn tableViewerColumn_7 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_buyCode = tableViewerColumn_7.getColumn();
		tblclmn_buyCode.setWidth(100);
		tblclmn_buyCode.setText("买方代码");
		tableViewerColumn_7.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionGroupContractField acField = (AuctionGroupContractField) element;
				return acField.getBuyCode().trim();
			}
		});
		
		
		TableViewerColumn tableViewerColumn_8 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_saleName = tableViewerColumn_8.getColumn();
		tblclmn_saleName.setWidth(100);
		tblclmn_saleName.setText("卖方名称 ");
		tableViewerColumn_8.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionGroupContractField acField = (AuctionGroupContractField) element;
				return acField.getSaleName().trim();
			}
		});
		
		
		TableViewerColumn tableViewerColumn_9 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_buyName = tableViewerColumn_9.getColumn();
		tblclmn_buyName.setWidth(100);
		tblclmn_buyName.setText("买方名称");
		tableViewerColumn_9.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionGroupContractField acField = (AuctionGroupContractField) element;
				return acField.getBuyName().trim();
			}
		});
		
		
		TableViewerColumn tableViewerColumn_10 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_buyBail = tableViewerColumn_10.getColumn();
		tblclmn_buyBail.setWidth(100);
		tblclmn_buyBail.setText("买冻结保证金");
		tableViewerColumn_10.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionGroupContractField acField = (AuctionGroupContractField) element;
				return df.format(acField.getBuyBail());
			}
		});
		
		
		TableViewerColumn tableViewerColumn_11 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_salBail = tableViewerColumn_11.getColumn();
		tblclmn_salBail.setWidth(100);
		tblclmn_salBail.setText("卖冻结保证金");
		tableViewerColumn_11.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionGroupContractField acField = (AuctionGroupContractField) element;
				return df.format(acField.getSalBail());
			}
		});
		
		
		
		TableViewerColumn tableViewerColumn_12 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_CNUM = tableViewerColumn_12.getColumn();
		tblclmn_CNUM.setWidth(100);
		tblclmn_CNUM.setText("分节批次");
		tableViewerColumn_12.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				AuctionGroupContractField acField = (AuctionGroupContractField) element;
				// The batch number is shown as a plain integer, with no grouping.
				return Integer.toString(acField.getCNUM());
			}
		});

		
		// Order matters: createActions must build action_refresh before initializeToolBar adds it,
		// otherwise a null action would be added.
		createActions(this);
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * The handler is captured as a final local so the anonymous Action can use it when run.
	 */
	private void createActions(final TraderPackageHandlerInf handle) {
		// Create the actions
		final TraderPackageHandlerInf handler = handle;
		
		action_refresh = new Action("refresh AuctionContractView") {
			public void run() {

				
				// The throttle needs strictly more than 1000 ms since the last accepted refresh.
				// For example, with a last refresh at t=5000, a click at 5800 gives 800 and is
				// only logged, a click at exactly 6000 is also rejected, and a click at 6001 goes
				// through.
				if (System.currentTimeMillis() - lastActionTime > 1000) {
					// Re-registers this view for the response type before the query is sent, so
					// the registration is already in place when the reply arrives.
					TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().clearAndRegistHandler(RspQryContractOfParticipant.class.getSimpleName(), handler);
					UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().ReqQryContractOfParticipant();

					// Updated only on accepted refreshes, so rejected clicks do not push the
					// throttle window forward.
					lastActionTime = System.currentTimeMillis();
				} else {
					
					logger.info("too busy!!!!!!");
				}

			}
		};
		action_refresh.setDescription("刷新查询");
		action_refresh.setId("AuctionContractView.ActionRefresh");
		action_refresh.setToolTipText("刷新");
		// The icon is loaded from the plugin bundle named "Trading_client".
		action_refresh.setImageDescriptor(

		ResourceManager.getPluginImageDescriptor("Trading_client",
				"icons/refresh_remote(1).gif"));

	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolbarManager.add(action_refresh);
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}


	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		// Only participant contract responses are handled; any other package type routed here is
		// ignored.
		if (ap instanceof RspQryContractOfParticipant) {
			RspQryContractOfParticipant rsp = (RspQryContractOfParticipant) ap;
			ArrayList<AuctionGroupContractField> fields = rsp.getContractFields();
			AuctionContractsModel model = AuctionContractsModel.getInstance();
			// Each returned field is added to the singleton model, so the contracts build up there
			// across responses.
			for(int i = 0; i < fields.size(); i++) {
				model.addContractField(fields.get(i));
			}
			
			// SWT widgets may only be touched on the UI thread, so the table update is queued with
			// asyncExec, which returns without waiting for it to run.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					// The view may be closed between queuing and running the task; touching a
					// disposed table would throw, so the task stops here.
					if(table.isDisposed()) return;
					// The input is the collection the model returns for the participant that the
					// trader API currently reports.
					tableViewer.setInput(AuctionContractsModel.getInstance().getContractFields(
							UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getAuctionParticipant()));
					// refresh(true) also updates the labels of rows that already exist, not just
					// rows that were added or removed.
					tableViewer.refresh(true);
				}
				
			});
			return;
		}
	}


	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {
		// The package itself is not read. Any market-data package routed here only causes the
		// table to be reloaded from whatever the model holds when the task runs.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				// Same disposal guard as in the trader handler, since a broadcast can arrive after
				// the view has closed.
				if(table.isDisposed()) return;
				tableViewer.setInput(AuctionContractsModel.getInstance().getContractFields(
						UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getAuctionParticipant()));
				tableViewer.refresh(true);
			}
			
		});
	}
}
