/*
 * Handles the login reply on the trading channel. If the reply has no error field, it marks the
 * user as logged in, stores the participant id and the highest order local id on UserTraderAPI,
 * and then sends the authorization query. If the reply has an error field, it shows the error text
 * in a dialog and stops the communication manager's session at index 0.
 */
package com.ixrenex.Trading.FTD.Trader;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogin;
import com.ixrenex.Trading.FTD.net.Client.ClientCommunicationManager;
import com.ixrenex.Trading.FTD.net.Client.ClientSessionInf;
import com.ixrenex.TradingClient.Util.MessageDlg;

import org.apache.mina.core.session.IoSession;
import org.eclipse.swt.SWT;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TraderRspUserLoginHandler implements TraderPackageHandlerInf {
	final Logger logger = LoggerFactory.getLogger(this.getClass());
	RspUserLogin recRspUserLogin;

	public TraderRspUserLoginHandler() {

	}

	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		RspUserLogin recRspUserLogin = (RspUserLogin) ap;
		logger.info("处理：" + recRspUserLogin.toString());
		if (recRspUserLogin.getErrorField() == null) {
			UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().setLogined(true);
			UserTraderAPI
					.getUniqueInstanceOf_UserTraderAPI()
					.setParticipantID(
							recRspUserLogin.getRspUserLoginField()
									.getParticipantId());
			// The max order local id arrives as text and is trimmed before parsing, so " 42 "
			// becomes 42. Non-numeric text throws NumberFormatException, and in that case the
			// authorization query below is not sent.
			UserTraderAPI
					.getUniqueInstanceOf_UserTraderAPI()
					.setMaxOrderLocalId(
							Integer.valueOf(recRspUserLogin
									.getRspUserLoginField()
									.getMaxOrderLocalId().trim()));
			// The authorization query is sent last, after the participant id is set. Its reply is
			// handled by RsqQryAuthenticationHandler.
			UserTraderAPI.getUniqueInstanceOf_UserTraderAPI()
					.ReqQryAuthentication();
		} else {
			ErrorField eField = recRspUserLogin.getErrorField();
			MessageDlg msgDlg = new MessageDlg(SWT.ICON_ERROR, "交易通道身份认证失败！",
					eField.getErrorText());
			msgDlg.show();
			ClientSessionInf clientSession = ClientCommunicationManager
					.getUniqueInstanceOf_ClientCommunicationManager()
					.getSession(0);
			// The session is stopped right after show is called, so a failed authentication closes
			// the connection instead of leaving it open.
			clientSession.stop();
		}
	}

}
