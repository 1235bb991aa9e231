/*
 * Holds one user's trading session as a process-wide singleton and builds request packages for the
 * trading front end. It stores the login identity, the connection and login flags, and a cache of
 * invitation instruments. connectToServer opens session 0 of the shared ClientCommunicationManager
 * using the configured address. reqUserLogin waits for two connection random numbers that
 * setConnRandom places on a queue, signs them together with the credentials through the USB key,
 * and sends two login packages. Orders and bids are signed through SignData, and a null signature
 * stops the send. initSecurity must run before any signing, because ftKey is null until it does.
 */
package com.ixrenex.Trading.FTD.Trader;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionBidingOrderField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionQryAccountOfParticipantField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionQryAuthernticationField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionQryContractOfParticipantField;
import com.ixrenex.Trading.FTD.Fields.Auction.AuctionQrySalesMerchandiseField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationInstrumentField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationOrderField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryAccountOfParticipantField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryInstrumentField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryMiddleMarketPriceField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryOpstionDetailField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryOpstionOfParticipantField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryOrderField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryTradeField;
import com.ixrenex.Trading.FTD.Fields.ReqUserLoginField;
import com.ixrenex.Trading.FTD.Fields.ReqUserLogoutField;
import com.ixrenex.Trading.FTD.Fields.ReqUserPasswordUpdateField;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqAuctionBidingOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQryAuctionAccountOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQryAuctionBidingReturnings;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQryAuthentication;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQryContractOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.ReqQrySalesMerchandise;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqInvitationOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryAccountOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryInvitatioinInstrument;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryInvitationOpstionDetail;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryInvitationOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryMiddleMarketPrice;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryOpstionOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.ReqQryTradeOfParticipant;
import com.ixrenex.Trading.FTD.Packages.Dialog.ReqUserPasswordUpdate;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogout;
import com.ixrenex.Trading.FTD.net.Client.ClientCommunicationManager;
import com.ixrenex.TradingClient.Auction.View.Model.BidingOrderModel;
import com.ixrenex.TradingClient.Security.FTUSBKey;
import com.ixrenex.TradingCore.Configuration.ConfigsManager;

import java.security.KeyStoreException;
import java.security.ProviderException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.mina.core.RuntimeIoException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * 功能:  用户交易管理类
 *
 */
public class UserTraderAPI {
	/*
	 * 功能:用户的单实例
	 */
	private static UserTraderAPI uniqueInstanceOf_UserTraderAPI = null;

	/*
	 * 功能:会员代码
	 */
	private String participantID;

	/*
	 * 功能:用户号
	 */
	private String userID;

	/*
	 * 功能:用户口令
	 */
	private String password;

	/*
	 * 功能:用户操作类型
	 */
	private String operatorType;

	/*
	 * 功能:属否已登陆
	 */
	private boolean isLogined = false;

	/*
	 * 功能:系统是否已连接
	 */
	private boolean isConnected;

	/*
	 * 功能:最大的本地报单号
	 */
	private int maxOrderLocalId;

	/*
	 * 功能:系统交易状态
	 */
	private int invitationTradeState;

	/*
	 * 功能:客户端通信管理实例
	 */
	private ClientCommunicationManager ccm;

	/*
	 * 功能:登陆连接随机数
	 */
	private int connRandom;

	/*
	 * 功能:报价系统合约信息字段
	 */
	private ConcurrentHashMap<String, InvitationInstrumentField> instrumentMaps = new ConcurrentHashMap<String, InvitationInstrumentField>();

	/*
	 * 功能:连接随机数队列
	 */
	private LinkedBlockingQueue<Integer> queue = new LinkedBlockingQueue<Integer>();

	/*
	 * 功能:是否查询委托商品参数
	 */
	private boolean qrySalesMerchandiseFlag = false;

	/*
	 * 功能:是否查询拍卖授权
	 */
	private boolean qryAuthenticationFlag = false;

	/*
	 * 功能:拍卖会员代码
	 */
	private String auctionParticipant;

	/*
	 * 功能:拍卖商品编码
	 */
	private String auctionSale_code;


