/*
 * Builds the window's menu bar. The workbench calls makeActions first, creating and registering
 * the Update action. fillMenuBar then uses that action, so it relies on makeActions having run.
 */
package com.ixrenex.TradingClient;

import com.ixrenex.TradingClient.actions.Update;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

public class ApplicationActionBarAdvisor extends ActionBarAdvisor {
	private Update updateAction;

	public ApplicationActionBarAdvisor(IActionBarConfigurer configurer) {
		super(configurer);
	}

	protected void makeActions(IWorkbenchWindow window) {
		updateAction = new Update();
		register(updateAction);
	}

	protected void fillMenuBar(IMenuManager menuBar) {

		// The ampersand marks a mnemonic in the escaped label, and M_HELP is the menu's id.
		MenuManager helpMenu = new MenuManager("&\u5e2e\u52a9", IWorkbenchActionConstants.M_HELP);

		menuBar.add(helpMenu);

		helpMenu.add(updateAction);
	}

	/**
	 * This keeps the default status line unchanged.
	 */
	protected void fillStatusLine(IStatusLineManager statusLine) {
		super.fillStatusLine(statusLine);
	}
}
