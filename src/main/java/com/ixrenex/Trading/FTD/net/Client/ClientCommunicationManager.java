/*
 * Keeps one process-wide registry of client sessions keyed by type (0 trader, 1 market data), and
 * creates, starts, stops and looks them up by that type. A session that drops reports its type
 * through putDisconnectedSession. That queues the type on a blocking queue exposed by getQueue,
 * but only while workFlag is true. inint starts a ReCreatNewSeesion object alongside the registry.
 */
package com.ixrenex.Trading.FTD.net.Client;

import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientCommunicationManager {
	/**
	 * Created lazily by the synchronized getter, but the constructor is public, so other instances
	 * can still be built outside the shared one.
	 */
	private static ClientCommunicationManager uniqueInstanceOf_ClientCommunicationManager = null;
	/**
	 * Keyed by session type; put replaces any session already stored under that type without
	 * stopping it.
	 */
	private ConcurrentHashMap<Integer,ClientSessionInf> sessions;
	/**
	 * Unbounded, so put only blocks if Integer.MAX_VALUE entries are waiting.
	 */
	private LinkedBlockingQueue<Integer> queue=new LinkedBlockingQueue<Integer>();
	final Logger logger = LoggerFactory.getLogger(getClass());
	/**
	 * When false, putDisconnectedSession drops reports instead of queuing them.
	 */
	private boolean workFlag=true;
	
	public ClientCommunicationManager(){
		sessions=new ConcurrentHashMap<Integer, ClientSessionInf>();
	}
	
	/**
	 * Synchronized so two threads making the first call concurrently cannot each create an
	 * instance.
	 */
	public static synchronized ClientCommunicationManager getUniqueInstanceOf_ClientCommunicationManager(){
		if(uniqueInstanceOf_ClientCommunicationManager==null){
			uniqueInstanceOf_ClientCommunicationManager=new ClientCommunicationManager();
		}
		return uniqueInstanceOf_ClientCommunicationManager;
	}
	
	public void inint(){
		new ReCreatNewSeesion().start();
	}
	
	// Session type 0 is the trader session, 1 the market data session.
	public boolean createAndStartSession(int sesstionType,String serverIP, String serverPort){
		boolean re=false;
		// Any type other than 0 or 1 stores nothing and returns false.
		switch(sesstionType){
			case 0:
				ClientSessionInf session=new ClientTraderUserSession();
				session.init();
				re=session.start(serverIP, serverPort);
				// The session is stored even when start returned false, so getSession(0) then
				// returns an unconnected session.
				sessions.put(0, session);
				break;
			case 1:
				ClientSessionInf mdSession=new ClientMDUserSession();
				mdSession.init();
				re=mdSession.start(serverIP, serverPort);
				sessions.put(1, mdSession);
				break;
		}
		return re;
	}
	
	/**
	 * Same flow as the other overload; a true flag picks the constructor taking true, which for
	 * the market-data session registers it as the RspUserLogin handler.
	 */
	public boolean createAndStartSession(boolean registRspLoginFlag,int sesstionType,String serverIP, String serverPort){
		boolean re=false;
		switch(sesstionType){
			case 0:
				ClientSessionInf session=null;
				if(registRspLoginFlag)
					session=new ClientTraderUserSession(true);
				else
					session=new ClientTraderUserSession();
				session.init();
				re=session.start(serverIP, serverPort);
				sessions.put(0, session);
				break;
			case 1:
				ClientSessionInf mdSession=null;
				if(registRspLoginFlag)
					mdSession=new ClientMDUserSession(true);
				else
					mdSession=new ClientMDUserSession();
				mdSession.init();
				re=mdSession.start(serverIP, serverPort);
				sessions.put(1, mdSession);
				break;
		}
		return re;
	}
	
	public void addSeesion(int sessiontype,ClientSessionInf session){
		sessions.put(sessiontype, session);
	}
	
	public void removeSession(int sessiontype,ClientSessionInf session){
		// Only the type key is used; the session argument is ignored, so whatever session is
		// currently stored under that type is removed.
		sessions.remove(sessiontype);
	}
	
	public void stopSession(int sessiontype){		
		// An unknown type makes get return null and this throws NullPointerException.
		sessions.get(sessiontype).stop();
	}
		
	public void stopAllSession(){
		Enumeration<ClientSessionInf> e=sessions.elements();
		
		ClientSessionInf session=null;
		while(e.hasMoreElements()){
			session=e.nextElement();
			session.stop();
			session=null;
		}
		// Each session is stopped before the map is emptied.
		sessions.clear();
	}
	
	public void restartAllSession(){
		
	}
	
	public ClientSessionInf getSession(int sessiontype){
		return sessions.get(sessiontype);
	}

	public void putDisconnectedSession(int sessiontype){
		if(workFlag){
			try {
				// If the thread is interrupted while putting, the type is not queued and only a
				// stack trace is printed.
				queue.put(sessiontype);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	public LinkedBlockingQueue<Integer> getQueue() {
		return queue;
	}

	public boolean isWorkFlag() {
		return workFlag;
	}

	public void setWorkFlag(boolean workFlag) {
		this.workFlag = workFlag;
	}
		
}
