/*
 * An Eclipse view that shows a table of option position rows per participant, as sent by the
 * trading server. createPartControl builds a JFace table with one column per field of
 * InvitationOpstionOfParticipantField and then adds a refresh button to the toolbar. Pressing
 * refresh, at most once a second, registers this view as the handler for
 * RspQryOpstionOfParticipant replies and sends the query through UserTraderAPI. When a reply
 * arrives, handleTraderPackage stores its list in the model and queues a table redraw on the UI
 * thread.
 */
package com.ixrenex.TradingClient.Invitation.View;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOpstionOfParticipantField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryOpstionOfParticipant;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerInf;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationOpstionOfParticipantModel;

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
 * The view is itself a TraderPackageHandlerInf, so the refresh action can register it to receive
 * query replies.
 */
public class InvitationOpstionOfParticipantFieldViewPart extends ViewPart implements TraderPackageHandlerInf {
	/**
	 * View identifier, equal to the fully qualified class name.
	 */
	public static final String ID = "com.ixrenex.TradingClient.Invitation.View.InvitationOpstionOfParticipantFieldViewPart";

	/**
	 * The SWT table behind tableViewer, kept so the reply callback can check whether the view is
	 * already disposed.
	 */
	private Table table;
	final Logger logger = LoggerFactory.getLogger(getClass());

	private Action action_Refresh;

	private TableViewer tableViewer;

	/**
	 * Starts at construction time, not zero, so a refresh pressed within the first second after
	 * the view is created is also rejected.
	 */
	private long lastActionTime = System.currentTimeMillis();
	/**
	 * Holds the last received row list; it is written in handleTraderPackage and read inside the
	 * UI-thread runnable queued there.
	 */
	private InvitationOpstionOfParticipantModel opstionOfParticipantModel = new InvitationOpstionOfParticipantModel();

	/**
	 * One formatter shared by all seven money columns; its pattern is set in the constructor.
	 */
	private DecimalFormat df = new DecimalFormat();
	public InvitationOpstionOfParticipantFieldViewPart() {
		// Grouped, always two decimals, a forced integer digit: 1234567.5 shows as
		// "1,234,567.50", 0.5 as "0.50".
		df.applyPattern("#,##0.00");  //设置格式

		
	}

