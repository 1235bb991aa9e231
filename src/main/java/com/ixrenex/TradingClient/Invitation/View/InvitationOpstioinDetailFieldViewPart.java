/*
 * Shows an Eclipse view with a table of invitation position detail rows received from the trading
 * server. The refresh toolbar action registers this view as the handler for
 * RspQryInvitationOpstionDetail replies and then sends the query, at most once per second.
 * handleTraderPackage stores the reply's rows in opstionDetailModel and then, on the UI thread,
 * gives them to the table viewer as its input. Each column's label provider builds its text from
 * one row; the remaining-days column adds the instrument's MAXOPSDAYS to the trade day and
 * measures the distance to today with getDaysBetween.
 */
package com.ixrenex.TradingClient.Invitation.View;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOpstioinDetailField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryInvitationOpstionDetail;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerInf;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationOpstioinDetailInstrumentIdSorter;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationOpstioinDetailMatchTimeSorter;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationOpstionDetailModel;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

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

public class InvitationOpstioinDetailFieldViewPart extends ViewPart implements TraderPackageHandlerInf {
	public static final String ID = "com.ixrenex.TradingClient.Invitation.View.InvitationOpstioinDetailFieldViewPart";
	private Table table;
	private Action action_Refresh;
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	private TableViewer tableViewer;
	/**
	 * Holds the latest rows. handleTraderPackage writes it on the thread that delivers the
	 * package, and the UI runnable reads it later.
	 */
	private InvitationOpstionDetailModel opstionDetailModel=new InvitationOpstionDetailModel();
	private DecimalFormat df=new DecimalFormat();
	/**
	 * Starts at construction time, so a refresh within the first second after the view is created
	 * is rejected.
	 */
	private long lastActionTime=System.currentTimeMillis();
	public InvitationOpstioinDetailFieldViewPart() {
		// Groups thousands and keeps at most two decimals, so 12345.678 is shown as "12,345.68"
		// and 5 as "5".
		df.applyPattern("#,##0.##");
	}

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// ArrayContentProvider needs an array or Collection as input, which handleTraderPackage
		// supplies from the model.
		tableViewer.setContentProvider(new ArrayContentProvider());

