package com.ixrenex.TradingClient.Dialog;

import com.ixrenex.TradingClient.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/** Finds widgets in a dialog, presses buttons, and answers the message dialogs the code opens. */
final class Ui {
	static void press(Composite root, String text, int index) {
		List<Button> buttons = new ArrayList<>();
		for (Button b : TestSupport.all(root, Button.class)) if (b.getText().equals(text)) buttons.add(b);
		buttons.get(index).notifyListeners(SWT.Selection, new Event());
	}

	/** Runs action; the JFace dialog titled title that it opens (then or within 10 s) is closed, and its labels' texts returned. */
	static String answer(Display display, String title, Runnable action) {
		StringBuilder seen = new StringBuilder();
		Runnable poll = new Runnable() {
			public void run() {
				for (Shell s : display.getShells()) {
					if (s.isVisible() && title.equals(s.getText())) {
						for (Label l : TestSupport.all(s, Label.class)) seen.append(l.getText());
						s.close();
						return;
					}
				}
				display.timerExec(100, this);
			}
		};
		display.timerExec(100, poll);
		action.run();
		TestSupport.spin(display, 10000, () -> seen.length() > 0);
		display.timerExec(-1, poll);
		return seen.toString();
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
