/*
 * Holds the single client-side state for the quote channel and sends its connect, login, relogin
 * and logout requests over communication session 1. initSecurity must run before reqUserLogin or
 * ReReqUserLogin, because both sign with the USB key it fetches. Each login blocks on a queue
 * until setConnRandom supplies a connection random number. That number is appended to the trimmed
 * user ID and password, the key signs the text, and the signature goes into a ReqUserLogin
 * package. Response handlers write back into this object: the login result and the auction fields
 * arrive through its setters.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Fields.ReqUserLoginField;
import com.ixrenex.Trading.FTD.Fields.ReqUserLogoutField;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogout;
import com.ixrenex.Trading.FTD.net.Client.ClientCommunicationManager;
import com.ixrenex.TradingClient.Security.FTUSBKey;
import com.ixrenex.TradingCore.Configuration.ConfigsManager;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.mina.core.RuntimeIoException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 行情发送api
 */
public class MDUserAPI {

    private String participantID;
    private String userID;
    /**
     * Reset to false by init and set to true by the login response handler through setLogined.
     */
    private boolean isLogined;
    private boolean isConnected;
    private String password;
    private String PIN;

    /**
     * Created lazily by the synchronized getter, so concurrent first calls still get one instance.
     */
    private static MDUserAPI uniqueInstanceOf_MDUserAPI = null;

    // 通信链接管理器
    private ClientCommunicationManager ccm;

    /**
     * Holds the value most recently taken from the queue by a login, and this value is the one
     * that is signed.
     */
    private int connRandom;

    private boolean receicedConnRandom = false;

    // 以下三个字段用于竞买申报包 竞买确认请求（日发）
    private String sales_code;
    private String otypecode;
    private String AuctionParticipantID;

    /**
     * Stays null until initSecurity runs, and reqUserLogin dereferences it before doing anything
     * else with the key.
     */
    private FTUSBKey ftKey;

    private String currencyType = new String();

    // 连接随机数队列，由 setConnRandom 放入，登录时取出
    private LinkedBlockingQueue<Integer> queue = new LinkedBlockingQueue<Integer>();

    final Logger logger = LoggerFactory.getLogger(this.getClass());

    // 私有构造函数
    private MDUserAPI() {
        init();
    }

    // 初始化
    private void init() {
        // 获得客户端通信管理器的唯一实例
        ccm = ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager();
        // 设置未连接标志
        isConnected = false;
        // 设置未登录标志
        isLogined = false;
        // 初始化本地参数
        participantID = new String();
        userID = new String();
        password = new String();
    }

    // 获得单一实例
    public static synchronized MDUserAPI getUniqueInstanceOf_MDUserAPI() {
        if (uniqueInstanceOf_MDUserAPI == null)
            uniqueInstanceOf_MDUserAPI = new MDUserAPI();
        return uniqueInstanceOf_MDUserAPI;
    }

    // 获得是否已经登录
    public boolean isLogined() {
        return isLogined;
    }

    // 设置是否已经登录
    public void setLogined(boolean isLogined) {
        this.isLogined = isLogined;
    }

    // 判断是否已登录，并且交易商与用户同前一次相同
    private boolean checkIsSameUserLogin(String participantID, String userID) {
        if (isLogined && isConnected && this.participantID == participantID && this.userID == userID)
            return true;
        else
            return false;
    }

    // 连接服务器
    // 返回值：true：连接成功，false：连接失败
    public boolean connectToServer() {
        try {
            ClientCommunicationManager communicationManager = ClientCommunicationManager
                    .getUniqueInstanceOf_ClientCommunicationManager();
            ConfigsManager configs = ConfigsManager.getUniqueInstanceOf_ConfigsManager();
            // 如已连接则断开连接
            if (isConnected) {
                communicationManager.stopSession(1);
                // 设置未连接标志
                isConnected = false;
            }
            // If createAndStartSession throws, this assignment is skipped and the method returns
            // the flag value it already held.
            isConnected = communicationManager.createAndStartSession(1,
                    configs.getParameter("Quote_Server_Service_IP"),
                    configs.getParameter("Quote_Server_Service_Port"));
        } catch (Exception e) {
            e.printStackTrace();
            // 连接错误提示
            if (e instanceof RuntimeIoException) {
                MessageBox messageBox = new MessageBox(
                        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.IGNORE | SWT.ICON_WARNING);
                messageBox.setText("错误");
                messageBox.setMessage("网络连接错误！无法连接交易系统！");

                // 打开对话框并获取用户选择
                int buttonID = messageBox.open();
                switch (buttonID) {
                    default:
                        System.out.println(buttonID);
                        break;
                }
            }
        }

        return isConnected;
    }

    // 检测解锁密码
    public boolean checkUnlockScreenPassword(String unlockPwd) {
        // The password compared here is the one saved by the latest reqUserLogin, and the
        // comparison ignores case.
        return password.equalsIgnoreCase(unlockPwd);
    }

    public int getConnRandom() {
        return connRandom;
    }

