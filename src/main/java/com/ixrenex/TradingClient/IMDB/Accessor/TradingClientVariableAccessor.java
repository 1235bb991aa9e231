/*
 * Stores and looks up TradingClientVariable entities, keyed by a Long ID, with String secondary
 * indexes by trading day and by user ID. The constructor opens all three indexes. put writes one
 * entity in its own transaction, and getEntity joins the two secondary indexes to find a record
 * matching both a day and a user. getEntity reads the secondary index fields when it runs, so a
 * setter called earlier changes which index the join uses.
 */
package com.ixrenex.TradingClient.IMDB.Accessor;

import com.ixrenex.TradingClient.IMDB.TradingClientVariable;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.je.Environment;
import com.sleepycat.je.Transaction;
import com.sleepycat.persist.EntityJoin;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.ForwardCursor;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

public class TradingClientVariableAccessor {
	/**按ID持久化主索引*/
	private PrimaryIndex<Long, TradingClientVariable> pidx_TradingClientVariableByID;
	
	/**按交易日持久化索引*/
	private SecondaryIndex<String, Long, TradingClientVariable> sidx_TradingClientVariableByTradingday;
	/** UserID 持久化索引 */
	private SecondaryIndex<String, Long, TradingClientVariable> sidx_TradingClientVariableByUserID;
	
	/**
	 * The primary index is opened before the two secondary indexes built on it; "tradingDay" and
	 * "userID" must match the entity's secondary-key field names.
	 */
	public TradingClientVariableAccessor(EntityStore store)throws DatabaseException {
		pidx_TradingClientVariableByID = store.getPrimaryIndex(Long.class, TradingClientVariable.class);
		sidx_TradingClientVariableByTradingday = store.getSecondaryIndex(pidx_TradingClientVariableByID, String.class, "tradingDay");
		sidx_TradingClientVariableByUserID = store.getSecondaryIndex(pidx_TradingClientVariableByID, String.class, "userID");
	}
	
	
	public PrimaryIndex<Long, TradingClientVariable> getPidx_TradingClientVariableByID() {
		return pidx_TradingClientVariableByID;
	}

	public void setPidx_TradingClientVariableByID(
			PrimaryIndex<Long, TradingClientVariable> pidx_TradingClientVariableByID) {
		this.pidx_TradingClientVariableByID = pidx_TradingClientVariableByID;
	}

	public SecondaryIndex<String, Long, TradingClientVariable> getSidx_TradingClientVariableByTradingday() {
		return sidx_TradingClientVariableByTradingday;
	}

	public void setSidx_TradingClientVariableByTradingday(
			SecondaryIndex<String, Long, TradingClientVariable> sidx_TradingClientVariableByTradingday) {
		this.sidx_TradingClientVariableByTradingday = sidx_TradingClientVariableByTradingday;
	}

	public SecondaryIndex<String, Long, TradingClientVariable> getSidx_TradingClientVariableByUserID() {
		return sidx_TradingClientVariableByUserID;
	}

	public void setSidx_TradingClientVariableByUserID(
			SecondaryIndex<String, Long, TradingClientVariable> sidx_TradingClientVariableByUserID) {
		this.sidx_TradingClientVariableByUserID = sidx_TradingClientVariableByUserID;
	}
	
	/**
	 * Stores the entity in a transaction of its own on env, and aborts that transaction when the
	 * put fails.
	 */
	public void put(Environment env, TradingClientVariable entity) {
		// Null arguments start a top-level transaction with default configuration.
		Transaction txn = env.beginTransaction(null, null);
		try {
			pidx_TradingClientVariableByID.put(txn, entity);
			txn.commit();
			// Clearing txn after a successful commit keeps the finally block from aborting a
			// committed transaction.
			txn = null;
		} finally {
			if (txn != null) {
				// This is reached when put or commit throws; the abort undoes the write and the
				// exception still propagates to the caller.
				txn.abort();
			}
		}
	}

	/**
	 * 根据交易日和用户ID获取tradingClientVariable
	 * @param tradeDay
	 * @param UserID
	 */
	public TradingClientVariable getEntity(String tradeDay,String UserID){
		ForwardCursor<TradingClientVariable> forwardCursor = null;
		try {			
			// The join walks the primary index and keeps only entities that satisfy every added
			// condition.
			EntityJoin<Long, TradingClientVariable> join = new EntityJoin(pidx_TradingClientVariableByID);
			// The conditions combine as AND: with day D and user U, an entity with day D but a
			// different user is skipped.
			join.addCondition(sidx_TradingClientVariableByTradingday,tradeDay);
			join.addCondition(sidx_TradingClientVariableByUserID, UserID);
			forwardCursor = join.entities();
			// Only the first match is returned, even if several entities share the same day and
			// user; next returns null when nothing matches, so the method then returns null.
			TradingClientVariable iop = forwardCursor.next();
			return iop;
		} finally {
			// The cursor is closed on every path, including the normal return, so the join's
			// cursor resources are released.
			forwardCursor.close();
		}
	}

}