		TableViewerColumn tableViewerColumn_3 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_instrumentId = tableViewerColumn_3.getColumn();
		tblclmn_instrumentId.setWidth(100);
		tblclmn_instrumentId.setText("品种");
		tableViewerColumn_3.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationOpstioinDetailField iodField=(InvitationOpstioinDetailField)element;
				return iodField.getInstrumentId().trim();
			}});
		
		
		TableViewerColumn tableViewerColumn_9 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_price = tableViewerColumn_9.getColumn();
		tblclmn_price.setWidth(100);
		tblclmn_price.setText("价格");
		tableViewerColumn_9.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationOpstioinDetailField iodField=(InvitationOpstioinDetailField)element;
				return Double.toString(iodField.getPrice());
			}});
		
		TableViewerColumn tableViewerColumn_10 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_volume = tableViewerColumn_10.getColumn();
		tblclmn_volume.setWidth(100);
		tblclmn_volume.setText("余量");
		tableViewerColumn_10.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationOpstioinDetailField iodField=(InvitationOpstioinDetailField)element;
				// Shows the volume still open, e.g. 10 opened with 3 closed gives "7".
				return Integer.toString(iodField.getVolume()-iodField.getClosedVolume());
			}});
		
		TableViewerColumn tableViewerColumn_11 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_direction = tableViewerColumn_11.getColumn();
		tblclmn_direction.setWidth(100);
		tblclmn_direction.setText("买/卖");
		tableViewerColumn_11.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationOpstioinDetailField iodField=(InvitationOpstioinDetailField)element;
				// Only "0" shows buy; any other code, including a blank one, shows sell.
				return iodField.getDirection().trim().equals("0")?"买":"卖";
			}});
		
		
		TableViewerColumn tableViewerColumn_13 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_matchTime = tableViewerColumn_13.getColumn();
		tblclmn_matchTime.setWidth(100);
		tblclmn_matchTime.setText("成交时间");
		tableViewerColumn_13.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationOpstioinDetailField iodField=(InvitationOpstioinDetailField)element;
				// A new formatter is built for every cell rather than shared across calls.
				SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
				Date matchDate=new Date();
		         try {
					// The stored time has the date digits directly followed by the colon-separated
					// time. If parsing fails, the stack trace is printed and the current time, set
					// above, is shown instead.
					matchDate=new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS").parse(iodField.getMatchTime());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				return format.format(matchDate);
			}});

		tableViewer.setSorter(new InvitationOpstioinDetailMatchTimeSorter(SWT.UP));
		table.setSortColumn(tblclmn_matchTime);
		table.setSortDirection(SWT.UP);
		
		// setSorter replaces the sorter set just above, so rows end up ordered by the
		// instrument-id sorter, with the header arrow on the instrument column.
		tableViewer.setSorter(new InvitationOpstioinDetailInstrumentIdSorter(SWT.UP));
		table.setSortColumn(tblclmn_instrumentId);
		table.setSortDirection(SWT.UP);
		
		TableViewerColumn tableViewerColumn_14 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_fee = tableViewerColumn_14.getColumn();
		tblclmn_fee.setWidth(100);
		tblclmn_fee.setText("手续费");
		tableViewerColumn_14.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationOpstioinDetailField iodField=(InvitationOpstioinDetailField)element;
				// Fee and margin use the shared grouped format, while price and profit use plain
				// Double.toString.
				return df.format(iodField.getFee());
			}});
		
		
		TableViewerColumn tableViewerColumn_15 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_margin = tableViewerColumn_15.getColumn();
		tblclmn_margin.setWidth(100);
		tblclmn_margin.setText("保证金");
		tableViewerColumn_15.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationOpstioinDetailField iodField=(InvitationOpstioinDetailField)element;
				return df.format(iodField.getMargin());
			}});
		
		TableViewerColumn tableViewerColumn_20 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_profitVolume = tableViewerColumn_20.getColumn();
		tblclmn_profitVolume.setWidth(100);
		tblclmn_profitVolume.setText("浮动盈亏");
		tableViewerColumn_20.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationOpstioinDetailField iodField=(InvitationOpstioinDetailField)element;
				return Double.toString(iodField.getProfit());
			}});
		
		TableViewerColumn tableViewerColumn_21 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmn_deliveryLeftDaysVolume = tableViewerColumn_21.getColumn();
		tblclmn_deliveryLeftDaysVolume.setWidth(100);
		tblclmn_deliveryLeftDaysVolume.setText("交收剩余天数");
		tableViewerColumn_21.setLabelProvider(new ColumnLabelProvider(){
			@Override
			public String getText(Object element) {
				InvitationOpstioinDetailField iodField=(InvitationOpstioinDetailField)element;
				Date matchDate=new Date();
		         try {
					// Parsed with the same pattern as the match time; if parsing fails, the
					// current time is used as the trade day.
					matchDate=new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS").parse(iodField.getTradeDay());
				} catch (ParseException e) {
					e.printStackTrace();
				}
		         Calendar matchCal=Calendar.getInstance();
		         matchCal.setTime(matchDate);
		         Calendar todayCal=Calendar.getInstance();
		         int days=UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getInvitationInstrument(iodField.getInstrumentId().trim()).getMAXOPSDAYS();
		         // The deadline is the trade day plus MAXOPSDAYS calendar days of the instrument
		         // looked up by its trimmed id.
		         matchCal.add(Calendar.DAY_OF_MONTH, days);
		         // getDaysBetween never returns a negative number, so a deadline already passed
		         // is given a negative count here.
		         int left=getDaysBetween(todayCal,matchCal);
		         if(todayCal.after(matchCal)){
		        	 // E.g. three days past the deadline, getDaysBetween gives 3 and the cell
		        	 // shows -3. On the deadline day itself the count is 0 either way, because
		        	 // getDaysBetween ignores the time of day.
		        	 left=-left;
		         }
				return Integer.toString(left);
			}});
		// The actions must exist before initializeToolBar adds action_Refresh to the toolbar.
		this.createActions(this);
		this.initializeToolBar();
		this.initializeMenu();

	}

	/**
	 * The handler passed in is this view, so replies are routed to handleTraderPackage.
	 */
	private void createActions(TraderPackageHandlerInf handlerInf) {
		final TraderPackageHandlerInf handler=handlerInf;
		action_Refresh = new Action("refresh OpstionDetail") {
			@Override
			public void run() {
				// Accepts a refresh only if more than 1000 ms have passed since the last accepted
				// one. Rejected clicks leave lastActionTime unchanged.
				if((System.currentTimeMillis()-lastActionTime)>1000){
					logger.info("刷新持仓明细查询...");
					// The handler is registered under the reply's simple class name before the
					// request is sent, so the reply can be routed to this view.
					TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().clearAndRegistHandler(RspQryInvitationOpstionDetail.class.getSimpleName(),handler);
					UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().ReqInvitationOpstionDetail();
					lastActionTime=System.currentTimeMillis();
				}else{
					logger.info("too busy!!!!!!");
				}
				
			}
		};
		action_Refresh.setImageDescriptor(ResourceManager.getPluginImageDescriptor("Trading_client", "icons/refresh_remote(1).gif"));
		action_Refresh.setToolTipText("刷新");
		action_Refresh.setId("InvitationOpstionDetailViewPart.ActionRefresh");
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(action_Refresh);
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
		// Any other package type still triggers the table update below, which then shows the rows
		// already in the model.
		if(ap instanceof RspQryInvitationOpstionDetail){
			RspQryInvitationOpstionDetail rspIOD=(RspQryInvitationOpstionDetail)ap;
			this.opstionDetailModel.setOpstionDetailFields(rspIOD.getOpstioinDetailFields());
		}
		
		// The package may arrive on a network thread, and SWT widgets may only be touched on the
		// UI thread, so the update is queued there.
		Display.getDefault().asyncExec(new Runnable(){
			@Override
			public void run() {
				// The view may be closed before the queued runnable runs.
				if (table.isDisposed())
					return;
				tableViewer.setInput(opstionDetailModel.getOpstionDetailFields());
				// Passing true updates the labels of existing rows as well as adding and removing
				// rows.
				tableViewer.refresh(true);
			}});
	}
	
	/**
     * 计算两个日期相差天数
     */
    public int getDaysBetween(Calendar d1, Calendar d2) {
        // Swapping the calendars makes the result never negative, whichever argument is earlier.
        if (d1.after(d2)) { // swap dates so that d1 is start and d2 is end
            Calendar swap = d1;
            d1 = d2;
            d2 = swap;
        }
        // Compares only day-of-year numbers, so the time of day plays no part. E.g. day 40 to day
        // 45 of the same year gives 5.
        int days = d2.get(Calendar.DAY_OF_YEAR) - d1.get(Calendar.DAY_OF_YEAR);
        int y2 = d2.get(Calendar.YEAR);
        if (d1.get(Calendar.YEAR) != y2) {
            // Cloning keeps the add below from moving the caller's calendar.
            d1 = (Calendar) d1.clone();
            do {
                // Adds the length of each year from d1's year up to, but not including, d2's year.
                // E.g. day 360 of a 365-day year to day 5 of the next year gives 5 - 360 + 365 =
                // 10.
                days += d1.getActualMaximum(Calendar.DAY_OF_YEAR);
                d1.add(Calendar.YEAR, 1);
            } while (d1.get(Calendar.YEAR) != y2);
        }
        return days;
    }
    
}
