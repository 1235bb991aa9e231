/*
 * Shows one auction group's quote records in a 13-column table. Above the table sits a header row
 * with a segment label, a trading-state label, a remaining-time label and a progress bar.
 * setTableDataInput fills the table from GroupConsignsModelManager for a group id, and each column
 * reads one field of a QuoteRecord. Selecting a row passes that record to the order maker view.
 * modifyNewQuote turns the id and current-price cells of one row red. createPartControl must run
 * before either public method, since both use the table it builds.
 */
package com.ixrenex.TradingClient.Auction.View;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupConsignField;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModelManager;
import com.ixrenex.TradingClient.Auction.View.Model.QuoteRecord;

import java.util.Iterator;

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

public class QuoteBoardView extends ViewPart {
	public static final String ID = "com.ixrenex.TradingClient.Auction.View.QuoteBoardView"; //$NON-NLS-1$

	
	private  TableViewer tableViewer;

	

	private Table table;

	
	public QuoteBoardView() 
	{
			
	}

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) 
	{
		
		//创建Composite
		Composite container=new Composite(parent,SWT.NONE);
		// Six grid columns: segment label, state label, placeholder, time label and a progress bar
		// spanning two cells fill the first row. The table below spans all six.
		GridLayout gl_container=new GridLayout(6,false);
				
		container.setLayout(gl_container);
								
		
		
		//创建CLabel
		
		//第二节段
		final CLabel lblSegmentation=new CLabel(container,SWT.CENTER | SWT.BORDER);
		lblSegmentation.setAlignment(SWT.CENTER);
		lblSegmentation.setForeground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
		GridData gd_lblSegmentation=new GridData(SWT.LEFT,SWT.CENTER,false,false,1,1);
		gd_lblSegmentation.widthHint=88;
		
		lblSegmentation.setLayoutData(gd_lblSegmentation);
		lblSegmentation.setText("第2节");
		
		
	
		//交易状态
		final CLabel lblTradingState=new CLabel(container,SWT.CENTER | SWT.BORDER);
		GridData gd_lblTradingState=new GridData(SWT.LEFT,SWT.CENTER,false,false,1,1);
		gd_lblTradingState.widthHint=62;
		
		lblTradingState.setLayoutData(gd_lblTradingState);
		lblTradingState.setForeground(SWTResourceManager.getColor(3) );
		lblTradingState.setText("交易结束");
		
		
		//占位单元格
		new Label(container, SWT.NONE);
		
	
		
		
		final CLabel lblTimeLeft = new CLabel(container, SWT.CENTER | SWT.BORDER);
		lblTimeLeft.setText(" 0:00");
		
		
	
	
		// SWT.SMOOTH draws a continuous bar rather than segmented blocks.
		final ProgressBar pBarTradingTimeLeft = new ProgressBar(container, SWT.SMOOTH);
		GridData gd_pBarTradingTimeLeft;
		
	//结束区域
		gd_pBarTradingTimeLeft = new GridData(SWT.FILL,SWT.CENTER,false,false,2,1);
		gd_pBarTradingTimeLeft.widthHint=337;
		
		pBarTradingTimeLeft.setLayoutData(gd_pBarTradingTimeLeft);
		
	
		
		//数据表格区域
		
		tableViewer = new TableViewer(container, SWT.BORDER | SWT.FULL_SELECTION);
		// ArrayContentProvider expects the input to be an array or Collection and turns each
		// element into one row.
		tableViewer.setContentProvider(new ArrayContentProvider());
		
		// Publishing the viewer as the site's selection provider lets other workbench parts
		// observe row selections.
		getSite().setSelectionProvider(tableViewer);
			
	
		
		table = tableViewer.getTable();
		
		
		
		table.setLinesVisible(true);
		table.setBackground(SWTResourceManager.getColor(255, 255, 255));
		table.setForeground(SWTResourceManager.getColor(2));
		table.setHeaderVisible(true);
		
		// The table spans all six grid columns and grabs the spare width and height, so it takes
		// whatever space the header row leaves.
		table.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,true,6,1));
		

		//标的号、商品代码、商品名称、数量、当前价、当前剩量、起价、买卖方向、交收方式、支付方式、交收日、交收截止、产地
		
		String[] titles = {"标的号","商品代码","商品名称","数量","当前价","当前剩量","起价","买卖方向","交收方式","支付方式","交收日","交收截止","产地" };
		// bounds is read in step with titles by index, so both arrays must stay 13 long. Each
		// column starts 100 pixels wide.
		int[] bounds = { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 };
		
		
		// Every column's label provider casts the element to QuoteRecord, so the input must hold
		// only QuoteRecord objects.
		TableViewerColumn col = createTableViewerColumn(titles[0], bounds[0]);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				QuoteRecord qr = (QuoteRecord) element;
				// This first column's text is the value modifyNewQuote matches against, since
				// TableItem.getText() returns column 0.
				return (new Integer(qr.getId())).toString();
			}
		});
		
		col = createTableViewerColumn(titles[1], bounds[1]);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				QuoteRecord qr = (QuoteRecord) element;
				return qr.getMerc_code();
			}
		});
		
		col = createTableViewerColumn(titles[2], bounds[2]);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				QuoteRecord qr = (QuoteRecord) element;
				return qr.getMerc_name();
			}
		});
		
		col = createTableViewerColumn(titles[3], bounds[3]);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				QuoteRecord qr = (QuoteRecord) element;
				// Double.toString always shows a decimal part, e.g. an amount of 100 displays as
				// "100.0". The other numeric columns format the same way.
				return new Double(qr.getAmount()).toString();
			}
		});
		
		col = createTableViewerColumn(titles[4], bounds[4]);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				QuoteRecord qr = (QuoteRecord) element;
				return new Double(qr.getCurrentbidprice()).toString();
			}
		});
		
		col = createTableViewerColumn(titles[5], bounds[5]);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				QuoteRecord qr = (QuoteRecord) element;
				//剩量
				return new Double(qr.getCurrentleft()).toString();
			}
		});
		
		
		col = createTableViewerColumn(titles[6], bounds[6]);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				QuoteRecord qr = (QuoteRecord) element;
				return new Double(qr.getUpsetprice()).toString();
			}
		});
		
		
		col = createTableViewerColumn(titles[7], bounds[7]);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				QuoteRecord qr = (QuoteRecord) element;
				return qr.getBuyorsale();
			}
		});
		
		
		col = createTableViewerColumn(titles[8], bounds[8]);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				QuoteRecord qr = (QuoteRecord) element;
				return qr.getConsignment();
			}
		});
		
		
		col = createTableViewerColumn(titles[9], bounds[9]);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				QuoteRecord qr = (QuoteRecord) element;
				return qr.getPayment();
			}
		
		});
		
		
		col = createTableViewerColumn(titles[10], bounds[10]);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				QuoteRecord qr = (QuoteRecord) element;
				return qr.getStart_date();
			}
			
		});
		
		
		col = createTableViewerColumn(titles[11], bounds[11]);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				QuoteRecord qr = (QuoteRecord) element;
				return qr.getEnd_date();
			}
			
		
		});

		

		col = createTableViewerColumn(titles[12], bounds[12]);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				QuoteRecord qr = (QuoteRecord) element;
				return qr.getProductArea();
				
			}
			
		
		});
		
		
		//刷新表格数据
		tableViewer.refresh();
		
		parent.getShell();
	    
	    //为表格行设置选择监听事件
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			public void selectionChanged(SelectionChangedEvent event ) {
				
				if(event.getSelection().isEmpty()) 
				{	
					return;
				} 
				
				if(event.getSelection() instanceof IStructuredSelection)
				{
					IStructuredSelection selection = (IStructuredSelection)event.getSelection();
					for(Iterator iterator = selection.iterator(); iterator.hasNext();) 
					{
						Object obj = iterator .next();//选择对象
											
						// Only QuoteRecord rows are forwarded. Each selected one is passed to the
						// order view as an AuctionGroupConsignField, and with several rows
						// selected the last one passed wins.
						if(obj instanceof QuoteRecord) 
						{	
							//获得Order窗口
							
							IWorkbench  workbench= PlatformUI.getWorkbench();
							IWorkbenchPage iwPage = workbench.getActiveWorkbenchWindow().getActivePage();
							
							// The order view is looked up without a secondary id, and
							// getView(true) restores it if it is not yet created.
							IViewReference vr = iwPage.findViewReference("com.ixrenex.TradingClient.Auction.View.OraderMakerView");
							
							OrderMakerView omv= (OrderMakerView)vr.getView(true);
							
							omv.ChangeObjectInfomation((AuctionGroupConsignField)obj);
							
							
						}	
					}
					
					return;
					
				}	
			}
		});
	    
		
		
		
		createActions();
		initializeToolBar();
		initializeMenu(); 

	}

	
	
	private TableViewerColumn createTableViewerColumn(String title, int bound) {
		final TableViewerColumn viewerColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		final TableColumn column = viewerColumn.getColumn();
		column.setText(title);
		column.setWidth(bound);
		// Columns can be resized and reordered by the user, so their visual order may differ from
		// creation order. Column indexes stay fixed, though.
		column.setResizable(true);
		column.setMoveable(true);
		return viewerColumn;
	}

	
	//设置表格的输入数据表
	public void setTableDataInput(String groupID)
	{
		// The group's whole record collection replaces the previous input, so switching groups
		// drops the old rows.
		tableViewer.setInput(GroupConsignsModelManager.getInstance().getGroupConsignsModel(groupID).getQuoteRecords());
		tableViewer.refresh();
		
	}
	
	
	
	/**
	 * Create the actions.
	 */
	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() 
	{
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() 
	{
		getViewSite().getActionBars().getMenuManager();
		
		
	}
	



	@Override
	public void setFocus() 
	{
		
		tableViewer.getControl().setFocus();
		
		
	}

	
	//修改视图名称
	@Override
	public void setPartName(String name) {
		// WorkbenchPart declares setPartName as protected. Overriding it as public lets
		// NavigationView retitle this view with the group name.
		super.setPartName(name); 
	}

	public void modifyNewQuote(String objID)
	{
		//查找数据
		int cowIndex = -1;
		// The search stops at the first row whose column-0 text equals objID, so a duplicate id
		// further down is never marked.
		TableItem[] items = table.getItems();
		for(int i=0;i<items.length;i++)
		{
			if(items[i].getText().equals(objID))
			{
				cowIndex = i;
				break;
			}
			
		}	
		
		//查找当前价，标的号列
		TableColumn[] tcs = table.getColumns();
		int[] columnIndexs = new int[2];
		// This collects the indexes of the "标的号" and "当前价" columns in the order found. With the
		// creation order above, that gives {0, 4}.
		for(int i=0,j=0;i<tcs.length||j<2;i++)
		{
			if(tcs[i].getText().equals("标的号"))
			{
				columnIndexs[j] = i;
				j++;
						
			}
			
			if(tcs[i].getText().equals("当前价"))
			{
				columnIndexs[j] = i;
				j++;
			}
			
		}
		
		// If no row matched, nothing is coloured.
		if(cowIndex < 0)
		{
			return;
		}
		
		Display display = PlatformUI.getWorkbench().getDisplay();
		// System colours belong to the Display, so this one is not disposed here.
		Color red = display.getSystemColor(SWT.COLOR_RED);
		
		for(int i=0;i<columnIndexs.length;i++)
		{
			// Only the two located cells turn red. They stay red until something resets their
			// foreground.
			items[cowIndex].setForeground(columnIndexs[i], red);
		}
		

		
	}
}
