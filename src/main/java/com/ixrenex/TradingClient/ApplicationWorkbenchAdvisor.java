/*
 * Configures the workbench. It gives each new window an ApplicationWorkbenchWindowAdvisor and
 * names the perspective the first window opens with. During initialize, it turns on the startup
 * progress default and saving and restoring of workbench state.
 */
package com.ixrenex.TradingClient;

import org.eclipse.ui.IWorkbenchPreferenceConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ApplicationWorkbenchAdvisor extends WorkbenchAdvisor {

	/**
	 * getInitialWindowPerspectiveId returns this id.
	 */
	private static final String PERSPECTIVE_ID = "com.ixrenex.TradingClient.InvitationPerspective";

	public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(
			IWorkbenchWindowConfigurer configurer) {

		return new ApplicationWorkbenchWindowAdvisor(configurer);
	}

	public String getInitialWindowPerspectiveId() {
		return PERSPECTIVE_ID;
	}

	public void initialize(IWorkbenchConfigurer configurer) {
		PlatformUI.getPreferenceStore().setDefault(
				IWorkbenchPreferenceConstants.SHOW_PROGRESS_ON_STARTUP, true);
		super.initialize(configurer);
		// With this on, a later launch can restore the previous session's layout instead of
		// starting from the initial perspective.
		configurer.setSaveAndRestore(true);
	}
}
