/*
 * Shows the consignments of one auction group in an Eclipse view: a header row with the segment
 * number, trading state, a countdown and a progress bar, above a table of AuctionGroupConsignField
 * rows. setTableDataInput picks the group by ID and fills everything from the GroupConsignsModel
 * that GroupConsignsModelManager holds for it. handleMDPackage is called for three kinds of
 * market-data package and redraws the same way on the UI thread, without reading the package. A
 * java.util.Timer ticks every second on its own thread and, only while bidingState is 3, posts a
 * countdown update that uses bidingEndTime and the NTP-corrected clock. Selecting a row passes it
 * to the OrderMakerView if that view is open, and createPartControl must run before
 * setTableDataInput because the latter writes to the labels it creates.
 */
package com.ixrenex.TradingClient.Auction.View;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupConsignField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupQuoteSummarizeFiled;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerInf;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerManager;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionDynamicQuote;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuote;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuoteSummarize;
import com.ixrenex.TradingClient.Auction.View.Model.AcutionGroupConsignConsignIdSorter;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModel;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModelManager;
import com.ixrenex.TradingClient.NTPClient;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.mina.core.session.IoSession;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.wb.swt.SWTResourceManager;

/**
 * Acts as a market-data handler from construction until dispose, which removes the same three
 * package names the constructor adds.
 */
