/*
 * A fixed-size modal dialog with two tabs: one shows the quote and trade server addresses and
 * ports from the shared ConfigsManager and writes them back when the user saves, the other lists
 * the login user codes stored in the client database. Deleting an account happens in two steps.
 * The delete button only removes the code from the list widget and queues it in
 * deleteUserCodeList. The account tab's save button then deletes every queued code from the store
 * in one transaction. The button bar has a single exit button, and closing the dialog saves
 * nothing.
 */
package com.ixrenex.TradingClient.Dialog;

import com.ixrenex.TradingClient.IMDB.Accessor.LoginDataEntityAccessor;
import com.ixrenex.TradingClient.IMDB.ClientIMDBManager;
import com.ixrenex.TradingClient.IMDB.LoginDataEntity;
import com.ixrenex.TradingCore.Configuration.ConfigsManager;
import com.sleepycat.je.Transaction;
import com.sleepycat.persist.EntityCursor;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class LoginSetupDialog extends TitleAreaDialog {

	private Text text_QuoteServerIP;
	private Text text_QuoteServerPort;
	private Text text_TradeServerIP;
	private Text text_TradeServerPort;
	/**
	 * Shared configuration instance, read once when the dialog area is built and written by the
	 * network save button.
	 */
	private ConfigsManager configsManager = ConfigsManager.getUniqueInstanceOf_ConfigsManager();
	private List list_Account;
	/**
	 * User codes already removed from the list widget but not yet deleted from the store; only the
	 * account save handler reads this list.
	 */
	private ArrayList<String> deleteUserCodeList = new ArrayList<>();

	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public LoginSetupDialog(Shell parentShell) {
		super(parentShell);
		// Without SWT.RESIZE the user cannot resize the window, which matters because every
		// control below is placed with absolute setBounds coordinates.
		setShellStyle(SWT.CLOSE | SWT.APPLICATION_MODAL);
		setHelpAvailable(false);
	}

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		setMessage("设置网络连接参数，维护保存的登录帐户。");
		setTitle("参数设置及帐户维护");
		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		CTabFolder tabFolder = new CTabFolder(container, SWT.BORDER);
		tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tabFolder.setSelectionBackground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		
		CTabItem tabItem = new CTabItem(tabFolder, SWT.NONE);
		tabItem.setText("网络连接设置");
		
		// This tab page has no layout set, so its labels, fields and button sit at the pixel
		// positions given by setBounds.
		Composite composite_2 = new Composite(tabFolder, SWT.NONE);
		tabItem.setControl(composite_2);
		
		Label label_4 = new Label(composite_2, SWT.NONE);
		label_4.setText("行情服务器：");
		label_4.setBounds(40, 53, 72, 17);
		
		text_QuoteServerIP = new Text(composite_2, SWT.BORDER);
		text_QuoteServerIP.setBounds(118, 50, 106, 23);
		
		Label label_5 = new Label(composite_2, SWT.NONE);
		label_5.setText("端口：");
		label_5.setBounds(230, 53, 36, 17);
		
		text_QuoteServerPort = new Text(composite_2, SWT.BORDER);
		text_QuoteServerPort.setBounds(271, 50, 73, 23);
		
		Label label_6 = new Label(composite_2, SWT.NONE);
		label_6.setText("交易服务器：");
		label_6.setBounds(40, 97, 72, 17);
		
		text_TradeServerIP = new Text(composite_2, SWT.BORDER);
		text_TradeServerIP.setBounds(118, 94, 107, 23);
		
		Label label_7 = new Label(composite_2, SWT.NONE);
		label_7.setText("端口：");
		label_7.setBounds(230, 97, 36, 17);
		
		text_TradeServerPort = new Text(composite_2, SWT.BORDER);
		text_TradeServerPort.setBounds(271, 94, 73, 23);
		
		CTabItem tabItem_1 = new CTabItem(tabFolder, SWT.NONE);
		tabItem_1.setText("帐户维护");
		
		Composite composite_1 = new Composite(tabFolder, SWT.NONE);
		tabItem_1.setControl(composite_1);
		
		list_Account = new List(composite_1, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		list_Account.setBounds(10, 37, 291, 175);
		
		// The accessor is looked up by its string name and cast, so the name must match one that
		// ClientIMDBManager knows how to build.
		LoginDataEntityAccessor ldDA = (LoginDataEntityAccessor) ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getDataAccessor("LoginDataEntityAccessor");
		// The cursor walks the index in key order, so the list shows the saved user codes sorted
		// by their index key.
		EntityCursor<LoginDataEntity> items = ldDA.getPix_ByUserCodeIndex().entities();
		// The finally block closes the cursor even if reading an entity throws, since an open
		// cursor keeps database resources held.
		try {
		    for (LoginDataEntity item : items) {
		        list_Account.add(item.getUserCode());
		     }
		} finally {
		    items.close();
		}
		
		Button button_DeleteLoginAccount = new Button(composite_1, SWT.NONE);
		button_DeleteLoginAccount.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Nothing selected
				if (list_Account.getSelectionIndex() < 0) {
					return;
				}
				// The item is queued before it is removed, because the selection index is only
				// valid while the item is still in the list; with [A, B, C] and B selected, B is
				// queued and the list becomes [A, C].
				deleteUserCodeList.add(list_Account.getItem(list_Account.getSelectionIndex()));
				list_Account.remove(list_Account.getSelectionIndex());
			}

		});
		button_DeleteLoginAccount.setBounds(324, 73, 80, 27);
		button_DeleteLoginAccount.setText("删除");
		
		Label lblNewLabel = new Label(composite_1, SWT.NONE);
		lblNewLabel.setBounds(10, 10, 121, 21);
		lblNewLabel.setText("保存的帐户：");
		
		Button btn_SaveAccount = new Button(composite_1, SWT.NONE);
		btn_SaveAccount.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				LoginDataEntityAccessor ldDA = (LoginDataEntityAccessor) ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getDataAccessor("LoginDataEntityAccessor");
				// A top-level transaction with default configuration; this works because
				// ClientIMDBManager opens both the environment and the store as transactional.
				Transaction txn = ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getEnv().beginTransaction(null, null);
				Iterator<String>iterator = deleteUserCodeList.iterator();
				while((iterator.hasNext())) {
					String userString = iterator.next();
					// Deleting by key through the index removes the entity stored under that user
					// code; a code that is no longer present is simply not found.
					ldDA.getPix_ByUserCodeIndex().delete(txn, userString);
				}
				// Committing applies all queued deletions together; if the dialog closes before
				// this runs, the store is left unchanged.
				txn.commit();
			}
		});
		btn_SaveAccount.setBounds(324, 118, 80, 27);
		btn_SaveAccount.setText("保存");
		
		//参数显示处理
		text_QuoteServerIP.setText(configsManager.getParameter("Quote_Server_Service_IP"));
		text_QuoteServerPort.setText(configsManager.getParameter("Quote_Server_Service_Port"));
		text_TradeServerIP.setText(configsManager.getParameter("Frontend_Server_Service_IP"));
		text_TradeServerPort.setText(configsManager.getParameter("Frontend_Server_Service_Port"));
		
		Button btn_SaveNetConfig = new Button(composite_2, SWT.NONE);
		btn_SaveNetConfig.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The four texts are copied unchanged as strings, ports included, and then written
				// out by one save call.
				configsManager.modifayConfParameter("Quote_Server_Service_IP", text_QuoteServerIP.getText());
				configsManager.modifayConfParameter("Quote_Server_Service_Port", text_QuoteServerPort.getText());
				configsManager.modifayConfParameter("Frontend_Server_Service_IP", text_TradeServerIP.getText());
				configsManager.modifayConfParameter("Frontend_Server_Service_Port", text_TradeServerPort.getText());			
				configsManager.save();
			}
		});
		btn_SaveNetConfig.setBounds(264, 171, 80, 27);
		btn_SaveNetConfig.setText("保存");

		return area;
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Pressing the single exit button closes the dialog with the OK code; any field edits not
		// already saved with a tab's save button are dropped.
		createButton(parent, IDialogConstants.OK_ID, "退出", true);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// At 450×415 pixels the absolutely placed controls fit inside the window; for example the
		// account buttons end at x 324 + 80 = 404.
		return new Point(450, 415);
	}
}
