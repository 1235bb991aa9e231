/*
 * Shows a live quote table of invitation instruments, with buy and sell object tables for the
 * instrument picked in it, all read from the InvitationQuoteModel and InvitationObjectsModel
 * singletons. The constructor and createPartControl register this view with the market-data and
 * trader handler managers, keyed by package class simple name. Broadcast handlers update a model
 * on the calling thread and then post an asyncExec that re-reads the models into the viewers on
 * the UI thread. Picking a quote row stores its instrument id in selectedInstrumentID, the key
 * used by every later rebuild of the object tables, and picking any row pushes data to
 * InvitationOrderMakerView. The two toolbar actions switch both models' currency, and dispose
 * removes the five registrations.
 */
package com.ixrenex.TradingClient.Invitation.View;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataObjectField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMiddleMarketPriceField;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerInf;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerManager;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataChg;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataObject;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataPkg;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchTrade;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryMiddleMarketPrice;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerInf;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationMatchDataIdSorter;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationMatchDataObjectPriceSorter;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationObjectsModel;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationQuoteModel;

import java.text.DecimalFormat;
import java.util.Iterator;

import org.apache.mina.core.session.IoSession;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.wb.swt.ResourceManager;
import org.eclipse.wb.swt.SWTResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Workbench view that also acts as a handler for both market-data and trader packages, so the
 * managers call back into handleMDPackage and handleTraderPackage.
 */
public class InvitationQuoteView extends ViewPart implements MDPackageHandlerInf, TraderPackageHandlerInf {

	public static final String ID = "com.ixrenex.TradingClient.Invitation.View.InvitationQuoteView";
	
	/**
	 * Named after the runtime class, so a subclass would log under its own name.
	 */
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	
	/**
	 * The three Table fields are the widgets behind the viewers; the async refresh runnables test
	 * them with isDisposed before touching the viewers.
	 */
	private Table table_Quote;
	private Table table_BuyObjects;
	private Table table_SaleObjects;
	private TableViewer tableViewer_Quote;
	private TableViewer tableViewer_BuyObjects;
	private TableViewer tableViewer_SaleObjects;
	/**
	 * Key passed to InvitationObjectsModel.getInvitationObjects; until a quote row is picked the
	 * object tables are built with this placeholder key.
	 */
	private String selectedInstrumentID = new String("NOTSELECTED");
	/**
	 * Red marks values above the previous settle price and dark green values below it; they are
	 * SWT system colors fetched from the Display in createPartControl.
	 */
	private Color redColor;
	private Color greenColor;
	/**
	 * One formatter shared by every label provider, with its pattern set in the constructor.
	 */
	private DecimalFormat df = new DecimalFormat();
	private Action action_setUSD;
	private Action action_setCNY;
	
	/**
	 * Becomes true after the first USD click so the middle-market price request goes out once per
	 * view instance.
	 */
	private boolean qryMiddlePrice = false;
	
	/**
	 * Registers for three broadcast types at construction, before any widget exists; the trade
	 * broadcast and the middle-price response are registered at the end of createPartControl.
	 */
	public InvitationQuoteView() {
		// 订阅数据包
		MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager()
				.registHandler(InvitationMatchDataObject.class
						.getSimpleName(), this);
		MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager()
				.registHandler(InvitationMatchDataChg.class.getSimpleName(),
						this);
		MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager()
				.registHandler(InvitationMatchDataPkg.class.getSimpleName(), this);
		
		// Grouping with at most two decimals and no trailing zeros: 1234.567 formats as
		// "1,234.57", 100 as "100" and 0.5 as "0.5".
		df.applyPattern("#,##0.##");
	}

