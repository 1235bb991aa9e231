/*
 * Presents the settlement statement for the user to acknowledge, loading it into an embedded
 * browser by posting form-encoded credentials to the configured SettlementURL. The constructor
 * looks up today's TradingClientVariable for the user from the client in-memory store, keyed by
 * the date and the user ID. Only an OK button is offered. If the check box is ticked when OK is
 * pressed, the acknowledgement flag is set on that record and written back through the accessor
 * before the dialog closes.
 */
package com.ixrenex.TradingClient.Dialog;

import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.Trading.FTD.Util.EhsfUtil;
import com.ixrenex.TradingClient.IMDB.Accessor.TradingClientVariableAccessor;
import com.ixrenex.TradingClient.IMDB.ClientIMDBManager;
import com.ixrenex.TradingClient.IMDB.TradingClientVariable;
import com.ixrenex.TradingCore.Configuration.ConfigsManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvitationSettlementAcknowledgeDialog extends TitleAreaDialog {

	/**
	 * Today's record for this user. okPressed dereferences it when the check box is ticked, so
	 * getEntity must have found one by then.
	 */
	private TradingClientVariable tClientVariable;
	private Button btnCheckButton;
	private TradingClientVariableAccessor cvAccessor;
	private String userID ;
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	public InvitationSettlementAcknowledgeDialog(Shell parentShell) {
		super(parentShell);
		setHelpAvailable(false);
		// Application-modal, so the rest of the application is blocked while the dialog is open.
		setShellStyle(SWT.RESIZE | SWT.APPLICATION_MODAL);
		cvAccessor=(TradingClientVariableAccessor) ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getDataAccessor(TradingClientVariableAccessor.class.getSimpleName());
		// Keys by the local date when the dialog is built, formatted as a four-digit year, month
		// and day with no separators. A dialog left open past midnight therefore still updates the
		// earlier day's record.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd");
		String td =sdf.format(new Date());
		userID = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getUserID();
		tClientVariable = cvAccessor.getEntity(td, userID);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setMessage("请确认结算数据。未确认结算数据将不能进行交易。");
		setTitle("结算单确认");
		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		Browser browser = new Browser(container, SWT.NONE);

		StringBuffer sb = new StringBuffer();
		sb.append("username=");
		sb.append(EhsfUtil.encodeFormValue(UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getUserID()));
		sb.append("&");
		sb.append("sn=");
		String sign = UserTraderAPI
				.getUniqueInstanceOf_UserTraderAPI()
				.SignData(
						UserTraderAPI.getUniqueInstanceOf_UserTraderAPI()
								.getUserID()
								+ UserTraderAPI
										.getUniqueInstanceOf_UserTraderAPI()
										.getPassword());
		sb.append(EhsfUtil.encodeFormValue(sign));
		sb.append("&");
		// The body matches the customer service view's, except that logintype is js instead of hf.
		sb.append("logintype="+"js");
		sb.append("&");
		sb.append("password=");
		sb.append(EhsfUtil.encodeFormValue(UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getPassword()));
		sb.substring(0, sb.length() - 1);

		ConfigsManager configs = ConfigsManager
				.getUniqueInstanceOf_ConfigsManager();
		String urlString=configs.getParameter("SettlementURL");
		logger.info("访问结算单"+urlString);
		String[] headerStrings = { "Content-Type:application/x-www-form-urlencoded" };
		browser.setUrl(urlString, sb.toString(), headerStrings);
		browser.refresh();
		GridData gd_browser = new GridData(SWT.FILL, SWT.FILL, true, true, 1,
				1);
		gd_browser.heightHint = 381;
		browser.setLayoutData(gd_browser);

		// Ticking this box is what lets okPressed store the acknowledgement flag; left unticked,
		// OK only closes the dialog.
		btnCheckButton = new Button(container, SWT.CHECK);
		btnCheckButton.setText("不再提示");

		return area;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);
	}

	@Override
	protected Point getInitialSize() {
		return new Point(793, 600);
	}
	
	@Override
	protected void okPressed() {
		// The record is written with the store's current environment from ClientIMDBManager. The
		// flag is only ever set here, never cleared.
		if(btnCheckButton.getSelection()==true){
			tClientVariable.setInvitationSettlementAcknowledgeFlag(true);
			cvAccessor.put(ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getEnv(), tClientVariable);
		}
		super.okPressed();
	}
}
