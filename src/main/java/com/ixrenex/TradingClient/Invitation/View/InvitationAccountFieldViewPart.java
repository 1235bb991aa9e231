/*
 * Shows the participant's account figures in a table and refreshes them on request. The toolbar
 * refresh action, limited to one send per second, registers this view for
 * RspQryAccountOfParticipant replies and then sends the query through UserTraderAPI. When a reply
 * arrives, handleTraderPackage stores its account field in the shared InvitationAccountModel
 * singleton. It then posts a UI-thread task that feeds the model's account fields to the table
 * viewer. createPartControl must have run before any package is handled, because the posted task
 * uses the table and viewer it creates.
 */
package com.ixrenex.TradingClient.Invitation.View;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationAccountField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryAccountOfParticipant;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerInf;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationAccountModel;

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

public class InvitationAccountFieldViewPart extends ViewPart implements
		TraderPackageHandlerInf {

	public static final String ID = "com.ixrenex.TradingClient.Invitation.View.InvitationAccountFieldViewPart";

	private Table table;
 
	/**
	 * Shared singleton: handleTraderPackage writes each reply into it and the UI task reads
	 * getAccountFields back, so the table shows what the model holds rather than the reply object.
	 */
	private InvitationAccountModel accountModel = InvitationAccountModel
			.getInscance();

	private Action action_Refresh;
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	/**
	 * Set when the view is constructed, so a refresh clicked within the first second after
	 * creation is refused as too busy.
	 */
	private long lastActionTime = System.currentTimeMillis();

	private TableViewer tableViewer;

	/**
	 * One instance is shared by every amount column, so changing its pattern changes all of them
	 * at once; DecimalFormat is not synchronized, and only the label providers use it.
	 */
	private DecimalFormat df = new DecimalFormat();

	public InvitationAccountFieldViewPart() {
		// Two fixed decimals with thousands grouping, for example 1234567.5 shows as
		// "1,234,567.50". The pattern has a required integer digit, so 0.5 shows as "0.50".
		df.applyPattern("#,##0.00");
	}

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		// One grid column whose table cell fills and grabs space both ways, so the table grows and
		// shrinks with the view.
		container.setLayout(new GridLayout(1, false));

		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1,
				1));
		// ArrayContentProvider turns an array or collection input into one row per element; the
		// label providers below cast every element to InvitationAccountField, so the input must
		// hold only that type.
		tableViewer.setContentProvider(new ArrayContentProvider());

		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_MEMBERCODE = tableViewerColumn_1.getColumn();
		tblclmn_MEMBERCODE.setWidth(100);
		tblclmn_MEMBERCODE.setText("会员代码");
		tableViewerColumn_1.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationAccountField iaField = (InvitationAccountField) element;
				// trim strips padding around the member code before it is shown.
				return iaField.getMEMBERCODE().trim();
			};
		});
		
		TableViewerColumn tableViewerColumn_28 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_AVAILABLE = tableViewerColumn_28.getColumn();
		tblclmn_AVAILABLE.setWidth(100);
		tblclmn_AVAILABLE.setText("可用资金");
		tableViewerColumn_28.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationAccountField iaField = (InvitationAccountField) element;
				return df.format(iaField.getAVAILABLE());
			};
		});
		
		TableViewerColumn tableViewerColumn_26 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_FROZEN = tableViewerColumn_26.getColumn();
		tblclmn_FROZEN.setWidth(100);
		tblclmn_FROZEN.setText("冻结保证金");
		tableViewerColumn_26.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationAccountField iaField = (InvitationAccountField) element;
				return df.format(iaField.getFROZEN());
			};
		});
		
		TableViewerColumn tableViewerColumn_25 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_MARGIN = tableViewerColumn_25.getColumn();
		tblclmn_MARGIN.setWidth(100);
		tblclmn_MARGIN.setText("占用保证金");
		tableViewerColumn_25.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationAccountField iaField = (InvitationAccountField) element;
				return df.format(iaField.getMARGIN());
			};
		});
		
		// The rating the account model works out on each reply.
		TableViewerColumn tableViewerColumn_3 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_RISKRATING = tableViewerColumn_3.getColumn();
		tblclmn_RISKRATING.setWidth(100);
		tblclmn_RISKRATING.setText("风险率(%)");
		tableViewerColumn_3.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationAccountField iaField = (InvitationAccountField) element;
				// Formatted with df like the amounts; the percent sign is only in the header, so a
				// value of 85.5 appears as "85.50".
				return df.format(iaField.getRISKRATING());
			};
		});
		
		TableViewerColumn tableViewerColumn_6 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_INFUND = tableViewerColumn_6.getColumn();
		tblclmn_INFUND.setWidth(100);
		tblclmn_INFUND.setText("入金");
		tableViewerColumn_6.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationAccountField iaField = (InvitationAccountField) element;
				return df.format(iaField.getINFUND());
			};
		});
		
		TableViewerColumn tableViewerColumn_7 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_OUTFUND = tableViewerColumn_7.getColumn();
		tblclmn_OUTFUND.setWidth(100);
		tblclmn_OUTFUND.setText("出金");
		tableViewerColumn_7.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationAccountField iaField = (InvitationAccountField) element;
				return df.format(iaField.getOUTFUND());
			};
		});
		
		TableViewerColumn tableViewerColumn_29 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_BASISFUND = tableViewerColumn_29.getColumn();
		tblclmn_BASISFUND.setWidth(100);
		tblclmn_BASISFUND.setText("最低可用资金限额");
		tableViewerColumn_29.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationAccountField iaField = (InvitationAccountField) element;
				return df.format(iaField.getBASISFUND());
			};
		});
		
		// Order matters: createActions builds action_Refresh, which initializeToolBar then adds to
		// the toolbar.
		createActions(this);
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Create the actions.
	 */
	private void createActions(TraderPackageHandlerInf handlerInf) {
		// Final copy of the argument so the anonymous Action can capture it; at the only call it
		// is this view.
		final TraderPackageHandlerInf handler = handlerInf;
		action_Refresh = new Action("refresh Account") {
			@Override
			public void run() {
				// A new request goes out only when more than 1000 ms have passed since the last
				// one sent. For example, if the last was sent at 10,000 ms, a click at 10,900 is
				// refused and one at 11,001 is sent. Refused clicks leave lastActionTime alone, so
				// they do not push the window back.
				if ((System.currentTimeMillis() - lastActionTime) > 1000) {
					InvitationAccountFieldViewPart.this.logger.info("刷新资金账户查询...");
					// Registers this view under the reply class's simple name before the query is
					// sent, so the reply is routed to handleTraderPackage.
					TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().clearAndRegistHandler(
							RspQryAccountOfParticipant.class.getSimpleName(),
							handler);
					UserTraderAPI.getUniqueInstanceOf_UserTraderAPI()
							.ReqQryAccountOfParticipant();
					lastActionTime = System.currentTimeMillis();
				} else {
					InvitationAccountFieldViewPart.this.logger.info("too busy!!!!!!");
				}
			}
		};
		action_Refresh.setImageDescriptor(ResourceManager
				.getPluginImageDescriptor("Trading_client",
						"icons/refresh_remote(1).gif"));
		action_Refresh.setToolTipText("刷新");
		action_Refresh.setId("InvitationAccountFieldViewPart.ActionRefresh");
	}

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
		// No menu entries are added; the refresh action appears only on the toolbar.
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
	}

	/**
	 * Every package reaches the UI refresh below; only an account reply changes the model first,
	 * so any other package just redraws the current contents.
	 */
	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		if (ap instanceof RspQryAccountOfParticipant) {
			RspQryAccountOfParticipant rspQAP = (RspQryAccountOfParticipant) ap;
			this.accountModel.setAccountField(rspQAP
					.getInvitationAccountField());
		}
		
		// SWT widgets may only be touched on the UI thread, so the table update is queued with
		// asyncExec and this method returns without waiting for it.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// The view may be closed before the queued task runs; touching a disposed table
				// would throw, so the task stops here.
				if(table.isDisposed()) return;
				tableViewer.setInput(accountModel.getAccountFields());
				// refresh(true) also re-runs the label providers for rows already shown, so
				// changed amounts in existing elements are redrawn.
				tableViewer.refresh(true);
			}
		});
	}
}
