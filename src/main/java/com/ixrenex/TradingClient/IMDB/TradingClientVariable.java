/*
 * A persistent Berkeley DB entity that holds one record of client counters and flags for each
 * trading day. Its primary key is assigned from the sequence "ID". tradingDay and userID are
 * secondary keys that many records can share. The one-argument constructor starts the local order
 * counter at 1, and both settlement acknowledgement flags start false.
 */
package com.ixrenex.TradingClient.IMDB;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import com.sleepycat.persist.model.Relationship;
import com.sleepycat.persist.model.SecondaryKey;

@Entity
public class TradingClientVariable {
	//成员变量
	@PrimaryKey(sequence = "ID")
	private long ID;
	/**
	 * With MANY_TO_ONE, any number of records can have the same trading day.
	 */
	@SecondaryKey(relate=Relationship.MANY_TO_ONE)
	private String tradingDay;
	private int localOrderID;
	/**
	 * userID is not set by either constructor, and an entity whose secondary key is null is left
	 * out of that index.
	 */
	@SecondaryKey(relate=Relationship.MANY_TO_ONE)
	private String userID;
	private boolean invitationSettlementAcknowledgeFlag = false;   //自动邀请配对结算邀请通知确认标记
	private boolean AuctionSettlementAcknowledgeFlag = false;  //自动拍卖配对结算邀请通知确认标记

	//构造函数
    public TradingClientVariable (){}
	
	/**
	 * Only the trading day is set here, and the order counter starts at 1; the no-argument
	 * constructor above leaves the counter at 0 and is the form the persistence layer uses to
	 * rebuild stored entities.
	 */
	public TradingClientVariable (String tradingDay) {
		this.tradingDay = tradingDay;
		this.localOrderID = 1;
	}
	
	public String getTradingDay() {
		return tradingDay;
	}

	public void setTradingDay(String tradingDay) {
		this.tradingDay = tradingDay;
	}

	public int getLocalOrderID() {
		return localOrderID;
	}

	public void setLocalOrderID(int localOrderID) {
		this.localOrderID = localOrderID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public boolean isInvitationSettlementAcknowledgeFlag() {
		return invitationSettlementAcknowledgeFlag;
	}

	public void setInvitationSettlementAcknowledgeFlag(boolean invitationSettlementAcknowledgeFlag) {
		this.invitationSettlementAcknowledgeFlag = invitationSettlementAcknowledgeFlag;
	}

	public boolean isAuctionSettlementAcknowledgeFlag() {
		return AuctionSettlementAcknowledgeFlag;
	}

	public void setAuctionSettlementAcknowledgeFlag(boolean auctionSettlementAcknowledgeFlag) {
		AuctionSettlementAcknowledgeFlag = auctionSettlementAcknowledgeFlag;
	}


}
