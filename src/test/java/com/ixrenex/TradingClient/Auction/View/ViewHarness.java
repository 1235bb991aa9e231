package com.ixrenex.TradingClient.Auction.View;

import com.ixrenex.TradingClient.TestSupport;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.ViewPart;

/** Opens a view part in a plain shell (no workbench) and reads the dialogs a click opens. */
final class ViewHarness {
	final Display display = Display.getDefault();
	final Shell shell = new Shell(display);
	final ToolBarManager toolBar = new ToolBarManager();
	final java.util.Map<ViewPart, Composite> parts = new java.util.HashMap<ViewPart, Composite>();

	<T extends ViewPart> T open(T view) throws PartInitException {
		IActionBars bars = (IActionBars) proxy(IActionBars.class, toolBar, new MenuManager());
		view.init((IViewSite) proxy(IViewSite.class, shell, bars));
		parts.put(view, new Composite(shell, 0));
		view.createPartControl(parts.get(view));
		return view;
	}

	/** A stand-in interface object: each method returns the first given object of its return type, else null. */
	static Object proxy(Class<?> type, Object... parts) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			for (Object part : parts) {
				if (m.getReturnType().isInstance(part)) {
					return part;
				}
			}
			return m.getReturnType() == boolean.class ? false : null;
		});
	}

	IAction toolAction(String id) {
		return ((org.eclipse.jface.action.ActionContributionItem) toolBar.find(id)).getAction();
	}

	/** Runs the click and returns the label texts of each dialog it opened, closing each. */
	List<String> dialogs(Runnable click) {
		List<String> seen = new ArrayList<String>();
		boolean[] armed = { true };
		Runnable closer = new Runnable() {
			public void run() {
				for (Shell s : display.getShells()) {
					if (s != shell && !s.isDisposed() && s.isVisible()) {
						StringBuilder text = new StringBuilder();
						for (Label l : TestSupport.all(s, Label.class)) {
							text.append(l.getText());
						}
						seen.add(text.toString());
						s.close();
					}
				}
				if (armed[0]) {
					display.asyncExec(this);
				}
			}
		};
		display.asyncExec(closer);
		try {
			click.run();
		} finally {
			armed[0] = false;
			while (display.readAndDispatch()) {
			}
		}
		return seen;
	}

	/** Runs the event loop until the condition holds or five seconds pass. */
	boolean waitFor(java.util.function.BooleanSupplier condition) {
		return TestSupport.spin(display, 5000, condition);
	}
}
