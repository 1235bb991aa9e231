/*
 * Opens the indexes for InvitationInstrument records. The primary index is keyed by the String
 * instrument ID, and two String secondary indexes are keyed by grouping code and by sales code.
 * Several instruments can share one grouping or sales code, so a secondary lookup can return more
 * than one entity, while the primary lookup returns at most one.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationInstrument;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 邀标品种表
 *
 */
public class InvitationInstrumentAccessor {
	
	Logger logger=LoggerFactory.getLogger(this.getClass());
	/**按照id持久化主索引，因为InstrumentId唯一*/
	private PrimaryIndex<String, InvitationInstrument> pidx_InvitationInstrumentByInstrumentId;
	
	/** GROUPINGCODE持久化索引 */
	private SecondaryIndex<String, String, InvitationInstrument> sidx_InvitationInstrumentByGroupingCode;
	
	/*按SALES_CODE持久化索引*/
	private SecondaryIndex<String, String, InvitationInstrument> sidx_InvitationInstrumentBySaleCode;
	
	/**
	 * Opens the primary index before the two secondary indexes that depend on it.
	 */
	public InvitationInstrumentAccessor(EntityStore store)throws DatabaseException {
		pidx_InvitationInstrumentByInstrumentId=store.getPrimaryIndex(String.class, InvitationInstrument.class);
		// The upper-case names "GROUPINGCODE" and "SALES_CODE" are the entity's secondary-key
		// field names as written, and must stay in step with that class.
		sidx_InvitationInstrumentByGroupingCode=store.getSecondaryIndex(pidx_InvitationInstrumentByInstrumentId, String.class, "GROUPINGCODE");
		sidx_InvitationInstrumentBySaleCode=store.getSecondaryIndex(pidx_InvitationInstrumentByInstrumentId, String.class, "SALES_CODE");
	}
	
	public PrimaryIndex<String, InvitationInstrument> getPidx_InvitationInstrumentByInstrumentId() {
		return pidx_InvitationInstrumentByInstrumentId;
	}

	public SecondaryIndex<String, String, InvitationInstrument> getSidx_InvitationInstrumentByGroupingCode() {
		return sidx_InvitationInstrumentByGroupingCode;
	}

	public SecondaryIndex<String, String, InvitationInstrument> getSidx_InvitationInstrumentBySaleCode() {
		return sidx_InvitationInstrumentBySaleCode;
	}

	
	
	
	
}
