package com.ixrenex.TradingClient.Dialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/** Finds widgets in a dialog, presses buttons, and answers the message dialogs the code opens. */
final class Ui {
	static <T extends Control> List<T> all(Composite root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Control c : root.getChildren()) {
			if (type.isInstance(c)) found.add(type.cast(c));
			if (c instanceof Composite) found.addAll(all((Composite) c, type));
		}
		return found;
	}

	static void press(Composite root, String text, int index) {
		List<Button> buttons = new ArrayList<>();
		for (Button b : all(root, Button.class)) if (b.getText().equals(text)) buttons.add(b);
		buttons.get(index).notifyListeners(SWT.Selection, new Event());
	}

	/** Runs action; the JFace dialog titled title that it opens (then or within 10 s) is closed, and its labels' texts returned. */
	static String answer(Display display, String title, Runnable action) {
		StringBuilder seen = new StringBuilder();
		Runnable poll = new Runnable() {
			public void run() {
				for (Shell s : display.getShells()) {
					if (s.isVisible() && title.equals(s.getText())) {
						for (Label l : all(s, Label.class)) seen.append(l.getText());
						s.close();
						return;
					}
				}
				display.timerExec(100, this);
			}
		};
		display.timerExec(100, poll);
		action.run();
		waitFor(display, () -> seen.length() > 0);
		display.timerExec(-1, poll);
		return seen.toString();
	}

	/** Runs the event loop until done holds, at most 10 s; answers whether it held. */
	static boolean waitFor(Display display, BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			if (!display.readAndDispatch()) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return false;
				}
			}
		}
		return done.getAsBoolean();
	}

	/** Runs action; a native message box it opens is dismissed with Escape. */
	static void escape(Display display, Runnable action) {
		Runnable esc = new Runnable() {
			public void run() {
				Event e = new Event();
				e.type = SWT.KeyDown;
				e.character = SWT.ESC;
				e.keyCode = SWT.ESC;
				display.post(e);
				e.type = SWT.KeyUp;
				display.post(e);
				display.timerExec(500, this);
			}
		};
		display.timerExec(500, esc);
		action.run();
		display.timerExec(-1, esc);
	}
}
