/*
 * Opens one Berkeley DB JE environment and the entity store named "EntityStore" inside it, hands
 * the store out, and closes both. setup must run before getEntityStore returns anything but null,
 * and close resets both fields to null, so a later setup opens them afresh.
 */
package com.ixrenex.Trading.Test;

import com.sleepycat.je.DatabaseException;
import com.sleepycat.je.Environment;
import com.sleepycat.je.EnvironmentConfig;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.StoreConfig;

import java.io.File;

/**
 * The JE environment and entity store that TestClientIMDB works in.
 */
public class ClientIMDBEnv {
	private Environment env;
	private EntityStore store;

	public void setup(File envHome, boolean readOnly) throws DatabaseException {
		// An open store turns a second setup into a no-op, even when it is called with another
		// directory or read-only flag.
		if (store != null) {
			return;
		}
		envHome.mkdirs();
		EnvironmentConfig envConfig = new EnvironmentConfig();
		StoreConfig storeConfig = new StoreConfig();
		envConfig.setReadOnly(readOnly);
		storeConfig.setReadOnly(readOnly);
		// With readOnly true, creation is off for both the environment and the store, so the
		// directory must already hold them.
		envConfig.setAllowCreate(!readOnly);
		storeConfig.setAllowCreate(!readOnly);
		env = new Environment(envHome, envConfig);
		store = new EntityStore(env, "EntityStore", storeConfig);
	}

	public EntityStore getEntityStore() {
		return store;
	}

	public void close() {
		// The store is closed before its environment because the store lives inside it.
		if (store != null) {
			store.close();
			store = null;
		}
		if (env != null) {
			env.close();
			env = null;
		}
	}
}
