package com.ixrenex.TradingClient;

import com.ixrenex.TradingCore.Configuration.ConfigsManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/** Test helpers: widget lookup, the event loop, client.conf, and a page on 127.0.0.1 that keeps what is posted. */
public final class TestSupport {
	/** Every control of the type under root, depth first, in creation order. */
	public static <T> List<T> all(Composite root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Control c : root.getChildren()) {
			if (type.isInstance(c)) found.add(type.cast(c));
			if (c instanceof Composite) found.addAll(all((Composite) c, type));
		}
		return found;
	}

	/** The first control under root, depth first, of the type that passes the test. */
	public static <T extends Control> T find(Composite root, Class<T> type, Predicate<T> test) {
		return all(root, type).stream().filter(test).findFirst().orElse(null);
	}

	/** Runs the event loop until done holds or ms pass (or the thread is interrupted); returns done. */
	public static boolean spin(Display display, long ms, BooleanSupplier done) {
		long end = System.currentTimeMillis() + ms;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			if (!display.readAndDispatch()) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					break;
				}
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
