/*
 * Logs a user in to a market-data server and a trading server from a modal dialog that is filled
 * from login entries saved in the embedded entity store. okPressed connects both servers, can save
 * the typed credentials, and registers this dialog as the RspUserLogin handler with both handler
 * managers. It then sends both login requests and blocks on a queue. The two handler callbacks
 * fill that queue with status or error text and can lower the volatile take count, so the wait
 * ends early. On success it updates the status line, sends follow-up queries, may ask for
 * settlement acknowledgement, and closes with OK.
 */
package com.ixrenex.TradingClient.Dialog;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerInf;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerManager;
import com.ixrenex.Trading.FTD.MDUser.MDUserAPI;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogin;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerInf;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.Trading.FTD.net.Client.ClientCommunicationManager;
import com.ixrenex.Trading.FTD.net.Client.ClientSessionInf;
import com.ixrenex.TradingClient.ClientStatusLineContributionItem;
import com.ixrenex.TradingClient.IMDB.Accessor.TradingClientVariableAccessor;
import com.ixrenex.TradingClient.IMDB.ClientIMDBManager;
import com.ixrenex.TradingClient.IMDB.LoginDataEntity;
import com.ixrenex.TradingClient.IMDB.TradingClientVariable;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationObjectsModel;
import com.ixrenex.TradingClient.Invitation.View.Model.InvitationQuoteModel;
import com.ixrenex.TradingClient.Security.FTUSBKey;
import com.sleepycat.je.Transaction;
import com.sleepycat.persist.EntityCursor;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.mina.core.session.IoSession;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.eclipse.wb.swt.ResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({ "unused", "restriction" })
public class LoginDialog extends TitleAreaDialog implements TraderPackageHandlerInf,MDPackageHandlerInf {

	private Text txt_password;
	private Combo combo_UserCode;
	Button button_SavePassword;
	// Kept index-aligned with the user-code combo: item i of the combo is entry i here, and the
	// selection listener relies on that.
	private ArrayList<LoginDataEntity> loginDatas;
	ProgressBar progressBar;
	ClientIMDBManager imdbManager = null;
	private boolean savePassword;
	// Primary index keyed by user code, so storing an entry whose code already exists replaces the
	// saved password instead of adding a duplicate.
	PrimaryIndex<String, LoginDataEntity> LoginDataEntityByUserCode;
	// Handoff from the login-response callbacks to okPressed: each callback puts one status or
	// error string, and okPressed concatenates what it takes.
	public LinkedBlockingQueue<String> queue;
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	private Text text_PIN;
	// Number of queue takes okPressed performs. It is volatile because the response callbacks
	// write it while okPressed reads it on each loop pass. It is 3 by default and set to 1 by
	// either callback on an error.
	private volatile int queueTakeTimes;
	private String errorMsg;
	
	/**
	 *是否建立了交易通道
	 */
	private boolean tradeChanelFlag = false;
	
