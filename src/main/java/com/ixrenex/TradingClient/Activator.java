/*
 * Plug-in activator that keeps the running instance in a static field between start and stop and
 * registers two tree icons in the bundle's image registry.
 */
package com.ixrenex.TradingClient;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the Trading_client bundle.
 */
public class Activator extends AbstractUIPlugin {
	public static final String PLUGIN_ID = "Trading_client";
	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// plugin is set only after the superclass start succeeds and is cleared before super.stop,
		// so getDefault returns null outside that window.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}

	@Override
	protected void initializeImageRegistry(ImageRegistry registry) {
		// These keys are the strings other code must use to fetch the images; each descriptor
		// points at a file under icons/ in this bundle.
		registry.put("COLLAPSEALL_ICON", imageDescriptorFromPlugin(PLUGIN_ID, "icons/collapseall.gif"));
		registry.put("EXPANDALL_ICON", imageDescriptorFromPlugin(PLUGIN_ID, "icons/expandall.gif"));
	}
}
