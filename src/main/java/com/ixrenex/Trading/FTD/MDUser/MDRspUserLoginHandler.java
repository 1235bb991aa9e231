/*
 * Handles the quote-channel login response: success marks the MDUserAPI singleton as logged in,
 * while an error shows the server's error text in a dialog and stops client session 1.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogin;
import com.ixrenex.Trading.FTD.net.Client.ClientCommunicationManager;
import com.ixrenex.Trading.FTD.net.Client.ClientSessionInf;
import com.ixrenex.TradingClient.Util.MessageDlg;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用户登录请求的响应处理类
 */
public class MDRspUserLoginHandler implements MDPackageHandlerInf {
    final Logger logger = LoggerFactory.getLogger(this.getClass());
    RspUserLogin recRspUserLogin;

    /**
     * 报文处理
     */
    public void handleMDPackage(IoSession session, AbstractPackage ap) {
        RspUserLogin recRspUserLogin = (RspUserLogin) ap;

        logger.info(recRspUserLogin.toString());

        // A null error field is the only sign of success checked here, and it is the only place in
        // these files that sets the login flag to true.
        if (recRspUserLogin.getErrorField() == null) {
            MDUserAPI.getUniqueInstanceOf_MDUserAPI().setLogined(true);
        } else {
            ErrorField eField = recRspUserLogin.getErrorField();
            MessageDlg msgDlg = new MessageDlg(1, "行情通道身份认证失败！", eField.getErrorText());
            msgDlg.show();
            // Session 1 is the session id MDUserAPI uses for its quote-server connection, so
            // stopping it closes that channel after a failed login.
            ClientSessionInf clientSession = ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager()
                    .getSession(1);
            clientSession.stop();
        }

    }

}
