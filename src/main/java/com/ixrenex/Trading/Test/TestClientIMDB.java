/*
 * Times bulk operations against the client entity store. Each test method sets up the shared
 * static environment on ./TestData, wraps its entity store in a ClientIMDBDataAccessor, and then
 * runs puts, a full cursor scan or deletes on the primary index. Each one prints the elapsed
 * milliseconds. main runs only the delete test and closes the environment in a finally block, so
 * it is closed whether the test finishes or throws DatabaseException.
 */
package com.ixrenex.Trading.Test;

import com.ixrenex.Trading.FTD.IMDB.DataFlowEntity;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityCursor;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class TestClientIMDB {
    /**
     * The path is relative, so the store sits under whatever working directory the program starts
     * in.
     */
    private static File clientDbEnvPath = new File("./TestData");
    private ClientIMDBDataAccessor da;
    /**
     * This is static and shared by every test; each test calls setup before getEntityStore, and
     * main closes it once at the end.
     */
    private static ClientIMDBEnv clientDBEnv = new ClientIMDBEnv();

    ArrayList<DataFlowEntity> dataFlowList;

    public static void main(String[] args) {

        TestClientIMDB testClientIMDB = new TestClientIMDB();

        try {
            testClientIMDB.testDeleteData();
        } catch (DatabaseException dbe) {
            dbe.printStackTrace();
        } finally {
            clientDBEnv.close();
        }

        System.out.println("All done.");
    }

    private void testWriteData() throws DatabaseException {

        clientDBEnv.setup(clientDbEnvPath, false);
        da = new ClientIMDBDataAccessor(clientDBEnv.getEntityStore());

        System.out.println("Test write db....");

        dataFlowList = new ArrayList<DataFlowEntity>();
        DataFlowEntity dataFlow;
        // All 10000 entities are built before the timer starts, so the timing covers only the
        // index calls; even i gets User0 and odd i gets User1, so i = 7 gives User1 with TSSType
        // 7.
        for (int i = 0; i < 10000; i++) {
            dataFlow = new DataFlowEntity();
            if (i % 2 == 0) {
                dataFlow.setUserId("User0");
            } else {
                dataFlow.setUserId("User1");
            }
            dataFlow.setTSSType(i);
            dataFlow.setTradingDate(new Date());
            dataFlowList.add(dataFlow);
        }

        Long timeStart = System.currentTimeMillis();
        for (DataFlowEntity aDataFlow : dataFlowList) {
            da.dataFlowByPrimaryKey.put(aDataFlow);
        }
        System.out.println("Test write db.... Using time "
                + (System.currentTimeMillis() - timeStart));
    }

    private void testReadData() throws DatabaseException {
        System.out.println("Test read db....");
        clientDBEnv.setup(clientDbEnvPath, false);

        da = new ClientIMDBDataAccessor(clientDBEnv.getEntityStore());

        Long timeStart = System.currentTimeMillis();
        EntityCursor<DataFlowEntity> items;
        items = da.dataFlowByPrimaryKey.entities();
        try {
            // The cursor must be closed in the finally below, even if printing throws.
            for (DataFlowEntity item : items) {
                System.out.println(item.toString());
            }
        } finally {
            items.close(); // Always close the cursor
        }
        System.out.println("Test read db.... Using time "
                + (System.currentTimeMillis() - timeStart));
    }

    private void testDeleteData() throws DatabaseException {
        clientDBEnv.setup(clientDbEnvPath, false);
        da = new ClientIMDBDataAccessor(clientDBEnv.getEntityStore());

        System.out.println("Test Delete db....");

        dataFlowList = new ArrayList<DataFlowEntity>();
        DataFlowEntity dataFlow;
        // This builds the same shape of entities as the write test, so the keys passed to delete
        // come from freshly made objects rather than from records read back.
        for (int i = 0; i < 10000; i++) {
            dataFlow = new DataFlowEntity();
            if (i % 2 == 0) {
                dataFlow.setUserId("User0");
            } else {
                dataFlow.setUserId("User1");
            }
            dataFlow.setTSSType(i);
            dataFlow.setTradingDate(new Date());
            dataFlowList.add(dataFlow);
        }

        Long timeStart = System.currentTimeMillis();
        for (DataFlowEntity aDataFlow : dataFlowList) {
            da.dataFlowByPrimaryKey.delete(aDataFlow.getDataFlowEntityKey());
        }
        System.out.println("Test delete db.... Using time "
                + (System.currentTimeMillis() - timeStart));
    }
}
