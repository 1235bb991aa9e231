/*
 * Checks plugin.xml against the client's sources by parsing the file and scanning source text with
 * regular expressions. The first test maps each view and perspective id to its element, then
 * requires, file by file, that ID constants, ViewPart subclasses, perspective factories and quoted
 * client ids are registered with the right class, and that views opened with a second showView
 * argument allow several instances. The second test runs each perspective factory against a
 * recording proxy layout and gathers showView ids from all sources, then requires each registered
 * view to be among them.
 */
package com.ixrenex.TradingClient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Every view and perspective the client's code names is declared in plugin.xml with the class that declares it. */
public class PluginWiringTest {
	/**
	 * Resolved against the working directory, as plugin.xml is.
	 */
	private static final Path SRC = Path.of("src/main/java");

	@Test
	public void everyNamedViewAndPerspectiveIsDeclaredWithItsClass() throws Exception {
		Document plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("plugin.xml"));
		Map<String, Element> declared = new HashMap<>();
		for (String tag : List.of("view", "perspective")) {
			NodeList nodes = plugin.getElementsByTagName(tag);
			for (int i = 0; i < nodes.getLength(); i++) {
				Element e = (Element) nodes.item(i);
				// Views and perspectives share one map by id; a repeated id keeps the later
				// element.
				declared.put(e.getAttribute("id"), e);
			}
		}
		// Only the first ID constant in a file is checked, against that file's class.
		Pattern idField = Pattern.compile("static final\\s+String ID = \"([^\"]+)\"");
		// Any quoted string starting with the client package, except under actions, must be a
		// declared id; a trailing :* stays out of the captured id.
		Pattern named = Pattern.compile("\"(com\\.ixrenex\\.TradingClient\\.(?!actions\\.)[\\w.]+)(:\\*)?\"");
		// showView with an id followed by a second argument starting with a word character needs
		// allowMultiple="true".
		Pattern secondary = Pattern.compile("showView\\(\"([^\"]+)\",\\s*\\w");
		List<Path> files;
		try (var walk = Files.walk(SRC.resolve("com/ixrenex/TradingClient"))) {
			files = walk.filter(p -> p.toString().endsWith(".java")).toList();
		}
		int views = 0;
		for (Path file : files) {
			String text = Files.readString(file);
			// The class name comes from the path:
			// src/main/java/com/ixrenex/TradingClient/Views/QuoteView.java gives
			// com.ixrenex.TradingClient.Views.QuoteView.
			String cls = SRC.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.java$", "");
			Matcher m = idField.matcher(text);
			if (m.find()) {
				assertTrue(declared.containsKey(m.group(1)), m.group(1) + " of " + cls + " is not in plugin.xml");
				assertEquals(cls, declared.get(m.group(1)).getAttribute("class"), m.group(1));
			}
			// A text search: a file containing extends ViewPart counts as a view and must be the
			// class of some element.
			if (text.contains("extends ViewPart")) {
				views++;
				assertTrue(declared.values().stream().anyMatch(e -> e.getAttribute("class").equals(cls)), cls);
			}
			if (text.contains("implements IPerspectiveFactory")) {
				// A perspective factory must be registered with its own class name as id.
				assertTrue(declared.containsKey(cls), cls + " is not in plugin.xml");
				assertEquals(cls, declared.get(cls).getAttribute("class"), cls);
			}
			for (Matcher n = named.matcher(text); n.find();) {
				assertTrue(declared.containsKey(n.group(1)), n.group(1) + " named in " + cls + " is not in plugin.xml");
			}
			for (Matcher s = secondary.matcher(text); s.find();) {
				assertEquals("true", declared.get(s.group(1)).getAttribute("allowMultiple"), s.group(1));
			}
		}
		// Fails if the walk found no view, so a wrong source path cannot pass with nothing
		// checked.
		assertTrue(views > 0, "no view found under " + SRC);
	}

	/** Each view plugin.xml registers is placed by a perspective factory or opened by the client's own showView call. */
	@Test
	public void everyRegisteredViewCanBeOpened() throws Exception {
		Document plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("plugin.xml"));
		Set<String> reachable = new HashSet<>();
		NodeList perspectives = plugin.getElementsByTagName("perspective");
		for (int i = 0; i < perspectives.getLength(); i++) {
			// Each factory is built with its no-argument constructor and lays out on a recorder
			// sharing the reachable set.
			String cls = ((Element) perspectives.item(i)).getAttribute("class");
			((IPerspectiveFactory) Class.forName(cls).getConstructor().newInstance())
					.createInitialLayout(recorder(IPageLayout.class, reachable));
		}
		Pattern shown = Pattern.compile("showView\\(\"([^\"]+)\"");
		// This walk covers all sources, not only the client package.
		try (var walk = Files.walk(SRC)) {
			for (Path file : walk.filter(p -> p.toString().endsWith(".java")).toList()) {
				for (Matcher m = shown.matcher(Files.readString(file)); m.find();) {
					reachable.add(m.group(1));
				}
			}
		}
		NodeList views = plugin.getElementsByTagName("view");
		for (int i = 0; i < views.getLength(); i++) {
			String id = ((Element) views.item(i)).getAttribute("id");
			assertTrue(reachable.contains(id), id + " is registered but no perspective places it and no code opens it");
		}
	}

	/** A layout (or folder, or view layout) that records the ids of the views it places (not placeholders or shortcuts). */
	private static <T> T recorder(Class<T> type, Set<String> added) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			// Only addView and addStandaloneView record; placeholders and shortcuts go through
			// other methods.
			if (method.getName().equals("addView") || method.getName().equals("addStandaloneView")) {
				added.add((String) args[0]);
			}
			Class<?> r = method.getReturnType();
			// String returns give "editorArea" for factories to place views relative to, boolean
			// returns false, interface returns such as folder layouts another recorder on the same
			// set, and all else null.
			return r == String.class ? "editorArea" : r == boolean.class ? false : r.isInterface() ? recorder(r, added) : null;
		}));
	}
}
