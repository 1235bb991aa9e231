/*
 * Locks the screen behind a modal password dialog that closes only when MDUserAPI accepts the
 * typed unlock password. Closing the window and pressing Escape are ignored, and the only button
 * is OK. A wrong entry therefore leaves the dialog open and posts an error message box to the UI
 * thread instead.
 */
package com.ixrenex.TradingClient.Dialog;

import com.ixrenex.Trading.FTD.MDUser.MDUserAPI;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.wb.swt.ResourceManager;

public class LockScreenDialog extends TitleAreaDialog {
	/**
	 * Password field, masked by SWT.PASSWORD, whose text okPressed checks.
	 */
	private Text text;

	public LockScreenDialog(Shell parentShell) {
		super(parentShell);
		setHelpAvailable(false);
		setShellStyle(SWT.BORDER | SWT.TITLE | SWT.APPLICATION_MODAL);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setTitleImage(ResourceManager.getPluginImage("Trading_client",
				"icons/key.gif"));
		setTitle("屏幕解锁");
		setMessage("输入解锁密码");
		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.NONE);
		container.setLayout(new FormLayout());
		container
				.setLayoutData(new GridData(GridData.FILL_BOTH));

		Label label = new Label(container, SWT.NONE);
		FormData fd_label = new FormData();
		// Form offsets place the label 51 px down and 35 px in, with its right edge 249 px from
		// the container's right. The text field starts 6 px right of the label and 48 px down, and
		// stops 61 px from the right.
		fd_label.top = new FormAttachment(0, 51);
		fd_label.left = new FormAttachment(0, 35);
		label.setLayoutData(fd_label);
		label.setText("输入解锁密码:");

		text = new Text(container, SWT.BORDER | SWT.PASSWORD);
		fd_label.right = new FormAttachment(100, -249);
		FormData fd_text = new FormData();
		fd_text.left = new FormAttachment(label, 6);
		fd_text.top = new FormAttachment(0, 48);
		fd_text.right = new FormAttachment(100, -61);
		text.setLayoutData(fd_text);
		return area;

	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		Button button_1 = createButton(parent, IDialogConstants.OK_ID,
				IDialogConstants.OK_LABEL, true);
		button_1.setText("确定");
	}

	@Override
	protected Point getInitialSize() {
		return new Point(371, 252);
	}

	@Override
	protected void handleShellCloseEvent() {
		// Escape and the window manager's close leave the screen locked: only the password opens it.
	}

	@Override
	protected void okPressed() {
		String unlockPwd = text.getText();
		if (MDUserAPI.getUniqueInstanceOf_MDUserAPI().checkUnlockScreenPassword(
				unlockPwd)) {
			super.okPressed();
		} else {
			// Showing the error box asynchronously lets okPressed return first, so the lock dialog
			// stays open and serves as the error box's parent shell.
			Display display = PlatformUI.getWorkbench().getDisplay();
			// Skips the message when the workbench display is already disposed, since asyncExec
			// would throw on it.
			if (!display.isDisposed()) {
				Runnable runnable = new Runnable() {
					@Override
					public void run() {
						MessageDialog.openError(getShell(), "错误!", "解锁密码不正确!");
					}
				};
				display.asyncExec(runnable);
			}
		}
	}
}
