/*
 * Shows the customer service web page inside a view by posting the current user's credentials to a
 * configured URL in an embedded browser. createPartControl builds a form-encoded body from the
 * UserTraderAPI singleton's user ID, a signature over the user ID joined to the password, a fixed
 * login type and the password. It then sends the body with a form content-type header.
 */
package com.ixrenex.TradingClient.Dialog;

import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.Trading.FTD.Util.EhsfUtil;
import com.ixrenex.TradingCore.Configuration.ConfigsManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerServiceView extends ViewPart {

	public static final String ID = "com.ixrenex.TradingClient.Dialog.CustomerServiceView"; //$NON-NLS-1$
	ConfigsManager confMgr = ConfigsManager
			.getUniqueInstanceOf_ConfigsManager();
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	public CustomerServiceView() {
	}

	/**
	 * Create contents of the view part.
	 */
	@Override
	public void createPartControl(Composite parent) {
		Composite container = new Composite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		container.setLayout(new GridLayout(1, false));

		Browser browser = new Browser(container, SWT.NONE);

		// Field values go through EhsfUtil.encodeFormValue, and the body has the shape
		// username=<id>&sn=<sign>&logintype=hf&password=<pwd>.
		StringBuffer sb = new StringBuffer();
		sb.append("username=");
		sb.append(EhsfUtil.encodeFormValue(UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getUserID()));
		sb.append("&");
		sb.append("sn=");
		// The signature covers the user ID and password joined with no separator, so user "a1"
		// with password "p" signs "a1p".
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
		sb.append("logintype=hf");
		sb.append("&");
		sb.append("password=");
		sb.append(EhsfUtil.encodeFormValue(UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getPassword()));
		sb.substring(0, sb.length() - 1);
		logger.info("访问客服系统"+confMgr.getParameter("CustomerServiceURL"));
		String[] headerStrings = { "Content-Type:application/x-www-form-urlencoded" };
		// Passing post data and headers makes the browser send a POST to the CustomerServiceURL
		// parameter rather than a plain GET.
		browser.setUrl(confMgr.getParameter("CustomerServiceURL"), sb.toString(),
				headerStrings);
		GridData gd_browser = new GridData(SWT.FILL, SWT.FILL, true, true, 1,
				1);
		gd_browser.widthHint = 357;
		browser.setLayoutData(gd_browser);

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
		getViewSite().getActionBars().getToolBarManager();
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
}