	/*
	 * 功能:USBKey处理类实例
	 */
	private FTUSBKey ftKey;

	/*
	 * 功能:输入log输出接口
	 */
	final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 *
	 * 功能:构造函数
	 *
	 */
	private UserTraderAPI() {
		// init fetches the shared communication manager and resets the flags and identity strings.
		// The auction fields start as empty strings, so the later equals("") test and the request
		// fields never receive null.
		this.init();
        this.auctionParticipant = new String();
        this.auctionSale_code = new String();
	}

	/**
	 *
	 * 功能:单实例获取方法
	 *
	 * @return UserTraderAPI
	 */
	public synchronized static UserTraderAPI getUniqueInstanceOf_UserTraderAPI() {

		// Lazy creation inside a synchronized static method, so concurrent first callers all
		// receive the same instance.
		if (uniqueInstanceOf_UserTraderAPI == null) {
			uniqueInstanceOf_UserTraderAPI = new UserTraderAPI();
		}

		return uniqueInstanceOf_UserTraderAPI;
	}

	/**
	 *
	 * 功能:初始化参数
	 *
	 */
	private void init() {
		// The same ClientCommunicationManager singleton backs every send below. Most requests go
		// out on session 0, and logout also uses session 1.
		this.ccm = ClientCommunicationManager
				.getUniqueInstanceOf_ClientCommunicationManager();
		this.isConnected = false;
		this.isLogined = false;
		this.participantID =new String();
		this.userID =new String();

	}



	/**
	 *
	 * 功能:判断是否已经登录
	 * @param pParticipantID
	 * @param pUserID
	 *
	 * @return boolean
	 */
	private boolean checkIsSameUserLogin(String pParticipantID,
			String pUserID) {
		if (this.isLogined && this.isConnected
				&& this.participantID == pParticipantID
				&& this.userID == pUserID) {
			return true;
		}
		return false;
	}

	/**
	 *
	 * 功能:isLogined获取方法
	 *
	 * @return boolean
	 */
	public boolean isLogined() {
		return isLogined;
	}

	/**
	 *
	 * 功能:isLogined设置方法
	 *
	 * @param isLogined
	 */
	public void setLogined(boolean isLogined) {
		this.isLogined = isLogined;
	}

