/*
 * Client side of the trader connection: start() opens a MINA NIO socket connection whose filter
 * chain decodes with codecFactory and logs traffic, and this object handles its events. Outgoing
 * packages are routed through one of two DataFlow objects in dataFlowMap, chosen by a numeric flow
 * type or by the package's mode, and sent over the session captured in sessionCreated. Incoming
 * packages are checked for sequence order by the matching flow and handled by it. They are then
 * dispatched by simple class name to the shared TraderPackageHandlerManager. Idle timeouts and
 * exceptions close the session, mark UserTraderAPI disconnected and report connection type 0 to
 * ClientCommunicationManager as disconnected.
 */
package com.ixrenex.Trading.FTD.net.Client;

import com.ixrenex.Trading.FTD.IMDB.DataFlowEntityAccessor;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Codec.TraderUserProtocalCodecFactory;
import com.ixrenex.Trading.FTD.Packages.HartBeatPackage;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogout;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerInf;
import com.ixrenex.Trading.FTD.Trader.TraderPackageHandlerManager;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.Trading.FTD.net.DataFlow;
import com.ixrenex.TradingClient.IMDB.ClientIMDBManager;

import java.net.InetSocketAddress;
import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.mina.core.RuntimeIoException;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.demux.DemuxingProtocolCodecFactory;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientTraderUserSession extends IoHandlerAdapter implements
		ClientSessionInf, TraderPackageHandlerInf {
	private String serverIP;
	private String serverPort;
	
	private static final int CONNECT_TIMEOUT = 30; // seconds
	private NioSocketConnector connector;
	private DemuxingProtocolCodecFactory codecFactory;
	/**
	 * Holds exactly the keys "TSS_DIALOG" and "TSS_PRIVATE"; stop() clears and nulls it, so this
	 * object must not send or receive after stop().
	 */
	private ConcurrentHashMap<String, DataFlow> dataFlowMap;
	/**
	 * Null until MINA calls sessionCreated after start() connects; every send passes this field,
	 * so sends must wait for the connection.
	 */
	private IoSession session;
	/**
	 * Becomes true only in handleTraderPackage when a RspUserLogin without an error field arrives.
	 */
	private boolean isLogin=false;
	private TraderPackageHandlerManager traderPackageHandlerManager = null;
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	/**
	 * Unlike the boolean constructor, this one does not register the session as the RspUserLogin
	 * handler.
	 */
	public ClientTraderUserSession() {
		DataFlowEntityAccessor da = ClientIMDBManager
				.getUniqueInstanceOf_ClientIMDBManager()
				.getDataFlowEntityAccessor();
		dataFlowMap = new ConcurrentHashMap<String, DataFlow>();
		// The dialog flow gets first argument 1 and the private flow 2, the same numbers
		// sendFTDPackage(int, ...) uses to pick them.
		dataFlowMap.put("TSS_DIALOG", new DataFlow(
				1, da,
				1,
				ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getEnv()));
		dataFlowMap.put("TSS_PRIVATE", new DataFlow(
				2, da,
				1,
				ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getEnv()));

		traderPackageHandlerManager = TraderPackageHandlerManager
				.getUniqueInstanceOf_PackageHandlerManager();

		codecFactory = new TraderUserProtocalCodecFactory();

	}

	/**
	 * 当registRspLoginFlag=true时，将本会话注册为RspUserLogin包的处理器。
	 * 
	 * @param registRspLoginFlag
	 */
	public ClientTraderUserSession(boolean registRspLoginFlag) {
		if (registRspLoginFlag) {
			// The key is the simple class name "RspUserLogin", the same key messageReceived
			// dispatches with, so login responses reach handleTraderPackage.
			TraderPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().clearAndRegistHandler(
					RspUserLogin.class.getSimpleName(), this); 

		}
		DataFlowEntityAccessor da = ClientIMDBManager
				.getUniqueInstanceOf_ClientIMDBManager()
				.getDataFlowEntityAccessor();
		dataFlowMap = new ConcurrentHashMap<String, DataFlow>();
		dataFlowMap.put("TSS_DIALOG", new DataFlow(
				1, da,
				1,
				ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getEnv()));
		dataFlowMap.put("TSS_PRIVATE", new DataFlow(
				2, da,
				1,
				ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getEnv()));

		traderPackageHandlerManager = TraderPackageHandlerManager
				.getUniqueInstanceOf_PackageHandlerManager();

		codecFactory = new TraderUserProtocalCodecFactory();

	}

	public void userlogin(ReqUserLogin reqUserLogin) {

	}

	/**
	 * A ReqUserLogin is stamped with the flow number as text before sending. For example, tssType
	 * 2 sets the flag to "2" and sends through TSS_PRIVATE; types other than 1 and 2 send nothing.
	 */
	@Override
	public void sendFTDPackage(int tssType, AbstractPackage sendPackage) {
		if (sendPackage instanceof ReqUserLogin) {
			((ReqUserLogin) sendPackage).getReqUserLoginField()
					.setDataFlowFlag(Integer.toString(tssType));
		}
		switch (tssType) {
		case 1:
			dataFlowMap.get("TSS_DIALOG").sendPackage(session, sendPackage);
			break;
		case 2:
			dataFlowMap.get("TSS_PRIVATE").sendPackage(session, sendPackage);
			break;
		default:
			break;
		}
	}

	/**
	 * Mode 1 goes to the dialog flow, mode 3 to the private flow and mode 4 to both; any other
	 * mode is dropped without sending.
	 */
	@Override
	public void sendFTDPackage(AbstractPackage sendPackage) {
		switch (sendPackage.getMode()) {
		case 1:
			dataFlowMap.get("TSS_DIALOG").sendPackage(session, sendPackage);
			break;
		case 3:
			dataFlowMap.get("TSS_PRIVATE").sendPackage(session, sendPackage);
			break;
		case 4:
			// The same login object is sent twice, with its flag set to "1" before the dialog send
			// and to "2" before the private send.
			if (sendPackage instanceof ReqUserLogin) {
				ReqUserLogin rul = (ReqUserLogin) sendPackage;
				rul.getReqUserLoginField().setDataFlowFlag(
						Integer.toString(1));
				dataFlowMap.get("TSS_DIALOG").sendPackage(session, sendPackage);
				rul.getReqUserLoginField().setDataFlowFlag(
						Integer.toString(2));
				dataFlowMap.get("TSS_PRIVATE").sendPackage(session,
						sendPackage);
			} else {
				dataFlowMap.get("TSS_DIALOG").sendPackage(session, sendPackage);
				dataFlowMap.get("TSS_PRIVATE")
						.sendPackage(session, sendPackage);
			}
		default:
			break;
		}
	}

	/**
	 * Only modes 1 and 3 get data-flow handling here, but every AbstractPackage, whatever its
	 * mode, is then dispatched to the handler manager.
	 */
	@Override
	public void messageReceived(IoSession session, Object message) {

		if (message instanceof AbstractPackage) {
			AbstractPackage ap = (AbstractPackage) message;

			switch (ap.getMode()) {
			case 1:
				if (dataFlowMap.get("TSS_DIALOG").isDisorderPackage(ap)) {
					logger.error("对话数据流数据包发生错序，重新连接...");
					// close(true) closes at once without flushing pending writes; the out-of-order
					// package is still passed to handleRecPackage below.
					session.close(true);
				}
				dataFlowMap.get("TSS_DIALOG").handleRecPackage(session, ap);
				break;
			case 3:

				if (dataFlowMap.get("TSS_PRIVATE").isDisorderPackage(ap)) {
					logger.error("私有数据流数据包发生错序，接收:" + ap.getSequenceNumber() + "本地："
							+ dataFlowMap.get("TSS_PRIVATE").getDataFlowEntity()
									.getSequenceNo() + ";重新连接...");
					session.close(true);
				}
				dataFlowMap.get("TSS_PRIVATE").handleRecPackage(session, ap);
				break;

			case 4:
				if (ap instanceof RspUserLogin) {
					RspUserLogin rspUserLogin = (RspUserLogin) ap;

					if (rspUserLogin.getErrorField() == null) {
						String dataFlowFlag = rspUserLogin
								.getRspUserLoginField().getDataFlowFlag();
						DataFlow df = dataFlowMap.get(dataFlowFlag);
					} else {

					}
				} else if (ap instanceof RspUserLogout) {

				} else {

				}
				break;
			default:
				break;
			}
			// The dispatch key is the runtime class's simple name; for example, a RspUserLogin
			// package is looked up under "RspUserLogin".
			traderPackageHandlerManager.handleRequest(ap.getClass()
					.getSimpleName(), session, ap);
		}
		if (message instanceof HartBeatPackage) {

		}
	}

	/**
	 * This method will be invoked when the connection stores in
	 * <tt>sessionOpened</tt> status for the specified interval.
	 * 
	 * @param session
	 *            The idle session
	 * @param status
	 *            The idle status
	 */
	public void sessionIdle(IoSession session, IdleStatus status) {
		logger.info("交易空闲！");
		// Closes the stored session field, not the session parameter.
		this.session.close(true);
		UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().setConnected(false);
		// Connection type 0 is the one ReCreatNewSeesion treats as the trade connection when it
		// takes entries from the manager's queue.
		ClientCommunicationManager
				.getUniqueInstanceOf_ClientCommunicationManager()
				.removeSession(
						0,
						this);
		ClientCommunicationManager
				.getUniqueInstanceOf_ClientCommunicationManager()
				.putDisconnectedSession(
						0);
	}

	/**
	 * This method will be invoked when any exception is thrown.
	 * 
	 * @param cause
	 *            The exception
	 */
	public void exceptionCaught(IoSession session, Throwable cause) {
		logger.info((String) session.getAttribute("TSS_TYPE") + "error. caused by "
				+ cause.getMessage());
		// The connector is disposed before the session is closed, so this path also tears down the
		// connector that start() built.
		if (connector != null) {
			connector.dispose();
		}
		this.session.close(true);
		UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().setConnected(false);
		ClientCommunicationManager
				.getUniqueInstanceOf_ClientCommunicationManager()
				.removeSession(
						0,
						this);
		ClientCommunicationManager
				.getUniqueInstanceOf_ClientCommunicationManager()
				.putDisconnectedSession(
						0);
		// TSS_TYPE is the label set in sessionCreated.
		logger.info((String) session.getAttribute("TSS_TYPE") + " Closed!");
	}

	public DemuxingProtocolCodecFactory getCodecFactory() {
		return codecFactory;
	}

	public void setCodecFactory(DemuxingProtocolCodecFactory codecFactory) {
		this.codecFactory = codecFactory;
	}

	/**
	 * Re-initializes each flow and installs a fresh codec factory. It must run before start(),
	 * because start() reads codecFactory once when building the filter chain.
	 */
	public void init() {
		Enumeration<DataFlow> e = dataFlowMap.elements();
		while (e.hasMoreElements()) {
			e.nextElement().init();
		}
		setCodecFactory(new TraderUserProtocalCodecFactory());
	}

	/**
	 * Builds a new connector on every call and returns true only when the connection is made.
	 * serverPort must parse as an integer, for example "9000" becomes 9000; otherwise
	 * Integer.valueOf throws NumberFormatException.
	 */
	@Override
	public boolean start(String serverIP, String serverPort)
			throws RuntimeIoException {
		boolean re = false;
		this.serverIP = serverIP;
		this.serverPort = serverPort;

		this.connector = new NioSocketConnector();
		this.connector.setConnectTimeout(CONNECT_TIMEOUT);
		this.connector.getFilterChain().addLast("codec",
				new ProtocolCodecFilter(codecFactory));
		this.connector.getFilterChain().addLast("logger", new LoggingFilter());
		this.connector.setHandler(this);

		logger.info("Connect to " + serverIP + ":" + serverPort);
		ConnectFuture future = connector.connect(new InetSocketAddress(
				serverIP, Integer.valueOf(serverPort)));

		// Waits at most 5 s, well under the 30 s connect timeout. If the future is still not
		// connected, the connector is disposed and start() returns false.
		future.awaitUninterruptibly(5000L);
		if (future.isConnected()) {
			logger.info("Client Trader Session over.");
			re = true;
		} else {
			connector.dispose();
		}

		return re;

	}

	public String getServerIP() {
		return serverIP;
	}

	public void setServerIP(String serverIP) {
		this.serverIP = serverIP;
	}

	public String getServerPort() {
		return serverPort;
	}

	public void setServerPort(String serverPort) {
		this.serverPort = serverPort;
	}

	/**
	 * Requires a prior start(), since connector is disposed without a null check; all three fields
	 * are nulled afterwards.
	 */
	@Override
	public void stop() {
		if (session != null)
			session.close(true);
		session = null;
		connector.dispose();
		connector = null;
		dataFlowMap.clear();
		dataFlowMap = null;

	}

	@Override
	public void restart() {

	}

	@Override
	public void sessionCreated(IoSession session) throws Exception {
		super.sessionCreated(session);
		this.session = session;
		// TSS_TYPE labels log lines, and SendedBytes starts the running byte baseline used by
		// messageSent.
		session.setAttribute("TSS_TYPE", "TraderUSerSession");
		logger.info((String) session.getAttribute("TSS_TYPE") + " created!");
		session.setAttribute("SendedBytes", new Long(0));

	}

	@Override
	public void messageSent(IoSession session, Object message) throws Exception {
		super.messageSent(session, message);
		// Reports the bytes written since the previous send. For example, with 300 bytes written
		// and a baseline of 120 it logs 180, then stores 300 as the new baseline.
		long sendedBytes = session.getWrittenBytes()
				- (Long) session.getAttribute("SendedBytes");
		logger.info("Last send Object bytes:" + sendedBytes);
		session.setAttribute("SendedBytes", session.getWrittenBytes());

	}

	/**
	 * Only marks the API disconnected; reconnection is queued by the idle and exception paths, not
	 * here.
	 */
	@Override
	public void sessionClosed(IoSession session) throws Exception {
		super.sessionClosed(session);
		UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().setConnected(false);
		logger.info((String) session.getAttribute("TSS_TYPE") + " Closed!");
	}

	@Override
	public void handleTraderPackage(IoSession session, AbstractPackage ap) {
		// The unchecked cast relies on this handler being registered only under the RspUserLogin
		// key.
		RspUserLogin rspUserLogin = (RspUserLogin) ap;
		if (rspUserLogin.getErrorField() == null) {
			this.isLogin = true;
			UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().setLogined(true);
			logger.info("TradeUserSession received RspUserLogin.");
		}
	}

	@Override
	public void sessionOpened(IoSession session) throws Exception {
		super.sessionOpened(session);
	}

}
