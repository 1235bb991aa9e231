/*
 * Lays out an order-management view with three tabs: an order summary, buy orders and sell orders.
 * Each tab holds one bordered, full-row-selection table that has only column headers. Nothing in
 * this class puts rows into any table. The buy and sell tables also get right-click context menus.
 */
package com.ixrenex.TradingClient.Invitation.View;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;

public class OrderManagementView extends ViewPart {

	public static final String ID = "com.ixrenex.TradingClient.Invitation.View.OrderManagementView"; 
	 
	/**
	 * There is one table per tab: table is the summary, table_1 holds buy orders and table_2 holds
	 * sell orders.
	 */
	private Table table;
	private Table table_1;
	private Table table_2;

	@Override
	public void createPartControl(Composite parent) {
		// The single-column grid lets the tab folder, whose GridData fills and grabs both ways,
		// take the whole view.
		parent.setLayout(new GridLayout(1, false));
		
		TabFolder tabFolder = new TabFolder(parent, SWT.NONE);
		tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		TabItem tabItem = new TabItem(tabFolder, SWT.NONE);
		tabItem.setText("订单汇总");
		
		// A TabItem can only show a control whose parent is its own TabFolder, so each tab's
		// content composite is created under tabFolder and then attached with setControl.
		Composite composite = new Composite(tabFolder, SWT.NONE);
		tabItem.setControl(composite);
		composite.setLayout(new GridLayout(1, false));
		
		// Summary columns are commodity code, commodity name, quantity, inventory cost, value
		// profit/loss and funds occupied.
		table = new Table(composite, SWT.BORDER | SWT.FULL_SELECTION);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		
		TableColumn tableColumn = new TableColumn(table, SWT.NONE);
		tableColumn.setWidth(100);
		tableColumn.setText("商品代码");
		
		TableColumn tableColumn_1 = new TableColumn(table, SWT.NONE);
		tableColumn_1.setWidth(100);
		tableColumn_1.setText("商品名称");
		
		TableColumn tableColumn_2 = new TableColumn(table, SWT.NONE);
		tableColumn_2.setWidth(100);
		tableColumn_2.setText("数量");
		
		TableColumn tableColumn_3 = new TableColumn(table, SWT.NONE);
		tableColumn_3.setWidth(100);
		tableColumn_3.setText("库存成本");
		
		TableColumn tableColumn_4 = new TableColumn(table, SWT.NONE);
		tableColumn_4.setWidth(100);
		tableColumn_4.setText("货值盈亏");
		
		TableColumn tableColumn_21 = new TableColumn(table, SWT.NONE);
		tableColumn_21.setWidth(100);
		tableColumn_21.setText("资金占用");
		
		TabItem tabItem_1 = new TabItem(tabFolder, SWT.NONE);
		tabItem_1.setText("买订单");
		
		Composite composite_1 = new Composite(tabFolder, SWT.NONE);
		tabItem_1.setControl(composite_1);
		composite_1.setLayout(new GridLayout(1, false));
		
		table_1 = new Table(composite_1, SWT.BORDER | SWT.FULL_SELECTION);
		table_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// The composite's GridLayout sets this table's position and size on every layout, so these
		// bounds hold only until the first layout pass.
		table_1.setBounds(0, 0, 85, 45);
		table_1.setHeaderVisible(true);
		table_1.setLinesVisible(true);
		
		// Buy-order columns are code, name, order number, quantity, cost price, value profit/loss,
		// buy date, days left to settlement, funds occupied and an extra code.
		TableColumn tableColumn_5 = new TableColumn(table_1, SWT.NONE);
		tableColumn_5.setWidth(100);
		tableColumn_5.setText("商品代码");
		
		TableColumn tableColumn_6 = new TableColumn(table_1, SWT.NONE);
		tableColumn_6.setWidth(100);
		tableColumn_6.setText("商品名称");
		
		TableColumn tableColumn_7 = new TableColumn(table_1, SWT.NONE);
		tableColumn_7.setWidth(100);
		tableColumn_7.setText("订单编号");
		
		TableColumn tableColumn_8 = new TableColumn(table_1, SWT.NONE);
		tableColumn_8.setWidth(100);
		tableColumn_8.setText("数量");
		
		TableColumn tableColumn_9 = new TableColumn(table_1, SWT.NONE);
		tableColumn_9.setWidth(100);
		tableColumn_9.setText("成本价");
		
		TableColumn tableColumn_10 = new TableColumn(table_1, SWT.NONE);
		tableColumn_10.setWidth(100);
		tableColumn_10.setText("货值盈亏");
		
		TableColumn tableColumn_11 = new TableColumn(table_1, SWT.NONE);
		tableColumn_11.setWidth(100);
		tableColumn_11.setText("买入日期");
		
		TableColumn tblclmnNewColumn_1 = new TableColumn(table_1, SWT.NONE);
		tblclmnNewColumn_1.setWidth(100);
		tblclmnNewColumn_1.setText("交收剩余（天）");
		
		TableColumn tblclmnNewColumn_2 = new TableColumn(table_1, SWT.NONE);
		tblclmnNewColumn_2.setWidth(100);
		tblclmnNewColumn_2.setText("资金占用");
		
		TableColumn tableColumn_12 = new TableColumn(table_1, SWT.NONE);
		tableColumn_12.setWidth(100);
		tableColumn_12.setText("附加码");
		
		// The menu is attached to the buy table, so it opens on right-click inside that table; its
		// first item is sell (卖出).
		Menu menu_1 = new Menu(table_1);
		table_1.setMenu(menu_1);
		
		MenuItem menuItem_1 = new MenuItem(menu_1, SWT.NONE);
		menuItem_1.setText("卖出");
		
		MenuItem mntmXxx = new MenuItem(menu_1, SWT.NONE);
		mntmXxx.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		mntmXxx.setText("xxx");
		
		// The sell-order tab repeats the buy tab's layout and columns, except that the date column
		// is the sell date.
		TabItem tabItem_2 = new TabItem(tabFolder, SWT.NONE);
		tabItem_2.setText("卖订单");
		
		Composite composite_2 = new Composite(tabFolder, SWT.NONE);
		tabItem_2.setControl(composite_2);
		composite_2.setLayout(new GridLayout(1, false));
		
		table_2 = new Table(composite_2, SWT.BORDER | SWT.FULL_SELECTION);
		table_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		table_2.setBounds(0, 0, 85, 45);
		table_2.setHeaderVisible(true);
		table_2.setLinesVisible(true);
		
		TableColumn tableColumn_13 = new TableColumn(table_2, SWT.NONE);
		tableColumn_13.setWidth(100);
		tableColumn_13.setText("商品代码");
		
		TableColumn tableColumn_14 = new TableColumn(table_2, SWT.NONE);
		tableColumn_14.setWidth(100);
		tableColumn_14.setText("商品名称");
		
		TableColumn tableColumn_15 = new TableColumn(table_2, SWT.NONE);
		tableColumn_15.setWidth(100);
		tableColumn_15.setText("订单编号");
		
		TableColumn tableColumn_16 = new TableColumn(table_2, SWT.NONE);
		tableColumn_16.setWidth(100);
		tableColumn_16.setText("数量");
		
		TableColumn tableColumn_17 = new TableColumn(table_2, SWT.NONE);
		tableColumn_17.setWidth(100);
		tableColumn_17.setText("成本价");
		
		TableColumn tableColumn_18 = new TableColumn(table_2, SWT.NONE);
		tableColumn_18.setWidth(100);
		tableColumn_18.setText("货值盈亏");
		
		TableColumn tableColumn_19 = new TableColumn(table_2, SWT.NONE);
		tableColumn_19.setWidth(100);
		tableColumn_19.setText("卖出日期");
		
		TableColumn tblclmnNewColumn = new TableColumn(table_2, SWT.NONE);
		// Here the text is set before the width, the reverse of the other columns; the order makes
		// no difference to the result.
		tblclmnNewColumn.setText("交收剩余（天）");
		tblclmnNewColumn.setWidth(100);
		
		TableColumn tblclmnNewColumn_3 = new TableColumn(table_2, SWT.NONE);
		tblclmnNewColumn_3.setWidth(100);
		tblclmnNewColumn_3.setText("资金占用");
		
		TableColumn tableColumn_20 = new TableColumn(table_2, SWT.NONE);
		tableColumn_20.setWidth(100);
		tableColumn_20.setText("附加码");
		
		// The sell table gets its own context menu with a single restock (补货) item.
		Menu menu = new Menu(table_2);
		table_2.setMenu(menu);
		
		MenuItem menuItem = new MenuItem(menu, SWT.NONE);
		menuItem.setText("补货");
		

	}

	@Override
	public void setFocus() {
	}

}
