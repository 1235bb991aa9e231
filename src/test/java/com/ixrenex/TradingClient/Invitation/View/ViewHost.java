package com.ixrenex.TradingClient.Invitation.View;

import com.ixrenex.TradingClient.TestSupport;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.part.ViewPart;

/**
 * A view part built on a shell of its own, outside a workbench: its site hands it a shell for its
 * message boxes and bare tool bar and menu managers.
 */
final class ViewHost<T extends ViewPart> {
	final T view;
	final Shell shell = new Shell(Display.getDefault());
	private final ToolBarManager toolBar = new ToolBarManager();
	private Shell dialogParent;

	ViewHost(T view) throws Exception {
		this.view = view;
		MenuManager menu = new MenuManager();
		IActionBars bars = (IActionBars) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IActionBars.class }, (p, m, a) -> m.getName().equals("getToolBarManager") ? toolBar
						: m.getName().equals("getMenuManager") ? menu : null);
		view.init((IViewSite) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IViewSite.class },
				(p, m, a) -> m.getName().equals("getShell") ? dialogParent()
						: m.getName().equals("getActionBars") ? bars : null));
		view.createPartControl(shell);
	}

	private Shell dialogParent() {
		if (dialogParent == null || dialogParent.isDisposed()) {
			dialogParent = new Shell(Display.getDefault());
		}
		return dialogParent;
	}

	/** Runs the tool bar action with this text, as a click on it does. */
	void run(String text) {
		for (IContributionItem item : toolBar.getItems()) {
			if (item instanceof ActionContributionItem && text.equals(((ActionContributionItem) item).getAction().getText())) {
				((ActionContributionItem) item).getAction().run();
			}
		}
	}

	/** The index-th control of this type in the view, in creation order. */
	<C extends Control> C find(Class<C> type, int index) {
		return TestSupport.all(shell, type).get(index);
	}

	/** Clicks the widget; true when the click opened a message box (which is then closed). */
	boolean clickShowsBox(Widget widget) {
		boolean[] inClick = { true }, shown = { false };
		Runnable close = () -> {
			if (inClick[0]) {
				shown[0] = true;
				dialogParent.dispose();
			}
		};
		Display.getDefault().timerExec(300, close);
		widget.notifyListeners(SWT.Selection, new Event());
		inClick[0] = false;
		Display.getDefault().timerExec(-1, close);
		return shown[0];
	}

	/** The text under the column headed `header` in the row whose first cell is `key`, or null. */
	static String cell(Table table, String key, String header) {
		return cell(table, table.getColumn(0).getText().trim(), key, header);
	}

	/** The text under `header` in the row that shows `key` under `keyHeader`, or null. */
	static String cell(Table table, String keyHeader, String key, String header) {
		int keyColumn = column(table, keyHeader), column = column(table, header);
		for (TableItem item : table.getItems()) {
			if (item.getText(keyColumn).trim().equals(key)) {
				return item.getText(column);
			}
		}
		return null;
	}

	static int column(Table table, String header) {
		for (int i = 0; i < table.getColumnCount(); i++) {
			if (table.getColumn(i).getText().trim().equals(header)) {
				return i;
			}
		}
		throw new IllegalArgumentException(header);
	}

	/** Runs what the handlers post to the display until `done` holds; fails after ten seconds. */
	static void until(BooleanSupplier done) throws InterruptedException {
		drain();
		assertTrue(TestSupport.spin(Display.getDefault(), 10000, done), "timed out");
		drain();
	}

	/** Runs what the handlers posted to the display. */
	static void drain() {
		while (Display.getDefault().readAndDispatch()) {
		}
	}
}
