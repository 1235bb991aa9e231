/*
 * Opens the Berkeley DB Java Edition primary index of InvitationOpstioinDetail entities, keyed by
 * a Long, and five String secondary indexes over instrumentId, userId, clientId, participantId and
 * orderSysId. All six are opened once, in the constructor, from the EntityStore passed in. Getters
 * hand them out, and no setter replaces them, so every caller shares the same index objects while
 * that store stays open. Secondary lookups resolve to entities stored under the primary index.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationOpstioinDetail;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

public class InvitationOpstioinDetailAccessor {
    /**
     * Primary index. Its Long key type has to match the entity's primary key field, and each
     * secondary index below is opened against it.
     */
    private PrimaryIndex<Long, InvitationOpstioinDetail> pidx_InvitationOpstioinDetailBytradingReturningID;
    private SecondaryIndex<String, Long, InvitationOpstioinDetail> sidx_InvitationOpstioinDetailByinstrumentId;
    private SecondaryIndex<String, Long, InvitationOpstioinDetail> sidx_InvitationOpstioinDetailByuserId;
    private SecondaryIndex<String, Long, InvitationOpstioinDetail> sidx_InvitationOpstioinDetailByclientId;
    private SecondaryIndex<String, Long, InvitationOpstioinDetail> sidx_InvitationOpstioinDetailByparticipantId;
    private SecondaryIndex<String, Long, InvitationOpstioinDetail> sidx_InvitationOpstioinDetailByorderSysId;

    /**
     * The primary index is fetched first because each getSecondaryIndex call takes it as its first
     * argument. A DatabaseException from the store propagates, and no accessor is built.
     */
    public InvitationOpstioinDetailAccessor(EntityStore store)
            throws DatabaseException {
        pidx_InvitationOpstioinDetailBytradingReturningID = store.getPrimaryIndex(Long.class, InvitationOpstioinDetail.class);
        // Each key name string must equal the entity's secondary key field name exactly, case
        // included, and String.class must match that field's type, or the store rejects the call.
        sidx_InvitationOpstioinDetailByinstrumentId = store.getSecondaryIndex(pidx_InvitationOpstioinDetailBytradingReturningID, String.class, "instrumentId");

        sidx_InvitationOpstioinDetailByuserId = store.getSecondaryIndex(pidx_InvitationOpstioinDetailBytradingReturningID, String.class, "userId");
        sidx_InvitationOpstioinDetailByclientId = store.getSecondaryIndex(pidx_InvitationOpstioinDetailBytradingReturningID, String.class, "clientId");
        sidx_InvitationOpstioinDetailByparticipantId = store.getSecondaryIndex(pidx_InvitationOpstioinDetailBytradingReturningID, String.class, "participantId");
        // orderSysId is a String key here, so a Long value cannot be passed to this index as is.
        // subIndex(key) lists every detail stored under one such value.
        sidx_InvitationOpstioinDetailByorderSysId = store.getSecondaryIndex(pidx_InvitationOpstioinDetailBytradingReturningID, String.class, "orderSysId");

    }

    /**
     * Writes through this primary index, such as put or delete, keep all five secondary indexes in
     * step automatically.
     */
    public PrimaryIndex<Long, InvitationOpstioinDetail> getPidx_InvitationOpstioinDetailBytradingReturningID() {
        return pidx_InvitationOpstioinDetailBytradingReturningID;
    }

    public SecondaryIndex<String, Long, InvitationOpstioinDetail> getSidx_InvitationOpstioinDetailByinstrumentId() {
        return sidx_InvitationOpstioinDetailByinstrumentId;
    }

    public SecondaryIndex<String, Long, InvitationOpstioinDetail> getSidx_InvitationOpstioinDetailByuserId() {
        return sidx_InvitationOpstioinDetailByuserId;
    }

    public SecondaryIndex<String, Long, InvitationOpstioinDetail> getSidx_InvitationOpstioinDetailByclientId() {
        return sidx_InvitationOpstioinDetailByclientId;
    }

    public SecondaryIndex<String, Long, InvitationOpstioinDetail> getSidx_InvitationOpstioinDetailByparticipantId() {
        return sidx_InvitationOpstioinDetailByparticipantId;
    }

    public SecondaryIndex<String, Long, InvitationOpstioinDetail> getSidx_InvitationOpstioinDetailByorderSysId() {
        return sidx_InvitationOpstioinDetailByorderSysId;
    }

}
