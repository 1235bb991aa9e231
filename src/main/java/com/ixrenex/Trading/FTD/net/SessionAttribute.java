/*
 * Holds the per-session state: the session's stream type, its creation time and a map of named
 * DataFlow objects. The constructor builds the DataFlow objects from the session type, and they
 * all share one DataFlowEntityAccessor over the given EntityStore.
 */
package com.ixrenex.Trading.FTD.net;

import com.ixrenex.Trading.FTD.IMDB.DataFlowEntityAccessor;
import com.sleepycat.je.Environment;
import com.sleepycat.persist.EntityStore;

import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionAttribute {
	
	private int sessionTSS_type = -1;//外部设置
	
	/**
	 * The keys are "TSS_DIALOG", "TSS_PRIVATE" and "TSS_BROADCAST".
	 */
	private ConcurrentHashMap<String, DataFlow> dataFlowMap = new ConcurrentHashMap<String, DataFlow>();
	
	private final Logger logger = LoggerFactory.getLogger(this.getClass());

	/**
	 * Stays 0 until a caller sets it.
	 */
	private long sessionCreateTime = 0;

	public int getSessionTSS_type() {
		return sessionTSS_type;
	}

	public void setSessionTSS_type(int sessionTSS_type) {
		this.sessionTSS_type = sessionTSS_type;
	}

	public long getSessionCreateTime() {
		return sessionCreateTime;
	}

	public void setSessionCreateTime(long sessionCreateTime) {
		this.sessionCreateTime = sessionCreateTime;
	}

	public ConcurrentHashMap<String, DataFlow> getDataFlowMap() {
		return dataFlowMap;
	}
	
	public SessionAttribute(int sesstionType, EntityStore store,Environment storeEnv) {
		DataFlowEntityAccessor da = new DataFlowEntityAccessor(store);
		// Type 0 creates the dialog and private streams, and type 1 creates only the broadcast
		// stream; any other value leaves the map empty. Every stream uses nodeType 1, so the
		// dialog stream starts its own SenderThread.
		switch(sesstionType){
		case 0:
			dataFlowMap.put("TSS_DIALOG", 
					new DataFlow(1, da, 1, storeEnv));
			dataFlowMap.put("TSS_PRIVATE", 
					new DataFlow(2, da, 1, storeEnv));
			break;

		case 1:
			dataFlowMap.put("TSS_BROADCAST", new DataFlow(3, da, 1, storeEnv));
			break;
		}
	}
	

	public int isLogin() {
		int re = -1;
		return re;
	}
}
