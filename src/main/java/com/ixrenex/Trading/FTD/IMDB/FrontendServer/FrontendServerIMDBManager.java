/*
 * Opens a Berkeley DB Java Edition environment in the ./Data directory and an entity store named
 * "FrontendData" inside it, then wraps that store in a DataFlowEntityAccessor. The environment and
 * store are created if they are absent. Callers reach one shared instance through the lazy static
 * getter, whose first call runs the constructor and so opens the database. close() shuts the store
 * before the environment, because an entity store lives inside its environment.
 */
package com.ixrenex.Trading.FTD.IMDB.FrontendServer;

import com.ixrenex.Trading.FTD.IMDB.DataFlowEntityAccessor;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.je.Environment;
import com.sleepycat.je.EnvironmentConfig;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.StoreConfig;

import java.io.File;

/**
 * 内存数据库管理，用于数据事物处理的存储使用
 */
public class FrontendServerIMDBManager {

	/**
	 * Shared instance; it stays null until the first getter call builds it.
	 */
	private static FrontendServerIMDBManager uniqueInstanceOf_FrontendServerIMDBManager = null;

	/**
	 * 保存当前环境
	 */
	private Environment FrontendEnv;
	/**
	 * 保存当前环境的存储空间，数据存储Entry就保存在这里
	 */
	private EntityStore store;


	// 保存存取器
	private DataFlowEntityAccessor dataFlowEntityAccessor;



	public FrontendServerIMDBManager() {

		// init must run before the accessor is built, because init is what assigns store;
		// reversing the two lines would hand the accessor a null store.
		init();


		dataFlowEntityAccessor = new DataFlowEntityAccessor(store);

	}

	public static FrontendServerIMDBManager getUniqueInstanceOf_FrontendServerIMDBManager() {

		if (null== uniqueInstanceOf_FrontendServerIMDBManager) uniqueInstanceOf_FrontendServerIMDBManager = new FrontendServerIMDBManager();
		return uniqueInstanceOf_FrontendServerIMDBManager;
	}

	private void init() {


		// Relative path, so it resolves against the process working directory.
		File envHome = new File("./Data");

		/* Environment and database opens. */
		EnvironmentConfig envConfig = new EnvironmentConfig();
		StoreConfig storeConfig = new StoreConfig();

		// Both configs are read-write with creation allowed, so a first run on an empty ./Data
		// creates the environment and store instead of failing.
		envConfig.setReadOnly(false);
		storeConfig.setReadOnly(false);

		envConfig.setAllowCreate(true);
		storeConfig.setAllowCreate(true);

		FrontendEnv = new Environment(envHome, envConfig);
		store = new EntityStore(FrontendEnv, "FrontendData",
				storeConfig);


	}

	/**
	 * 获得实体存储区，该区保存着所有的数据存储实体
	 * @return
	 */
	public EntityStore getEntityStore(){
		return store;
	}


	/**
	 * 得到当前存储域，该域管理着所有数据事物空间
	 * @return
	 */
	public Environment getEnv(){
		return FrontendEnv;
	}


	/**
	 * 关闭所有数据存储环境
	 */
	public void close(){
		// Each failed close prints the error and ends the JVM with status -1. A failure closing
		// the store therefore means the environment close below is never reached.
		if (store != null) {
			try {
				store.close();
			} catch (DatabaseException dbe) {
				System.err.println("Error closing store: "
						+ dbe.toString());
				System.exit(-1);
			}
		}

		if (FrontendEnv != null) {
			try {
				FrontendEnv.close();
			} catch (DatabaseException dbe) {
				System.err.println("Error closing MyDbEnv: "
						+ dbe.toString());
				System.exit(-1);
			}
		}
	}

	public DataFlowEntityAccessor getDataFlowEntityAccessor() {
		return dataFlowEntityAccessor;
	}

	/**
	 * Replaces the accessor the constructor built from store; whatever store the new accessor uses
	 * is up to the caller.
	 */
	public void setDataAccessor(DataFlowEntityAccessor dataAccessor) {
		this.dataFlowEntityAccessor = dataAccessor;
	}









}
