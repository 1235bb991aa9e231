/*
 * Shows one selected auction consignment and lets the user place a bid on it.
 * ChangeObjectInfomation stores the consignment in consignField, fills a two-column detail table
 * and seeds the amount, price and member inputs. The two buttons read those inputs back, run
 * verifyOrder, and then call UserTraderAPI.ReqAuctionBidingOrder. The constructor registers the
 * view with MDPackageHandlerManager for AuctionDynamicQuote and AuctionGroupQuote packages, and
 * dispose unregisters it. Once a consignment is selected, each such package makes handleMDPackage
 * reload that consignment from GroupConsignsModelManager on the UI thread and refresh the amount
 * and price inputs.
 */
package com.ixrenex.TradingClient.Auction.View;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupConsignField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionMercParametersField;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerInf;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerManager;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionDynamicQuote;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuote;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingClient.Auction.View.Model.AuctionMerchandiseModel;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModel;
import com.ixrenex.TradingClient.Auction.View.Model.GroupConsignsModelManager;

import java.text.DecimalFormat;

import org.apache.mina.core.session.IoSession;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.wb.swt.ResourceManager;
import org.eclipse.wb.swt.SWTResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrderMakerView extends ViewPart implements MDPackageHandlerInf{
	/**
	 * View id string; it must match the id under which the view is declared to the workbench, or
	 * the view cannot be opened by id.
	 */
	public static final String ID = "com.ixrenex.TradingClient.Auction.View.OraderMakerView"; //$NON-NLS-1$
	
	/**
	 * Detail table filled by ChangeObjectInfomation with one row per consignment attribute; it is
	 * cleared and rebuilt on every selection.
	 */
	private Table table_1;
	private Text txtAmout;
	private Spinner spinner_Price;
	
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	private TableViewer tableViewerOrderInfo;
	/**
	 * Currently selected consignment, null until ChangeObjectInfomation runs. Both click handlers,
	 * verifyOrder and the handleMDPackage runnable read it, and the runnable replaces it with the
	 * reloaded copy, so every check runs against the latest reload.
	 */
	private AuctionGroupConsignField consignField;
	/**
	 * Display format for amounts and prices. The pattern set in the constructor groups thousands
	 * and keeps at most two decimals, so 12345.678 shows as "12,345.68" and 1000 as "1,000".
	 */
	private DecimalFormat df = new DecimalFormat();
	
	/**
	 * Parent for every error and confirm dialog; set in createPartControl, so the buttons only
	 * work after the part has been created.
	 */
	Shell shell ;
	private Button button_Commit;

	private Button button_AgentCommit;
	private Text text_AuctionMember;

	/**
	 * Registration happens at construction, before any widgets exist; handleMDPackage guards on
	 * consignField, which stays null until a selection is made after createPartControl.
	 */
	public OrderMakerView() {
		super();
		MDPackageHandlerManager pHandlerManager = MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager();
		pHandlerManager.registHandler(AuctionDynamicQuote.class.getSimpleName(), this);	
		pHandlerManager.registHandler(AuctionGroupQuote.class.getSimpleName(), this);	
		df.applyPattern("#,##0.##");
	}

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		shell = this.getSite().getShell();
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		
		Group group = new Group(composite, SWT.NONE);
		group.setForeground(SWTResourceManager.getColor(SWT.COLOR_LIST_SELECTION));
		group.setText("指令");
		// Four-column grid. Row one holds the member label and a text spanning three cells, row
		// two holds amount label, amount, price label and price, and the blank labels further down
		// pad cells so the buttons fall where intended.
		group.setLayout(new GridLayout(4, false));
		GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_group.heightHint = 162;
		group.setLayoutData(gd_group);
		group.setBounds(0, 0, 70, 84);
		
		Label lblNewLabel = new Label(group, SWT.NONE);
		lblNewLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel.setFont(SWTResourceManager.getFont("微软雅黑", 10, SWT.BOLD));
		lblNewLabel.setText("会员：");
		
		text_AuctionMember = new Text(group, SWT.BORDER);
		text_AuctionMember.setFont(SWTResourceManager.getFont("微软雅黑", 12, SWT.BOLD));
		text_AuctionMember.setForeground(SWTResourceManager.getColor(SWT.COLOR_LIST_SELECTION));
		text_AuctionMember.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		
		CLabel lblNewLabel_2 = new CLabel(group, SWT.NONE);
		lblNewLabel_2.setFont(SWTResourceManager.getFont("微软雅黑", 10, SWT.BOLD));
		lblNewLabel_2.setText("数量：");
		
		txtAmout = new Text(group, SWT.BORDER | SWT.CENTER);
		txtAmout.setFont(SWTResourceManager.getFont("微软雅黑", 12, SWT.NORMAL));
		txtAmout.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		txtAmout.setBounds(0, 0, 73, 23);
		
		CLabel lblNewLabel_3 = new CLabel(group, SWT.NONE);
		lblNewLabel_3.setFont(SWTResourceManager.getFont("微软雅黑", 10, SWT.BOLD));
		lblNewLabel_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel_3.setText("价格：");
		
		spinner_Price = new Spinner(group, SWT.BORDER);
		spinner_Price.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
		spinner_Price.setFont(SWTResourceManager.getFont("微软雅黑", 12, SWT.NORMAL));
		// The spinner has no decimal digits here, so its text is a whole number, and prices above
		// this maximum cannot be entered.
		spinner_Price.setMaximum(9999999);
		GridData gd_spinner_Price = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_spinner_Price.widthHint = 111;
		spinner_Price.setLayoutData(gd_spinner_Price);
		// These five blank labels fill all four cells of row three and the first cell of row four,
		// so the commit button lands in column two of row four.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		button_Commit = new Button(group, SWT.NONE);
		button_Commit.setImage(ResourceManager.getPluginImage("Trading_client", "icons/拍卖竞价.png"));
		button_Commit.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logger.info("提交按键");
				// The order needs a member code and a selected consignment; each missing input
				// shows its own error and stops before any parsing.
				String pID = text_AuctionMember.getText();
				if(pID==null||pID.equals("")){
					MessageDialog.openError(shell, "错误", "会员代码不能为空！请输入。");
					return;
				}

				if(consignField==null){
					MessageDialog.openError(shell, "错误", "请先选择标的！");
					return;
				}
				String modeID = consignField.getPATTERN_CODE();
				String groupID =consignField.getGROUP_CODE();
				String salesID =consignField.getSALES_CODE();
				int consignID = consignField.getCONSIGNID();

				double amount =0;
				double price =0;
				// Amount and price are parsed separately so the error dialog names the field that
				// failed; either failure ends the click without sending anything.
				try{					
					amount = Double.valueOf(txtAmout.getText());
				}catch(NumberFormatException ne){
					MessageDialog.openError(shell, "错误", "数量格式有误！请输入数字。");
					return;
				}
				try{
					price = Double.valueOf(spinner_Price.getText());
				}catch(NumberFormatException ne){
					MessageDialog.openError(shell, "错误", "价格格式有误！");
					return;
				}
				// The order type is chosen only after verifyOrder passes: 4 for the "拆零"
				// distribution, otherwise 1 when the price equals the current bid and 2 when it
				// differs.
				byte orderType=-1;
				int result = verifyOrder(orderType,amount, price);
				if(result==0){
					// check order match
					if(consignField.getDISTRIBUTION().equals("拆零")){
						orderType = 4;
					}else{
						// Both prices are compared in hundredths after rounding. For example,
						// 1000.004 and 1000 both become 100000, which gives type 1, while 1000.01
						// becomes 100001, which gives type 2.
						if( Math.round(price*100)
								==Math.round( consignField.getCURRENTBIDPRICE()*100) ){
							orderType = 1;
						}else{
							orderType = 2;
						}
					}

					// The API's auction sales code is compared with the consignment's trimmed
					// sales code; on a mismatch the user must confirm the cross-area order, and
					// cancelling returns before the request is sent.
					String bidingSalesID = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().
							getAuctionSale_code();
					if(!bidingSalesID.equals(consignField.getSALES_CODE().trim())){
						// if stock cross with biding area 
						String msg = new String();
						msg ="竞价指令 ：["
								+ "标的号："+ consignField.getCONSIGNID()+ ", "
								+ "价格："+ df.format(price)+", "
								+ "数量："+amount+"]"
								+"\r\n";
						// The confirm text carries consignment id, formatted price and raw amount
						// so the user sees exactly what will be sent.
						boolean result2 = MessageDialog.openConfirm(shell, "跨区域交易", "确认进行跨区域交易？"+msg);
						if(!result2){
							return;
						}
					}
					// send order to network
					UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().
					ReqAuctionBidingOrder(modeID, groupID, salesID, consignID, amount, price, orderType,pID);
				}
			}
		});
		GridData gd_button_Commit = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_button_Commit.heightHint = 37;
		button_Commit.setLayoutData(gd_button_Commit);
		button_Commit.setText("  提交  ");
		
		// Blank cell between the two buttons, column three of row four.
		new Label(group, SWT.NONE);
		
		button_AgentCommit = new Button(group, SWT.NONE);
		button_AgentCommit.setImage(ResourceManager.getPluginImage("Trading_client", "icons/委托竞价.png"));
		// Agent bid path. It uses the same input checks as the commit button, but the order type
		// is fixed at 3, which makes verifyOrder also require a move of at least twice the step.
		button_AgentCommit.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				logger.info("代理提交按键");
				String pID = text_AuctionMember.getText();
				if(pID==null||pID.equals("")){
					MessageDialog.openError(shell, "错误", "会员代码不能为空！请输入。");
					return;
				}
				if(consignField==null){
					MessageDialog.openError(shell, "错误", "请先选择标的！");
					return;
				}
				String modeID = consignField.getPATTERN_CODE();
				String groupID =consignField.getGROUP_CODE();
				String salesID =consignField.getSALES_CODE();
				int consignID = consignField.getCONSIGNID();

				double amount =0;
				double price =0;
				try{					
					amount = Double.valueOf(txtAmout.getText());
				}catch(NumberFormatException ne){
					MessageDialog.openError(shell, "错误", "数量格式有误！请输入数字。");
					return;
				}
				try{
					price = Double.valueOf(spinner_Price.getText());
				}catch(NumberFormatException ne){
					MessageDialog.openError(shell, "错误", "价格格式有误！");
					return;
				}
				byte orderType=3;
				int result = verifyOrder(orderType, amount, price);
				if(result==0){								
					// Agent bids are refused for the "拆零" distribution. ChangeObjectInfomation
					// already disables this button for that case, and this check also covers a
					// consignment swapped in later by a package reload.
					if(consignField.getDISTRIBUTION().equals("拆零")){
						MessageDialog.openError(shell, "错误", "拆零不支持代理竞价！");
						return;
					}
					UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().
					ReqAuctionBidingOrder(modeID, groupID, salesID, consignID, amount, price, orderType,pID);
				}
			}
		});
		button_AgentCommit.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, false, 1, 1));
		button_AgentCommit.setText("代理竞价");

		Group group1 = new Group(composite, SWT.NONE);
		group1.setFont(SWTResourceManager.getFont("微软雅黑", 9, SWT.NORMAL));
		group1.setForeground(SWTResourceManager.getColor(SWT.COLOR_LIST_SELECTION));
		group1.setText("标的详细信息");
		group1.setLayout(new GridLayout(1, false));
		GridData gd_group1 = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_group1.heightHint = 333;
		group1.setLayoutData(gd_group1);
	
		Composite composite_1 = new Composite(group1, SWT.NONE);
		composite_1.setFont(SWTResourceManager.getFont("微软雅黑", 9, SWT.BOLD));
		composite_1.setLayout(new GridLayout(1, false));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// The viewer is used only for its table; rows are added directly as TableItems in
		// ChangeObjectInfomation, not through a content provider.
		tableViewerOrderInfo = new TableViewer(composite_1, SWT.HIDE_SELECTION | SWT.BORDER);
		table_1 = tableViewerOrderInfo.getTable();
		table_1.setFont(SWTResourceManager.getFont("微软雅黑", 10, SWT.NORMAL));
		table_1.setLinesVisible(true);
		table_1.setHeaderVisible(true);
		GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_table_1.heightHint = 326;
		gd_table_1.widthHint = 251;
		table_1.setLayoutData(gd_table_1);
		table_1.setBounds(0, 0, 85, 85);
		
		TableViewerColumn tableViewerColumn = new TableViewerColumn(tableViewerOrderInfo, SWT.NONE);
		TableColumn tableColumn = tableViewerColumn.getColumn();
		tableColumn.setWidth(120);
		tableColumn.setText("信息项");
		
		TableViewerColumn tableViewerColumn_1 = new TableViewerColumn(tableViewerOrderInfo, SWT.NONE);
		TableColumn tableColumn_1 = tableViewerColumn_1.getColumn();
		tableColumn_1.setWidth(290);
		tableColumn_1.setText("信息");
		
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Must run on the SWT UI thread, since it touches widgets directly. It replaces the selection,
	 * rebuilds the detail table with 17 rows, and seeds the inputs. The amount shows the full
	 * consignment amount; the price shows the rounded current bid, and its step comes from the
	 * merchandise parameters when they exist.
	 */
	public void ChangeObjectInfomation(final AuctionGroupConsignField consignInfo){
		consignField = consignInfo;
		// Clearing first keeps one set of rows per selection; without it each call would append
		// another 17 rows.
		table_1.removeAll();
		TableItem tableItem = new TableItem(table_1, SWT.NONE);
		tableItem.setText(new String[] { "标的号:" ,Integer.toString(consignInfo.getCONSIGNID())});
	
		TableItem tableItem_1 = new TableItem(table_1, SWT.NONE);
		tableItem_1.setText(new String[] { "商品代码:",consignInfo.getMERC_CODE()});
	
		TableItem tableItem_2 = new TableItem(table_1, SWT.NONE);
		tableItem_2.setText(new String[] { "商品名称:" ,consignInfo.getMERC_NAME()});

		TableItem tableItem_21 = new TableItem(table_1, SWT.NONE);
		tableItem_21.setText(new String[] { "买入/卖出:" ,consignInfo.getDISTRIBUTION_NAME()});
		
		TableItem tableItem_3 = new TableItem(table_1, SWT.NONE);
		tableItem_3.setText(new String[] { "数量:",new Double(consignInfo.getAMOUNT()).toString()} );
		
		TableItem tableItem_31 = new TableItem(table_1, SWT.NONE);
		tableItem_31.setText(new String[] { "余量:",new Double(consignInfo.getCURRENTLEFT()).toString()});
		
		TableItem tableItem_4 = new TableItem(table_1, SWT.NONE);
		tableItem_4.setText(new String[] { "起始价:",df.format(consignInfo.getUPSETPRICE())});
		
		TableItem tableItem_41 = new TableItem(table_1, SWT.NONE);
		tableItem_41.setText(new String[] { "当前价:" ,df.format(consignInfo.getCURRENTBIDPRICE())});
		
		TableItem tableItem_5 = new TableItem(table_1, SWT.MULTI | SWT.WRAP);
		tableItem_5.setText(new String[] { "委托方:",consignInfo.getCONSIGNERNAME().trim()} );

		TableItem tableItem_6 = new TableItem(table_1, SWT.NONE);
		tableItem_6.setText(new String[] { "支付方式:",consignInfo.getPAYMENT()});
	
		TableItem tableItem_7 = new TableItem(table_1, SWT.NONE);
		tableItem_7.setText( new String[] { "交收方式:" ,consignInfo.getCONSIGNMENT() });

		TableItem tableItem_8 = new TableItem(table_1, SWT.NONE);
		tableItem_8.setText(new String[] { "交收开始日:" ,consignInfo.getSTART_DATE()});
			
		TableItem tableItem_9 = new TableItem(table_1, SWT.NONE);
		tableItem_9.setText( new String[] { "交收截止日:",consignInfo.getEND_DATE()});
	
		TableItem tableItem_10 = new TableItem(table_1, SWT.NONE);
		tableItem_10.setText( new String[] { "包装物:",consignInfo.getWRAPPER()} );
	
		TableItem tableItem_11 = new TableItem(table_1, SWT.NONE);
		tableItem_11.setText(new String[] { "包装物价格:" ,df.format(consignInfo.getWRAPPERPRICE())});
	
		TableItem tableItem_12 = new TableItem(table_1, SWT.NONE);
		tableItem_12.setText(new String[] { "生产厂家:",consignInfo.getPRODUCT_AREA()} );
					
		TableItem tableItem_13 = new TableItem(table_1, SWT.MULTI | SWT.WRAP);
		tableItem_13.setText(new String[] { "产品描述:" ,consignInfo.getEXPLICIT()});

		txtAmout.setText(df.format(consignInfo.getAMOUNT()));
		// Outside the "拆零" distribution the whole amount must be bid, so the amount is read-only
		// and agent bidding is allowed; for "拆零" the amount is editable and agent bidding is off.
		if(!consignInfo.getDISTRIBUTION().trim().equals("拆零")){
			// disable amount modify
			txtAmout.setEditable(false);
			button_AgentCommit.setEnabled(true);
		}else{
			txtAmout.setEditable(true);
			button_AgentCommit.setEnabled(false);
		}
		final String salesID = consignInfo.getSALES_CODE();
		// Parameters are looked up by trimmed pattern code, sales code and trimmed merchandise
		// code; when none are found, the spinner keeps its previous step, selection and colour.
		AuctionMercParametersField field = 
				AuctionMerchandiseModel.getInstance().getField(
						consignInfo.getPATTERN_CODE().trim(), salesID, consignInfo.getMERC_CODE().trim()
						);

		if( field!=null ){
			// The absolute value keeps the step positive for negative minimum prices; SWT ignores
			// a Spinner increment below one, so a step that rounds to 0 leaves the old increment
			// in place.
			spinner_Price.setIncrement(
					(int)Math.abs(Math.round(field.getMinBidPrice()))
					);
			spinner_Price.setSelection( (int)Math.round(consignInfo.getCURRENTBIDPRICE()));
			
			// Red marks a current bid at or above the upset price, green marks one below it;
			// handleMDPackage applies the same rule on each refresh.
			if(consignInfo.getCURRENTBIDPRICE()>=consignInfo.getUPSETPRICE()){
				spinner_Price.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
			}else{
				spinner_Price.setForeground(SWTResourceManager.getColor(SWT.COLOR_GREEN));
			}

		}
		// The member field is only ever made read-only here, never editable again, so after one
		// selection by another operator type it stays locked for this view instance.
		String operatorType = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getOperatorType();
		// only operator type "4" may edit the member code
		if(!operatorType.equals("4")){
			text_AuctionMember.setEditable(false);
		}
		text_AuctionMember.setText(
				UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getAuctionParticipant()
				);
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

	public void setFocus() {
	}

	@Override
	public void dispose() {
		// Handlers are removed under the same simple-name keys used in the constructor, so a
		// closed view stops receiving packages.
		MDPackageHandlerManager pHandlerManager = MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager();
		pHandlerManager.removeHandler(AuctionDynamicQuote.class.getSimpleName(), this);
		pHandlerManager.removeHandler(AuctionGroupQuote.class.getSimpleName(), this);
		super.dispose();
	}

	/**
	 * Returns 0 when every check passes and -1 otherwise, after showing a dialog for the first
	 * failing check only. The sign of the minimum bid price sets the direction: when it is
	 * positive, the price may only rise from the current bid; otherwise it may only fall. In both
	 * cases the move may not exceed the maximum range.
	 */
	private int verifyOrder(final byte orderType, final double amount,final double price) {
		int result =-1;
		final AuctionMercParametersField pfield = AuctionMerchandiseModel.getInstance().getField(consignField.getPATTERN_CODE().trim(), consignField.getSALES_CODE().trim(),consignField.getMERC_CODE().trim());
		if(pfield==null){
			MessageDialog.openError(shell, "错误", "未找到商品参数！");
			return result;
		}

		// check order price
		if(pfield.getMinBidPrice()>0){

			// Example for a positive step of 50, a range of 500 and a current bid of 1000: 900
			// fails here, 1600 fails the range check below, and 1150 passes both.
			if(price<consignField.getCURRENTBIDPRICE()){
				MessageDialog.openError(shell, "错误", "价格有误！提交价格需大于等于当前价。");
				return result;
			}

			if( (price-consignField.getCURRENTBIDPRICE()) > pfield.getMaxBidRange()){
				MessageDialog.openError(shell, "错误", "价格有误！"
						+"加价格超过最大竞价价格范围：" +pfield.getMaxBidRange()+"。" );
				return result;
			}
	
		}else{

			// With a zero or negative step the check is mirrored. For example, with a step of -50,
			// a range of 500 and a current bid of 1000, 1100 fails here and 400 fails the range
			// check.
			if(price>consignField.getCURRENTBIDPRICE()){
				MessageDialog.openError(shell, "错误", "价格有误！提交价格需小于等于当前价。");
				return result;
			}
		
			if( (consignField.getCURRENTBIDPRICE()-price) > pfield.getMaxBidRange()){
				MessageDialog.openError(shell, "错误", "价格有误！"
						+"加价格超过最大竞价价格范围："+pfield.getMaxBidRange()+"。" );
				return result;
			}
		
		}
		// The move must be a whole multiple of the step. For example, with a
		// current bid of 1000 and a step of 50, a price of 1150 gives a delta of 150 and passes,
		// while 1120 gives 20 and fails. A delta of 0 passes.
		double deltaPrice = Math.abs(price-consignField.getCURRENTBIDPRICE());
		// When the step is 0, the remainder is NaN, which never equals 0, so every price is
		// refused here.
		if((deltaPrice % Math.abs(pfield.getMinBidPrice()))!=0){
			MessageDialog.openError(shell, "错误", "价格有误！价格必须是最小变动价格："
					+pfield.getMinBidPrice()+"的整数倍。");
			return result;		
		}
		if(deltaPrice > pfield.getMaxBidRange()){
			MessageDialog.openError(shell, "错误", "价格有误！价格变动超过最大变动范围："
					+pfield.getMaxBidRange()+"元。");
			return result;		
		}
		// Agent bids (type 3) must move by at least twice the step. With a step of 50, a move of
		// 50 fails and a move of 100 passes.
		if(orderType==3){
			if(deltaPrice <
					(2 * Math.abs(pfield.getMinBidPrice()))){
				MessageDialog.openError(shell, "错误", "价格有误！代理竞价价格变动应不低于2倍最小变动范围："
						+(2* pfield.getMinBidPrice() )+"元。");
				return result;							
			}
		}
		// Only the "拆零" distribution checks the amount: it may not exceed the consignment amount
		// or fall below the merchandise minimum. For example, with an amount of 100 and a minimum
		// of 10, 5 and 120 fail and 50 passes.
		if(consignField.getDISTRIBUTION().equals("拆零")){
			if(amount>consignField.getAMOUNT()){
				MessageDialog.openError(shell, "错误", "数量有误！数量应小于标的数量："
						+consignField.getAMOUNT()+"。");
				return result;					
			}
			if(amount<pfield.getMinAmount()){
				MessageDialog.openError(shell, "错误", "数量有误！数量应不小于最小交易数量:"
						+pfield.getMinAmount()+"。");
				return result;				
			}
		}
		return 0;
	}



	@Override
	public void handleMDPackage(IoSession session, AbstractPackage abstractPackage) {
		// The package contents are not read; any registered package only triggers a reload of the
		// selected consignment. Nothing is scheduled while no consignment is selected.
		if(consignField!=null){

			// The reload and widget changes go through asyncExec so they run on the SWT UI thread,
			// whichever thread delivers the package. The Runnable reads consignField when it runs,
			// so it shows the latest reload.
			Display.getDefault().asyncExec(new Runnable(){

				@Override
				public void run() {

					// The key is "PATTERN_GROUP_SALES", each part trimmed. For example, codes A, B and C
					// give "A_B_C". It must match the key the model manager stores.
					final String tableID = consignField.getPATTERN_CODE().trim()+"_"+
							consignField.getGROUP_CODE().trim() +"_"+
							consignField.getSALES_CODE().trim();
					// The id is read before consignField is replaced, so the reload looks up the
					// same consignment that was shown.
					int consignID = consignField.getCONSIGNID();
					GroupConsignsModel model = GroupConsignsModelManager.getInstance().getGroupConsignsModel(tableID);
					consignField = model.getConsign(consignID);

					// The reload overwrites whatever the user typed in the amount and price inputs
					// with the consignment's amount and current bid.
					txtAmout.setText(df.format(consignField.getAMOUNT()));
					
					spinner_Price.setSelection((int)Math.round(consignField.getCURRENTBIDPRICE()));
	
					String salesID = consignField.getSALES_CODE();
					AuctionMercParametersField field = 
							AuctionMerchandiseModel.getInstance()
							.getField(consignField.getPATTERN_CODE().trim(),salesID ,consignField.getMERC_CODE().trim());
					if( field!=null ){
						// Here the rounded step is passed without taking its absolute value, so a
						// negative step is ignored by the Spinner and the previous increment
						// stays.
						spinner_Price.setIncrement((int)Math.round(field.getMinBidPrice()));

						if(consignField.getCURRENTBIDPRICE()>=consignField.getUPSETPRICE()){
							spinner_Price.setForeground(SWTResourceManager.getColor(SWT.COLOR_RED));
						}else{
							spinner_Price.setForeground(SWTResourceManager.getColor(SWT.COLOR_GREEN));
						}
					}
				}	
			});
		}
	}

}
