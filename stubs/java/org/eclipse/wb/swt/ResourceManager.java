package org.eclipse.wb.swt;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.osgi.framework.Bundle;

/**
 * Stand-in for the WindowBuilder helper of the same name (not on Maven Central): loads image files
 * from a named bundle. Images are created once per bundle and path and cached.
 */
public class ResourceManager extends SWTResourceManager {
	private static final Map<String, Image> images = new HashMap<String, Image>();

	public static ImageDescriptor getPluginImageDescriptor(String bundleId, String path) {
		Bundle bundle = Platform.getBundle(bundleId);
		URL url = bundle == null ? null : FileLocator.find(bundle, new Path(path), null);
		return url == null ? null : ImageDescriptor.createFromURL(url);
	}

	public static Image getPluginImage(String bundleId, String path) {
		String key = bundleId + '|' + path;
		Image image = images.get(key);
		if (image == null || image.isDisposed()) {
			ImageDescriptor descriptor = getPluginImageDescriptor(bundleId, path);
			image = descriptor == null ? null : descriptor.createImage();
			if (image != null) {
				images.put(key, image);
			}
		}
		return image;
	}
}