	public LoginDialog(Shell parentShell) {
		super(parentShell);
		setHelpAvailable(false);
		setShellStyle(SWT.CLOSE | SWT.TITLE | SWT.BORDER | SWT.APPLICATION_MODAL);
		loginDatas = new ArrayList<LoginDataEntity>();
		// Capacity 3 matches the initial take count in queueTakeTimes.
		queue = new LinkedBlockingQueue<String>(3);
		queueTakeTimes = 3;
		errorMsg = new String();
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setMessage("示例平台");
		setTitleImage(ResourceManager.getPluginImage("Trading_client", "icons/key.gif"));
		setTitle("示例机构");
		Composite area = (Composite) super.createDialogArea(parent);
		
		Composite container = new Composite(area, SWT.NONE);
		GridData gd_container = new GridData(GridData.FILL_BOTH);
		gd_container.heightHint = 174;
		gd_container.widthHint = 576;
		container.setLayoutData(gd_container);
		
		Label label_1 = new Label(container, SWT.NONE);
		label_1.setBounds(183, 48, 61, 17);
		label_1.setText("用户代码：");
		
		Label label_2 = new Label(container, SWT.NONE);
		label_2.setBounds(183, 79, 61, 17);
		label_2.setText("用户密码：");
		
		ComboViewer comboViewer_1 = new ComboViewer(container, SWT.NONE);
		
		combo_UserCode = comboViewer_1.getCombo();
		combo_UserCode.setTouchEnabled(true);
		// Picking a saved user code fills the password field from the entry at the same index.
		combo_UserCode.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				int selectIndex = combo_UserCode.getSelectionIndex();
				txt_password.setText(loginDatas.get(selectIndex).getPassword());
			}
		});
		combo_UserCode.setBounds(250, 45, 141, 25);
		
		txt_password = new Text(container, SWT.BORDER | SWT.PASSWORD);
		txt_password.setBounds(250, 76, 141, 23);
		
		text_PIN = new Text(container, SWT.BORDER | SWT.PASSWORD);
		text_PIN.setBounds(250, 105, 141, 23);
		
		button_SavePassword = new Button(container, SWT.CHECK);
		button_SavePassword.setBounds(183, 144, 69, 17);
		button_SavePassword.setText("记住密码");
		
		Button btnNewButton = new Button(container, SWT.NONE);
		btnNewButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				LoginSetupDialog dialog = new LoginSetupDialog(Display.getCurrent().getActiveShell());
				dialog.setBlockOnOpen(true);
				dialog.open();
			}
		});
		btnNewButton.setBounds(311, 139, 80, 27);
		btnNewButton.setText("设置");
		
		CLabel lblNewLabel = new CLabel(container, SWT.NONE);
		lblNewLabel.setImage(ResourceManager.getPluginImage("Trading_client", "icons/登陆欢迎图.jpg"));
		lblNewLabel.setBounds(0, 0, 166, 166);
		lblNewLabel.setText("");
		
		Label lblPin = new Label(container, SWT.NONE);
		lblPin.setBounds(183, 110, 61, 17);
		lblPin.setText("PIN码：");
		
		// Fetched lazily from the singleton; okPressed uses the same guard before saving.
		if (imdbManager == null) imdbManager = ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager();
		EntityStore store = imdbManager.getEntityStore();
		LoginDataEntityByUserCode = store.getPrimaryIndex(String.class, LoginDataEntity.class);
		
		// Loads every saved login into memory. The cursor is closed in finally, so the store is
		// released even if iteration throws.
		EntityCursor<LoginDataEntity> items = LoginDataEntityByUserCode.entities();
		try{
			for(LoginDataEntity item:items){
				loginDatas.add(item);
			}
		}finally{
			items.close();
		}

		// With no saved logins, return early and leave the combo empty and the password blank.
		if(!loginDatas.isEmpty()){
			txt_password.setText(loginDatas.get(0).getPassword());
		}else{
			return area;
		}

		for(int i=0;i<loginDatas.size();i++){
			// Inserting at index i keeps combo order equal to loginDatas order.
			combo_UserCode.add(loginDatas.get(i).getUserCode(), i);
		}

		// Selecting item 0 matches the password prefilled from entry 0 above.
		combo_UserCode.select(0);		
		return area;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "登录", true);
		// Cancel button: besides the dialog's normal cancel handling, its listener puts an offline
		// label on the status line.
		Button button_1 = createButton(parent, IDialogConstants.CANCEL_ID,"脱机使用", false);
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
					WorkbenchWindow workbenchWindow = (WorkbenchWindow) PlatformUI
							.getWorkbench().getActiveWorkbenchWindow();
					IActionBars bars = workbenchWindow.getActionBars();
					IStatusLineManager statusline = bars
							.getStatusLineManager();
					// The old item is removed first so that only one status item carries this ID.
					statusline.remove("UserIDStatusItem");
					ClientStatusLineContributionItem userItem = new ClientStatusLineContributionItem(
							"UserIDStatusItem");
					userItem.setUserID("脱机使用");
					statusline.add(userItem);
					userItem.setVisible(true);
					workbenchWindow.updateActionBars();
	
				}
			}
		});
		button_1.setText("退出/脱机使用");
	}
	
	@Override
	protected Point getInitialSize() {
		return new Point(407, 327);
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void okPressed() {
		// A missing PIN is caught before any connection attempt, and the dialog stays open.
		if (text_PIN.getText().equals("")) {
			MessageDialog.openError(getShell(), "错误", "请输入DKey PIN码！");
			return;
		}

		String userID = null;
		String password = null;
		String PIN = null;
		
		// The queue is nulled at the end of every attempt that reaches the wait, so it is
		// recreated here. The count is reset because an earlier error may have left it at 1.
		if(queue == null) queue = new LinkedBlockingQueue<String>(3);
		queueTakeTimes = 3;

		// Captured before clearFlag runs, so it reflects whether the trading API was already
		// logged in before this attempt.
		boolean needAckSettlement = false;
		if(UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().isLogined()){
			needAckSettlement = true;
		}
		//连接行情和交易服务器的时候阻塞消息接收处理线程
		ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager().setWorkFlag(false);
		//初始化变量
		UserTraderAPI userTraderAPI = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI();
		userTraderAPI.clearFlag();
		userTraderAPI.setUserID(combo_UserCode.getText());
		// Both connections are attempted and security is initialised for both before either result
		// is checked.
		boolean rltConnToMDSvr = MDUserAPI.getUniqueInstanceOf_MDUserAPI().connectToServer();
		boolean rltConnToTradeSvr = userTraderAPI.connectToServer();
		userTraderAPI.initSecurity();
		MDUserAPI.getUniqueInstanceOf_MDUserAPI().initSecurity();
			
		// Each connection failure only shows a warning and leaves the dialog open for another try.
		if(!rltConnToMDSvr){
			MessageBox messageBox = new MessageBox(getShell(), SWT.IGNORE | SWT.ICON_WARNING);
			messageBox.setText("错误");
			messageBox.setMessage("网络连接错误！无法连接行情服务器！");
			messageBox.open();
		}else{
			if(!rltConnToTradeSvr){
				MessageBox messageBox = new MessageBox(getShell(), SWT.IGNORE | SWT.ICON_WARNING);
				messageBox.setText("错误");
				messageBox.setMessage("网络连接错误！无法连接交易服务器！");
				messageBox.open();
			}else{
				// Credentials are saved only once both servers are reachable, and before the login
				// result is known.
				savePassword = button_SavePassword.getSelection();
				if (savePassword) {
					String userCodeStr;
					String passwordStr;
					if(imdbManager == null) imdbManager = ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager();
					EntityStore store = imdbManager.getEntityStore();
					userCodeStr = combo_UserCode.getText();
					passwordStr = txt_password.getText();
					// An entry is saved only when both the user code and the password are
					// non-empty.
					if(!userCodeStr.isEmpty() && !passwordStr.isEmpty()) {
						LoginDataEntity lde = new LoginDataEntity(userCodeStr,
								passwordStr);
						LoginDataEntityByUserCode = store.getPrimaryIndex(
								String.class, LoginDataEntity.class);
						try {
							Transaction txn = imdbManager.getEnv().beginTransaction(
									null, null);
							LoginDataEntityByUserCode.put(lde);
							txn.commit();
						} catch (Exception e) {
							// A failed save is printed and does not stop the login.
							e.printStackTrace();
						}
					}
				}
				
				// Quote and object models are emptied before data for the new session arrives.
				InvitationQuoteModel.getInstance().clearData();
				InvitationObjectsModel.getInstance().clearData();

				userID = combo_UserCode.getText();
				password = txt_password.getText();
				PIN = text_PIN.getText();
				
				
				// This dialog becomes the sole RspUserLogin handler on both managers before either
				// request goes out, so neither response can arrive without a handler.
				MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().clearAndRegistHandler(RspUserLogin.class
						.getSimpleName(), (MDPackageHandlerInf) this);
				TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().clearAndRegistHandler(RspUserLogin.class
						.getSimpleName(), (TraderPackageHandlerInf) this);
				int re1 = 100;
				
				re1 = MDUserAPI.getUniqueInstanceOf_MDUserAPI().reqUserLogin(" ", userID, password, PIN);
				// A negative request result returns at once, leaving the dialog open.
				if (re1 < 0) return;
				re1 = userTraderAPI.reqUserLogin(" ", userID, password, PIN);
				if (re1 < 0) return;

				String handleRspResult = new String();
				try {
					// The loop condition re-reads queueTakeTimes on every pass, and take blocks
					// until a callback puts something. Example: the market-data callback reports
					// an error, sets the count to 1 and puts its text. After the first take, i is
					// 1, the loop ends, and the result is that error text alone.
					for (int i = 0; i < queueTakeTimes; i++) {
						String re = queue.take();
						handleRspResult += re;
					}

					logger.info(handleRspResult);
					// Success requires both success markers somewhere in the concatenated text.
					if (handleRspResult.contains("MDLogined")
							&& handleRspResult.contains("TraderLogined")) {
						logger.info("身份认证通过！");
						FTUSBKey.getInstance().checkDKey();
					} else {
						// On failure, sessions 1 and 0 are stopped and the collected text is shown
						// as the error message. The method then returns and the dialog stays open.
						ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager().setWorkFlag(false);
						ClientSessionInf clientSession = ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager()
								.getSession(1);
						clientSession.stop();	
						ClientSessionInf clientSession1 = ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager()
								.getSession(0);
						clientSession1.stop();
						MessageBox messageBox = new MessageBox(getShell(),
								SWT.IGNORE | SWT.ICON_ERROR);
						messageBox.setMessage(handleRspResult);
						messageBox.setText("身份认证失败！");
						messageBox.open();
						logger.info("身份认证失败！");
						
						return;
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					// Runs on success, failure or interruption. Nulling the field makes any late
					// callback skip its put, because each callback checks its local copy for null.
					queue.clear();
					queue = null;
				}

				// The status line shows the logged-in user ID from the trading API.
				if (PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
					WorkbenchWindow workbenchWindow = (WorkbenchWindow) PlatformUI
							.getWorkbench().getActiveWorkbenchWindow();
					IActionBars bars = workbenchWindow.getActionBars();
					IStatusLineManager statusline = bars
							.getStatusLineManager();
					statusline.remove("UserIDStatusItem");
					ClientStatusLineContributionItem userItem = new ClientStatusLineContributionItem(
							"UserIDStatusItem");
					userItem.setUserID(UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getUserID());
					statusline.add(userItem);
					userItem.setVisible(true);
					workbenchWindow.updateActionBars();
	
				}
				// Instrument and authentication queries are sent only after a successful login.
				userTraderAPI.ReqQryAllInvitatioinInstruments();
				userTraderAPI.ReqQryAuthentication();
				
				if(needAckSettlement){
					TradingClientVariableAccessor cvAccessor = (TradingClientVariableAccessor)ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getDataAccessor(TradingClientVariableAccessor.class.getSimpleName());
					TradingClientVariable tClientVariable = null;
					// The per-day record is keyed by an eight-digit year, month, day string plus
					// the user ID.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
					String td = sdf.format(new Date());
					String userID1 = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getUserID();
					
					tClientVariable = cvAccessor.getEntity(td, userID1);
					// A record is created and stored when none exists for this day and user.
					if(tClientVariable == null){
						tClientVariable = new TradingClientVariable();
						tClientVariable.setUserID(userID1);
						tClientVariable.setTradingDay(td);
						Transaction txn = ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getEnv().beginTransaction(null, null);
						cvAccessor.getPidx_TradingClientVariableByID().put(tClientVariable);
						txn.commit();
					}
					// The acknowledgement dialog blocks until closed, and only then is the login
					// dialog closed.
					if(!tClientVariable.isInvitationSettlementAcknowledgeFlag()){
						InvitationSettlementAcknowledgeDialog dialog = new InvitationSettlementAcknowledgeDialog(Display
								.getCurrent().getActiveShell());
						dialog.setBlockOnOpen(true);
						dialog.open();
					}
				}
				// Message processing, switched off before connecting, is turned back on just
				// before the dialog closes with OK.
				ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager().setWorkFlag(true);
				super.okPressed();
			}
		}
	}

	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {
		// The cast assumes this handler is only registered for RspUserLogin, as okPressed does.
		RspUserLogin recRspUserLogin = (RspUserLogin) ap;
		// The field is copied once, so a concurrent null assignment in okPressed cannot take
		// effect between the null check and the put.
		LinkedBlockingQueue<String> q = queue;
		
		try {
			if (recRspUserLogin.getErrorField() == null) {
				MDUserAPI mdApi = MDUserAPI.getUniqueInstanceOf_MDUserAPI();
				mdApi.setLogined(true);
				mdApi.setParticipantID(recRspUserLogin.getRspUserLoginField()
						.getParticipantId());
				// Market-data login succeeded: the participant ID is stored on the API, and the
				// marker okPressed looks for is queued.
				if (q != null) q.put("MDLogined");
			} else {
				ErrorField eField = recRspUserLogin.getErrorField();
				if (q != null) q.put(eField.getErrorText().trim());
				// Lowering the count to 1 lets okPressed stop waiting after its first take instead
				// of blocking for the other server.
				queueTakeTimes = 1;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		RspUserLogin recRspUserLogin = (RspUserLogin) ap;
		LinkedBlockingQueue<String> q = queue;
		try {
			if (recRspUserLogin.getErrorField() == null) {
				UserTraderAPI utAPI = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI();
				utAPI.setLogined(true);
				utAPI.setParticipantID(recRspUserLogin.getRspUserLoginField()
						.getParticipantId());
				// The trading response also carries the highest local order ID. It is trimmed and
				// parsed as an integer before being stored on the trading API.
				utAPI.setMaxOrderLocalId(Integer.valueOf(recRspUserLogin
						.getRspUserLoginField().getMaxOrderLocalId().trim()));
				// The trading success marker is the second token okPressed requires.
				if(q != null) q.put("TraderLogined");
				
			} else {
				ErrorField eField = recRspUserLogin.getErrorField();
				if(q != null) q.put(eField.getErrorText().trim());
				// Same early-stop rule as the market-data error path.
				queueTakeTimes = 1;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
