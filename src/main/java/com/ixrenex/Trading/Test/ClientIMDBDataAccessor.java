package com.ixrenex.Trading.Test;

import com.ixrenex.Trading.FTD.IMDB.DataFlowEntity;
import com.ixrenex.Trading.FTD.IMDB.DataFlowEntityKey;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;

/**
 * @Description
 * The data accessor class.
 */
public class ClientIMDBDataAccessor {
    // Accessor for IMDB Data of data flow
    public PrimaryIndex<DataFlowEntityKey, DataFlowEntity> dataFlowByPrimaryKey;

    /**
     * getPrimaryIndex opens or creates the index of DataFlowEntity records keyed by
     * DataFlowEntityKey; the store must stay open while this accessor is in use.
     */
    public ClientIMDBDataAccessor(EntityStore store) throws DatabaseException {
        // Primary index used for the data flow data
        dataFlowByPrimaryKey = store.getPrimaryIndex(DataFlowEntityKey.class, DataFlowEntity.class);
    }

}
