package com.ixrenex.TradingClient.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixrenex.TradingClient.TestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Help > 在线升级 against update sites in folders, with the old Update Manager running in an Equinox started
 * here over the test class path (no workbench), on an install area laid out like target/install.
 */
public class UpdateTest {
	static Path install;

	@BeforeAll
	static void startUpdateManager() throws Exception {
		install = Files.createTempDirectory("install");
		Files.createDirectories(install.resolve("features/Trading_client_1.0.0"));
		Files.writeString(install.resolve("features/Trading_client_1.0.0/feature.xml"), feature("1.0.0"));
		bundle(install.resolve("plugins/Trading_client_1.0.0.jar"), "1.0.0");
		List<String> bundles = new ArrayList<String>();
		for (String jar : System.getProperty("java.class.path").split(File.pathSeparator)) {
			String bsn = null;
			if (jar.endsWith(".jar")) {
				try (JarFile j = new JarFile(jar)) {
					Manifest m = j.getManifest();
					bsn = m == null ? null : m.getMainAttributes().getValue("Bundle-SymbolicName");
				}
			}
			if (bsn != null && !bsn.startsWith("org.eclipse.osgi")) {
				// update.core reads the platform configuration as it starts
				bundles.add("reference:file:" + jar + (bsn.startsWith("org.eclipse.update.configurator") ? "@3:start"
						: bsn.matches("org\\.eclipse\\.(equinox\\.(common|registry|preferences)|core\\.(runtime|jobs|net)|update\\.core).*") ? "@start" : ""));
			}
		}
		Map<String, String> p = new HashMap<String, String>();
		p.put("osgi.bundles", String.join(",", bundles));
		p.put("org.osgi.framework.bootdelegation", "*"); // one class space with this test
		p.put("osgi.parentClassloader", "app");
		p.put("osgi.install.area", install.toUri().toString());
		p.put("osgi.configuration.area", install.resolve("configuration").toUri().toString());
		p.put("eclipse.ignoreApp", "true");
		p.put("osgi.noShutdown", "true");
		EclipseStarter.setInitialProperties(p);
		EclipseStarter.startup(new String[0], null);
	}

	@AfterAll
	static void stop() throws Exception {
		EclipseStarter.shutdown();
	}

	/** A newer Trading_client feature on the site is installed into the install area, then the workbench is asked to restart. */
	@Test
	public void installsNewerFeature() throws Exception {
		Display display = new Display();
		try {
			Update update = update(site("1.0.1"));
			// restart() needs the running workbench, which a test has not
			assertThrows(IllegalStateException.class, update::run);
			assertTrue(Files.isRegularFile(install.resolve("plugins/Trading_client_1.0.1.jar")));
			assertTrue(Files.isRegularFile(install.resolve("features/Trading_client_1.0.1/feature.xml")));
		} finally {
			display.dispose();
		}
	}

	/** The user is told when the site has nothing newer, and when the site can't be reached. */
	@Test
	public void tellsNothingNewerAndUnreachable() throws Exception {
		Display display = new Display();
		try {
			assertEquals("服务器站点没有可供升级的新版本！", answer(display, update(site("1.0.0"))));
			assertEquals("升级失败！", answer(display, update("http://127.0.0.1:1/update/")));
		} finally {
			display.dispose();
		}
	}

	static Update update(String homebase) {
		System.setProperty("Trading_client.homebase", homebase);
		return new Update();
	}

	/** Runs the action and returns the message of the box it ends with, closing it. */
	static String answer(Display display, Update update) {
		StringBuilder said = new StringBuilder();
		display.timerExec(100, new Runnable() {
			public void run() {
				for (Shell s : display.getShells()) {
					if (s.getData() instanceof MessageDialog) {
						said.append(TestSupport.find(s, Label.class, l -> !l.getText().isEmpty()).getText());
						s.close();
						return;
					}
				}
				display.timerExec(100, this);
			}
		});
		update.run();
		return said.toString();
	}

	/** An update site folder: site.xml, and the Trading_client feature and bundle of this version. */
	static String site(String version) throws Exception {
		Path site = Files.createTempDirectory("site");
		Files.createDirectories(site.resolve("features"));
		try (JarOutputStream jar = new JarOutputStream(
				new FileOutputStream(site.resolve("features/Trading_client_" + version + ".jar").toFile()))) {
			jar.putNextEntry(new JarEntry("feature.xml"));
			jar.write(feature(version).getBytes("UTF-8"));
		}
		bundle(site.resolve("plugins/Trading_client_" + version + ".jar"), version);
		Files.writeString(site.resolve("site.xml"), "<site><feature url=\"features/Trading_client_" + version
				+ ".jar\" id=\"Trading_client\" version=\"" + version + "\"/></site>");
		return site.toUri().toString();
	}

	static String feature(String v) {
		return "<feature id=\"Trading_client\" version=\"" + v + "\"><plugin id=\"Trading_client\" version=\"" + v
				+ "\" download-size=\"0\" install-size=\"0\" unpack=\"false\"/></feature>";
	}

	static void bundle(Path jar, String v) throws Exception {
		Manifest m = new Manifest();
		m.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		m.getMainAttributes().putValue("Bundle-ManifestVersion", "2");
		m.getMainAttributes().putValue("Bundle-SymbolicName", "Trading_client");
		m.getMainAttributes().putValue("Bundle-Version", v);
		Files.createDirectories(jar.getParent());
		new JarOutputStream(new FileOutputStream(jar.toFile()), m).close();
	}
}
