/*
 * A background thread blocks on ClientCommunicationManager's queue for a disconnected connection
 * type: 0 for trading, 1 for market data. For each type it retries createAndStartSession up to 50
 * times and marks the matching API connected. It then re-registers the RspUserLogin handler and
 * logs in again. If all attempts fail, it shows an error dialog on the UI thread and the thread
 * ends.
 */
package com.ixrenex.Trading.FTD.net.Client;

import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerManager;
import com.ixrenex.Trading.FTD.MDUser.MDRspUserLoginHandler;
import com.ixrenex.Trading.FTD.MDUser.MDUserAPI;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogin;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.TraderRspUserLoginHandler;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingCore.Configuration.ConfigsManager;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  尝试重新连接线程类：从 ClientCommunicationManager 的队列中取出断开的会话类型并重新连接。
 */
class ReCreatNewSeesion extends Thread {
	ConfigsManager configs = ConfigsManager
			.getUniqueInstanceOf_ConfigsManager();
	ClientCommunicationManager communicationManager = ClientCommunicationManager
			.getUniqueInstanceOf_ClientCommunicationManager();
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	/**
	 * Bounds the retry loops; the checks after each loop compare with the literal 50, so both must
	 * change together.
	 */
	final int reConnectTime = 50;

	public ReCreatNewSeesion() {

	}

	@Override
	public void run() {

		int sessiontype = -1;
		boolean flag = true;

		while (flag) {
			// Reset so that an interrupted take() leaves -1, matches no case and returns to
			// waiting.
			sessiontype = -1;
			try {
				sessiontype = (Integer) ClientCommunicationManager
						.getUniqueInstanceOf_ClientCommunicationManager()
						.getQueue().take();
				logger.info("重新连接:"
						+ (sessiontype == 0 ? "Constants.FTD_Connection_Type_Trade"
								: "Constants.FTD_Connection_Type_MD"));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			int retry = 0;
			switch (sessiontype) {
			case 0: // trade connection
				// Attempts run back to back with no pause between them.
				for (retry = 0; retry < reConnectTime; retry++) {
					if (communicationManager.createAndStartSession(true,
							0, configs
									.getParameter("Frontend_Server_Service_IP"),
							configs.getParameter("Frontend_Server_Service_Port"))) {
						UserTraderAPI.getUniqueInstanceOf_UserTraderAPI()
								.setConnected(true);
						break;
					}
				}
				// retry reaches 50 only if every attempt failed, since a success breaks out with
				// retry below 50.
				if (retry >= 50) {
					// SWT dialogs must be opened on the UI thread, so the dialog is posted there
					// from this worker thread.
					Display.getDefault().asyncExec(new Runnable() {

						@Override
						public void run() {
							MessageDialog
									.openError(
											PlatformUI.getWorkbench()
													.getDisplay()
													.getActiveShell(),
											"网络连接错误",
											"网络连接错误。\r\n服务器断开，或系统正在进行初始化，请重新登录！");
						}
					});
					// Ending the loop stops this thread, so no later disconnect of either type is
					// handled.
					flag = false;
					continue;
				}
				// Registered before reReqUserLogin so that the login response, dispatched by class
				// name, finds this handler.
				TraderPackageHandlerManager
						.getUniqueInstanceOf_PackageHandlerManager()
						.clearAndRegistHandler(
								RspUserLogin.class.getSimpleName(),
								new TraderRspUserLoginHandler());

				UserTraderAPI userTraderAPI = UserTraderAPI
						.getUniqueInstanceOf_UserTraderAPI();

				userTraderAPI.reReqUserLogin();
				// Invitation instruments are queried again only when none are cached.
				if (userTraderAPI.getAllInvitationCodes().length <= 0)
					userTraderAPI.ReqQryAllInvitatioinInstruments();
				userTraderAPI.ReqQryAuthentication();
				logger.info("重新连接  TradeUser ！！！！！ ");

				break;
			case 1: // market data connection
				for (retry = 0; retry < reConnectTime; retry++) {
					if (communicationManager.createAndStartSession(true,
							1, configs
									.getParameter("Quote_Server_Service_IP"),
							configs.getParameter("Quote_Server_Service_Port"))) {
						MDUserAPI.getUniqueInstanceOf_MDUserAPI().setConnected(
								true);
						break;
					}
				}
				if (retry >= 50) {
					Display.getDefault().asyncExec(new Runnable() {

						@Override
						public void run() {
							MessageDialog
									.openError(
											PlatformUI.getWorkbench()
													.getDisplay()
													.getActiveShell(),
											"网络连接错误",
											"网络连接错误。\r\n服务器断开，或系统正在进行初始化，请重新登录！");
						}
					});
					flag = false;
					continue;
				}
				MDPackageHandlerManager
						.getUniqueInstanceOf_PackageHandlerManager()
						.clearAndRegistHandler(
								RspUserLogin.class.getSimpleName(),
								new MDRspUserLoginHandler());
				MDUserAPI.getUniqueInstanceOf_MDUserAPI().ReReqUserLogin();
				logger.info("重新连接  MD  ！！！！！ ");

				break;
			}
		}
	}
}
