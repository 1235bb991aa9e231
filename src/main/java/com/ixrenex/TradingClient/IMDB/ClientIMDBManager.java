/*
 * Keeps one lazily created manager that opens a transactional Berkeley DB JE environment in ./Data
 * and an entity store named "ClientData" on top of it. The manager also hands out accessors that
 * wrap that store. getDataAccessor builds an accessor only the first time one of its two known
 * names is requested and serves it from a cache after that. If another process already holds the
 * environment, init shows an error, closes the workbench and returns before the store is opened.
 * close shuts the store first and the environment second.
 */
package com.ixrenex.TradingClient.IMDB;

import com.ixrenex.Trading.FTD.IMDB.DataFlowEntityAccessor;
import com.ixrenex.TradingClient.IMDB.Accessor.LoginDataEntityAccessor;
import com.ixrenex.TradingClient.IMDB.Accessor.TradingClientVariableAccessor;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.je.Environment;
import com.sleepycat.je.EnvironmentConfig;
import com.sleepycat.je.EnvironmentLockedException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.StoreConfig;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

public class ClientIMDBManager {
		
	//变量声明
	private static ClientIMDBManager uniqueInstanceOf_ClientIMDBManager = null;   //唯一实例对象
	private Environment clientEnv;   //环境对象
	private EntityStore store;  //实体对象仓库
	private DataFlowEntityAccessor dataFlowEntityAccessor;   //DataFlow数据访问器	
	/**
	 * Accessors cached by name, so repeated lookups return the same object.
	 */
	ConcurrentHashMap<String, Object> dataAccessorMap = new ConcurrentHashMap<>();
	
	//构造函数
	public ClientIMDBManager() {
		init();
	}

	//访问控制接口
	public static ClientIMDBManager getUniqueInstanceOf_ClientIMDBManager() {
		if (uniqueInstanceOf_ClientIMDBManager == null) { 
			uniqueInstanceOf_ClientIMDBManager = new ClientIMDBManager();
	     } 
	     return uniqueInstanceOf_ClientIMDBManager; 
	}
	
	//私有函数
	//初始化内存库管理器
	private void init() {
    	//打开数据库环境，如果没有就创建一个
        File envHome = new File("."+File.separator+"Data");
        // The Environment constructor needs its home directory to exist, so the directory is
        // created first.
        if (!envHome.exists()) {
        	envHome.mkdirs();
        }
        EnvironmentConfig clientEnvConfig = new EnvironmentConfig();
		StoreConfig storeConfig = new StoreConfig();

		clientEnvConfig.setReadOnly(false);
		storeConfig.setReadOnly(false);
		clientEnvConfig.setAllowCreate(true);
		storeConfig.setAllowCreate(true);
		// The store is transactional only if its environment is too, and both must be
		// transactional for the Transaction from getEnv to be usable with store indexes.
		clientEnvConfig.setTransactional(true);
		storeConfig.setTransactional(true);
		try {
			clientEnv = new Environment(envHome, clientEnvConfig);
		} catch(EnvironmentLockedException e) {
			MessageDialog.openError(PlatformUI.getWorkbench().getDisplay().getActiveShell(), "错误", "交易应用已运行！请切换至运行窗口。");
			final IWorkbench workbench = PlatformUI.getWorkbench();
			final Display display = workbench.getDisplay ();
			// syncExec runs the workbench close on the UI thread, and the isDisposed check skips
			// it if the display has already gone.
			display.syncExec (new Runnable () {
				public void run () {
					if (!display.isDisposed ()) workbench.close ();
				}
			});
			// Returning here leaves store and dataFlowEntityAccessor null, and later getters
			// return those nulls.
			return;
		}
		
		//打开实体对象仓库
		store = new EntityStore(clientEnv, "ClientData", storeConfig);
		
		//创建DataFlow数据库访问器
		dataFlowEntityAccessor = new DataFlowEntityAccessor(store);
		
	}
	
	//外部函数
	//获得实体对象仓库
	public EntityStore getEntityStore() {
		return store;
	}
	
	//获得数据库环境对象
	public Environment getEnv() {
		return clientEnv;
	}
	
	//关闭仓库和环境
	public void close() {
        // The store is closed before the environment because it is built on that environment.
        if (store != null) {
            try {
                store.close();
            } catch(DatabaseException dbe) {
                System.err.println("Error closing store: " + dbe.toString());
                System.exit(-1);
            }
        }

        if (clientEnv != null) {
            try {
            	clientEnv.close();
            } catch(DatabaseException dbe) {
                System.err.println("Error closing MyDbEnv: " + dbe.toString());
                System.exit(-1);
            }
        }
	}

	//获得实时数据DataFlow的访问器
	public DataFlowEntityAccessor getDataFlowEntityAccessor() {
		return dataFlowEntityAccessor;
	}
	
	//设置实时数据DataFlow的访问器
	public void setDataAccessor(DataFlowEntityAccessor dataAccessor) {
		this.dataFlowEntityAccessor = dataAccessor;
	}
	
	//获得自定义数据类访问器
	public Object getDataAccessor(String daName) {
		// A name other than the two below puts nothing in the map, so the lookup returns null.
		if (!dataAccessorMap.containsKey(daName)) {
			if (daName.equals("TradingClientVariableAccessor")) {
				dataAccessorMap.put("TradingClientVariableAccessor", new TradingClientVariableAccessor(store));
			}
			if (daName.equals("LoginDataEntityAccessor")) {
				dataAccessorMap.put("LoginDataEntityAccessor", new LoginDataEntityAccessor(store));
			}
		}
		return dataAccessorMap.get(daName);
	}
}
