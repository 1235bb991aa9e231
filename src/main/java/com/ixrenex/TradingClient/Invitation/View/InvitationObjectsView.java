/*
 * Registers a view part with an ID but builds no controls in createPartControl, so the view opens
 * empty and setFocus does nothing.
 */
package com.ixrenex.TradingClient.Invitation.View;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class InvitationObjectsView extends ViewPart {
	
	public static final String ID = "com.ixrenex.TradingClient.Invitation.View.InvitationObjectsView";

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
	}
	

	@Override
	public void setFocus() {
	}

}
