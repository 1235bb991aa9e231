/*
 * Works on a copy of client.conf in a JUnit temp directory. The first test checks that the four
 * editable fields show the file's quote and frontend address and port in that order, and that 保存
 * writes a changed port while leaving the rest as it was. The second stores an account in the
 * login index, selects it in the dialog's list, and checks that 删除 followed by 保存 removes it.
 */
package com.ixrenex.TradingClient.Dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ixrenex.TradingClient.IMDB.Accessor.LoginDataEntityAccessor;
import com.ixrenex.TradingClient.IMDB.ClientIMDBManager;
import com.ixrenex.TradingClient.IMDB.LoginDataEntity;
import com.ixrenex.TradingClient.TestSupport;
import com.ixrenex.TradingCore.Configuration.Config;
import com.ixrenex.TradingCore.Configuration.ConfigsManager;
import com.sleepycat.persist.PrimaryIndex;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** 设置: the four server addresses load from and save to client.conf; saved accounts are deleted. */
public class LoginSetupDialogTest {
	static Display display;
	/**
	 * Static, so both tests share one directory, which JUnit removes after the class.
	 */
	@TempDir
	static Path dir;
	static Path conf;

	@BeforeAll
	static void setUp() throws Exception {
		display = new Display();
		// Saving writes to the copy, so the working client.conf stays untouched.
		conf = Files.copy(Path.of("client.conf"), dir.resolve("client.conf"));
		ConfigsManager.getUniqueInstanceOf_ConfigsManager().loadConfigs(conf.toString());
	}

	@AfterAll
	static void tearDown() {
		display.dispose();
	}

	static LoginSetupDialog open() {
		LoginSetupDialog dialog = new LoginSetupDialog(new Shell(display));
		dialog.create();
		return dialog;
	}

	@Test
	public void showsTheFourAddressesAndSavesThem() {
		LoginSetupDialog dialog = open();
		List<Text> fields = new ArrayList<>();
		// Keeps only the editable Text widgets in widget order: quote IP, quote port, frontend IP,
		// frontend port.
		for (Text t : TestSupport.all(dialog.getShell(), Text.class)) if ((t.getStyle() & SWT.READ_ONLY) == 0) fields.add(t);
		List<String> shown = new ArrayList<>();
		for (Text t : fields) shown.add(t.getText());
		// The file is read on its own, not through the dialog, to get the expected values.
		Config before = new Config(conf.toString());
		assertEquals(List.of(before.getConfParameter("Quote_Server_Service_IP"), before.getConfParameter("Quote_Server_Service_Port"),
				before.getConfParameter("Frontend_Server_Service_IP"), before.getConfParameter("Frontend_Server_Service_Port")), shown);

		// Index 3 is the frontend port.
		fields.get(3).setText("6612");
		// Index 0 selects the first button labelled 保存.
		Ui.press(dialog.getShell(), "保存", 0);
		// A fresh Config reads the file as saved: the port changed and the quote IP kept.
		Config after = new Config(conf.toString());
		assertEquals("6612", after.getConfParameter("Frontend_Server_Service_Port"));
		assertEquals(before.getConfParameter("Quote_Server_Service_IP"), after.getConfParameter("Quote_Server_Service_IP"));
		dialog.close();
	}

	@Test
	public void deletesASavedAccount() {
		// The primary index is keyed by user code; putting an entry here makes it appear in the
		// dialog's list when the dialog is built.
		PrimaryIndex<String, LoginDataEntity> accounts = ((LoginDataEntityAccessor) ClientIMDBManager
				.getUniqueInstanceOf_ClientIMDBManager().getDataAccessor("LoginDataEntityAccessor")).getPix_ByUserCodeIndex();
		accounts.put(new LoginDataEntity("setup-test", "pw"));
		LoginSetupDialog dialog = open();
		org.eclipse.swt.widgets.List list = TestSupport.all(dialog.getShell(), org.eclipse.swt.widgets.List.class).get(0);
		list.select(list.indexOf("setup-test"));
		Ui.press(dialog.getShell(), "删除", 0);
		// This dialog has two buttons labelled 保存, and the second one is pressed after the delete.
		Ui.press(dialog.getShell(), "保存", 1);
		assertNull(accounts.get("setup-test"));
		dialog.close();
	}
}
