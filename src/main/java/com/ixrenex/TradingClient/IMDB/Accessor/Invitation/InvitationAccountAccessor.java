/*
 * Opens the persistent indexes for InvitationAccount entities in a Berkeley DB entity store and
 * hands them to callers through getters. The constructor opens one primary index keyed by a String
 * account ID, then four secondary indexes built on it. A lookup through a secondary index yields
 * entities found by their primary key. All five fields are set only in the constructor, so every
 * getter returns the index opened there.
 */
package com.ixrenex.TradingClient.IMDB.Accessor.Invitation;

import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationAccount;
import com.sleepycat.je.DatabaseException;
import com.sleepycat.persist.EntityStore;
import com.sleepycat.persist.PrimaryIndex;
import com.sleepycat.persist.SecondaryIndex;

import java.util.Date;

public class InvitationAccountAccessor {
	private PrimaryIndex<String, InvitationAccount> pidx_InvitationAccountByaccountID;
	
	
	private SecondaryIndex<String, String, InvitationAccount> sidx_InvitationAccountBysettlementID;

	private SecondaryIndex<Date, String, InvitationAccount> sidx_InvitationAccountBytradingDay;
	
	private SecondaryIndex<Date, String, InvitationAccount> sidx_InvitationAccountBypreDate;
	
	private SecondaryIndex<Integer, String, InvitationAccount> sidx_InvitationAccountBypreSettlementID;
	
	/**
	 * The primary index is opened first because each getSecondaryIndex call takes it as the index
	 * that the secondary keys point back to.
	 */
	public InvitationAccountAccessor(EntityStore store)throws DatabaseException {
		pidx_InvitationAccountByaccountID=store.getPrimaryIndex(String.class, InvitationAccount.class);
		// The string argument must name a field declared as a secondary key in InvitationAccount,
		// with a matching key type, or the store rejects the call.
		sidx_InvitationAccountBysettlementID =store.getSecondaryIndex(pidx_InvitationAccountByaccountID, String.class, "settlementID");
		// Date keys sort in time order, so this index and the preDate index can be walked in day
		// order.
		sidx_InvitationAccountBytradingDay =store.getSecondaryIndex(pidx_InvitationAccountByaccountID, Date.class, "tradingDay");
		sidx_InvitationAccountBypreDate=store.getSecondaryIndex(pidx_InvitationAccountByaccountID, Date.class, "preDate");
		// Unlike settlementID, this secondary key is typed Integer, so the entity's
		// preSettlementID field must be an Integer-compatible type.
		sidx_InvitationAccountBypreSettlementID=store.getSecondaryIndex(pidx_InvitationAccountByaccountID, Integer.class, "preSettlementID");
	}
	
	
	public PrimaryIndex<String, InvitationAccount> getPidx_InvitationAccountByaccountID() {
		return pidx_InvitationAccountByaccountID;
	}


	public SecondaryIndex<String, String, InvitationAccount> getSidx_InvitationAccountBysettlementID() {
		return sidx_InvitationAccountBysettlementID;
	}


	public SecondaryIndex<Date, String, InvitationAccount> getSidx_InvitationAccountBytradingDay() {
		return sidx_InvitationAccountBytradingDay;
	}


	public SecondaryIndex<Date, String, InvitationAccount> getSidx_InvitationAccountBypreDate() {
		return sidx_InvitationAccountBypreDate;
	}


	public SecondaryIndex<Integer, String, InvitationAccount> getSidx_InvitationAccountBypreSettlementID() {
		return sidx_InvitationAccountBypreSettlementID;
	}


}
