/*
 * Shows invitation orders in an Eclipse view table and keeps that table in step with order
 * packages from the trading connection. The rows live in an InvitationOrderModel:
 * handleTraderPackage replaces, adds, removes or changes them on whatever thread delivers the
 * package, then queues a table reload on the SWT display thread. createPartControl builds the
 * columns, a pop-up menu that sends a withdraw request for the selected row, and a throttled
 * toolbar refresh. The refresh registers this part for query responses and then asks the server
 * for the current orders. The model is the only state shared between the delivering thread and the
 * UI thread.
 */
package com.ixrenex.TradingClient.Invitation.View;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOrderField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspInvitationOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryInvitationOrder;
import com.ixrenex.Trading.FTD.Packages.Private.Invitation.InvitationTradeReturning;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerInf;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationOrderModel;
import com.ixrenex.TradingClient.Util.ErrorFieldHandleDlg;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.session.IoSession;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.wb.swt.ResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvitationOrderFieldViewPart extends ViewPart implements TraderPackageHandlerInf{

	public static final String ID = "com.ixrenex.TradingClient.Invitation.View.InvitationOrderFieldViewPart";
	
	/**
	 * Source of every table row; the viewer never holds it directly but gets an array snapshot of
	 * it each time the input is set.
	 */
	private  InvitationOrderModel  orderModel = new InvitationOrderModel();
	/**
	 * Both stay null until createPartControl runs; the reload runnable queued by
	 * handleTraderPackage reads them.
	 */
	private TableViewer tableViewer;	private Table table;			
	final Logger logger = LoggerFactory.getLogger(getClass());	

	public InvitationOrderFieldViewPart() {
		// Registered by package simple class name, RspInvitationOrder again in createPartControl and
		// in the refresh action. Trade returns are added beside the trades view's handler, once.
		TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().clearAndRegistHandler(RspInvitationOrder.class.getSimpleName(),this);
		TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().registHandler(InvitationTradeReturning.class.getSimpleName(),this);	
		
	}

	/**
	 * Builds the widgets, fills them from the model's current contents and wires up the actions.
	 * The view site needs it before any of its widgets exist.
	 */
	public void createPartControl(Composite parent) {
		
		Composite container = new Composite(parent, SWT.NONE);		
		container.setLayout(new GridLayout(1, false));
		
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));	

		table.setLinesVisible(true);
		table.setHeaderVisible(true);       
        // ArrayContentProvider takes an array, so each setInput call passes a fresh toArray
        // snapshot. Model changes made later appear only when the input is set again.
        tableViewer.setContentProvider(new ArrayContentProvider()); 
        
        //指令编号
        TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(tableViewer, SWT.NONE);
        TableColumn tblclmn_orderSysId = tableViewerColumn_1.getColumn();
        tblclmn_orderSysId.setWidth(100);
        tblclmn_orderSysId.setText("指令编号");
        tableViewerColumn_1.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				// Every label provider casts the row to InvitationOrderField, so the input array
				// may hold only that type.
				InvitationOrderField  ioField = (InvitationOrderField)element;
				return Integer.toString(ioField.getOrderSysId());
			}
        	});
        
        //委托编号
        TableViewerColumn tableViewerColumn_2 = new TableViewerColumn(tableViewer, SWT.NONE);
        TableColumn tblclmn_orderLocalId = tableViewerColumn_2.getColumn();
        tblclmn_orderLocalId.setWidth(100);
        tblclmn_orderLocalId.setText("委托编号");
        tableViewerColumn_2.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				InvitationOrderField  ioField = (InvitationOrderField)element;
				return Integer.toString(ioField.getOrderLocalId());
			}
        });
	
 
		//合约编码	
        TableViewerColumn tableViewerColumn_6 = new TableViewerColumn(tableViewer, SWT.NONE);
        TableColumn tblclmn_instrumentId = tableViewerColumn_6.getColumn();
        tblclmn_instrumentId.setWidth(100);
        tblclmn_instrumentId.setText("合约编码 ");
        tableViewerColumn_6.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				InvitationOrderField  ioField = (InvitationOrderField)element;
				// trim drops padding around the stored code before it is shown.
				return ioField.getInstrumentId().trim();
			}
        });
       

        //买卖方向
        TableViewerColumn tableViewerColumn_7 = new TableViewerColumn(tableViewer, SWT.NONE);
        TableColumn tblclmn_direction = tableViewerColumn_7.getColumn();
        tblclmn_direction.setWidth(100);
        tblclmn_direction.setText("买卖方向");
        tableViewerColumn_7.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				InvitationOrderField  ioField = (InvitationOrderField)element;
				// Only the exact code "0" after trimming gives the first label; any other value,
				// empty included, shows the second.
				return ioField.getDirection().trim().equals("0")?"买":"卖";				
			}
        });  
		
		//订货/转让
		TableViewerColumn tableViewerColumn_8 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_offsetFlag = tableViewerColumn_8.getColumn();
		tblclmn_offsetFlag.setWidth(100);
		tblclmn_offsetFlag.setText("订货/转让");
		tableViewerColumn_8.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				InvitationOrderField ioField = (InvitationOrderField) element;
				// Same two-way split as direction: "0" gives the first label, everything else the
				// second.
				return ioField.getOffsetFlag().trim().equals("0") ? "订货" : "转让"; 															
			}
		});

		//限价
		TableViewerColumn tableViewerColumn_9 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_price = tableViewerColumn_9.getColumn();
		tblclmn_price.setWidth(100);
		tblclmn_price.setText("限价");
		tableViewerColumn_9.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				InvitationOrderField ioField = (InvitationOrderField) element;
				// Double.toString shows 12.5 as "12.5", but values of 10,000,000 or more come out
				// in exponent form, such as "1.0E7".
				return Double.toString(ioField.getPrice());
			}
		});

		//总申报数量
		TableViewerColumn tableViewerColumn_10 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_volumeOrginal = tableViewerColumn_10.getColumn();
		tblclmn_volumeOrginal.setWidth(100);
		tblclmn_volumeOrginal.setText("总申报数量");
		tableViewerColumn_10.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				InvitationOrderField ioField = (InvitationOrderField) element;
				return Integer.toString(ioField.getVolumeOrginal());
			}
		});
		

		//余量
		TableViewerColumn tableViewerColumn_17 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_leftVolume = tableViewerColumn_17.getColumn();
		tblclmn_leftVolume.setWidth(100);
		tblclmn_leftVolume.setText("余量");
		tableViewerColumn_17.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				InvitationOrderField ioField = (InvitationOrderField) element;
				return Integer.toString(ioField.getLeftVolume() );
			}
		});

		//报单类型
		TableViewerColumn tableViewerColumn_11 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_orderType = tableViewerColumn_11.getColumn();
		tblclmn_orderType.setWidth(100);
		tblclmn_orderType.setText("报单类型 ");
		tableViewerColumn_11.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				InvitationOrderField ioField = (InvitationOrderField) element;
				// "A" is the fallback when the trimmed type is not "1", "2" or "3". The three
				// tests compare against distinct values, so at most one of them overwrites it.
				String tmpString = new String("A");
				if (ioField.getOrderType().trim().equals("1")) {
					tmpString = "邀约";
				}
				if (ioField.getOrderType().trim().equals("2")) {
					tmpString = "应约";
				}
				if (ioField.getOrderType().trim().equals("3")) {
					tmpString = "撤单";
				}
				return tmpString;
			}
		});

		//应约对手指令编号
		TableViewerColumn tableViewerColumn_12 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_invitedOrderSysId = tableViewerColumn_12.getColumn();
		tblclmn_invitedOrderSysId.setWidth(100);
		tblclmn_invitedOrderSysId.setText("应约对手指令编号");
		tableViewerColumn_12.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				InvitationOrderField ioField = (InvitationOrderField) element;
				return Integer.toString(ioField.getInvitedOrderSysId());
			}
		});
		
		//撤单编号 
		TableViewerColumn tableViewerColumn_13 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_withdrawOrderSysID = tableViewerColumn_13.getColumn();
		tblclmn_withdrawOrderSysID.setWidth(100);
		tblclmn_withdrawOrderSysID.setText("撤单编号 ");
		tableViewerColumn_13.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				InvitationOrderField ioField = (InvitationOrderField) element;
				return Integer.toString(ioField.getWithdrawOrderSysID());
			}
		});		
		//录入时间
		TableViewerColumn tableViewerColumn_14 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_createTime = tableViewerColumn_14.getColumn();
		tblclmn_createTime.setWidth(100);
		tblclmn_createTime.setText("录入时间");
		tableViewerColumn_14.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				InvitationOrderField ioField = (InvitationOrderField) element;				
				// A new formatter is built on each call, so no SimpleDateFormat instance is shared
				// between cells.
				SimpleDateFormat  format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");		
				Date matchDate = new Date();
				// Expects the date run straight into the time, as in "yyyyMMddHH:mm:ss.SSS". If
				// parsing fails the cell shows the stored value as it is.
				try {matchDate = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS").parse(ioField.getCreateTime());}
				catch (ParseException e) {e.printStackTrace(); return ioField.getCreateTime();}		
				// Same digits, re-laid out with dashes between the date parts and a space before
				// the time.
				return format.format(matchDate);
			}
		});			
		
		//状态
		TableViewerColumn tableViewerColumn_15 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_state = tableViewerColumn_15.getColumn();
		tblclmn_state.setWidth(100);
		tblclmn_state.setText("状态");
		tableViewerColumn_15.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				InvitationOrderField ioField = (InvitationOrderField) element;
				// As with order type, "A" is shown for any state code outside "1" to "4".
				String tmpString = new String("A");
				if (ioField.getState().trim().equals("1")) {
					tmpString = "未成交";
				}
				if (ioField.getState().trim().equals("2")) {
					tmpString = "部分成交";
				}
				if (ioField.getState().trim().equals("3")) {
					tmpString = "已成交";
				}
				if (ioField.getState().trim().equals("4")) {
					tmpString = "已撤单";
				}				
				return tmpString;
			}
		});			
		
		
		// The menu is attached to the table, so it pops up over the rows.
		Menu menu = new Menu(table);table.setMenu(menu);
		MenuItem menuItem_DeleteOrder = new MenuItem(menu, SWT.NONE);
		menuItem_DeleteOrder.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent event) {
				
				// Matches the label set further down on this item. The label is read at click
				// time, so it can be set after the listener is added.
				if (((org.eclipse.swt.widgets.MenuItem) event.widget).getText().equals("撤单")) {
					logger.info("POP菜单选择：撤单");
					
					IStructuredSelection iss = (IStructuredSelection)tableViewer.getSelection();
					// getFirstElement returns null when nothing is selected, and the null check
					// below then sends nothing. The table is not created with SWT.MULTI, so there
					// is at most one selected row.
					InvitationOrderField iof = (InvitationOrderField)iss.getFirstElement();	
					
					if(iof != null ) {
						// Sends order type "3", the code handleTraderPackage treats as a removal.
						// The remaining volume goes in twice, along with the selected order's
						// system id and message reference. The row stays in the table until the
						// matching response arrives.
						UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().ReqInvitationOrder(
								iof.getParticipantId(), iof.getInstrumentId(), iof.getDirection(), 
								iof.getOffsetFlag(), iof.getPrice(), iof.getLeftVolume(), "3", 
								iof.getOrderSysId(), iof.getMessageReference(), iof.getLeftVolume());
					}
				}
			}
		});
		
		menuItem_DeleteOrder.setImage(ResourceManager.getPluginImage("Trading_client", "icons/delete_obj.gif"));
		menuItem_DeleteOrder.setText("撤单");	
		
		
		// Shows whatever the model held before the view opened, possibly nothing.
		tableViewer.setInput(orderModel.getOrderArray().toArray());
		tableViewer.refresh();

		
		// Registers for order responses again once the widgets exist.
		TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().clearAndRegistHandler(RspInvitationOrder.class.getSimpleName(),this);
		
			// createActions must come first, because initializeToolBar adds action_refresh and
			// that field is null until createActions sets it.
			createActions((TraderPackageHandlerInf)this);
			initializeToolBar();
			initializeMenu();
	}
	
	
	
	private Action action_refresh;
	/**
	 * Starts at construction time, so a refresh tried within one second of the view being built is
	 * rejected as busy.
	 */
	private long lastActionTime = System.currentTimeMillis();
	
	/**
	 * Takes the handler as a parameter so the anonymous Action can register the view part rather
	 * than itself.
	 */
	private void createActions(final TraderPackageHandlerInf handlerInf) {
	
		final TraderPackageHandlerInf handler = handlerInf;		
		 
		action_refresh = new Action("refresh InvitationOrderField") {
			@Override
			public void run() {
				
				// Throttles the query to at most one per second. With a run at time t accepted, a
				// click at t+800 ms only logs, and a click at t+1200 ms runs.
				if( (System.currentTimeMillis() - lastActionTime) > 1000L) {
					
					logger.info("刷新交易指令查询...");
					
						//注册包交易对象
						TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().
										clearAndRegistHandler(RspInvitationOrder.class.getSimpleName(),handler);
						// The query-response type is registered only here, so the query results
						// reach handleTraderPackage only after this action has run.
						TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().
									clearAndRegistHandler(RspQryInvitationOrder.class.getSimpleName(),handler);
						
						//查询指令
						UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().ReqQryInvitationOrder();
	
						// Updated only on accepted runs, so rejected clicks do not extend the
						// wait.
						lastActionTime = System.currentTimeMillis();
						
				}else {
					logger.info("too busy!!!!!!");
				}					
			}
		};
		action_refresh.setDescription("刷新查询");
		action_refresh.setId("InvitationOrderFieldViewPart.ActionRefresh");
		action_refresh.setToolTipText("刷新");
		// The image comes from the Trading_client plug-in bundle.
		action_refresh.setImageDescriptor(ResourceManager.getPluginImageDescriptor("Trading_client", "icons/refresh_remote(1).gif"));

	}

	private void initializeToolBar() {

		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		// The refresh action is placed only on the view toolbar.
		toolbarManager.add(this.action_refresh);
	}

	private void initializeMenu() {
		// The view menu is made visible but gets no items here. With remove-all-when-shown set, it
		// is emptied each time it opens.
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		menuManager.setVisible(true);
		menuManager.setRemoveAllWhenShown(true);
	}


	
	/**
	 * Left empty, so activating the view moves focus to no widget.
	 */
	public void setFocus() {
	}


	/**
	 * Changes the model on the calling thread and leaves all widget access to the runnable queued
	 * at the end. One package can match more than one of the instanceof checks only if its class
	 * extends more than one of these types.
	 */
	@Override
	public void handleTraderPackage(IoSession session, final AbstractPackage ap) {
	
		if (ap instanceof RspQryInvitationOrder) {

			final RspQryInvitationOrder rspQIO = (RspQryInvitationOrder) ap;
			// A query response replaces the whole model contents with the returned fields instead
			// of merging them.
			this.orderModel.setOrderArray(rspQIO.getInvitationOrderFields());
		}
		
		if(ap instanceof RspInvitationOrder) {
			
			final RspInvitationOrder rspIO = (RspInvitationOrder)ap;
			
			// On an error the dialog helper handles the error field and the model is left
			// unchanged, but the table reload below is still queued.
			if(rspIO.getErrorField() != null ) {
				ErrorFieldHandleDlg.handleErrorField(rspIO.getErrorField());
				
			}else {
				InvitationOrderField ioField = rspIO.getInvitationOrderField();
				
				// Type "3" is a withdrawal, which takes the order out of the model; any other type
				// is added.
				if(ioField.getOrderType().trim().equals("3")) {			
					if(rspIO.getErrorField() == null)
					this.orderModel.removeInvitationOrder(rspIO);				
				}else {

					this.orderModel.addInvitationOrder(rspIO);
				}				
			}		
		}


		if (ap instanceof InvitationTradeReturning) {

			final InvitationTradeReturning iTradeReturning = (InvitationTradeReturning) ap;
			iTradeReturning.getInvitationTradeSingleField();
			// The trade return is passed whole to the model, which applies it to its matching
			// order.
			this.orderModel.modifyInvitationOrder(iTradeReturning);
		}

		// asyncExec runs the reload later on the display thread, which SWT needs for widget
		// access. Every package this method receives queues one reload, including errors and types
		// it does not match.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// The view may be closed between queueing and running, so a disposed table is
				// skipped instead of being touched.
				if (table.isDisposed()) {
					return;
				}else {
					// Takes a new snapshot at run time, so it also picks up model changes made
					// after this runnable was queued.
					tableViewer.setInput(orderModel.getOrderArray().toArray());
					tableViewer.refresh(true);
				}		
			}
		});

	}

}
