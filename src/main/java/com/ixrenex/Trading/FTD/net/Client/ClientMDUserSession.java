/*
 * Market-data client connection built on MINA. start opens an NIO connector with this object as
 * the IoHandler, and outgoing packages go through the single "TSS_BROADCAST" DataFlow. Incoming
 * packages are order-checked and handled by their flow, then dispatched by simple class name to
 * the shared MDPackageHandlerManager; when registered for RspUserLogin, handleMDPackage marks
 * MDUserAPI logged in. On idle or exception it closes, marks MDUserAPI disconnected and reports
 * type 1 to ClientCommunicationManager. Call init before start; stop nulls the connector and the
 * flow map, so the object is not reused afterwards.
 */
package com.ixrenex.Trading.FTD.net.Client;

import com.ixrenex.Trading.FTD.IMDB.DataFlowEntityAccessor;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerInf;
import com.ixrenex.Trading.FTD.MDUser.MDPackageHandlerManager;
import com.ixrenex.Trading.FTD.MDUser.MDUserAPI;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Codec.MDUserProtocalCodecFactory;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogout;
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

public class ClientMDUserSession extends IoHandlerAdapter implements
		ClientSessionInf,MDPackageHandlerInf {
	private String serverIP;
	private String serverPort;
	/**
	 * start also waits only 5000 ms for the connect future, so a slower connect is reported as
	 * failed anyway.
	 */
	private static final int CONNECT_TIMEOUT = 30; // seconds
	private NioSocketConnector connector;
	private DemuxingProtocolCodecFactory codecFactory;
	/**
	 * Flow name to DataFlow; both constructors put only "TSS_BROADCAST".
	 */
	private ConcurrentHashMap<String, DataFlow> dataFlowMap;
	private IoSession session;
	private boolean isLogin=false;
	/**
	 * The shared MDPackageHandlerManager to which every received AbstractPackage is dispatched.
	 */
	private MDPackageHandlerManager traderPackageHandlerManager=null;
	final Logger logger = LoggerFactory.getLogger(getClass());
	/**
	 * Last login request sent; cleared when an RspUserLogin arrives carrying an error field.
	 */
	private ReqUserLogin rul;
	private int reLoginTime=0;
	
	
	public ClientMDUserSession(){
		DataFlowEntityAccessor da=ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getDataFlowEntityAccessor();
		dataFlowMap = new ConcurrentHashMap<String, DataFlow>();
		dataFlowMap.put("TSS_BROADCAST", new DataFlow(3, da,1, ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getEnv()));
		
		// init replaces this with a fresh factory, so start uses the one built there.
		codecFactory= new MDUserProtocalCodecFactory();

		traderPackageHandlerManager=MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager();
	}
	
	public ClientMDUserSession(boolean registRspLoginFlag){
		// With the flag set, this object becomes the RspUserLogin handler, so handleMDPackage can
		// record the login state.
		if(registRspLoginFlag)
			MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager().registHandler(RspUserLogin.class.getSimpleName(), this);

		DataFlowEntityAccessor da=ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getDataFlowEntityAccessor();
		dataFlowMap = new ConcurrentHashMap<String, DataFlow>();
		dataFlowMap.put("TSS_BROADCAST", new DataFlow(3, da,1, ClientIMDBManager.getUniqueInstanceOf_ClientIMDBManager().getEnv()));
		
		codecFactory= new MDUserProtocalCodecFactory();

		traderPackageHandlerManager=MDPackageHandlerManager.getUniqueInstanceOf_PackageHandlerManager();
	}

	@Override
	public void sendFTDPackage(AbstractPackage sendPackage) {
		if(sendPackage instanceof ReqUserLogin){
			// Login requests are remembered and stamped with flow flag "3" before being sent on
			// the broadcast flow.
			rul=(ReqUserLogin)sendPackage;
			rul.getReqUserLoginField().setDataFlowFlag(Integer.toString(3));
		}
		dataFlowMap.get("TSS_BROADCAST").sendPackage(session, sendPackage);
	}

	@Override
	public void sendFTDPackage(int tssType, AbstractPackage sendPackage) {
		if(sendPackage instanceof ReqUserLogin){
			rul=(ReqUserLogin)sendPackage;
			((ReqUserLogin)sendPackage).getReqUserLoginField().setDataFlowFlag(Integer.toString(tssType));
		}

		// Only tssType 3 sends; any other value drops the package, although a login request still
		// has the flag set and is remembered.
		switch(tssType){
			case 3:
				dataFlowMap.get("TSS_BROADCAST").sendPackage(session, sendPackage);
				break;
		}
	}

	@Override
	public void sessionCreated(IoSession session) throws Exception {
		super.sessionCreated(session);
		// Stored so sendFTDPackage has a connection to write to; it stays null until MINA creates
		// the session.
		this.session=session;
		session.setAttribute("TSS_TYPE","MDUserSession");
		logger.info(session.getAttribute("TSS_TYPE")+" created!");
	}

	@Override
	public void messageReceived(IoSession session, Object message) {
		if(message instanceof AbstractPackage){
			AbstractPackage ap=(AbstractPackage)message;

			switch(ap.getMode()){
				case 1:
					if(dataFlowMap.get("TSS_DIALOG").isDisorderPackage(ap)){
						logger.error("对话数据流数据包发生错序，重新连接...");
						session.close(true);
					}

					dataFlowMap.get("TSS_DIALOG").handleRecPackage(session, ap);
					break;
				case 3:
					// An out-of-order package closes the session, but it is still passed to
					// handleRecPackage and then to the handler manager.
					if(dataFlowMap.get("TSS_BROADCAST").isDisorderPackage(ap)){
						logger.error("私有数据流数据包发生错序，重新连接...");
						session.close(true);
					}

					dataFlowMap.get("TSS_BROADCAST").handleRecPackage(session, ap);

					break;
				case 4:
					if(ap instanceof RspUserLogin){
						RspUserLogin rspUserLogin=(RspUserLogin)ap;
						if(rspUserLogin.getErrorField()==null){
							dataFlowMap.get(rspUserLogin.getRspUserLoginField().getDataFlowFlag());
						}else{
							rul=null;
						}
					}else if(ap instanceof RspUserLogout){
						
					}

					break;
			}
			// Runs for every AbstractPackage whatever its mode; messages of other types are
			// ignored.
			traderPackageHandlerManager.handleRequest(ap.getClass().getSimpleName(), session, ap);
		}
	}
	
	@Override
	public void sessionIdle(IoSession session, IdleStatus status) {
		logger.info("行情读空闲超时，重连接！");
		// Closes the connection, marks MDUserAPI disconnected, removes type 1 from the manager,
		// and queues type 1 as disconnected.
		session.close(true);
		
		MDUserAPI.getUniqueInstanceOf_MDUserAPI().setConnected(false);
		ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager().removeSession(1, this);
		ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager().putDisconnectedSession(1);

	}
	
	@Override
	public void exceptionCaught(IoSession session, Throwable cause) {
		logger.info(session.getAttribute("TSS_TYPE")+"" + "error. caused by " + cause.getMessage());
		if (connector != null) {
			// The connector is disposed first, then the stored session (not the argument) is
			// closed.
			connector.dispose();
		}
		
		this.session.close(true);
		MDUserAPI.getUniqueInstanceOf_MDUserAPI().setConnected(false);
		ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager().removeSession(1, this);
		ClientCommunicationManager.getUniqueInstanceOf_ClientCommunicationManager().putDisconnectedSession(1);
	}
	
	public void disposeConnecter(){
		connector.dispose();
	}

	@Override
	public void init() {
		Enumeration<DataFlow> e=dataFlowMap.elements();
		while(e.hasMoreElements()){
			e.nextElement().init();
		}
		// A fresh codec factory, so the filter built in start uses a new instance.
		setCodecFactory(new MDUserProtocalCodecFactory());
		
		isLogin=false;
	}

	@Override
	public boolean start(String serverIP, String serverPort) throws RuntimeIoException {
		boolean re=false;
		this.serverIP=serverIP;
		this.serverPort=serverPort;
		
		connector = new NioSocketConnector();
		connector.setConnectTimeout(CONNECT_TIMEOUT);

		// Added before the logging filter, so incoming bytes are decoded before LoggingFilter sees
		// them.
		connector.getFilterChain().addLast("codec",new ProtocolCodecFilter(codecFactory));

		connector.getFilterChain().addLast("logger", new LoggingFilter());
		
		connector.setHandler(this);
		logger.info("Connect to " + serverIP + ":" + serverPort);
		// A non-numeric port makes Integer.valueOf throw NumberFormatException.
		ConnectFuture future = connector.connect(new InetSocketAddress(serverIP,Integer.valueOf(this.serverPort)));
		// Waits up to 5000 ms; on timeout or failure the connector is disposed and false is
		// returned.
		future.awaitUninterruptibly(5000);

		if (future.isConnected()) {
			logger.info("Client MD Session over.");
			re=true;
		}else{
			connector.dispose();
		}
		return re;
	}

	@Override
	public void stop() {
		if(session!=null)
			session.close(true);
		session=null;
		// connector is dereferenced without a check, so stop requires a prior start.
		connector.dispose();
		connector=null;
		
		dataFlowMap.clear();
		dataFlowMap=null;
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

	public DemuxingProtocolCodecFactory getCodecFactory() {
		return codecFactory;
	}

	public void setCodecFactory(DemuxingProtocolCodecFactory codecFactory) {
		this.codecFactory = codecFactory;
	}

	@Override
	public void restart() {
				
	}

	@Override
	public void messageSent(IoSession session, Object message) throws Exception {
		super.messageSent(session, message);
		// Bytes written since the previous send, using the base of 0 stored in sessionOpened; e.g.
		// totals of 120 then 200 log 80 for the second send.
		long sendedBytes=session.getWrittenBytes()-(Long) session.getAttribute("SendedBytes");
		logger.info("Last send Object bytes:"+sendedBytes);
		session.setAttribute("SendedBytes", session.getWrittenBytes());
	}

	@Override
	public void sessionOpened(IoSession session) throws Exception {
		super.sessionOpened(session);
		session.setAttribute("SendedBytes",new Long(0));
	}

	@Override
	public void sessionClosed(IoSession session) throws Exception {
		super.sessionClosed(session);
		MDUserAPI.getUniqueInstanceOf_MDUserAPI().setConnected(false);
		logger.info(session.getAttribute("TSS_TYPE")+" Closed!");
	}

	@Override
	public void handleMDPackage(IoSession session, AbstractPackage ap) {
		if(ap instanceof RspUserLogin){
			RspUserLogin rspUserLogin=(RspUserLogin)ap;
			// Only a response without an error field sets the login flags; a failed login changes
			// nothing here.
			if(rspUserLogin.getErrorField()==null){
				
				isLogin=true;
				MDUserAPI.getUniqueInstanceOf_MDUserAPI().setLogined(true);
				logger.info("MD Session received RspUserLogin.");

			}
		}
	}
}
