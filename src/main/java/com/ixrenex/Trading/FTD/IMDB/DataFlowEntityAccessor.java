/*
 * Opens the primary index of DataFlowEntity records in a given EntityStore, keyed by
 * DataFlowEntityKey, and hands it out for reads and writes. The store must be open when the
 * constructor runs, and its failures surface as DatabaseException.
 */
package com.ixrenex.Trading.FTD.IMDB;

import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;

public class DataFlowEntityAccessor {
	private PrimaryIndex<DataFlowEntityKey,DataFlowEntity> dataFlowByPrimaryKey;
	public DataFlowEntityAccessor(EntityStore store)
			throws DatabaseException{
		dataFlowByPrimaryKey = 
				store.getPrimaryIndex(
						DataFlowEntityKey.class,DataFlowEntity.class);
	}
	public PrimaryIndex<DataFlowEntityKey, DataFlowEntity> getDataFlowByPrimaryKey() {
		return dataFlowByPrimaryKey;
	}
	/**
	 * Replaces the index held here, and later calls to the getter return the new one.
	 */
	public void setDataFlowByPrimaryKey(
			PrimaryIndex<DataFlowEntityKey, DataFlowEntity> dataFlowByPrimaryKey) {
		this.dataFlowByPrimaryKey = dataFlowByPrimaryKey;
	}
	
}