	/**
	 *
	 * 功能:连接到服务器
	 *
	 *
	 * @return boolean
	 */
	public boolean connectToServer() {
		//若已连接则先断开，再重新连接服务器
		try {
			ClientCommunicationManager communicationManager = ClientCommunicationManager
					.getUniqueInstanceOf_ClientCommunicationManager();
			ConfigsManager configs = ConfigsManager
					.getUniqueInstanceOf_ConfigsManager();
			// An existing session 0 is stopped and the flag is cleared before reconnecting. If the
			// reconnect then throws, isConnected stays false instead of keeping a stale true.
			if (this.isConnected) {
				communicationManager.stopSession(0);
				this.isConnected = false;
			}
			// The host and port come from the ConfigsManager keys, and the boolean returned by
			// createAndStartSession becomes the connection flag.
			this.isConnected = communicationManager.createAndStartSession(0,
					configs.getParameter("Frontend_Server_Service_IP"),
					configs.getParameter("Frontend_Server_Service_Port"));
		}
		catch (Exception e) {
			e.printStackTrace();
			// Only a MINA RuntimeIoException shows the warning box. Any other exception is only
			// printed, and the flag keeps the value it had when the exception was thrown.
			if (e instanceof RuntimeIoException) {
				MessageBox messageBox = new MessageBox(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), SWT.IGNORE | SWT.ICON_WARNING);
				messageBox.setText("错误");
				messageBox.setMessage("网络连接错误！无法连接交易系统！");
				// Whatever button is pressed, its id is only printed and the method continues the
				// same way.
				int buttonID = messageBox.open();
				switch (buttonID) {
				default:
					System.out.println(buttonID);
					break;
				}
			}

		}
		// Returns the connection flag. reqUserLogin treats false as a failed connection and
		// returns -1.
		return this.isConnected;
	}

	/**
	 *
	 * 功能:获取最大的本地报单号
	 *
	 * @return long
	 */
	public long getMaxOrderLocalId() {
		// The stored counter is an int and is widened to long on return.
		return maxOrderLocalId;
	}

	/**
	 *
	 * 功能: 设置最大的本地报单号
	 *
	 * @param pMaxOrderLocalId
	 */
	public void setMaxOrderLocalId(int pMaxOrderLocalId) {
		this.maxOrderLocalId = pMaxOrderLocalId;
	}

	/**
	 *
	 * 功能:获取参与人代码
	 *
	 * @return String
	 */
	public String getParticipantID() {
		return participantID;
	}

	/**
	 *
	 * 功能:设置参与人代码
	 *
	 * @param participantID
	 */
	public void setParticipantID(String participantID) {
		this.participantID = participantID;
	}

	/**
	 *
	 * 功能:获取用户代码
	 *
	 * @return String
	 */
	public String getUserID() {
		return userID;
	}

	/**
	 *
	 * 功能:设置用户代码
	 *
	 * @param userID
	 */
	public void setUserID(String userID) {
		this.userID = userID;
	}

	/**
	 *
	 * 功能:获取连接随机数
	 *
	 * @return int
	 */
	public int getConnRandom() {
		return connRandom;
	}

	/**
	 *
	 * 功能:添加数据随机数至连接队列
	 *
	 * @param pConnRandom
	 */
	public void setConnRandom(int pConnRandom) {
		try {
			// The queue is unbounded, so put does not wait for space. Each login attempt takes two
			// values from this queue, so two randoms must arrive per attempt or the take calls
			// block.
			queue.put(pConnRandom);
			logger.info("UserTrade put connRandom over!");
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 *
	 * 功能:添加合约
	 *
	 * @param instrumentField
	 */
	public void addInvitationInstrument(
			InvitationInstrumentField instrumentField) {
		// The key is the trimmed instrument id, and a later field with the same trimmed id
		// replaces the earlier one. getInvitationInstrument does not trim, so lookups must pass an
		// already trimmed id.
		instrumentMaps.put(instrumentField.getINSTRUMENTID().trim(),
				instrumentField);
	}

	/**
	 *
	 * 功能:获取合约
	 *
	 * @param instrumentId
	 * @return InvitationInstrumentField
	 */
	public InvitationInstrumentField getInvitationInstrument(String instrumentId) {
		return instrumentMaps.get(instrumentId);
	}

	/**
	 *
	 * 功能:获取所有的合约代码
	 *
	 * @return String[]
	 */
	public String[] getAllInvitationCodes() {
		// The array is sized from the map's current size and filled in the map's key enumeration
		// order, not insertion order. An empty cache gives a zero-length array.
		String[] ivtCodes = new String[instrumentMaps.size()];
		int i = 0;
		Enumeration<String> enumeration = instrumentMaps.keys();
		while (enumeration.hasMoreElements()) {
			ivtCodes[i++] = enumeration.nextElement();
		}
		return ivtCodes;
	}

	/**
	 *
	 * 功能:获取所有的报价合约信息
	 *
	 * @return Hashtable
	 */
	public Hashtable<String, String> getInvitationKeyNameTable() {
		// Builds a new Hashtable of trimmed id to trimmed name on every call, so changes made to
		// the result do not touch the cache.
		Hashtable<String, String> ivtNameTable = new Hashtable<String, String>();
		Enumeration<InvitationInstrumentField> enumeration = instrumentMaps
				.elements();
		while (enumeration.hasMoreElements()) {
			InvitationInstrumentField iifField = enumeration.nextElement();
			ivtNameTable.put(iifField.getINSTRUMENTID().trim(), iifField.getINSTRUMENTNAME().trim());
		}
		return ivtNameTable;
	}

	/**
	 *
	 * 功能:获取交易状态
	 *
	 * @return int
	 */
	public int getInvitationTradeState() {
		return invitationTradeState;
	}

	/**
	 *
	 * 功能:设置交易状态
	 *
	 * @param invitationTradeState
	 */
	public void setInvitationTradeState(int invitationTradeState) {
		this.invitationTradeState = invitationTradeState;
	}

	/**
	 *
	 * 功能:数字签名
	 *
	 * @param pTxt
	 * @return String
	 */
	public String SignData(String pTxt) {
		String sign = new String("");

		// 明文可能含有登录口令，只记录长度
		logger.info("明文长度：" + (pTxt == null ? 0 : pTxt.length()));
		try {
			// ftKey is only assigned in initSecurity. The PIN set in reqUserLogin is the one used
			// for this signature.
			sign = ftKey.Sign(pTxt);
			return sign;
		} catch (KeyStoreException e) {
			// Every failure branch shows the same error dialog on the active shell and then falls
			// through to return null.
			MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(),  "数字签名失败", "没有检测到密钥，或密钥PIN码输入不正确，请插入密钥后重试！");
			logger.info(e.getMessage());
		} catch (ProviderException e) {
			e.printStackTrace();
			MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(),  "数字签名失败", "没有检测到密钥，或密钥PIN码输入不正确，请插入密钥后重试！");
			logger.error(e.getMessage());
		}catch (Exception e) {
			MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(),  "数字签名失败", "没有检测到密钥，或密钥PIN码输入不正确，请插入密钥后重试！");
			logger.info("FTUSBKey Sign error:" + e.getMessage());
		}
		// Callers read null as a signing failure and then skip sending.
		return null;
	}

	/**
	 *
	 * 功能:获取密码
	 *
	 * @return String
	 */
	public String getPassword() {
		return password;
	}

	/**
	 *
	 * 功能:发送登录请求
	 *
	 * @param participantID
	 *            - 会员代码
	 * @param pUserID
	 *            - 用户ID
	 * @param password
	 *            - 密码
	 * @param pPIN
	 *            - 密钥PIN码
	 * @return int
	 */
	public int reqUserLogin(String participantID, String pUserID ,
			String password, String pPIN) {
		// Returns -1 when the connection or the signature fails, and 0 once both packages are
		// handed to session 0. A 0 does not mean the server accepted the login.
		int re = 0;
		// The identity and password are stored before connecting, so reReqUserLogin and the later
		// query methods reuse them even if this attempt fails.
		this.participantID = participantID;
		this.userID = pUserID;
		this.password = password;

		// The PIN must be set on the key before SignData runs below.
		this.ftKey.setPIN(pPIN);

		// Connects only when not already connected. A failed connect returns before any random is
		// taken or any package is sent.
		if (!this.isConnected && !this.connectToServer()) {
			return -1;
		}


		try {

			// Blocks until two randoms have been queued, and the second overwrites the first, so
			// the signature uses the second one. If the wait is interrupted, the error is only
			// printed and the earlier connRandom value is used.
			this.connRandom = this.queue.take();
			this.connRandom = this.queue.take();
		} catch (Exception e) {
			e.printStackTrace();
		}
		ReqUserLoginField rulf1 = new ReqUserLoginField();
		rulf1.setParticipantId(participantID);
		rulf1.setUserId(pUserID);
		rulf1.setPassword(password);
		String sign = new String("");
		// The signed text joins the trimmed user id, the trimmed password and the decimal random.
		// For example, user "U1 ", password "pw" and random 42 give "U1pw42".
		sign=this.SignData(pUserID.trim()+ password.trim() + Integer.toString(connRandom));
		if(sign == null){
			return -1;
		}
		rulf1.setSignatureData(sign);


		// A second field identical to the first, so the two packages sent below carry the same
		// content.
		ReqUserLoginField rulf2 = new ReqUserLoginField();
		rulf2.setParticipantId(participantID);
		rulf2.setUserId(pUserID);
		rulf2.setPassword(password);
		rulf2.setSignatureData(sign);
		ReqUserLogin rul1 = new ReqUserLogin();
		rul1.setReqUserLoginField(rulf1);
		// Both login packages use sequence number 0 and series 0.
		rul1.setSequenceNumber(0);
		rul1.setSequenceSeries(0);
		ReqUserLogin rul2 = new ReqUserLogin();
		rul2.setReqUserLoginField(rulf2);
		rul2.setSequenceNumber(0);
		rul2.setSequenceSeries(0);
		// The two packages go out on session 0 with first argument 1 and then 2.
		ccm.getSession(0).sendFTDPackage(1, rul1); // 发第一条登陆数据
		ccm.getSession(0).sendFTDPackage(2, rul2); // 发第二条登陆数据
		// Drops the local reference to the signature once both packages hold it.
		sign = null;

		return re;
	}

	/**
	 *
	 * 功能:使用已保存的会员代码、用户ID和密码重新发送登录请求
	 *
	 */
	public void reReqUserLogin() {
		try {

			// Same two-random handshake as reqUserLogin, but without any connection check or
			// reconnect.
			this.connRandom = this.queue.take();
			this.connRandom = this.queue.take();
		} catch (Exception e) {
			e.printStackTrace();
		}
		ReqUserLoginField rulf1 = new ReqUserLoginField();
		rulf1.setParticipantId(this.participantID);
		rulf1.setUserId(this.userID);
		rulf1.setPassword(this.password);
		String sign = new String("");
		// this.userID and this.password must already be set by an earlier reqUserLogin, since trim
		// is called on both.
		sign=this.SignData(this.userID.trim()+ this.password.trim() + Integer.toString(connRandom));
		if(sign == null){
			// A signing failure returns silently and nothing is sent.
			return;
		}
		rulf1.setSignatureData(sign);

		ReqUserLoginField rulf2 = new ReqUserLoginField();
		rulf2.setParticipantId(this.participantID);
		rulf2.setUserId(this.userID);
		rulf2.setPassword(this.password);
		rulf2.setSignatureData(sign);
		ReqUserLogin rul1 = new ReqUserLogin();
		rul1.setReqUserLoginField(rulf1);
		rul1.setSequenceNumber(0);
		rul1.setSequenceSeries(0);
		ReqUserLogin rul2 = new ReqUserLogin();
		rul2.setReqUserLoginField(rulf2);
		rul2.setSequenceNumber(0);
		rul2.setSequenceSeries(0);
		ccm.getSession(0).sendFTDPackage(1, rul1); // 发第一条登陆数据
		ccm.getSession(0).sendFTDPackage(2, rul2); // 发第二条登陆数据

	}
	/**
	 *
	 * 功能:登出系统
	 *
	 */
	public void reqUserLogout() {
		ReqUserLogout rul = new ReqUserLogout();
		// The first constructor argument is a single space. The same package is sent on session 0
		// with 1 and then 2, and on session 1 with 3. No login or connection flag is changed here.
		ReqUserLogoutField rulf = new ReqUserLogoutField(" ", this.participantID, this.userID);
		rul.setReqUserLogoutField(rulf);
		ccm.getSession(0).sendFTDPackage(1, rul);
		ccm.getSession(0).sendFTDPackage(2, rul);
		ccm.getSession(1).sendFTDPackage(3, rul);
	}

	/***
	 *
	 * 功能:密码修改
	 *
	 * @param oldpwd
	 *            - 旧密码
	 * @param newpwd
	 *            - 新密码
	 * @return int - 0=正常请求 -1=请求失败
	 */
	public int ReqUserPasswordUpdate(String oldpwd, String newpwd) {
		int re = 0;

		// Sends only while logged in and otherwise returns -1. The constructor takes the new
		// password before the old one.
		if (this.isLogined) {
			ReqUserPasswordUpdateField rupuf = new ReqUserPasswordUpdateField(
					this.participantID, this.userID, newpwd, oldpwd);
			ReqUserPasswordUpdate rupu = new ReqUserPasswordUpdate();
			rupu.setReqUserPasswordUpdateField(rupuf);
			ccm.getSession(0).sendFTDPackage(1, rupu);

			re = 0;
		} else {
			re = -1;
		}
		return re;
	}

	/**
	 * 功能:获取拍卖会员代码
	 * @return String
	 */
	public String getAuctionParticipant() {
		return this.auctionParticipant;
	}

	/***
	 * 功能:设置拍卖会员代码，"000000"视为空
	 * @param auctionParticipant
	 */
	public void setAuctionParticipant(String auctionParticipant) {
		// A value that trims to "000000" is stored as an empty string, which
		// ReqAuctionBidingReturning treats as no participant. A null argument throws at trim.
		if(auctionParticipant.trim().equals("000000")){
			this.auctionParticipant = "";
		}else{
			this.auctionParticipant = auctionParticipant;
		}
	}

	/***
	 * 功能:获取商品代码
	 * @return String
	 */
	public String getAuctionSale_code() {
		return auctionSale_code;
	}

	/***
	 * 功能:设置商品代码
	 * @param sale_code
	 */
	public void setAuctionSale_code(String sale_code) {
		this.auctionSale_code = sale_code;
	}

	/**
	 * Resets both one-shot flags, so the next ReqQryAuthentication and ReqQrySalesMerchandise
	 * calls send again.
	 */
	public void  clearFlag(){

		this.qryAuthenticationFlag = false;
		this.qrySalesMerchandiseFlag = false;
	}

	/**
	 *  功能:查询所有合约信息
	 */
	public void ReqQryAllInvitatioinInstruments(){
    	// The id "*" asks for every instrument. Unlike the other queries, this one is sent without
    	// checking isLogined.
    	InvitationQryInstrumentField qryInstrumentField = new InvitationQryInstrumentField("*");
    	ReqQryInvitatioinInstrument reqQryInvitatioinInstrument = new ReqQryInvitatioinInstrument();
    	reqQryInvitatioinInstrument.setInvitationQryInstrumentField(qryInstrumentField);
    	ccm.getSession(0).sendFTDPackage(1, reqQryInvitatioinInstrument);
	}

	/**
	 *  功能:委托报价请求
	 */
	public int ReqInvitationOrder(
			String participantId, String instrumentId,
			String pDirection,String pOffsetFlag,double pPrice,
			int pVolumeOrginal,String pOrderType,int pInvitedOrderSysId,
			String pMessageReference, int pLeftVolume)
	{
    	int re = -1;
    	InvitationOrderField iofField = new InvitationOrderField();
    	// Pre-increment gives each order the next local id: with the maximum at 5, this order gets
    	// 6 and the maximum becomes 6. The id is taken before signing, so an order whose signature
    	// fails still uses up an id.
    	iofField.setOrderLocalId(++maxOrderLocalId);
    	iofField.setUserId(this.userID);
    	iofField.setParticipantId(participantId);
    	iofField.setClientId(" ");
    	iofField.setInstrumentId(instrumentId);
    	iofField.setDirection(pDirection);
    	iofField.setOffsetFlag(pOffsetFlag);
    	iofField.setPrice(pPrice);
    	iofField.setVolumeOrginal(pVolumeOrginal);
    	iofField.setOrderType(pOrderType);
    	// Order type "3" puts the given system id into the withdraw field. Any other type puts it
    	// into the invited field.
    	if(pOrderType.trim().equals("3"))
    		iofField.setWithdrawOrderSysID(pInvitedOrderSysId);
    	else
    		iofField.setInvitedOrderSysId(pInvitedOrderSysId);
    	iofField.setMessageReference(pMessageReference);
    	// The pattern has no separator between the day and the hour, so the date digits run
    	// straight into HH:mm:ss.SSS.
    	SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
    	iofField.setCreateTime(format.format(new Date()));
    	iofField.setState("1");

    	iofField.setLeftVolume(pLeftVolume);
		String sign = new String("");
		// The signature covers toString of the field after every other value is set. That is why
		// the signature is the last value assigned.
		sign = this.SignData(iofField.toString());
		if(sign == null){
			sign = " ";
			// A signing failure returns -1 without sending.
			return re;
		}
    	iofField.setSignature(sign);

    	ReqInvitationOrder io = new ReqInvitationOrder();
    	io.setInvitationOrderField(iofField);
		logger.info("构造指令："+io.toString());
    	// Orders are sent without checking isLogined, and the method then returns 0.
    	ccm.getSession(0).sendFTDPackage(1, io);
    	re = 0;
		return re;
	}

	/**
	 *  功能:查询报价请求
	 */
	public int ReqQryInvitationOrder(){
    	// The package is always built but only sent while logged in. The method returns 0 either
    	// way.
    	int re = 0;
		ReqQryInvitationOrder rqio = new ReqQryInvitationOrder();
		InvitationQryOrderField iqoF = new InvitationQryOrderField();
        iqoF.setParticipantID(this.participantID);
        rqio.setQryOrderField(iqoF);
        if(this.isLogined){
        	 ccm.getSession(0).sendFTDPackage(1, rqio);
        }
		return re;
	}

	/**
	 *  功能:资金查询请求
	 */
	public int ReqQryAccountOfParticipant(){
		int re = 0;

    	// Same pattern as the other queries: sent on session 0 only while logged in, and returns 0
    	// whether or not it was sent.
    	ReqQryAccountOfParticipant reqAccount = new ReqQryAccountOfParticipant();
    	InvitationQryAccountOfParticipantField iqaf = new InvitationQryAccountOfParticipantField();
    	iqaf.setParticipantId(this.participantID);
    	reqAccount.setInvitationQryAccountOfParticipantField(iqaf);
    	if(this.isLogined){
    		ccm.getSession(0).sendFTDPackage(1, reqAccount);
    	}

		return re;
	}

	/**
	 *  功能:请求清算信息
	 */
	public void ReqInvitationOpstionDetail() {
		ReqQryInvitationOpstionDetail reqOpstionDetail = new ReqQryInvitationOpstionDetail();
		// The first three constructor arguments are single spaces, and the last is the stored
		// participant id.
		InvitationQryOpstionDetailField iodf  = new InvitationQryOpstionDetailField(" ", " ", " ", this.participantID);
		reqOpstionDetail.setInvitationQryOpstionDetailField(iodf);
		if(this.isLogined){
			ccm.getSession(0).sendFTDPackage(1, reqOpstionDetail);
		}
	}
	/**
	 *  功能:请求期权合约
	 */
	public void ReqQryOpstionOfParticipant() {
		ReqQryOpstionOfParticipant reqOpstionOfParticipant = new ReqQryOpstionOfParticipant();
		InvitationQryOpstionOfParticipantField opstionOfParticipantField = new InvitationQryOpstionOfParticipantField();
		opstionOfParticipantField.setParticipantID(this.participantID);
		reqOpstionOfParticipant.setInvitationQryOpstionOfParticipantField(opstionOfParticipantField);
		if(this.isLogined){
			ccm.getSession(0).sendFTDPackage(1, reqOpstionOfParticipant);
		}

	}

	public void ReqQryTradeOfParticipant(){
		ReqQryTradeOfParticipant req = new ReqQryTradeOfParticipant();
		InvitationQryTradeField field = new InvitationQryTradeField();
		field.setParticipantID(this.participantID);
		req.setQryTradeField(field);
		if(this.isLogined){
			ccm.getSession(0).sendFTDPackage(1, req);
		}
	}

	public void ReqQryMiddleMarketPrice(){
		logger.info("查询美元中间价.....");
		ReqQryMiddleMarketPrice req = new ReqQryMiddleMarketPrice();
		InvitationQryMiddleMarketPriceField field = new InvitationQryMiddleMarketPriceField();
		// The currency is fixed to USD, and the query is sent only while logged in.
		field.setCurrency("USD");
		req.setQryMarketPriceField(field);
		if(this.isLogined){
			ccm.getSession(0).sendFTDPackage(1, req);
		}
	}


	public void ReqQryAuthentication() {
		// The flag is set even when isLogined is false and nothing was sent. A query skipped
		// before login therefore stays skipped until clearFlag runs.
		if(!this.qryAuthenticationFlag){
			logger.info("查询授权.....");
			ReqQryAuthentication req = new ReqQryAuthentication();
			AuctionQryAuthernticationField field = new AuctionQryAuthernticationField();
			field.setUserID(this.userID);
			req.setQryAuthernticationField(field);
			if(this.isLogined)
				ccm.getSession(0).sendFTDPackage(1, req);
			this.qryAuthenticationFlag = true;
		}
	}

	public void ReqQrySalesMerchandise() {
		if(!this.qrySalesMerchandiseFlag){
			logger.info("查询商品参数.....");
			ReqQrySalesMerchandise req = new ReqQrySalesMerchandise();
			AuctionQrySalesMerchandiseField field = new AuctionQrySalesMerchandiseField();
			// Uses the stored auction sale code, which stays empty until setAuctionSale_code is
			// called. The same one-shot flag rule as ReqQryAuthentication applies.
			field.setSalesCode(this.auctionSale_code);
			req.setSalesMerchandiseField(field);
			if(this.isLogined)
				ccm.getSession(0).sendFTDPackage(1, req);
			this.qrySalesMerchandiseFlag = true;
		}
	}

	public void ReqAuctionBidingOrder(
			String pModeID, String pGroupID, String pSalesID,
			int pConsignID, double pAmount ,double pPrice,
			byte pOrderType, String pID) {
		logger.info("提交指令.....");
		ReqAuctionBidingOrder req = new ReqAuctionBidingOrder();
		AuctionBidingOrderField field = new AuctionBidingOrderField();
		field.setModeID(pModeID);
		field.setGroupID(pGroupID);
		field.setSalesID(pSalesID);
		field.setConsignID(pConsignID);
		field.setAmount(pAmount);
		field.setPrice(pPrice);
		// The operator comes from the stored userID and the sales code from the stored auction
		// sale code, not from the parameters.
		field.setOperator(this.userID);
		field.setSales_code(this.auctionSale_code);
		field.setOrderType(pOrderType);
		field.setMemberID(pID);
		String sign = new String("");
		// Signs toString of the field before the signature is set. A null result returns without
		// sending or recording the bid.
		sign = this.SignData(field.toString());
		if(sign == null){
			sign = " ";
			return ;
		}
		field.setSignature(sign);



		req.setAuctionBidingOrderField(field);
		// The bid is added to BidingOrderModel only when it is actually sent, that is, while
		// logged in.
		if(this.isLogined){
			ccm.getSession(0).sendFTDPackage(1, req);
			BidingOrderModel.getInstatnce().addBidingOrderField(field);
		}
	}

	public void ReqQryAuctionAccountOfParticipant() {
		logger.info("查询拍卖资金账户.....");
		ReqQryAuctionAccountOfParticipant req = new ReqQryAuctionAccountOfParticipant();
		AuctionQryAccountOfParticipantField field = new AuctionQryAccountOfParticipantField();
		// Queries by the auction participant code, not participantID, so it may be empty if
		// setAuctionParticipant received "000000".
		field.setParticipantID(this.auctionParticipant);
		req.setAccountOfParticipantField(field);
		if(this.isLogined)
			ccm.getSession(0).sendFTDPackage(1, req);
	}

	public void ReqQryContractOfParticipant() {
		logger.info("刷新拍卖合同查询...");
		ReqQryContractOfParticipant req = new ReqQryContractOfParticipant();
		AuctionQryContractOfParticipantField field = new AuctionQryContractOfParticipantField();
		// Group code "*" is passed together with the auction participant code.
		field.setGourp_code("*");
		field.setParticipantID(this.auctionParticipant);
		req.setAuctionQryContractOfParticipantField(field);
		if(this.isLogined)
			ccm.getSession(0).sendFTDPackage(1, req);
	}

	public void ReqAuctionBidingReturning() {
		logger.info("刷新标的分配信息...");
		// Returns early when there is no auction participant, including the case where "000000"
		// was mapped to an empty string.
		if(this.auctionParticipant.equals(""))
			return;
		ReqQryAuctionBidingReturnings req = new ReqQryAuctionBidingReturnings();
		req.setParticipantID(this.auctionParticipant);
		if(this.isLogined)
			ccm.getSession(0).sendFTDPackage(1, req);
	}


	/**
	 * @return the isConnected
	 */
	public boolean isConnected() {
		return isConnected;
	}

	/**
	 * @param isConnected the isConnected to set
	 */
	public void setConnected(boolean isConnected) {
		this.isConnected = isConnected;
	}

	public void setOperatorType(String optype) {
		this.operatorType = new String();
		this.operatorType = optype;
	}

	public String getOperatorType() {
		return this.operatorType;
	}

    public void initSecurity(){
		// Must be called before SignData, reqUserLogin, reReqUserLogin, ReqInvitationOrder or
		// ReqAuctionBidingOrder, since those methods use ftKey.
		this.ftKey = FTUSBKey.getInstance();
    }

}