	@Override
	public void createPartControl(Composite parent) {
		// One column, so the quote group sits above the objects group.
		parent.setLayout(new GridLayout(1, false));
		
		//构建界面显示所需的颜色
		Display display = this.getSite().getShell().getDisplay();
		redColor = display.getSystemColor(SWT.COLOR_RED);
		greenColor = display.getSystemColor(SWT.COLOR_DARK_GREEN);

		Group group = new Group(parent, SWT.NONE);
		group.setLayout(new GridLayout(1, false));
		// The quote group grabs vertical space and spans two rows; the width and height hints set
		// its preferred size.
		GridData gd_group = new GridData(SWT.FILL, SWT.CENTER, false, true,
				1, 2);
		gd_group.heightHint = 288;
		gd_group.widthHint = 581;
		group.setLayoutData(gd_group);
		group.setText("行情");
		
		tableViewer_Quote = new TableViewer(group, SWT.BORDER | SWT.FULL_SELECTION);
		table_Quote = tableViewer_Quote.getTable();
		table_Quote.setFont(SWTResourceManager.getFont("宋体", 10, SWT.BOLD));
		table_Quote.setLinesVisible(true);
		table_Quote.setHeaderVisible(true);
		table_Quote.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		tableViewer_Quote.setContentProvider(new ArrayContentProvider());
		// The input is whatever collection the quote model returns; every later refresh calls
		// setInput again with a fresh call instead of relying on this reference.
		tableViewer_Quote.setInput(InvitationQuoteModel.getInstance().getInvitationMatchDataFields());
		
		
		//构建合约代码列
		TableViewerColumn tableViewerColumn_0 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_0 = tableViewerColumn_0.getColumn();
		tableColumn_0.setAlignment(SWT.CENTER);
		tableColumn_0.setWidth(100);
		tableColumn_0.setText("代码");
		
		// Each quote-column label provider casts its element to InvitationMatchDataField, so the
		// quote input must hold only that type.
		tableViewerColumn_0.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				return imdfField.getInstrumentId().trim();
			}
		});
		
		//设置按合约代码排序
		tableViewer_Quote.setSorter(new InvitationMatchDataIdSorter(1));
		table_Quote.setSortColumn(tableColumn_0);
		table_Quote.setSortDirection(SWT.UP);
		
		//构建名称列
		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_1 = tableViewerColumn_1.getColumn();
		tableColumn_1.setAlignment(SWT.CENTER);
		tableColumn_1.setWidth(100);
		tableColumn_1.setText("名称");
		
		tableViewerColumn_1.setLabelProvider(new ColumnLabelProvider() {
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				return imdfField.getInstrumentName().trim();
			}
		});
		
		//构建涨跌列
		TableViewerColumn tableViewerColumn_2 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_2 = tableViewerColumn_2.getColumn();
		tableColumn_2.setAlignment(SWT.CENTER);
		tableColumn_2.setWidth(100);
		tableColumn_2.setMoveable(true);
		tableColumn_2.setText("涨跌");
		
		tableViewerColumn_2.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				// This is 0 only when the open price rounds to under 0.01 in hundredths.
				// For example, an open of 0.5 gives round(50) = 50 and the change is computed,
				// while 0.004 gives round(0.4) = 0 and shows "0.0". Rows with no open price
				// therefore show no change.
				if(Math.round(imdfField.getOpenPrice()*100) == 0)
					return "0.0";
				
				// Change is last price minus previous settle: last 102.5 against 100 shows "2.5",
				// and 99.667 against 100 shows "-0.33" after the formatter rounds.
				return df.format(imdfField.getLastPrice()-imdfField.getPreSettle());
			}
			
			// Colour uses the difference rounded to hundredths, so a change of 0.004 rounds to 0
			// and keeps the default colour, matching its text "0".
			public Color getForeground(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				if(Math.round(imdfField.getOpenPrice()*100) == 0)
					return super.getForeground(element);
				if(Math.round((imdfField.getLastPrice()-imdfField.getPreSettle())*100) > 0){
					return redColor;
				}else if(Math.round((imdfField.getLastPrice()-imdfField.getPreSettle())*100) < 0){
					return greenColor;
				}else{
					return super.getForeground(element);
				}
			}
		});
		
		//构建涨幅列
		TableViewerColumn tableViewerColumn_3 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_3 = tableViewerColumn_3.getColumn();
		tableColumn_3.setAlignment(SWT.CENTER);
		tableColumn_3.setWidth(100);
		tableColumn_3.setMoveable(true);
		tableColumn_3.setText("涨幅");
		
		tableViewerColumn_3.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				if(Math.round(imdfField.getOpenPrice()*100) == 0)
					return "0.0";
					
				// Percent change against the previous settle. With last 105 and pre-settle 100,
				// (105 - 100) / 100 * 100 = 5, shown as "5". The open-price and previous-settle
				// checks guard this division.
				if(imdfField.getPreSettle() == 0)
					return "0.0";
				return df.format((imdfField.getLastPrice()-imdfField.getPreSettle())/imdfField.getPreSettle()*100);
			}
			
			// Same colour rule as the change column, so both columns turn red or green together
			// for a row.
			public Color getForeground(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				if(Math.round(imdfField.getOpenPrice()*100) == 0)
					return super.getForeground(element);
				if(Math.round((imdfField.getLastPrice()-imdfField.getPreSettle())*100) > 0){
					return redColor;
				}else if(Math.round((imdfField.getLastPrice()-imdfField.getPreSettle())*100) < 0){
					return greenColor;
				}else{
					return super.getForeground(element);
				}
			}
		});
		
		
		//构建最新价列
		TableViewerColumn tableViewerColumn_7 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_7 = tableViewerColumn_7.getColumn();
		tableColumn_7.setAlignment(SWT.CENTER);
		tableColumn_7.setWidth(100);
		tableColumn_7.setMoveable(true);
		tableColumn_7.setText("最新价");
		
		tableViewerColumn_7.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				// Raw last price, shown even for rows whose change columns read "0.0".
				return df.format(imdfField.getLastPrice());
			}
			
			// Unlike the change columns there is no open-price check and no rounding, so a last
			// price of 100.001 against 100 is already red.
			public Color getForeground(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				if(imdfField.getLastPrice() > imdfField.getPreSettle()){
					return redColor;
				}else if(imdfField.getLastPrice() < imdfField.getPreSettle()){
					return greenColor;
				}else{
					return super.getForeground(element);
				}
			}
		});
		
		//构建现量列
		TableViewerColumn tableViewerColumn_10 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_10 = tableViewerColumn_10.getColumn();
		tableColumn_10.setAlignment(SWT.CENTER);
		tableColumn_10.setWidth(100);
		tableColumn_10.setMoveable(true);
		tableColumn_10.setText("现量");
		
		tableViewerColumn_10.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				// Integer columns use plain toString, so 12345 shows as "12345", whereas formatter
				// columns such as trade volume show "12,345".
				return Integer.valueOf(imdfField.getLastLot()).toString();
			}
		});
		
		//构建买价列
		TableViewerColumn tableViewerColumn_5 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_5 = tableViewerColumn_5.getColumn();
		tableColumn_5.setAlignment(SWT.CENTER);
		tableColumn_5.setWidth(100);
		tableColumn_5.setMoveable(true);
		tableColumn_5.setText("买价");
		
		tableViewerColumn_5.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				return df.format(imdfField.getBidPrice());
			}
			
			// Bid and ask colour by the same raw comparison against the previous settle as the
			// last price.
			public Color getForeground(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				if(imdfField.getBidPrice() > imdfField.getPreSettle()){
					return redColor;
				}else if(imdfField.getBidPrice() < imdfField.getPreSettle()){
					return greenColor;
				}else{
					return super.getForeground(element);
				}
			}
		});
		
		
		//构建卖价列
		TableViewerColumn tableViewerColumn_6 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_6 = tableViewerColumn_6.getColumn();
		tableColumn_6.setAlignment(SWT.CENTER);
		tableColumn_6.setWidth(100);
		tableColumn_6.setMoveable(true);
		tableColumn_6.setText("卖价");

		tableViewerColumn_6.setLabelProvider(new ColumnLabelProvider() {
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField) element;
				return df.format(imdfField.getAskPrice());
			}

			public Color getForeground(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField) element;
				if (imdfField.getAskPrice() > imdfField.getPreSettle()) {
					return redColor;
				} else if (imdfField.getAskPrice() < imdfField.getPreSettle()) {
					return greenColor;
				} else {
					return super.getForeground(element);
				}
			}
		});
		
		//构建买量列
		TableViewerColumn tableViewerColumn_8 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_8 = tableViewerColumn_8.getColumn();
		tableColumn_8.setAlignment(SWT.CENTER);
		tableColumn_8.setWidth(100);
		tableColumn_8.setMoveable(true);
		tableColumn_8.setText("买量");
		
		tableViewerColumn_8.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				return Integer.valueOf(imdfField.getBidLot()).toString();
			}
		});
		
		//构建卖量列
		TableViewerColumn tableViewerColumn_9 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_9 = tableViewerColumn_9.getColumn();
		tableColumn_9.setAlignment(SWT.CENTER);
		tableColumn_9.setWidth(100);
		tableColumn_9.setMoveable(true);
		tableColumn_9.setText("卖量");
		
		tableViewerColumn_9.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				return Integer.valueOf(imdfField.getAskLot()).toString();
			}
		});
		
		//构建开盘价列
		TableViewerColumn tableViewerColumn_4 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_4 = tableViewerColumn_4.getColumn();
		tableColumn_4.setAlignment(SWT.CENTER);
		tableColumn_4.setWidth(100);
		tableColumn_4.setMoveable(true);
		tableColumn_4.setText("开盘价");
		
		tableViewerColumn_4.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				return df.format(imdfField.getOpenPrice());
			}
			
			public Color getForeground(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				// Like the change columns, this test counts any open price of at least 0.005 as
				// present. An open of 0.5 is coloured here and the change columns treat it
				// as opened too.
				if(Math.round(imdfField.getOpenPrice()*100) > 0){
					// Open price coloured against the previous settle only once the open counts as
					// present.
					if(imdfField.getOpenPrice() > imdfField.getPreSettle()){
						return redColor;
					}else if(imdfField.getOpenPrice() < imdfField.getPreSettle()){
						return greenColor;
					}else{
						return super.getForeground(element);
					}
				}else {
					return super.getForeground(element);
				}
			
			}
		});
		
		//构建成交量列
		TableViewerColumn tableViewerColumn_11 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_11 = tableViewerColumn_11.getColumn();
		tableColumn_11.setAlignment(SWT.CENTER);
		tableColumn_11.setWidth(100);
		tableColumn_11.setMoveable(true);
		tableColumn_11.setText("成交量");
		
		tableViewerColumn_11.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				// Goes through the shared formatter, so a large volume gets grouping separators.
				return df.format(imdfField.getTradeLot());
			}
		});
		
		//构建成交金额列
		TableViewerColumn tableViewerColumn_12 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_12 = tableViewerColumn_12.getColumn();
		tableColumn_12.setAlignment(SWT.CENTER);
		tableColumn_12.setWidth(100);
		tableColumn_12.setMoveable(true);
		tableColumn_12.setText("成交金额");
		
		tableViewerColumn_12.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				// Turnover is formatted to at most two decimals.
				return df.format(imdfField.getTradeTurnover());
			}
		});
		
		//构建未交收量列
		TableViewerColumn tableViewerColumn_13 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_13 = tableViewerColumn_13.getColumn();
		tableColumn_13.setAlignment(SWT.CENTER);
		tableColumn_13.setWidth(100);
		tableColumn_13.setMoveable(true);
		tableColumn_13.setText("未交收量");
		
		tableViewerColumn_13.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				// Open interest shown as a plain integer with no grouping.
				return Integer.valueOf(imdfField.getOpenInterest()).toString();
			}
		});
		
		//构建最高价列
		TableViewerColumn tableViewerColumn_14 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_14 = tableViewerColumn_14.getColumn();
		tableColumn_14.setAlignment(SWT.CENTER);
		tableColumn_14.setWidth(100);
		tableColumn_14.setMoveable(true);
		tableColumn_14.setText("最高价");
		
		tableViewerColumn_14.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				return df.format(imdfField.getHighPrice());
			}
		});
		
		//构建最低价列
		TableViewerColumn tableViewerColumn_15 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_15 = tableViewerColumn_15.getColumn();
		tableColumn_15.setAlignment(SWT.CENTER);
		tableColumn_15.setWidth(100);
		tableColumn_15.setMoveable(true);
		tableColumn_15.setText("最低价");
		
		tableViewerColumn_15.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				return df.format(imdfField.getLowPrice());
			}
		});
		
		//构建平均价列
		TableViewerColumn tableViewerColumn_16 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_16 = tableViewerColumn_16.getColumn();
		tableColumn_16.setAlignment(SWT.CENTER);
		tableColumn_16.setWidth(100);
		tableColumn_16.setMoveable(true);
		tableColumn_16.setText("平均价");
		
		tableViewerColumn_16.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				return df.format(imdfField.getAveragePrice());
			}
			
			// Average price uses the same raw comparison against the previous settle as the last
			// price.
			public Color getForeground(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				if(imdfField.getAveragePrice() > imdfField.getPreSettle()){
					return redColor;
				}else if(imdfField.getAveragePrice() < imdfField.getPreSettle()){
					return greenColor;
				}else{
					return super.getForeground(element);
				}
			}
		});
		
		//构建结算价列
		TableViewerColumn tableViewerColumn_17 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_17 = tableViewerColumn_17.getColumn();
		tableColumn_17.setAlignment(SWT.CENTER);
		tableColumn_17.setWidth(100);
		tableColumn_17.setMoveable(true);
		tableColumn_17.setText("结算价");
		
		tableViewerColumn_17.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				return df.format(imdfField.getSettlePrice());
			}
			
			// Settle price coloured the same way, so a settle equal to the previous settle keeps
			// the default colour.
			public Color getForeground(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				if(imdfField.getSettlePrice() > imdfField.getPreSettle()){
					return redColor;
				}else if(imdfField.getSettlePrice() < imdfField.getPreSettle()){
					return greenColor;
				}else{
					return super.getForeground(element);
				}
			}
		});
		
		//构建总成交量列
		TableViewerColumn tableViewerColumn_18 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_18 = tableViewerColumn_18.getColumn();
		tableColumn_18.setAlignment(SWT.CENTER);
		tableColumn_18.setWidth(100);
		tableColumn_18.setMoveable(true);
		tableColumn_18.setText("总成交量");
		
		tableViewerColumn_18.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				// Total volume shown as a plain integer, unlike the formatted trade volume column.
				return Integer.valueOf(imdfField.getTotalVolume()).toString();
			}
		});
		
		//构建前收盘价列
		TableViewerColumn tableViewerColumn_119 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_119 = tableViewerColumn_119.getColumn();
		tableColumn_119.setAlignment(SWT.CENTER);
		tableColumn_119.setWidth(100);
		tableColumn_119.setMoveable(true);
		tableColumn_119.setText("前收盘价");
		
		tableViewerColumn_119.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				return df.format(imdfField.getPreClose());
			}
		});
		
		//构建前结算价列
		TableViewerColumn tableViewerColumn_120 = new TableViewerColumn(tableViewer_Quote, SWT.NONE);
		TableColumn tableColumn_120 = tableViewerColumn_120.getColumn();
		tableColumn_120.setAlignment(SWT.CENTER);
		tableColumn_120.setWidth(100);
		tableColumn_120.setMoveable(true);
		tableColumn_120.setText("前结算价");
		
		tableViewerColumn_120.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataField imdfField = (InvitationMatchDataField)element;
				// The previous settle shown here is the reference that every coloured column in
				// this table compares against.
				return df.format(imdfField.getPreSettle());
			}
		});
		
		//刷新显示
		tableViewer_Quote.refresh();
		
		//添加Table选择事件服务，将选中的订阅数据显示到OrderMaker View中
		tableViewer_Quote.addSelectionChangedListener(new ISelectionChangedListener(){

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// An empty selection, such as after the input is replaced, leaves the object
				// tables and order maker untouched.
				if(event.getSelection().isEmpty()){
					return;
				}
				if(event.getSelection() instanceof IStructuredSelection){
					IStructuredSelection selection = (IStructuredSelection)event.getSelection();
					// The table is created without SWT.MULTI, so at most one row is selected and
					// the loop normally runs once.
					for(Iterator iterator = selection.iterator();iterator.hasNext();){
						Object obj = iterator.next();
						if(obj instanceof InvitationMatchDataField){
							//then we have to send message to the OrderMaker View to change the data display.
							
							IWorkbench workbench = PlatformUI.getWorkbench();
							// The order maker view is looked up on the active page each time; if
							// it is not open there, continue skips the row, so
							// selectedInstrumentID and the object tables stay as they were.
							IWorkbenchPage iwPage = workbench.getActiveWorkbenchWindow().getActivePage();
							IViewReference vr = iwPage.findViewReference("com.ixrenex.TradingClient.Invitation.View.InvitationOrderMakerView");
							if(vr == null)
								continue;

							InvitationOrderMakerView omv = 
								(InvitationOrderMakerView)vr.getView(true);
							omv.ChangeInfomation((InvitationMatchDataField)obj);
							// The id is stored before the rebuild so the two setInput calls below,
							// and every later refresh, use the newly picked instrument.
							selectedInstrumentID = ((InvitationMatchDataField)obj).getInstrumentId();
							tableViewer_SaleObjects.setInput(InvitationObjectsModel.getInstance().getInvitationObjects(selectedInstrumentID, InvitationObjectsModel.OBJCECT_TYPE_SALE));
							tableViewer_BuyObjects.setInput(InvitationObjectsModel.getInstance().getInvitationObjects(selectedInstrumentID, InvitationObjectsModel.OBJCECT_TYPE_BUY));
							// refresh(true) also updates labels of rows already shown, so colours
							// and prices follow the new input.
							tableViewer_BuyObjects.refresh(true);
							tableViewer_SaleObjects.refresh(true);
						}
					}
				}else{
					return;
				}
			}
		});
		
		

		// Lower group holding the buy and sell object tables side by side.
		Group group_1 = new Group(parent, SWT.NONE);
		group_1.setText("邀约标的");
		group_1.setLayout(new GridLayout(1, false));
		GridData gd_group_1 = new GridData(SWT.FILL, SWT.CENTER, true, true,
				1, 1);
		gd_group_1.heightHint = 331;
		gd_group_1.widthHint = 587;
		group_1.setLayoutData(gd_group_1);

		// A SashForm created with SWT.NONE lays its children out horizontally: buy on the left,
		// sell on the right.
		SashForm sashForm = new SashForm(group_1, SWT.NONE);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1,
				1));

		Group group_2 = new Group(sashForm, SWT.NONE);
		group_2.setText("买标的");
		group_2.setLayout(new GridLayout(1, false));

		tableViewer_BuyObjects = new TableViewer(group_2, SWT.BORDER
				| SWT.FULL_SELECTION);
		// Object-table providers cast elements to InvitationMatchDataObjectField, so the objects
		// model must return only that type here.
		tableViewer_BuyObjects.setContentProvider(new ArrayContentProvider());
		// Built with the placeholder key because no quote row has been picked yet.
		tableViewer_BuyObjects.setInput(InvitationObjectsModel.getInstance().getInvitationObjects(selectedInstrumentID, InvitationObjectsModel.OBJCECT_TYPE_BUY));
		table_BuyObjects = tableViewer_BuyObjects.getTable();
		table_BuyObjects.setFont(SWTResourceManager.getFont("宋体", 10, SWT.BOLD));
		table_BuyObjects.setLinesVisible(true);
		table_BuyObjects.setHeaderVisible(true);

		table_BuyObjects.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		
		//构建标的号列
		TableViewerColumn tableViewerColumn_19 = new TableViewerColumn(tableViewer_BuyObjects, SWT.NONE);
		TableColumn tableColumn = tableViewerColumn_19.getColumn();
		tableColumn.setAlignment(SWT.CENTER);
		tableColumn.setWidth(100);
		tableColumn.setText("标的号");
		
		tableViewerColumn_19.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataObjectField imdfField = (InvitationMatchDataObjectField)element;
				// Order system id, also the key used to fetch the object again when a row is
				// selected.
				return Integer.valueOf(imdfField.getOrderSysId()).toString();
			}
		});
		
		//构建商品名称列
		TableViewerColumn tableViewerColumn_20 = new TableViewerColumn(tableViewer_BuyObjects, SWT.NONE);
		TableColumn tableColumn_20 = tableViewerColumn_20.getColumn();
		tableColumn_20.setAlignment(SWT.CENTER);
		tableColumn_20.setWidth(100);
		tableColumn_20.setMoveable(true);
		tableColumn_20.setText("商品名称");
		
		tableViewerColumn_20.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataObjectField imdfField = (InvitationMatchDataObjectField)element;
				return imdfField.getInstrumentName().trim();
			}
		});
		
		//构建数量列
		TableViewerColumn tableViewerColumn_21 = new TableViewerColumn(tableViewer_BuyObjects, SWT.NONE);
		TableColumn tableColumn_21 = tableViewerColumn_21.getColumn();
		tableColumn_21.setAlignment(SWT.CENTER);
		tableColumn_21.setWidth(100);
		tableColumn_21.setMoveable(true);
		tableColumn_21.setText("数量");
		
		tableViewerColumn_21.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataObjectField imdfField = (InvitationMatchDataObjectField)element;
				return Integer.valueOf(imdfField.getVolume()).toString();
			}
		});
		
		//构建价格列
		TableViewerColumn tableViewerColumn_22 = new TableViewerColumn(tableViewer_BuyObjects, SWT.NONE);
		TableColumn tableColumn_22 = tableViewerColumn_22.getColumn();
		tableColumn_22.setAlignment(SWT.CENTER);
		tableColumn_22.setWidth(100);
		tableColumn_22.setMoveable(true);
		tableColumn_22.setText("价格");
		
		tableViewerColumn_22.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataObjectField imdfField = (InvitationMatchDataObjectField)element;
				return df.format(imdfField.getPrice());
			}
			
			// Object prices are coloured against the previous settle of their instrument, looked
			// up in the quote model by trimmed instrument id.
			public Color getForeground(Object element) {
				
				InvitationMatchDataObjectField imdfField = (InvitationMatchDataObjectField)element;

				
				// This reads the quote model on each repaint, so a later change to the
				// instrument's previous settle recolours object rows on their next refresh.
				double preSettlePrice = InvitationQuoteModel.getInstance().getInvitationMatchDataField(imdfField.getInstrumentId().trim()).getPreSettle();
				if(imdfField.getPrice() > preSettlePrice){
					return redColor;
				}else if(imdfField.getPrice() < preSettlePrice){
					return greenColor;
				}else{
					return super.getForeground(element);
				}
			}
		
		});

		//设定按价格降序排列
		tableViewer_BuyObjects.setSorter(new InvitationMatchDataObjectPriceSorter(-1));
		table_BuyObjects.setSortColumn(tableColumn_22);
		table_BuyObjects.setSortDirection(SWT.DOWN);
		
		//构建买方列
		TableViewerColumn tableViewerColumn_23 = new TableViewerColumn(tableViewer_BuyObjects, SWT.NONE);
		TableColumn tableColumn_23 = tableViewerColumn_23.getColumn();
		tableColumn_23.setAlignment(SWT.CENTER);
		tableColumn_23.setWidth(100);
		tableColumn_23.setMoveable(true);
		tableColumn_23.setText("买方");
		
		tableViewerColumn_23.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataObjectField imdfField = (InvitationMatchDataObjectField)element;
				return imdfField.getInviterName().trim();
			}
		});
		
		//刷新显示
		tableViewer_BuyObjects.refresh();
		
		//添加Table选择事件服务，将选中的订阅数据显示到OrderMaker View中
		tableViewer_BuyObjects.addSelectionChangedListener(new ISelectionChangedListener(){

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Same empty-selection guard as the quote table.
				if(event.getSelection().isEmpty()){
					return;
				}
				if(event.getSelection() instanceof IStructuredSelection){
					IStructuredSelection selection = (IStructuredSelection)event.getSelection();
					for(Iterator iterator = selection.iterator();iterator.hasNext();){
						Object obj = iterator.next();
						if(obj instanceof InvitationMatchDataObjectField){
							//then we have to send message to the OrderMaker View to change the data display.
							IWorkbench workbench = PlatformUI.getWorkbench();
							IWorkbenchPage iwPage = workbench.getActiveWorkbenchWindow().getActivePage();
							// Same lookup as the quote listener; without the order maker view open
							// the selection has no effect.
							IViewReference vr = iwPage.findViewReference("com.ixrenex.TradingClient.Invitation.View.InvitationOrderMakerView");
							if(vr == null)
								continue;
							InvitationOrderMakerView omv = 
								(InvitationOrderMakerView)vr.getView(true);
							// Passes what the objects model returns for the row's order system id
							// in the buy list, not the selected element itself.
							omv.ChangeInfomation1(InvitationObjectsModel.getInstance().getInvitationObject(
									((InvitationMatchDataObjectField)obj).getOrderSysId(), 
									InvitationObjectsModel.OBJCECT_TYPE_BUY));
						}
					}
				}else{
					return;
				}
			}
		});

		// Sell table mirrors the buy table, with its own sorter direction and its own order maker
		// entry point.
		Group group_3 = new Group(sashForm, SWT.NONE);
		group_3.setText("卖标的");
		group_3.setLayout(new GridLayout(1, false));

		tableViewer_SaleObjects = new TableViewer(group_3, SWT.BORDER
				| SWT.FULL_SELECTION);
		tableViewer_SaleObjects.setContentProvider(new ArrayContentProvider());
		// Also built with the placeholder key at first.
		tableViewer_SaleObjects.setInput(InvitationObjectsModel.getInstance().getInvitationObjects(selectedInstrumentID, InvitationObjectsModel.OBJCECT_TYPE_SALE));
		table_SaleObjects = tableViewer_SaleObjects.getTable();
		table_SaleObjects.setFont(SWTResourceManager.getFont("宋体", 10,
				SWT.BOLD));
		table_SaleObjects.setLinesVisible(true);
		table_SaleObjects.setHeaderVisible(true);
		table_SaleObjects.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		//构建标的号列
		TableViewerColumn tableViewerColumn_25 = new TableViewerColumn(tableViewer_SaleObjects, SWT.NONE);
		TableColumn tableColumn_25 = tableViewerColumn_25.getColumn();
		tableColumn_25.setAlignment(SWT.CENTER);
		tableColumn_25.setWidth(100);
		tableColumn_25.setText("标的号");
		
		tableViewerColumn_25.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataObjectField imdfField = (InvitationMatchDataObjectField)element;
				return Integer.valueOf(imdfField.getOrderSysId()).toString();
			}
		});
		
		//构建商品名称列
		TableViewerColumn tableViewerColumn_26 = new TableViewerColumn(tableViewer_SaleObjects, SWT.NONE);
		TableColumn tableColumn_26 = tableViewerColumn_26.getColumn();
		tableColumn_26.setAlignment(SWT.CENTER);
		tableColumn_26.setWidth(100);
		tableColumn_26.setMoveable(true);
		tableColumn_26.setText("商品名称");
		
		tableViewerColumn_26.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataObjectField imdfField = (InvitationMatchDataObjectField)element;
				return imdfField.getInstrumentName().trim();
			}
		});
		
		//构建数量列
		TableViewerColumn tableViewerColumn_27 = new TableViewerColumn(tableViewer_SaleObjects, SWT.NONE);
		TableColumn tableColumn_27 = tableViewerColumn_27.getColumn();
		tableColumn_27.setAlignment(SWT.CENTER);
		tableColumn_27.setWidth(100);
		tableColumn_27.setMoveable(true);
		tableColumn_27.setText("数量");
		
		tableViewerColumn_27.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataObjectField imdfField = (InvitationMatchDataObjectField)element;
				return Integer.valueOf(imdfField.getVolume()).toString();
			}
		});
		
		//构建价格列
		TableViewerColumn tableViewerColumn_28 = new TableViewerColumn(tableViewer_SaleObjects, SWT.NONE);
		TableColumn tableColumn_28 = tableViewerColumn_28.getColumn();
		tableColumn_28.setAlignment(SWT.CENTER);
		tableColumn_28.setWidth(100);
		tableColumn_28.setMoveable(true);
		tableColumn_28.setText("价格");
		
		tableViewerColumn_28.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataObjectField imdfField = (InvitationMatchDataObjectField)element;
				return df.format(imdfField.getPrice());
			}
			
			public Color getForeground(Object element) {
				
				InvitationMatchDataObjectField imdfField = (InvitationMatchDataObjectField)element;

				// Same previous-settle lookup as the buy price column.
				double preSettlePrice = InvitationQuoteModel.getInstance().getInvitationMatchDataField(imdfField.getInstrumentId().trim()).getPreSettle();
				
				if(imdfField.getPrice() > preSettlePrice){
					return redColor;
				}else if(imdfField.getPrice() < preSettlePrice){
					return greenColor;
				}else{
					return super.getForeground(element);
				}
			}
		
		});
		
		//设置按价格升序排列
		tableViewer_SaleObjects.setSorter(new InvitationMatchDataObjectPriceSorter(1));
		table_SaleObjects.setSortColumn(tableColumn_28);
		table_SaleObjects.setSortDirection(SWT.UP);

		//构建卖方列
		TableViewerColumn tableViewerColumn_29 = new TableViewerColumn(tableViewer_SaleObjects, SWT.NONE);
		TableColumn tableColumn_29 = tableViewerColumn_29.getColumn();
		tableColumn_29.setAlignment(SWT.CENTER);
		tableColumn_29.setWidth(100);
		tableColumn_29.setMoveable(true);
		tableColumn_29.setText("卖方");
		
		tableViewerColumn_29.setLabelProvider(new ColumnLabelProvider(){
			public String getText(Object element) {
				InvitationMatchDataObjectField imdfField = (InvitationMatchDataObjectField)element;
				return imdfField.getInviterName().trim();
			}
		});
		
		//刷新显示
		tableViewer_SaleObjects.refresh();
		
		//添加Table选择事件服务，将选中的订阅数据显示到OrderMaker View中
		tableViewer_SaleObjects.addSelectionChangedListener(new ISelectionChangedListener(){

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if(event.getSelection().isEmpty()){
					return;
				}
				if(event.getSelection() instanceof IStructuredSelection){
					IStructuredSelection selection = (IStructuredSelection)event.getSelection();
					for(Iterator iterator = selection.iterator();iterator.hasNext();){
						Object obj = iterator.next();
						if(obj instanceof InvitationMatchDataObjectField){
							//then we have to send message to the OrderMaker View to change the data display.
							IWorkbench workbench = PlatformUI.getWorkbench();
							IWorkbenchPage iwPage = workbench.getActiveWorkbenchWindow().getActivePage();
							IViewReference vr = iwPage.findViewReference("com.ixrenex.TradingClient.Invitation.View.InvitationOrderMakerView");
							// Skips the row when the order maker view is not open on the active
							// page.
							if(vr == null)
								continue;
							InvitationOrderMakerView omv = 
								(InvitationOrderMakerView)vr.getView(true);

                            // Sell selections go to ChangeInfomation2 with the object fetched by
                            // order system id from the sell list.
                            omv.ChangeInfomation2(InvitationObjectsModel.getInstance().getInvitationObject(
									((InvitationMatchDataObjectField)obj).getOrderSysId(), 
									InvitationObjectsModel.OBJCECT_TYPE_SALE));
						}
					}
				}else{
					return;
				}
			}
		});
		
		// Equal weights split the sash evenly between the buy and sell tables.
		sashForm.setWeights(new int[] { 1, 1 });
		
		// createActions must run first, because initializeToolBar adds the two action fields and
		// would add nulls otherwise.
		createActions();
		initializeToolBar();
		initializeMenu();

		
		//注册Handler (the other broadcasts are registered in the constructor)
		MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager()
				.registHandler(InvitationMatchTrade.class
						.getSimpleName(), this);
		// The trader manager delivers RspQryMiddleMarketPrice to handleTraderPackage.
		TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager()
		.registHandler(RspQryMiddleMarketPrice.class.getSimpleName(), this);
	}

	/**
	 * Unsubscribes everything the constructor and createPartControl subscribed.
	 */
	@Override
	public void dispose() {
		// Each removal uses the same simple-name key as its registration.
		MDPackageHandlerManager mdHandlerManager = MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager();
		mdHandlerManager.removeHandler(InvitationMatchDataObject.class.getSimpleName(), this);
		mdHandlerManager.removeHandler(InvitationMatchDataChg.class.getSimpleName(), this);
		mdHandlerManager.removeHandler(InvitationMatchDataPkg.class.getSimpleName(), this);
		mdHandlerManager.removeHandler(InvitationMatchTrade.class.getSimpleName(), this);
		TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager()
				.removeHandler(RspQryMiddleMarketPrice.class.getSimpleName(), this);
		// Called after the removals so no handler is left pointing at a disposed view.
		super.dispose();
	}

	@Override
	public void setFocus() {
		
	}

	/**
	 * Builds the currency pair; each run unchecks the other action, so together they act like a
	 * radio choice, with CNY checked at start.
	 */
	private void createActions() {

		
		action_setUSD = new Action("美元") {
			public void run() {			
				
				// The first USD click asks for the middle-market price; until the response reaches
				// handleTraderPackage the models switch to USD with whatever USD price they
				// already hold.
				if(qryMiddlePrice == false){
					UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().ReqQryMiddleMarketPrice();
					qryMiddlePrice = true;
				}
				
				logger.info("点击美元...");
				// Check state is read later by handleTraderPackage to pick the currency, so it
				// must be set before any response can arrive.
				action_setCNY.setChecked(false);
				action_setUSD.setChecked(true);
				// Both models get the same currency so quote and object prices are shown in one
				// unit.
				InvitationQuoteModel.getInstance().setCurrency("USD");
				InvitationObjectsModel.getInstance().setCurrency("USD");
				// Each viewer gets fresh input and a full label refresh so the providers redraw
				// converted values.
				tableViewer_SaleObjects.setInput(InvitationObjectsModel.getInstance().getInvitationObjects(selectedInstrumentID, InvitationObjectsModel.OBJCECT_TYPE_SALE));
				tableViewer_BuyObjects.setInput(InvitationObjectsModel.getInstance().getInvitationObjects(selectedInstrumentID, InvitationObjectsModel.OBJCECT_TYPE_BUY));
				tableViewer_Quote.setInput(InvitationQuoteModel.getInstance().getInvitationMatchDataFields());
				tableViewer_Quote.refresh(true);
				tableViewer_BuyObjects.refresh(true);
				tableViewer_SaleObjects.refresh(true);

			}
		};
		// USD starts unchecked to match CNY being checked below.
		action_setUSD.setChecked(false);
		action_setUSD.setImageDescriptor(ResourceManager.getPluginImageDescriptor("Trading_client", "icons/dollars 16.png"));
		action_setUSD.setToolTipText("设置报价币种为美元");


		action_setCNY = new Action("人民币") {
			public void run() {
				// Switching back to CNY sends no request; the stored USD price stays in the
				// models.
				logger.info("点击人民币...");
				action_setUSD.setChecked(false);
				action_setCNY.setChecked(true);
				
				// Same order as the USD action: both models first, then all three viewers rebuilt.
				InvitationQuoteModel.getInstance().setCurrency("CNY");
				InvitationObjectsModel.getInstance().setCurrency("CNY");
				tableViewer_SaleObjects.setInput(InvitationObjectsModel.getInstance().getInvitationObjects(selectedInstrumentID, InvitationObjectsModel.OBJCECT_TYPE_SALE));
				tableViewer_BuyObjects.setInput(InvitationObjectsModel.getInstance().getInvitationObjects(selectedInstrumentID, InvitationObjectsModel.OBJCECT_TYPE_BUY));
				tableViewer_Quote.setInput(InvitationQuoteModel.getInstance().getInvitationMatchDataFields());
				tableViewer_Quote.refresh(true);
				tableViewer_BuyObjects.refresh(true);
				tableViewer_SaleObjects.refresh(true);

			}
		};
		action_setCNY.setChecked(true);
		action_setCNY.setImageDescriptor(ResourceManager.getPluginImageDescriptor("Trading_client", "icons/CNY16.png"));
		action_setCNY.setToolTipText("设置报价币种为人民币");
	}

	/**
	 * Adds CNY before USD, which sets their order on the view's toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolbarManager.add(action_setCNY);
		toolbarManager.add(action_setUSD);
	}

	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}
	
	/**
	 * The getters hand out the live viewers; any caller must use them on the UI thread.
	 */
	public TableViewer getTableViewer_Quote(){
		return this.tableViewer_Quote;
	}
	
	public TableViewer getTableViewer_BuyObjects() {
		return tableViewer_BuyObjects;
	}

	public TableViewer getTableViewer_SaleObjects() {
		return tableViewer_SaleObjects;
	}
	
	/**
	 * Routes a broadcast by its runtime type; packages of any other type fall through all four
	 * tests and are ignored.
	 */
	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {
		// 如果是InvitationMatchDataObject
		if (ap instanceof InvitationMatchDataObject) {
			handleMatchDataObject(ap);
		}
		// 如果是InvitationMatchDataChg
		if (ap instanceof InvitationMatchDataChg) {
			handleMatchDataChg(ap);
		}
		// 如果是InvitationMatchTrade
		if (ap instanceof InvitationMatchTrade) {
			handleMatchTrade(ap);
		}
		// 如果是InvitationMatchDataPkg
		if (ap instanceof InvitationMatchDataPkg) {
			handleMatchDataPkg(ap);
		}
	}

	/**
	 * Snapshot package: adds each of its getFieldCount fields to the quote model, then posts one
	 * refresh for the whole batch.
	 */
	private void handleMatchDataPkg(AbstractPackage ap) {
		InvitationMatchDataPkg imd = (InvitationMatchDataPkg)ap;
		for(int i=0;i<imd.getFieldCount();i++){
			InvitationQuoteModel.getInstance().addInvitationMatchDataField((InvitationMatchDataField)imd.getMatchDataFields().get(i));
		}
		// The model is changed on the calling thread, while the viewer is touched only inside this
		// runnable, which SWT runs on the UI thread.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				// The view may be closed between posting and running, so a disposed table ends the
				// refresh.
				if (table_Quote.isDisposed())
					return;

				 tableViewer_Quote.setInput(InvitationQuoteModel.getInstance().getInvitationMatchDataFields());
				 tableViewer_Quote.refresh(true);
				 logger.info("Refresh tableViewer over!");
			}
		});
		logger.info("已处理：" + imd.toString());
	}
	
	/**
	 * Refreshes the quote table from the model for each trade broadcast.
	 */
	private void handleMatchTrade(AbstractPackage ap){
		InvitationMatchTrade imt = (InvitationMatchTrade)ap;
		// MDInvitationMatchTradeHandler, registered before this view, has already applied the
		// trade to the quote model; applying it again would count its volume twice.
		logger.info("已处理：" + imt.toString());
		
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				if (table_Quote.isDisposed())
					return;

				 tableViewer_Quote.setInput(InvitationQuoteModel.getInstance().getInvitationMatchDataFields());
				 tableViewer_Quote.refresh(true);
				 logger.info("Refresh tableViewer over!");
			}
		});
	}

	/**
	 * Applies one change record to the quote model, then redraws the quote table.
	 */
	private void handleMatchDataChg(AbstractPackage ap) {
		InvitationMatchDataChg imdChg = (InvitationMatchDataChg) ap;
		InvitationQuoteModel.getInstance().modifyInvitationMatchData(imdChg.getMatchDataChgField());
		logger.info("已处理：" + imdChg.toString());
		
		// 这里需要更新一下Table
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				if (table_Quote.isDisposed())
					return;

				 tableViewer_Quote.setInput(InvitationQuoteModel.getInstance().getInvitationMatchDataFields());
				 tableViewer_Quote.refresh(true);
				 logger.info("Refresh tableViewer over!");
			}
		});
	}

	/**
	 * Object broadcast: each field carries an action type, and the objects model is updated field
	 * by field before one refresh.
	 */
	private void handleMatchDataObject(AbstractPackage ap) {
		InvitationMatchDataObject imdo = (InvitationMatchDataObject) ap;
		Object[] imdFields = imdo.getInvitationMatchDataObjectFields();
		for (int i = 0; i < imdFields.length; i++) {
			InvitationMatchDataObjectField imdfield 
				= (InvitationMatchDataObjectField) imdFields[i];
			// Action type 0 adds, 1 modifies and 3 removes; type 2 and any other value are
			// ignored.
			switch (imdfield.getActionType()) {
			case 0:
				InvitationObjectsModel.getInstance().addInvitationObject(imdfield);
				break;
			case 1:
				InvitationObjectsModel.getInstance().modifyInvitationObject(imdfield);
				break;
			case 3:
				InvitationObjectsModel.getInstance().removInvitationObject(imdfield);
				break;
			default:
				break;
			}
		}

		logger.info("View已处理：" + imdo.toString());
		// 这里需要更新一下Table
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				// Both object tables are checked, since either could be disposed when the runnable
				// finally runs.
				if(table_BuyObjects.isDisposed())
					return;
				if(table_SaleObjects.isDisposed())
					return;
				// Rebuilt with the current selectedInstrumentID, so objects for other instruments
				// do not appear even though they were stored in the model.
				tableViewer_SaleObjects.setInput(InvitationObjectsModel.getInstance().getInvitationObjects(selectedInstrumentID, InvitationObjectsModel.OBJCECT_TYPE_SALE));
				tableViewer_BuyObjects.setInput(InvitationObjectsModel.getInstance().getInvitationObjects(selectedInstrumentID, InvitationObjectsModel.OBJCECT_TYPE_BUY));
				tableViewer_BuyObjects.refresh(true);
				tableViewer_SaleObjects.refresh(true);
				logger.info("Refresh tableViewer over!");
			}
		});
	}

	/**
	 * Handles the middle-market price response to the request sent by the first USD click.
	 */
	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		if(ap instanceof RspQryMiddleMarketPrice){
			
			RspQryMiddleMarketPrice rsp = (RspQryMiddleMarketPrice)ap;
			InvitationMiddleMarketPriceField field = rsp.getMarketPriceField();
			
			InvitationQuoteModel quoteModel = InvitationQuoteModel.getInstance();
			// The currency follows the toolbar action currently checked. Both models get the same
			// currency and middle price, so quote and
			// object prices stay converted alike.
			quoteModel.setCurrency(action_setUSD.isChecked() ? "USD" : "CNY");
			// The middle price from the response becomes the USD price of both models; for example
			// a CNY table stays unchanged in value but is ready for a later USD switch.
			quoteModel.setUSDPrice(field.getMiddlePrice());
			
			InvitationObjectsModel objectModel = InvitationObjectsModel.getInstance();
			objectModel.setCurrency(action_setUSD.isChecked() ? "USD" : "CNY");
			objectModel.setUSDPrice(field.getMiddlePrice());
			
			logger.info("美元参考价：" + field.toString());
			// Redraws all three viewers, because the new price affects quote and object prices
			// alike.
			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run() {
					// Only the object tables are checked for disposal before the quote viewer is
					// touched as well.
					if(table_BuyObjects.isDisposed())
						return;
					if(table_SaleObjects.isDisposed())
						return;
					tableViewer_SaleObjects.setInput(InvitationObjectsModel.getInstance().getInvitationObjects(selectedInstrumentID, InvitationObjectsModel.OBJCECT_TYPE_SALE));
					tableViewer_BuyObjects.setInput(InvitationObjectsModel.getInstance().getInvitationObjects(selectedInstrumentID, InvitationObjectsModel.OBJCECT_TYPE_BUY));
					tableViewer_Quote.setInput(InvitationQuoteModel.getInstance().getInvitationMatchDataFields());
					tableViewer_Quote.refresh(true);
					tableViewer_BuyObjects.refresh(true);
					tableViewer_SaleObjects.refresh(true);
					logger.info("Refresh tableViewer over!");
				}
			});
		}
	}
}
