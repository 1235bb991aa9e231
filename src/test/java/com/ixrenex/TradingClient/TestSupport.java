package com.ixrenex.TradingClient;

import com.ixrenex.TradingCore.Configuration.ConfigsManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/** Test helpers: widget lookup, the event loop, client.conf, and a page on 127.0.0.1 that keeps what is posted. */
public final class TestSupport {
	/** The first control under root, depth first, of the type that passes the test. */
	public static <T extends Control> T find(Control root, Class<T> type, Predicate<T> test) {
		if (type.isInstance(root) && test.test(type.cast(root))) {
			return type.cast(root);
		}
		if (root instanceof Composite) {
			for (Control c : ((Composite) root).getChildren()) {
				T t = find(c, type, test);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/** Runs the event loop until done holds or ms pass; returns done. */
	public static boolean spin(Display display, long ms, BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			if (!display.readAndDispatch()) {
				Thread.sleep(10);
			}
		}
		return done.getAsBoolean();
	}

	/** Loads a client.conf with these "key=value" lines into the program's ConfigsManager. */
	public static void conf(String... lines) throws Exception {
		File f = File.createTempFile("client", ".conf");
		f.deleteOnExit();
		Files.write(f.toPath(), String.join("\n", lines).getBytes(StandardCharsets.ISO_8859_1));
		ConfigsManager.getUniqueInstanceOf_ConfigsManager().loadConfigs(f.getPath());
	}

	/** Starts an HTTP server on 127.0.0.1 whose every request body lands in posts; returns its base URL. */
	public static String page(BlockingQueue<String> posts) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			posts.add(x.getRequestMethod() + " " + new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] html = "<html><body>page</body></html>".getBytes(StandardCharsets.UTF_8);
			x.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
			x.sendResponseHeaders(200, html.length);
			x.getResponseBody().write(html);
			x.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}
}
