/*
 * Opens the Berkeley DB Java Edition indexes used to read and write InvitationTradeRightRuleClient
 * entities. It builds a primary index keyed by a Long rule ID and two String secondary indexes, on
 * the "InstrumentID" and "clientID" keys, from an EntityStore the caller has already opened. The
 * getters return these same index objects, so callers get, put and delete through them. The store
 * must stay open for as long as the indexes are used.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationTradeRightRuleClient;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

public class InvitationTradeRightRuleClientAccessor {
    // By Primary Key
    private PrimaryIndex<Long, InvitationTradeRightRuleClient> pidx_InvitationTradeRightRuleClientByruleID;

    // By Secondary Key
    private SecondaryIndex<String, Long, InvitationTradeRightRuleClient> sidx_InvitationTradeRightRuleClientByInstrumentID;
    private SecondaryIndex<String, Long, InvitationTradeRightRuleClient> sidx_InvitationTradeRightRuleClientByclientID;

    /**
     * The constructor throws DatabaseException if the store cannot open or create the underlying
     * databases.
     */
    public InvitationTradeRightRuleClientAccessor(EntityStore store) throws DatabaseException {
        pidx_InvitationTradeRightRuleClientByruleID = store.getPrimaryIndex(Long.class, InvitationTradeRightRuleClient.class);
        // The primary index is fetched first because each secondary index is derived from it. The
        // key name must match a secondary key field name in the entity exactly, including case.
        sidx_InvitationTradeRightRuleClientByInstrumentID =
                store.getSecondaryIndex(pidx_InvitationTradeRightRuleClientByruleID, String.class, "InstrumentID");
        sidx_InvitationTradeRightRuleClientByclientID =
                store.getSecondaryIndex(pidx_InvitationTradeRightRuleClientByruleID, String.class, "clientID");
    }

    public PrimaryIndex<Long, InvitationTradeRightRuleClient> getPidx_InvitationTradeRightRuleClientByruleID() {
        return pidx_InvitationTradeRightRuleClientByruleID;
    }

    /**
     * Many rules can share one instrument, so look up duplicates through this index's cursors or
     * sub-index rather than a single get.
     */
    public SecondaryIndex<String, Long, InvitationTradeRightRuleClient> getSidx_InvitationTradeRightRuleClientByInstrumentID() {
        return sidx_InvitationTradeRightRuleClientByInstrumentID;
    }

    public SecondaryIndex<String, Long, InvitationTradeRightRuleClient> getSidx_InvitationTradeRightRuleClientByclientID() {
        return sidx_InvitationTradeRightRuleClientByclientID;
    }

}