	@Override
	public void createPartControl(Composite parent) {
		// Single-column grid so the one child, the table, can take the whole view.
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));

		// FULL_SELECTION highlights the whole row rather than only the first cell.
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);

		table = tableViewer.getTable();
		// Fill and grab in both directions, so the table grows with the view.
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		// The input must be an array or Collection; each element becomes one row. Every label
		// provider below casts the element to InvitationOpstionOfParticipantField, so an input
		// holding any other type would throw ClassCastException when drawn.
		tableViewer.setContentProvider(new ArrayContentProvider());

		// Columns appear left to right in the order they are created here, each fixed at 100
		// pixels wide.
		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_InstrumentID = tableViewerColumn_1.getColumn();
		tblclmn_InstrumentID.setWidth(100);
		tblclmn_InstrumentID.setText("合约代码");
		tableViewerColumn_1.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField = (InvitationOpstionOfParticipantField) element;
				// The string is trimmed for display; a null ID would throw NullPointerException
				// here.
				return ioopField.getInstrumentID().trim();
			}
		});

		TableViewerColumn tableViewerColumn_2 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_ParticipantID = tableViewerColumn_2.getColumn();
		tblclmn_ParticipantID.setWidth(100);
		tblclmn_ParticipantID.setText("会员代码");
		tableViewerColumn_2.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField = (InvitationOpstionOfParticipantField) element;
				
				return ioopField.getParticipantID().trim();
			}
		});
		
		TableViewerColumn tableViewerColumn_21 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_TdLongPosition = tableViewerColumn_21.getColumn();
		tblclmn_TdLongPosition.setWidth(100);
		tblclmn_TdLongPosition.setText("今日购入");
		tableViewerColumn_21.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				// Counts are shown raw, without grouping, unlike the money columns: 12000 shows as
				// "12000", not "12,000".
				return Integer.toString(ioopField.getTdLongPosition());
			}
		});
		

		TableViewerColumn tableViewerColumn_22 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_TdShortPosition = tableViewerColumn_22.getColumn();
		tblclmn_TdShortPosition.setWidth(100);
		tblclmn_TdShortPosition.setText("今日售出");
		tableViewerColumn_22.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return Integer.toString(ioopField.getTdShortPosition());
			}
		});
		
		TableViewerColumn tableViewerColumn_6 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_TdLongFrozen = tableViewerColumn_6.getColumn();
		tblclmn_TdLongFrozen.setWidth(100);
		tblclmn_TdLongFrozen.setText("今日购入冻结");
		tableViewerColumn_6.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return Integer.toString(ioopField.getTdLongFrozen());
			}
		});

		TableViewerColumn tableViewerColumn_7 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_TdShortFrozen = tableViewerColumn_7.getColumn();
		tblclmn_TdShortFrozen.setWidth(100);
		tblclmn_TdShortFrozen.setText("今日售出冻结");
		tableViewerColumn_7.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return Integer.toString(ioopField.getTdShortFrozen());
			}
		});
		

		TableViewerColumn tableViewerColumn_4 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_YdLongPosition = tableViewerColumn_4.getColumn();
		tblclmn_YdLongPosition.setWidth(100);
		tblclmn_YdLongPosition.setText("历史购入");
		tableViewerColumn_4.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return Integer.toString(ioopField.getYdLongPosition());
			}
		});
		
		
		TableViewerColumn tableViewerColumn_5 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_YdShortPosition = tableViewerColumn_5.getColumn();
		tblclmn_YdShortPosition.setWidth(100);
		tblclmn_YdShortPosition.setText("历史售出");
		tableViewerColumn_5.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return Integer.toString(ioopField.getYdShortPosition());
			}
		});
		
		TableViewerColumn tableViewerColumn_8 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_YdLongFrozen = tableViewerColumn_8.getColumn();
		tblclmn_YdLongFrozen.setWidth(100);
		tblclmn_YdLongFrozen.setText("历史购入冻结");
		tableViewerColumn_8.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return Integer.toString(ioopField.getYdLongFrozen());
			}
		});
		
		TableViewerColumn tableViewerColumn_9 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_YdShortFrozen = tableViewerColumn_9.getColumn();
		tblclmn_YdShortFrozen.setWidth(100);
		tblclmn_YdShortFrozen.setText("历史售出冻结");
		tableViewerColumn_9.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return Integer.toString(ioopField.getYdShortFrozen());
			}
		});
		
		
		TableViewerColumn tableViewerColumn_15 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_UseMargin = tableViewerColumn_15.getColumn();
		tblclmn_UseMargin.setWidth(100);
		tblclmn_UseMargin.setText("占用的保证金");
		tableViewerColumn_15.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				// Money values go through df: 1500.256 shows as "1,500.26" and 0 as "0.00".
				return df.format(ioopField.getUseMargin());
			}
		});

		TableViewerColumn tableViewerColumn_11 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_BuyTradeVolume = tableViewerColumn_11.getColumn();
		tblclmn_BuyTradeVolume.setWidth(100);
		tblclmn_BuyTradeVolume.setText("当日买成交量");
		tableViewerColumn_11.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return Integer.toString(ioopField.getBuyTradeVolume());
			}
		});
		
		TableViewerColumn tableViewerColumn_12 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_SellTradeVolume = tableViewerColumn_12.getColumn();
		tblclmn_SellTradeVolume.setWidth(100);
		tblclmn_SellTradeVolume.setText("当日卖成交量");
		tableViewerColumn_12.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return Integer.toString(ioopField.getSellTradeVolume());
			}
		});
		
		TableViewerColumn tableViewerColumn_13 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_PositionCost = tableViewerColumn_13.getColumn();
		tblclmn_PositionCost.setWidth(100);
		tblclmn_PositionCost.setText("持仓成本");
		tableViewerColumn_13.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return df.format(ioopField.getPositionCost());
			}
		});
		
		TableViewerColumn tableViewerColumn_14 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_YdPositionCost = tableViewerColumn_14.getColumn();
		tblclmn_YdPositionCost.setWidth(100);
		tblclmn_YdPositionCost.setText("昨日持仓成本");
		tableViewerColumn_14.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return df.format(ioopField.getYdPositionCost());
			}
		});
		

		TableViewerColumn tableViewerColumn_16 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_FrozenMargin = tableViewerColumn_16.getColumn();
		tblclmn_FrozenMargin.setWidth(100);
		tblclmn_FrozenMargin.setText("冻结的保证金");
		tableViewerColumn_16.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return df.format(ioopField.getFrozenMargin());
			}
		});
		
		TableViewerColumn tableViewerColumn_17 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_LongFrozenMargin = tableViewerColumn_17.getColumn();
		tblclmn_LongFrozenMargin.setWidth(100);
		tblclmn_LongFrozenMargin.setText("多头冻结的保证金'");
		tableViewerColumn_17.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return df.format(ioopField.getLongFrozenMargin());
			}
		});
		
		
		TableViewerColumn tableViewerColumn_18 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_ShortFrozenMargin = tableViewerColumn_18.getColumn();
		tblclmn_ShortFrozenMargin.setWidth(100);
		tblclmn_ShortFrozenMargin.setText("空头冻结的保证金");
		tableViewerColumn_18.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return df.format(ioopField.getShortFrozenMargin());
			}
		});

		TableViewerColumn tableViewerColumn_19 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_FrozenPremium = tableViewerColumn_19.getColumn();
		tblclmn_FrozenPremium.setWidth(100);
		tblclmn_FrozenPremium.setText("冻结的权利金");
		tableViewerColumn_19.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				InvitationOpstionOfParticipantField ioopField  = (InvitationOpstionOfParticipantField) element;
				return df.format(ioopField.getFrozenPremium());
			}
		});

		// createActions must run before initializeToolBar, which adds action_Refresh and would get
		// null otherwise. Passing this lets the action register the view as the reply handler.
		createActions(this);
		initializeToolBar();
		initializeMenu();

	}

	private void createActions(TraderPackageHandlerInf handlerInf) {
		// Final local copy of the handler so the anonymous Action below can capture it.
		final TraderPackageHandlerInf handler = handlerInf;
		{
			action_Refresh = new Action("refresh OpstionOfParticipant") {
				@Override
				public void run() {

					// Throttle with a strict greater-than: if the last accepted refresh was at
					// 5000 ms, a click at 5800 (800 ms gap) is rejected and only logged, while one
					// at 6001 goes through. Rejected clicks do not move lastActionTime, so they do
					// not extend the wait.
					if ((System.currentTimeMillis() - lastActionTime) > 1000) {
						logger.info("刷新会员持仓查询...");
						// The handler is registered before the request is sent, so a reply cannot
						// come back before its handler is in place. The key is the reply class's
						// simple name, "RspQryOpstionOfParticipant", and registration is repeated
						// on every accepted refresh.
						TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager()
								.clearAndRegistHandler(RspQryOpstionOfParticipant.class.getSimpleName(), handler);
						// Only sends the query; the rows come back later through
						// handleTraderPackage.
						UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().ReqQryOpstionOfParticipant();
						// Stamped after sending, so the one-second window is measured from the end
						// of this request.
						lastActionTime = System.currentTimeMillis();
					} else {
						logger.info("too busy!!!!!!");
					}

				}
			};
			// Icon is loaded from the plug-in with id "Trading_client"; the path is relative to
			// that plug-in.
			action_Refresh.setImageDescriptor(
					ResourceManager.getPluginImageDescriptor("Trading_client", "icons/refresh_remote(1).gif"));
			action_Refresh.setToolTipText("刷新");
			// Action id, which lets contribution managers find this action among others.
			action_Refresh.setId("InvitationOpstionOfParticipantViewPart.ActionRefresh");
		}
	}

	/**
	 * The refresh button is the view's only toolbar entry.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(action_Refresh);
	}

	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {
	}


	/**
	 * Called by the package handler machinery with the network session and a decoded package, on
	 * whatever thread that machinery uses. For that reason, widgets are touched only inside the
	 * asyncExec runnable. A package of any other type skips the model update but still triggers a
	 * redraw with the rows already held.
	 */
	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {

		if (ap instanceof RspQryOpstionOfParticipant) {
			RspQryOpstionOfParticipant rspQryOpstionOfParticipant = (RspQryOpstionOfParticipant) ap;
			// Replaces the model's whole row list with the reply's list; rows are not merged with
			// earlier replies.
			opstionOfParticipantModel.setOpstionOfParticipantFields(rspQryOpstionOfParticipant.getOpstionOfParticipantList());
		}

		// asyncExec queues the runnable on the UI thread and returns at once, so this handler does
		// not wait for the redraw.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				// The view may be closed between receipt and the runnable's turn; using the
				// disposed table would throw an SWTException, so the update is dropped.
				if (table.isDisposed()) {
					return;
				}
				// The list is handed over as new input on every reply. refresh(true) then re-reads
				// the labels of rows already shown, not just added or removed ones, so changed
				// values appear.
				tableViewer.setInput(opstionOfParticipantModel.getOpstionOfParticipantFields());
				tableViewer.refresh(true);
			}
		});
	}

}
