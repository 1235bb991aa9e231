/*
 * A non-modal dialog that shows the fields of one auction consignment as label/value rows in a
 * two-column table. Below the table are quantity and price boxes, prefilled from the same record,
 * and OK/Cancel buttons. JFace builds the widgets in createDialogArea when the dialog is opened or
 * created. ChangeObjectInfomation fills the widgets, so it needs the table and text fields to
 * exist and must run after that point. Each call clears the table and rebuilds every row from the
 * given record.
 */
package com.ixrenex.TradingClient.Auction.View;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionConsignField;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.wb.swt.SWTResourceManager;

public class AuctionOrderMakerDialog extends Dialog {

	private Table table;
	private Text quantityText;
	private Text priceText;

	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public AuctionOrderMakerDialog(Shell parentShell) {
		super(parentShell);
		// With blocking off, open() returns at once instead of running an event loop until the
		// dialog closes, so the caller can fill the dialog with ChangeObjectInfomation right after
		// opening it.
		setBlockOnOpen(false);
		// setShellStyle replaces the default dialog style, so the shell has only a close box and
		// cannot be resized, minimized or maximized.
		setShellStyle(SWT.CLOSE);
	}

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setToolTipText("");
		// The cast holds because the base Dialog builds its dialog area as a Composite with a
		// GridLayout; the two groups below become its grid cells, stacked in one column.
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout = (GridLayout) container.getLayout();
		
		
		Group detailGroup = new Group(container, SWT.NONE);
		detailGroup.setText("标的详细信息");
		detailGroup.setFont(SWTResourceManager.getFont("微软雅黑", 10, SWT.NORMAL));
		detailGroup.setLayout(new FormLayout());
		// The width and height hints fix the detail group at 498 by 329 pixels rather than letting
		// it grow with the table's row count.
		GridData gd_group = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_group.widthHint = 498;
		gd_group.heightHint = 329;
		detailGroup.setLayoutData(gd_group);
						 
		Composite composite = new Composite(detailGroup, SWT.NONE);
		// TableColumnLayout sizes the columns from the ColumnPixelData set on each one, not from
		// setWidth. For that, the table must be the only child of this composite.
		TableColumnLayout tcl_composite = new TableColumnLayout();
		composite.setLayout(tcl_composite);
		FormData fd_composite = new FormData();
		// The bottom edge is pinned 319 pixels below the group's top and the right edge 10 pixels
		// in from its right side. The table keeps a fixed height and scrolls when the rows do not
		// fit.
		fd_composite.bottom = new FormAttachment(0, 319);
		fd_composite.right = new FormAttachment(100, -10);
		fd_composite.top = new FormAttachment(0);
		fd_composite.left = new FormAttachment(0);
		composite.setLayoutData(fd_composite);
		
		TableViewer tableViewer = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setFont(SWTResourceManager.getFont("微软雅黑", 10, SWT.NORMAL));
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		
		TableViewerColumn tableViewerColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmnColumn_1 = tableViewerColumn.getColumn();
		tblclmnColumn_1.setAlignment(SWT.CENTER);
		// Passing true and true makes the column resizable and has the layout add the platform's
		// cell trim to the 177 pixels. Together with the 266-pixel value column, that gives 443
		// pixels plus trim.
		tcl_composite.setColumnData(tblclmnColumn_1, new ColumnPixelData(177, true, true));
		tblclmnColumn_1.setText("信息项");
		
		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(tableViewer, SWT.NONE);
		TableColumn tblclmnColumn_2 = tableViewerColumn_1.getColumn();
		tblclmnColumn_2.setAlignment(SWT.CENTER);
		tcl_composite.setColumnData(tblclmnColumn_2, new ColumnPixelData(266, true, true));
		tblclmnColumn_2.setText("信息");
				
				// The command group has no layout manager, so its children are placed only by
				// their setBounds coordinates.
				Group commandGroup = new Group(container, SWT.NONE);
				commandGroup.setFont(SWTResourceManager.getFont("微软雅黑", 10, SWT.NORMAL));
				commandGroup.setText("指令");
				GridData gd_group_1 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
				gd_group_1.heightHint = 47;
				gd_group_1.widthHint = 409;
				commandGroup.setLayoutData(gd_group_1);
				
				// The controls sit on one row at y=23, left to right: quantity label at 10–64,
				// quantity box at 74–174, price label at 180–221 and price box at 228–384. All of
				// these fit within the 409-pixel width hint.
				quantityText = new Text(commandGroup, SWT.BORDER);
				quantityText.setFont(SWTResourceManager.getFont("微软雅黑", 10, SWT.NORMAL));
				quantityText.setBounds(74, 23, 100, 25);
				
