/*
 * Opens a primary index over LoginDataEntity, keyed by a String user code, and exposes it through
 * a getter and a setter.
 */
package com.ixrenex.TradingClient.IMDB.Accessor;

import com.ixrenex.TradingClient.IMDB.LoginDataEntity;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;

public class LoginDataEntityAccessor {
	private PrimaryIndex<String, LoginDataEntity> pix_ByUserCodeIndex;
	
	public LoginDataEntityAccessor(EntityStore store)throws DatabaseException {
		pix_ByUserCodeIndex = store.getPrimaryIndex(String.class, LoginDataEntity.class);
	}

	public PrimaryIndex<String, LoginDataEntity> getPix_ByUserCodeIndex() {
		return pix_ByUserCodeIndex;
	}

	/**
	 * Replaces the index that the constructor opened.
	 */
	public void setPix_ByUserCodeIndex(PrimaryIndex<String, LoginDataEntity> pix_ByUserCodeIndex) {
		this.pix_ByUserCodeIndex = pix_ByUserCodeIndex;
	}

	

}
