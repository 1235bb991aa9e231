/*
 * Opens the Berkeley DB Java Edition indexes used to read and write
 * InvitationTradeRightRuleParticipant entities. The constructor builds a primary index keyed by a
 * Long rule ID, then derives two String secondary indexes from it, on the "InstrumentID" and
 * "ParticipantID" keys, all from one caller-supplied EntityStore. Getters return these same index
 * objects, so writes go through the primary index and lookups by instrument or participant go
 * through the secondaries. The store must remain open while the indexes are in use.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationTradeRightRuleParticipant;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

public class InvitationTradeRightRuleParticipantAccessor {
    // By Primary Key
    private PrimaryIndex<Long, InvitationTradeRightRuleParticipant> pidx_InvitationTradeRightRuleParticipantByruleID;

    // By Secondary Key
    private SecondaryIndex<String, Long, InvitationTradeRightRuleParticipant> sidx_InvitationTradeRightRuleParticipantByInstrumentID;
    private SecondaryIndex<String, Long, InvitationTradeRightRuleParticipant> sidx_InvitationTradeRightRuleParticipantByParticipantID;

    /**
     * The constructor throws DatabaseException if the store cannot open or create the primary or
     * secondary databases.
     */
    public InvitationTradeRightRuleParticipantAccessor(EntityStore store) throws DatabaseException {
        pidx_InvitationTradeRightRuleParticipantByruleID =
                store.getPrimaryIndex(Long.class, InvitationTradeRightRuleParticipant.class);
        // Each secondary index needs the primary index, so this assignment and the next must come
        // after it. The name string must match the entity's secondary key field exactly, so
        // "ParticipantID" is capitalised here, unlike "clientID" in the client accessor.
        sidx_InvitationTradeRightRuleParticipantByInstrumentID =
                store.getSecondaryIndex(pidx_InvitationTradeRightRuleParticipantByruleID, String.class, "InstrumentID");
        sidx_InvitationTradeRightRuleParticipantByParticipantID =
                store.getSecondaryIndex(pidx_InvitationTradeRightRuleParticipantByruleID, String.class, "ParticipantID");
    }

    public PrimaryIndex<Long, InvitationTradeRightRuleParticipant> getPidx_InvitationTradeRightRuleParticipantByruleID() {
        return pidx_InvitationTradeRightRuleParticipantByruleID;
    }

    public SecondaryIndex<String, Long, InvitationTradeRightRuleParticipant> getSidx_InvitationTradeRightRuleParticipantByInstrumentID() {
        return sidx_InvitationTradeRightRuleParticipantByInstrumentID;
    }

    /**
     * Several rules can name the same participant, so a lookup by this key may match more than one
     * record.
     */
    public SecondaryIndex<String, Long, InvitationTradeRightRuleParticipant> getSidx_InvitationTradeRightRuleParticipantByParticipantID() {
        return sidx_InvitationTradeRightRuleParticipantByParticipantID;
    }

}