    public void setConnRandom(int connRandom) {
        // Each value put here is consumed by exactly one take in reqUserLogin or ReReqUserLogin.
        // If the put is interrupted, the exception is printed and the value is lost.
        try {
            queue.put(connRandom);
            logger.info("MD put connRandom over!");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public String getParticipantID() {
        return participantID;
    }

    public void setParticipantID(String participantID) {
        this.participantID = participantID;
    }

    /**
     * 用户登录请求
     *
     * @param participantID
     * @param userID
     * @param password
     * @return
     */
    // 返回值：0：成功，否则为错误号
    public int reqUserLogin(String participantID, String userID, String password, String pIN) {
        // Returns -1 when the connection fails or signing gives null or an empty string; otherwise
        // it returns 0.
        int re = 0;
        // The credentials are stored before any check, so ReReqUserLogin and reqUserLogout reuse
        // them even when this call fails.
        this.participantID = participantID;
        this.userID = userID;
        this.password = password;
        this.ftKey.setPIN(pIN);

        if (isConnected == false) {
            if (!connectToServer())
                return -1;
        }

        try {
            // Blocks until setConnRandom delivers a value; if the take throws, the previous
            // connRandom is used.
            connRandom = queue.take();

        } catch (Exception e) {
            e.printStackTrace();
        }


        ReqUserLoginField rulf3 = new ReqUserLoginField();

        rulf3.setParticipantId(participantID);
        rulf3.setUserId(userID);
        rulf3.setPassword(password);

        String sign = new String("");

        // For example, user ID "u1 ", password "pw" and random 12345 give the signed text
        // "u1pw12345".
        sign = SignData(new StringBuilder(userID.trim()).append(password.trim()).append(Integer.toString(connRandom)).toString());
        if (sign == null || sign.equals(""))
            return -1;
        rulf3.setSignatureData(sign);
        sign = null;

        ReqUserLogin rul3 = new ReqUserLogin();
        rul3.setReqUserLoginField(rulf3);
        rul3.setSequenceNumber(0);
        rul3.setSequenceSeries(0);

        // The same session and the same first argument 3 are used for login, relogin and logout.
        ccm.getSession(1).sendFTDPackage(3, rul3);

        // A return of 0 only means the request was sent; the actual login result arrives later
        // through MDRspUserLoginHandler.
        return re;
    }

    // 重登录行情通道
    public void ReReqUserLogin() {

        // Reuses the stored participant, user and password, skips the connection check, and waits
        // for a fresh random number before signing.
        try {
            connRandom = queue.take();
            logger.info("MD take connRandom.....");
        } catch (Exception e) {
            e.printStackTrace();
        }

        ReqUserLoginField rulf3 = new ReqUserLoginField();

        rulf3.setParticipantId(this.participantID);
        rulf3.setUserId(userID);
        rulf3.setPassword(password);

        String sign = new String("");
        sign = SignData(new StringBuilder(userID.trim()).append(password.trim()).append(Integer.toString(connRandom)).toString());
        // A signing failure returns silently, so the caller cannot tell that no request was sent.
        if (sign == null || sign.equals(""))
            return;
        rulf3.setSignatureData(sign);

        ReqUserLogin rul3 = new ReqUserLogin();
        rul3.setReqUserLoginField(rulf3);
        rul3.setSequenceNumber(0);
        rul3.setSequenceSeries(0);

        ccm.getSession(1).sendFTDPackage(3, rul3);
    }

    // 用户登出请求
    public void reqUserLogout() {
        ReqUserLogout rul = new ReqUserLogout();
        // Only sends the request; neither the login flag nor the connection flag is changed here.
        ReqUserLogoutField rulf = new ReqUserLogoutField(" ", participantID, userID);
        rul.setReqUserLogoutField(rulf);

        ccm.getSession(1).sendFTDPackage(3, rul);
    }

    public String getSales_code() {
        return sales_code;
    }

    public void setSales_code(String sales_code) {
        this.sales_code = sales_code;
    }

    public String getOtypecode() {
        return otypecode;
    }

    public void setOtypecode(String otypecode) {
        this.otypecode = otypecode;
    }

    public String getAuctionParticipantID() {
        return AuctionParticipantID;
    }

    public void setAuctionParticipantID(String auctionParticipantID) {
        AuctionParticipantID = auctionParticipantID;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean isConnected) {
        this.isConnected = isConnected;
    }

    public void setPIN(String pIN) {
        // Only stores the value in PIN; signing uses the PIN handed to the key in reqUserLogin.
        this.PIN = pIN;
    }


    /**
     * Returns the key's signature, or null after showing an error dialog. When an IOException's
     * cause chain has no PKCS#11 CKR_PIN_LOCKED message, the initial empty string is returned
     * without a dialog, and both login methods treat that as failure too.
     */
    private String SignData(String pTxt) {

        String sign = new String("");

        try {
            sign = ftKey.Sign(pTxt);
            return sign;

        } catch (IOException e) {

            logger.error("FTUSBKey Sign error:" + e.getMessage(), e);
            // Walks the whole cause chain, because the PIN-lock message may sit on a nested cause
            // rather than the IOException itself.
            for (Throwable kk = e.getCause(); kk != null; kk = kk.getCause()) {
                if (kk.getMessage() != null && kk.getLocalizedMessage().contains("CKR_PIN_LOCKED")) {
                    MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(), "错误", "PIN码输入错误！");
                    return null;
                }
            }

            return sign;

        } catch (KeyStoreException e) {
            // KeyStoreException, ProviderException and any other exception each show the
            // missing-key dialog and return null; these specific catches must stay ahead of the
            // general Exception catch.
            MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(), "错误", "没有检测到密钥，请插入密钥后重试！");
            logger.info(e.getMessage());
            return null;
        }catch (ProviderException e) {
            MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(), "错误", "没有检测到密钥，请插入密钥后重试！");
            logger.error(e.getMessage());
            return null;
        } catch (
                Exception e) {
            MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(), "错误", "没有检测到密钥，请插入密钥后重试！");
            logger.info("FTUSBKey Sign error:" + e.getMessage());
            return null;
        }
    }


    public void initSecurity() {
        // Must be called before any login, because it sets the key that login methods use for the
        // PIN and for signing.
        this.ftKey = FTUSBKey.getInstance();
    }


}
