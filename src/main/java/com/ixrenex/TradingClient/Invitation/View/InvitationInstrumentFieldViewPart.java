/*
 * Builds an instrument table whose header row has 33 columns, from the instrument id through the
 * maximum hold limit. No content provider, input or label providers are set, so the table shows
 * only headers and no rows. The table sits at fixed bounds inside a container with no layout. The
 * action, toolbar and menu setup methods add nothing to the view.
 */
package com.ixrenex.TradingClient.Invitation.View;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;

/**
 * A plain ViewPart: unlike the account view it does not implement TraderPackageHandlerInf, so no
 * trader reply is routed to it.
 */
public class InvitationInstrumentFieldViewPart extends ViewPart {

	public static final String ID = "com.ixrenex.TradingClient.Invitation.View.InvitationInstrumentFieldViewPart";

	/**
	 * The only widget kept in a field after createPartControl returns.
	 */
	private Table table;

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		// No layout is set on this container, so the table's size comes only from the setBounds
		// call below and does not follow the view's size.
		Composite container = new Composite(parent, SWT.NONE);

		// The viewer is kept only as a local; the table widget is the one part held in a field.
		TableViewer tableViewer = new TableViewer(container, SWT.BORDER
				| SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// Fixed 594 by 469 pixel bounds at the container's top-left corner; with 33 columns of 100
		// pixels each, the header row is 3300 pixels wide, far past the 594-pixel width.
		table.setBounds(0, 0, 594, 469);

		// Every column follows the same steps: a TableViewerColumn wraps a new table column, and
		// that column gets a 100-pixel width and its header text. Columns appear left to right in
		// the order they are created here.
		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		// getColumn gives the underlying SWT TableColumn, where width and header text are set; the
		// TableViewerColumn gets no label provider.
		TableColumn tblclmn_INSTRUMENTID = tableViewerColumn_1.getColumn();
		tblclmn_INSTRUMENTID.setWidth(100);
		tblclmn_INSTRUMENTID.setText("合约编码");

		TableViewerColumn tableViewerColumn_2 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_SALES_CODE = tableViewerColumn_2.getColumn();
		tblclmn_SALES_CODE.setWidth(100);
		tblclmn_SALES_CODE.setText("市场/营业厅");

		TableViewerColumn tableViewerColumn_3 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_INSTRUMENTNAME = tableViewerColumn_3.getColumn();
		tblclmn_INSTRUMENTNAME.setWidth(100);
		tblclmn_INSTRUMENTNAME.setText("合约名称");

		TableViewerColumn tableViewerColumn_4 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_GROUPINGCODE = tableViewerColumn_4.getColumn();
		tblclmn_GROUPINGCODE.setWidth(100);
		tblclmn_GROUPINGCODE.setText("交易分组ID");

		TableViewerColumn tableViewerColumn_5 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_MERCCODE = tableViewerColumn_5.getColumn();
		tblclmn_MERCCODE.setWidth(100);
		tblclmn_MERCCODE.setText("商品代码");

		TableViewerColumn tableViewerColumn_6 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_STARTTRDDATE = tableViewerColumn_6.getColumn();
		tblclmn_STARTTRDDATE.setWidth(100);
		tblclmn_STARTTRDDATE.setText("开始交易日");

		TableViewerColumn tableViewerColumn_7 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_CURRENCY = tableViewerColumn_7.getColumn();
		tblclmn_CURRENCY.setWidth(100);
		tblclmn_CURRENCY.setText("货币单位");

		TableViewerColumn tableViewerColumn_8 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_TRADERIGHTS = tableViewerColumn_8.getColumn();
		tblclmn_TRADERIGHTS.setWidth(100);
		tblclmn_TRADERIGHTS.setText("交易权限");

		TableViewerColumn tableViewerColumn_9 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_MSRUNIT = tableViewerColumn_9.getColumn();
		tblclmn_MSRUNIT.setWidth(100);
		tblclmn_MSRUNIT.setText("计量单位");

		TableViewerColumn tableViewerColumn_10 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_TRADEUNIT = tableViewerColumn_10.getColumn();
		tblclmn_TRADEUNIT.setWidth(100);
		tblclmn_TRADEUNIT.setText("一手交易的交易单位");

		TableViewerColumn tableViewerColumn_11 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_QUOTATIOINUNIT = tableViewerColumn_11.getColumn();
		tblclmn_QUOTATIOINUNIT.setWidth(100);
		tblclmn_QUOTATIOINUNIT.setText("报价基准计量单位");

		TableViewerColumn tableViewerColumn_12 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_DEVUNIT = tableViewerColumn_12.getColumn();
		tblclmn_DEVUNIT.setWidth(100);
		tblclmn_DEVUNIT.setText("交割单位");

		TableViewerColumn tableViewerColumn_13 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_MAXOPSDAYS = tableViewerColumn_13.getColumn();
		tblclmn_MAXOPSDAYS.setWidth(100);
		tblclmn_MAXOPSDAYS.setText("T+D");

		TableViewerColumn tableViewerColumn_14 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		// The margin columns come in spec-then-rate pairs, buy side first, then sell side.
		TableColumn tblclmn_BUYMARGINSPEC = tableViewerColumn_14.getColumn();
		tblclmn_BUYMARGINSPEC.setWidth(100);
		tblclmn_BUYMARGINSPEC.setText("保证金收取规格");

		TableViewerColumn tableViewerColumn_15 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_BUYMARGINRATE = tableViewerColumn_15.getColumn();
		tblclmn_BUYMARGINRATE.setWidth(100);
		tblclmn_BUYMARGINRATE.setText("买保证金");

		TableViewerColumn tableViewerColumn_16 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_SALEMARGINSPEC = tableViewerColumn_16.getColumn();
		tblclmn_SALEMARGINSPEC.setWidth(100);
		// Same header text as the BUYMARGINSPEC column, so the two spec columns can be told apart
		// only by their position beside their rate columns.
		tblclmn_SALEMARGINSPEC.setText("保证金收取规格");

		TableViewerColumn tableViewerColumn_17 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_SALEMARGINRATE = tableViewerColumn_17.getColumn();
		tblclmn_SALEMARGINRATE.setWidth(100);
		tblclmn_SALEMARGINRATE.setText("卖保证金");

		TableViewerColumn tableViewerColumn_18 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		// Opening and closing fees use the same order: a spec column, then the buy rate, then the
		// sell rate.
		TableColumn tblclmn_OPENFEESPEC = tableViewerColumn_18.getColumn();
		tblclmn_OPENFEESPEC.setWidth(100);
		tblclmn_OPENFEESPEC.setText("开仓手续费收取规格");

		TableViewerColumn tableViewerColumn_19 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_OPENBUYFEERATE = tableViewerColumn_19.getColumn();
		tblclmn_OPENBUYFEERATE.setWidth(100);
		tblclmn_OPENBUYFEERATE.setText("开仓买手续费");

		TableViewerColumn tableViewerColumn_20 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_OPENSALEFEERATE = tableViewerColumn_20.getColumn();
		tblclmn_OPENSALEFEERATE.setWidth(100);
		tblclmn_OPENSALEFEERATE.setText("开仓卖手续费");

		TableViewerColumn tableViewerColumn_21 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_CLOSEFEESPEC = tableViewerColumn_21.getColumn();
		tblclmn_CLOSEFEESPEC.setWidth(100);
		tblclmn_CLOSEFEESPEC.setText("平仓手续费收取规格");

		TableViewerColumn tableViewerColumn_22 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_CLOSEBUYFEERATE = tableViewerColumn_22.getColumn();
		tblclmn_CLOSEBUYFEERATE.setWidth(100);
		tblclmn_CLOSEBUYFEERATE.setText("平仓买手续费");

		TableViewerColumn tableViewerColumn_23 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_CLOSESALEFEERATE = tableViewerColumn_23.getColumn();
		tblclmn_CLOSESALEFEERATE.setWidth(100);
		tblclmn_CLOSESALEFEERATE.setText("平仓卖手续费");

		TableViewerColumn tableViewerColumn_24 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_TICK = tableViewerColumn_24.getColumn();
		tblclmn_TICK.setWidth(100);
		tblclmn_TICK.setText("最小变动价位");

		TableViewerColumn tableViewerColumn_25 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_HIGHLIMITRATE = tableViewerColumn_25.getColumn();
		tblclmn_HIGHLIMITRATE.setWidth(100);
		tblclmn_HIGHLIMITRATE.setText("涨停板率");

		TableViewerColumn tableViewerColumn_26 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_LOWLIMITRATE = tableViewerColumn_26.getColumn();
		tblclmn_LOWLIMITRATE.setWidth(100);
		tblclmn_LOWLIMITRATE.setText("跌停板率");

		TableViewerColumn tableViewerColumn_27 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_MAXLOT = tableViewerColumn_27.getColumn();
		tblclmn_MAXLOT.setWidth(100);
		tblclmn_MAXLOT.setText("最大可下单手数");

		TableViewerColumn tableViewerColumn_28 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_MINLOT = tableViewerColumn_28.getColumn();
		tblclmn_MINLOT.setWidth(100);
		tblclmn_MINLOT.setText("最小可下单手数");

		// Column indexes follow creation order, so inserting or moving a column here shifts the
		// index of every column created after it.
		TableViewerColumn tableViewerColumn_29 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_REMARK = tableViewerColumn_29.getColumn();
		tblclmn_REMARK.setWidth(100);
		tblclmn_REMARK.setText("备注");

		TableViewerColumn tableViewerColumn_30 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_DEVFEE = tableViewerColumn_30.getColumn();
		tblclmn_DEVFEE.setWidth(100);
		tblclmn_DEVFEE.setText("交收手续费");

		TableViewerColumn tableViewerColumn_31 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_REFERENCECURRENCY = tableViewerColumn_31.getColumn();
		tblclmn_REFERENCECURRENCY.setWidth(100);
		tblclmn_REFERENCECURRENCY.setText("参考价货币币种");

		TableViewerColumn tableViewerColumn_32 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_LISTEDPRICE = tableViewerColumn_32.getColumn();
		tblclmn_LISTEDPRICE.setWidth(100);
		tblclmn_LISTEDPRICE.setText("上市参考价");

		TableViewerColumn tableViewerColumn_33 = new TableViewerColumn(
				tableViewer, SWT.NONE);
		TableColumn tblclmn_MAXHOLD = tableViewerColumn_33.getColumn();
		tblclmn_MAXHOLD.setWidth(100);
		tblclmn_MAXHOLD.setText("最大订货限量");

		// Called after all columns are built, in the same order as in the account view; none of
		// the three adds any action or entry.
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// The toolbar manager is fetched but nothing is added, so this view has no toolbar
		// buttons.
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		// Likewise no menu entries are added.
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	/**
	 * setFocus does nothing, so activating the view does not move focus to the table.
	 */
	@Override
	public void setFocus() {
	}
}