				priceText = new Text(commandGroup, SWT.BORDER);
				priceText.setFont(SWTResourceManager.getFont("微软雅黑", 10, SWT.NORMAL));
				priceText.setBounds(228, 23, 156, 25);
				
				CLabel quantityLabel = new CLabel(commandGroup, SWT.NONE);
				quantityLabel.setFont(SWTResourceManager.getFont("微软雅黑", 10, SWT.NORMAL));
				quantityLabel.setBounds(10, 23, 54, 25);
				quantityLabel.setText("数量：");
				
				CLabel priceLabel = new CLabel(commandGroup, SWT.NONE);
				priceLabel.setFont(SWTResourceManager.getFont("微软雅黑", 10, SWT.NORMAL));
				priceLabel.setBounds(180, 23, 41, 25);
				priceLabel.setText("价格：");
				
		return container;
	}

	/**
	 * Rebuilds the detail table from acf and prefills the two input boxes. removeAll runs first,
	 * so calling this again replaces the rows instead of adding to them. Integer getters are shown
	 * through Integer.toString. Double getters go through Double.toString, so an amount of 1500
	 * shows as "1500.0", and values of ten million or more show in exponent form such as "1.0E7".
	 * String getters are passed into the row as returned.
	 */
	public void ChangeObjectInfomation(AuctionConsignField acf)
	{
		//初始化
		table.removeAll();
		
		
		// Each new TableItem is appended at the end of the table, so the rows appear on screen in
		// the order of these statements, not in the order of the variable suffixes.
		TableItem tableItem = new TableItem(table, SWT.NONE);
		tableItem.setText(new String[] {"委托编号:", new Integer(acf.getCONSIGNID()).toString()});
		
		TableItem tableItem_1 = new TableItem(table, SWT.NONE);
		tableItem_1.setText(new String[] {"市场代码:", acf.getPATTERN_CODE()});
		
		TableItem tableItem_2 = new TableItem(table, SWT.NONE);
		tableItem_2.setText(new String[] {"营业厅代码:", acf.getSALES_CODE()});
		
		
		TableItem tableItem_3 = new TableItem(table, SWT.NONE);
		tableItem_3.setText(new String[] {"委托员代码:", acf.getCONSIGNERCODE()});
		
		TableItem tableItem_4 = new TableItem(table, SWT.NONE);
		tableItem_4.setText(new String[] {"委托员名称:", acf.getCONSIGNERNAME()});
		
		TableItem tableItem_5 = new TableItem(table, SWT.NONE);
		tableItem_5.setText(new String[] {"分组代码:", acf.getGROUP_CODE()});
		
		
		TableItem tableItem_6 = new TableItem(table, SWT.NONE);
		tableItem_6.setText(new String[] {"产品代码:", acf.getMERC_CODE()});
		
		TableItem tableItem_7 = new TableItem(table, SWT.NONE);
		tableItem_7.setText(new String[] {"数量:", new Double(acf.getAMOUNT()).toString()});
		
		TableItem tableItem_8 = new TableItem(table, SWT.NONE);
		tableItem_8.setText(new String[] {"起价:", new Double(acf.getUPSETPRICE()).toString()});
		
		TableItem tableItem_9 = new TableItem(table, SWT.NONE);
		tableItem_9.setText(new String[] {"当前价:", new Double(acf.getCURRENTBIDPRICE()).toString()});
		
		
		TableItem tableItem_10 = new TableItem(table, SWT.NONE);
		tableItem_10.setText(new String[] {"剩余量:", new Double(acf.getCURRENTLEFT()).toString()});
		
		
		TableItem tableItem_11 = new TableItem(table, SWT.NONE);
		tableItem_11.setText(new String[] {"委托冻结:", new Double(acf.getCONSIGN_FREEZEN()).toString()});
		
		TableItem tableItem_12 = new TableItem(table, SWT.NONE);
		tableItem_12.setText(new String[] {"最新竞价方:", acf.getBIDDERCODE()});
		
		TableItem tableItem_13 = new TableItem(table, SWT.NONE);
		tableItem_13.setText(new String[] {"竞价冻结:", new Double(acf.getBID_FREEZEN()).toString()});
		
		TableItem tableItem_14 = new TableItem(table, SWT.NONE);
		tableItem_14.setText(new String[] {"竞价状态:", acf.getBIDSTATE()});
		
		TableItem tableItem_15 = new TableItem(table, SWT.NONE);
		tableItem_15.setText(new String[] {"支付方式:", acf.getPAYMENT()});
		
		
		TableItem tableItem_16 = new TableItem(table, SWT.NONE);
		tableItem_16.setText(new String[] {"交收开始日期:", acf.getSTART_DATE()});
		
		TableItem tableItem_17 = new TableItem(table, SWT.NONE);
		tableItem_17.setText(new String[] {"交收终止日期:", acf.getEND_DATE()});
		
		TableItem tableItem_18 = new TableItem(table, SWT.NONE);
		tableItem_18.setText(new String[] {"交货地点:", acf.getCONSIGNMENT()});
		
		TableItem tableItem_20 = new TableItem(table, SWT.NONE);
		tableItem_20.setText(new String[] {"整卖或者零卖:", acf.getDISTRIBUTION()});
		
		TableItem tableItem_19 = new TableItem(table, SWT.NONE);
		tableItem_19.setText(new String[] {"产地代码:", acf.getPRODUCT_AREA()});
		
		TableItem tableItem_21 = new TableItem(table, SWT.NONE);
		tableItem_21.setText(new String[] {"CHAR:", acf.getWRAPPER()});
		
		TableItem tableItem_22 = new TableItem(table, SWT.NONE);
		tableItem_22.setText(new String[] {"NUMBER:", new Double(acf.getWRAPPERPRICE()).toString()});
		
		TableItem tableItem_23 = new TableItem(table, SWT.NONE);
		tableItem_23.setText(new String[] {"产品描述:", acf.getEXPLICIT()});
		
		TableItem tableItem_24 = new TableItem(table, SWT.NONE);
		tableItem_24.setText(new String[] {"买或卖:", acf.getBUYORSALE()});
		
		TableItem tableItem_25 = new TableItem(table, SWT.NONE);
		tableItem_25.setText(new String[] {"会员等级:", acf.getMLEVELCODE()});
		
		TableItem tableItem_26 = new TableItem(table, SWT.NONE);
		tableItem_26.setText(new String[] {"建立日期:", acf.getCDATE()});
		
		TableItem tableItem_27 = new TableItem(table, SWT.NONE);
		tableItem_27.setText(new String[] {"操作员:", acf.getCOPR()});
		
		TableItem tableItem_28 = new TableItem(table, SWT.NONE);
		tableItem_28.setText(new String[] {"下单批次:", new Integer(acf.getBATCH()).toString()});
		
		TableItem tableItem_29 = new TableItem(table, SWT.NONE);
		tableItem_29.setText(new String[] {":", new Integer(acf.getCNUM()).toString()});
		
		TableItem tableItem_30 = new TableItem(table, SWT.NONE);
		tableItem_30.setText(new String[] {":", new Integer(acf.getCJBATCH()).toString()});
		
		TableItem tableItem_31 = new TableItem(table, SWT.NONE);
		tableItem_31.setText(new String[] {"解冻下单冻结:", new Double(acf.getCONSIGN_REFREEZEN()).toString()});
		
		TableItem tableItem_32 = new TableItem(table, SWT.NONE);
		tableItem_32.setText(new String[] {"图片路径:", acf.getIMGPATH()});
		
		TableItem tableItem_33 = new TableItem(table, SWT.NONE);
		tableItem_33.setText(new String[] {"生成合同标记:", acf.getCONTRACTFLAG()});
		
		TableItem tableItem_34 = new TableItem(table, SWT.NONE);
		tableItem_34.setText(new String[] {"手续费:", new Double(acf.getCCHARGE()).toString()});
		
		TableItem tableItem_35 = new TableItem(table, SWT.NONE);
		tableItem_35.setText(new String[] {":", new Double(acf.getRECCHARGE()).toString()});
		
		TableItem tableItem_36 = new TableItem(table, SWT.NONE);
		tableItem_36.setText(new String[] {"交易日:", acf.getCJDATE()});
		
		// The boxes get the record's amount and current bid price in the same Double text form as
		// the table, replacing any text already typed into them.
		quantityText.setText(new Double(acf.getAMOUNT()).toString());
		priceText.setText(new Double(acf.getCURRENTBIDPRICE()).toString());
	}
	
	
	
	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Passing true makes OK the shell's default button, so pressing Enter in the dialog
		// activates OK.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				IDialogConstants.CANCEL_LABEL, false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// A fixed 533 by 533 size replaces the size computed from the contents. Because the shell
		// style has no resize trim, this is also the size the user keeps.
		return new Point(533, 533);
	}
}