public class AcutionGroupConsignView extends ViewPart implements
		MDPackageHandlerInf {

	/**
	 * Workbench view identifier, equal to the fully qualified class name.
	 */
	public static final String ID = "com.ixrenex.TradingClient.Auction.View.AcutionGroupConsignView"; //$NON-NLS-1$
	private Table table;
	private TableViewer tableViewer;
	/**
	 * Shared by every numeric column, so amounts and remaining quantities show two decimals just
	 * as prices do.
	 */
	private DecimalFormat df = new DecimalFormat();

	private CLabel lblSegmentation;
	private CLabel lblTradingState;
	private CLabel lblTimeLeft;
	private ProgressBar pBarTradingTimeLeft;
	/**
	 * End of bidding in epoch milliseconds on the NTP-corrected clock, the clock every countdown
	 * check compares against; 0 means no countdown. It is written on the UI thread and read by the
	 * timer thread.
	 */
	private long bidingEndTime;
	private Color redColor;
	private Color greenColor;
	/**
	 * 当前撮合状态 1-委托 2-公示 3-竞价 4-休市 5/6-竞价结束
	 */
	private int bidingState;

	/**
	 * Lookups use this empty ID until setTableDataInput stores a group; handleMDPackage trims it
	 * before each lookup.
	 */
	private String tableID = new String();

	/**
	 * Per-second countdown ticker, null whenever none runs. setTableDataInput and handleMDPackage
	 * start it, and states 4 to 6 and dispose cancel it; each start first checks for null, so a
	 * running ticker is not duplicated.
	 */
	private Timer timer;
	
	
	public AcutionGroupConsignView() {
		// Two decimals are always shown, with thousands grouping. For example, 1234.5 formats as
		// "1,234.50". Because an integer digit is forced, 0.5 formats as "0.50".
		df.applyPattern("#,##0.00");
		// Registering under each package class's simple name routes all three kinds to
		// handleMDPackage.
		MDPackageHandlerManager pHandlerManager = MDPackageHandlerManager
				.getUniqueInstanceOf_PackageHandlerManager();
		pHandlerManager.registHandler(AuctionDynamicQuote.class
				.getSimpleName(), this);
		pHandlerManager.registHandler(AuctionGroupQuote.class
				.getSimpleName(), this);
		pHandlerManager.registHandler(AuctionGroupQuoteSummarize.class
				.getSimpleName(), this);

	}

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// System colours belong to the display and must not be disposed, which is why dispose
		// leaves redColor and greenColor alone.
		Display display = getSite().getShell().getDisplay();
		redColor = display.getSystemColor(SWT.COLOR_RED);
		greenColor = display.getSystemColor(SWT.COLOR_DARK_GREEN);

		Composite container = new Composite(parent, SWT.NONE);

		// Six grid cells per row: segment label, state label, an empty filler, time label and the
		// progress bar spanning two make 1+1+1+1+2 = 6, so the table, spanning six, starts a new
		// row.
		GridLayout gl_app = new GridLayout(6, false);
		container.setLayout(gl_app);

		lblSegmentation = new CLabel(container, SWT.BORDER | SWT.CENTER);

		lblSegmentation.setFont(SWTResourceManager.getFont("微软雅黑", 10,
				SWT.BOLD));
		lblSegmentation.setAlignment(SWT.CENTER);
		lblSegmentation.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
		GridData gd_lblSegmentation = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_lblSegmentation.widthHint = 88;
		lblSegmentation.setLayoutData(gd_lblSegmentation);
		lblSegmentation.setText("\u7B2C2\u8282");

		lblTradingState = new CLabel(container, SWT.BORDER | SWT.CENTER);

		lblTradingState.setFont(SWTResourceManager.getFont("微软雅黑", 10,
				SWT.BOLD));
		GridData gd_lblTradingState = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_lblTradingState.widthHint = 62;
		lblTradingState.setLayoutData(gd_lblTradingState);
		lblTradingState
				.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
		lblTradingState.setText("\u4EA4\u6613\u7ED3\u675F");
		// Empty filler that takes the third grid cell, between the state and time labels.
		new Label(container, SWT.NONE);

		lblTimeLeft = new CLabel(container, SWT.BORDER | SWT.CENTER);

		GridData gd_lblTimeLeft = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 1);
		gd_lblTimeLeft.widthHint = 59;
		lblTimeLeft.setLayoutData(gd_lblTimeLeft);
		lblTimeLeft.setFont(SWTResourceManager.getFont("微软雅黑",10, SWT.BOLD));
		lblTimeLeft.setText(" 0:00");
			
		pBarTradingTimeLeft = new ProgressBar(container, SWT.SMOOTH);
		pBarTradingTimeLeft.setForeground(SWTResourceManager.getColor(51, 153,
				255));
		GridData gd_pBarTradingTimeLeft = new GridData(SWT.FILL, SWT.CENTER, false,
				false,2,1);
		gd_pBarTradingTimeLeft.widthHint = 337;
		pBarTradingTimeLeft.setLayoutData(gd_pBarTradingTimeLeft);

		// Without SWT.MULTI the table allows one selected row, so the selection listener handles
		// at most one element per event.
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setFont(SWTResourceManager.getFont("微软雅黑", 10, SWT.NORMAL));
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 6, 1));
		table.setLinesVisible(true);// 显示网格线
		table.setHeaderVisible(true);// 显示表头

		// 定义表的内容为数组,表内容即表格中的记录
		tableViewer.setContentProvider(new ArrayContentProvider());

		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_CONSIGNID = tableViewerColumn_1.getColumn();
		tblclmn_CONSIGNID.setWidth(100);

		tblclmn_CONSIGNID.setText("委托编号");

		tableViewerColumn_1.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionGroupConsignField agcField = (AuctionGroupConsignField) element;
				return Integer.toString(agcField.getCONSIGNID());
			}

		});
		// Only the sort indicator on the consign ID column is set here; the row order itself comes
		// from the sorter whenever rows are set or refreshed.
		tableViewer.setSorter(new AcutionGroupConsignConsignIdSorter(1));
		table.setSortColumn(tblclmn_CONSIGNID);
		table.setSortDirection(SWT.UP);

		TableViewerColumn tableViewerColumn_7 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_MERC_CODE = tableViewerColumn_7.getColumn();
		tblclmn_MERC_CODE.setWidth(100);
		tblclmn_MERC_CODE.setText("产品代码");
		tableViewerColumn_7.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionGroupConsignField agcField = (AuctionGroupConsignField) element;
				return agcField.getMERC_CODE().trim();
			}

		});

		TableViewerColumn tableViewerColumn_9 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_UPSETPRICE = tableViewerColumn_9.getColumn();
		tblclmn_UPSETPRICE.setMoveable(true);
		tblclmn_UPSETPRICE.setWidth(100);
		tblclmn_UPSETPRICE.setText("起价");
		tableViewerColumn_9.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionGroupConsignField agcField = (AuctionGroupConsignField) element;
				return df.format(agcField.getUPSETPRICE());
			}

		});

		TableViewerColumn tableViewerColumn_10 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_CURRENTBIDPRICE = tableViewerColumn_10.getColumn();
		tblclmn_CURRENTBIDPRICE.setMoveable(true);
		tblclmn_CURRENTBIDPRICE.setWidth(100);
		tblclmn_CURRENTBIDPRICE.setText("当前价");
		tableViewerColumn_10.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionGroupConsignField agcField = (AuctionGroupConsignField) element;
				return df.format(agcField.getCURRENTBIDPRICE());
			}

			@Override
			public Color getForeground(Object element) {
				AuctionGroupConsignField agcField = (AuctionGroupConsignField) element;
				Color reColor = null;
				if (Math.round(agcField.getCURRENTBIDPRICE() * 100d) / 100 == 0)
					reColor = super.getForeground(element);

				// Colour compares the current price with the upset price in whole cents: 10.50
				// against 10.00 gives 50, red; 9.99 against 10.00 gives -1, green; a difference
				// under half a cent rounds to 0 and keeps the default colour.
				if (Math.round((agcField.getCURRENTBIDPRICE() - agcField
						.getUPSETPRICE()) * 100d) > 0)
					reColor = redColor;
				else if (Math.round((agcField.getCURRENTBIDPRICE() - agcField
						.getUPSETPRICE()) * 100d) < 0)
					reColor = greenColor;
				else
					reColor = super.getForeground(element);

				return reColor;
			}

		});

		TableViewerColumn tableViewerColumn_8 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_AMOUNT = tableViewerColumn_8.getColumn();
		tblclmn_AMOUNT.setMoveable(true);
		tblclmn_AMOUNT.setWidth(100);
		tblclmn_AMOUNT.setText("数量");
		tableViewerColumn_8.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionGroupConsignField agcField = (AuctionGroupConsignField) element;
				return df.format(agcField.getAMOUNT());
			}

		});
		TableViewerColumn tableViewerColumn_11 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_CURRENTLEFT = tableViewerColumn_11.getColumn();
		tblclmn_CURRENTLEFT.setMoveable(true);
		tblclmn_CURRENTLEFT.setWidth(100);
		tblclmn_CURRENTLEFT.setText("剩余量");

		tableViewerColumn_11.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionGroupConsignField agcField = (AuctionGroupConsignField) element;
				return df.format(agcField.getCURRENTLEFT());
			}

		});

		TableViewerColumn tableViewerColumn_21 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_PRODUCT_AREA = tableViewerColumn_21.getColumn();
		tblclmn_PRODUCT_AREA.setMoveable(true);
		tblclmn_PRODUCT_AREA.setWidth(100);
		tblclmn_PRODUCT_AREA.setText("生产厂家");
		tableViewerColumn_21.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionGroupConsignField agcField = (AuctionGroupConsignField) element;
				return agcField.getPRODUCT_AREA().trim();
			}

		});
		TableViewerColumn tableViewerColumn_19 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_CONSIGNMENT = tableViewerColumn_19.getColumn();
		tblclmn_CONSIGNMENT.setMoveable(true);
		tblclmn_CONSIGNMENT.setWidth(100);
		tblclmn_CONSIGNMENT.setText("交货地点");
		tableViewerColumn_19.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionGroupConsignField agcField = (AuctionGroupConsignField) element;
				return agcField.getCONSIGNMENT().trim();
			}

		});
		TableViewerColumn tableViewerColumn_16 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_PAYMENT = tableViewerColumn_16.getColumn();
		tblclmn_PAYMENT.setMoveable(true);
		tblclmn_PAYMENT.setWidth(100);
		tblclmn_PAYMENT.setText("支付方式");
		tableViewerColumn_16.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionGroupConsignField agcField = (AuctionGroupConsignField) element;
				return agcField.getPAYMENT().trim();
			}

		});
		TableViewerColumn tableViewerColumn_17 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_START_DATE = tableViewerColumn_17.getColumn();
		tblclmn_START_DATE.setMoveable(true);
		tblclmn_START_DATE.setWidth(100);
		tblclmn_START_DATE.setText("交收开始日期");
		tableViewerColumn_17.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionGroupConsignField agcField = (AuctionGroupConsignField) element;
				return agcField.getSTART_DATE().trim();
			}

		});
		TableViewerColumn tableViewerColumn_18 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_END_DATE = tableViewerColumn_18.getColumn();
		tblclmn_END_DATE.setMoveable(true);
		tblclmn_END_DATE.setWidth(100);
		tblclmn_END_DATE.setText("交收终止日期");
		tableViewerColumn_18.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionGroupConsignField agcField = (AuctionGroupConsignField) element;
				return agcField.getEND_DATE().trim();
			}

		});
		TableViewerColumn tableViewerColumn_20 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_DISTRIBUTION = tableViewerColumn_20.getColumn();
		tblclmn_DISTRIBUTION.setMoveable(true);
		tblclmn_DISTRIBUTION.setWidth(100);
		tblclmn_DISTRIBUTION.setText("整/零");
		tableViewerColumn_20.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionGroupConsignField agcField = (AuctionGroupConsignField) element;
				return agcField.getDISTRIBUTION().trim();
			}

		});

		TableViewerColumn tableViewerColumn_25 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_BUYORSALE = tableViewerColumn_25.getColumn();
		tblclmn_BUYORSALE.setMoveable(true);
		tblclmn_BUYORSALE.setWidth(100);
		tblclmn_BUYORSALE.setText("买/卖");
		tableViewerColumn_25.setLabelProvider(new ColumnLabelProvider() {

			@Override
			public String getText(Object element) {
				AuctionGroupConsignField agcField = (AuctionGroupConsignField) element;
				return agcField.getBUYORSALE().trim();
			}

		});

		// No input is set yet, so the table is empty until setTableDataInput or handleMDPackage
		// calls setInput.
		tableViewer.refresh();
		parent.getShell();

		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// Deselecting gives an empty selection; nothing is passed on then, so the order
				// form keeps its last object.
				if (event.getSelection().isEmpty()) {
					return;
				}
				if (event.getSelection() instanceof IStructuredSelection) {
					IStructuredSelection selection = (IStructuredSelection) event
							.getSelection();
					for (Iterator iterator = selection.iterator(); iterator
							.hasNext();) {
						Object obj = iterator.next();
						if (obj instanceof AuctionGroupConsignField) {
							IWorkbench workbench = PlatformUI.getWorkbench();
							IWorkbenchPage iwPage = workbench
									.getActiveWorkbenchWindow().getActivePage();
							IViewReference vr = iwPage
									.findViewReference("com.ixrenex.TradingClient.Auction.View.OraderMakerView");
							// Null when the order form is closed: there is nothing to fill.
							if(vr == null)
								continue;
							// getView(true) restores the view part if needed before the selected
							// object is handed to it.
							OrderMakerView omv = (OrderMakerView) vr.getView(true);
							omv.ChangeObjectInfomation((AuctionGroupConsignField) obj);
						}
					}
				}
			}
		});
		
		// / 创建动作
		createActions();
		// / 初始化工具栏
		initializeToolBar();
		// / 初始化菜单管理器
		initializeMenu();
	}

	/**
	 * Builds a resizable, movable column with the given header text and width in pixels; the
	 * caller still has to set a label provider.
	 */
	private TableViewerColumn createTableViewerColumn(String title, int bound) {
		final TableViewerColumn viewerColumn = new TableViewerColumn(
				tableViewer, SWT.NONE);
		final TableColumn column = viewerColumn.getColumn();
		column.setText(title);
		column.setWidth(bound);
		column.setResizable(true);
		column.setMoveable(true);
		return viewerColumn;
	}

	/**
	 * 组表格内显内容
	 * 
	 * @param groupID
	 *            组编号
	 */
	public void setTableDataInput(String groupID) {
		// The ID is stored before the lookup, so even when no model exists yet, later packages are
		// looked up under this group.
		this.tableID = groupID;
		GroupConsignsModel model = GroupConsignsModelManager.getInstance().getGroupConsignsModel(groupID);
		// No model means the labels, the rows and the timer are all left as they are.
		if(model == null)
			return;
		
		AuctionGroupQuoteSummarizeFiled field = model.getSummarize();
		
		lblSegmentation.setText("第" + field.getSegmentNo() + "节");
		// Set before the timer starts below, because the first tick runs at once and returns
		// unless this is 3.
		bidingState = field.getTradingState();
		switch (bidingState) {
		case 1:
			lblTradingState.setText("委托");
			break;
		case 2:
			lblTradingState.setText("公示");
			break;
		case 3:
			lblTradingState.setText("竞价");
			break;
		case 4:
			lblTradingState.setText("休市");
			break;
		case 5:
		case 6:
			lblTradingState.setText("竞价结束");
			break;
		default:
			break;
		}
		// The end time is kept only while bidding and only if it still lies ahead on the corrected
		// clock, which is local time plus the NTP offset. Otherwise the end time is cleared and the
		// countdown shows zero.
		if (field.getTradingState() == 3 && field.getEndTime() > System.currentTimeMillis() + NTPClient.getInstance().getClockOffset())
			bidingEndTime = field.getEndTime();
		else {
			bidingEndTime = 0;
			lblTimeLeft.setText("0:00");
			pBarTradingTimeLeft.setSelection(0);
		}
		
		// Replaces all rows with the model's current array; the sorter orders them by consign ID.
		tableViewer.setInput(model.toArry());
		tableViewer.refresh();
		
		if(timer == null)
		{
			// Delay 0 and period 1000 ms: the first tick runs immediately, then once a second at a
			// fixed rate on the Timer's own thread, not the UI thread.
			timer = new Timer();
			timer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					modifayQuoteSummerize();
				}

			}, 0, 1000);
		}
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
		// Create the actions
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();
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
		// Set the focus
		tableViewer.getControl().setFocus();
	}
	
	@Override
	public void setPartName(String name) {
		super.setPartName(name);
	}

	@Override
	public void dispose() {
		// Cancelling stops further ticks; ticks already posted to the display check
		// lblTimeLeft.isDisposed before drawing.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		MDPackageHandlerManager pHandlerManager = MDPackageHandlerManager
				.getUniqueInstanceOf_PackageHandlerManager();
		// Same three keys as the constructor registers.
		pHandlerManager.removeHandler(AuctionDynamicQuote.class.getSimpleName(), this);
		pHandlerManager.removeHandler(AuctionGroupQuote.class.getSimpleName(), this);
		pHandlerManager.removeHandler(AuctionGroupQuoteSummarize.class.getSimpleName(), this);
		super.dispose();
	}

	/**
	 * 竞价剩余时间更新方法
	 */
	public void modifayQuoteSummerize() {
		// Runs on the timer thread; both checks read fields written on the UI thread and return
		// without posting anything unless bidding is on and the end time has not yet passed. An
		// end time of 0 lies in the past, so the second check returns.
		if(bidingState != 3)
			return;

		if (bidingEndTime < System.currentTimeMillis() + NTPClient.getInstance().getClockOffset())			
			return;
		
		// Widgets may only be touched on the UI thread, so the update is posted; asyncExec returns
		// at once and the tick does not wait for drawing.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if(lblTimeLeft.isDisposed())
					return;
				
				// Formats the remaining milliseconds as the minute and second fields of a date:
				// 95,000 ms left shows 01:35 in a time zone whose offset is a whole number of
				// hours.
				SimpleDateFormat dfDateFormat = new SimpleDateFormat("mm:ss");
				
				// Recomputed because time has passed since the timer thread's check, so it may now
				// be zero or negative.
				long left = bidingEndTime - (System.currentTimeMillis() + NTPClient.getInstance().getClockOffset());
				try{
					// With the bar's default maximum of 100, 150,000 ms left gives
					// 150000*100/300000 = 50, half full.
					lblTimeLeft.setText(dfDateFormat.format(new Date(left)));
					// 进度条以5分钟为满格
					if (left > 0)
						pBarTradingTimeLeft
								.setSelection((int) (left * 100 / 300000L));
					else
						pBarTradingTimeLeft.setSelection(0);
				}catch(Exception exception){
					// Any exception from formatting or from the widgets is dropped, so a failed
					// tick leaves the labels as they were and the next tick tries again.
					;
				}
			}
		});
	}

	/**
	 * 修改实时行情显示
	 * 
	 * @param objID
	 *            更改的ID
	 */
	public void modifyNewQuote(String objID) {
		// Looks for the row whose first-column text, the consign ID from the first label provider,
		// equals objID; with no match the row colours are left untouched.
		int cowIndex = -1;
		TableItem[] items = table.getItems();
		for (int i = 0; i < items.length; i++) {
			if (items[i].getText().equals(objID)) {
				cowIndex = i;
				break;
			}

		}
		if (cowIndex < 0)
			return;

		TableColumn[] tcs = table.getColumns();
		int[] columnIndexs = new int[2];
		// Collects up to two column indexes by header text; a slot that finds no header stays 0,
		// so the first column is coloured in its place.
		for (int i = 0, j = 0; i < tcs.length && j < 2; i++) {
			if (tcs[i].getText().equals("标的号")) {
				columnIndexs[j] = i;
				j++;
			}
			if (tcs[i].getText().equals("当前价")) {
				columnIndexs[j] = i;
				j++;
			}

		}

		Display display = PlatformUI.getWorkbench().getDisplay();
		Color red = display.getSystemColor(SWT.COLOR_RED);
		// Colour is set on the TableItem directly, so it lasts only until the next refresh redraws
		// the row through the label providers.
		for (int i = 0; i < columnIndexs.length; i++) {
			items[cowIndex].setForeground(columnIndexs[i], red);
		}
	}

	

	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {
		// Called for all three registered package kinds, possibly off the UI thread; the work is
		// posted to the display, and the package ap is not read, only the model held for tableID.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				// The view may close between posting and running, and disposed widgets would
				// throw.
				if(table.isDisposed())
					return;

				// The timer is started once the view is known to be open, so that updates keep
				// ticking once a package arrives, even before any group was set.
				if (timer == null) {
					timer = new Timer();
					timer.scheduleAtFixedRate(new TimerTask() {
						@Override
						public void run() {
							modifayQuoteSummerize();
						}

					}, 0, 1000);
				}

				GroupConsignsModel model = GroupConsignsModelManager.getInstance()
						.getGroupConsignsModel(tableID.trim());
				// Without a model for the current ID, labels and rows stay as they are, but the
				// timer started above keeps running.
				if(model == null)
					return;

				AuctionGroupQuoteSummarizeFiled field = model.getSummarize();		
				lblSegmentation.setText("第" + field.getSegmentNo() + "节");
				// Closed or finished states (4, 5, 6) stop the countdown timer. Bidding (3) starts
				// it again further down; the timer task counts down only while bidingState is 3.
				bidingState = field.getTradingState();
				switch (field.getTradingState()) {
				case 1:
					lblTradingState.setText("委托");
					break;
				case 2:
					lblTradingState.setText("公示");
					break;
				case 3:
					lblTradingState.setText("竞价");
					break;
				case 4:
					// cancel ends the ticker thread and purge drops its cancelled tasks; a
					// cancelled Timer cannot be scheduled again, so it is set to null and state 3
					// later creates a new one.
					if (timer != null) {
						timer.cancel();
						timer.purge();
						timer = null;
					}
					lblTradingState.setText("休市");
					lblTimeLeft.setText("0:00");
					pBarTradingTimeLeft.setSelection(0);
					break;
				case 5:
				case 6:
					if (timer != null) {
						timer.cancel();
						timer.purge();
						timer = null;
					}
					lblTradingState.setText("竞价结束");
					lblTimeLeft.setText("0:00");
					pBarTradingTimeLeft.setSelection(0);
					break;
				default:
					break;
				}

				// Unlike setTableDataInput, this stores the end time even when it has already
				// passed; each tick then returns without drawing.
				if (field.getTradingState() == 3) {
					bidingEndTime = field.getEndTime();
					
					if (timer == null) {
						timer = new Timer();
						timer.scheduleAtFixedRate(new TimerTask() {
							@Override
							public void run() {
								modifayQuoteSummerize();
							}

						}, 0, 1000);
					}
				}		
				else{
					// States 1, 2 and unknown values also reset the countdown display; a running
					// timer keeps ticking but does nothing while bidingState is not 3.
					lblTimeLeft.setText("0:00");
					pBarTradingTimeLeft.setSelection(0);
				}
				
				// Rows are replaced from the model for every package of the three kinds, which
				// applies the sorter and the price colours again.
				tableViewer.setInput(model.toArry());
				tableViewer.refresh();
			}

		});
	}

}
