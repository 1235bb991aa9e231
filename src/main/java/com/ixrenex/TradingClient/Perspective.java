/*
 * Gives a fixed, empty layout: the editor area is hidden, and users can't move, zoom or close
 * parts.
 */
package com.ixrenex.TradingClient;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class Perspective implements IPerspectiveFactory {

	public void createInitialLayout(IPageLayout layout) {
        layout.setEditorAreaVisible(false);
        layout.setFixed(true);  
        
	}
	
}
