/*
 * Persists one trade-return record per tradingReturningID as a Berkeley DB entity. The
 * instrumentId, userId, clientId, participantId and orderSysId fields are MANY_TO_ONE secondary
 * keys, so the store can index records that share a value, such as every fill of one order. Values
 * go in and out as given. Nothing here keeps closedVolume or frozenVolume within volume, or
 * derives fee or margin.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import com.sleepycat.persist.model.Relationship;
import com.sleepycat.persist.model.SecondaryKey;

/**
 * 成交详细表
 * 
 */
@Entity
public class InvitationOpstioinDetail {
	// 系统回报ID
	@PrimaryKey
	long tradingReturningID;
	
	//交易所成交单号
	long tradeId;
	// 合约代码ID
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)
	long instrumentId;
	// 客户ID
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)
	String userId;
	// 客户端ID
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)
	String clientId;
	// 会员ID
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)
	String participantId;
	// 报单ID
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)
	String orderSysId;
	// 本地报单号
	String orderLocalId;
	// 成交价格
	Float price;
	// 成交量
	int volume;
	// 买卖方向
	String direction;
	// 开平方向
	String offsetFlag;
	// 成交时间
	String matchTime;
	// 交易费用
	float fee;
	// 保证金
	float margin;
	// 报文参考号
	String messageReference;
	// 交易日
	String tradeDay;
	
	// 已平仓量
	int closedVolume;
	// 冻结量
	int frozenVolume;
	/**
	 * Used by the persistence layer when reading records. tradingReturningID starts at 0, and
	 * since no sequence is declared, 0 is an ordinary key: two objects stored without setting it
	 * end up as the same record.
	 */
	public InvitationOpstioinDetail() {
		super();
	}
	
	/**
	 * Assigns all nineteen arguments unchanged. price is a boxed Float and may be null.
	 */
	public InvitationOpstioinDetail(long tradingReturningID, long tradeId,
			long instrumentId, String userId, String clientId,
			String participantId, String orderSysId, String orderLocalId,
			Float price, int volume, String direction, String offsetFlag,
			String matchTime, float fee, float margin,
			String messageReference, String tradeDay, int closedVolume,
			int frozenVolume) {
		super();
		this.tradingReturningID = tradingReturningID;
		this.tradeId = tradeId;
		this.instrumentId = instrumentId;
		this.userId = userId;
		this.clientId = clientId;
		this.participantId = participantId;
		this.orderSysId = orderSysId;
		this.orderLocalId = orderLocalId;
		this.price = price;
		this.volume = volume;
		this.direction = direction;
		this.offsetFlag = offsetFlag;
		this.matchTime = matchTime;
		this.fee = fee;
		this.margin = margin;
		this.messageReference = messageReference;
		this.tradeDay = tradeDay;
		this.closedVolume = closedVolume;
		this.frozenVolume = frozenVolume;
	}

	public long getTradingReturningID() {
		return tradingReturningID;
	}

	public void setTradingReturningID(long tradingReturningID) {
		this.tradingReturningID = tradingReturningID;
	}

	public long getTradeId() {
		return tradeId;
	}

	/**
	 * tradeId is not a key, so no index finds a record by it. Lookups go through
	 * tradingReturningID or one of the secondary keys.
	 */
	public void setTradeId(long tradeId) {
		this.tradeId = tradeId;
	}

	public long getInstrumentId() {
		return instrumentId;
	}

	/**
	 * instrumentId is a primitive long, so every stored record has an entry in its secondary
	 * index, with 0 when the field was never set.
	 */
	public void setInstrumentId(long instrumentId) {
		this.instrumentId = instrumentId;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * A null value in one of the string secondary keys leaves the record out of that index, so a
	 * lookup by userId never returns a record whose userId is null.
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}

	/**
	 * Fills of one order share this value, and the MANY_TO_ONE index on it returns all of them
	 * from a single key.
	 */
	public String getOrderSysId() {
		return orderSysId;
	}

	public void setOrderSysId(String orderSysId) {
		this.orderSysId = orderSysId;
	}

	public String getOrderLocalId() {
		return orderLocalId;
	}

	public void setOrderLocalId(String orderLocalId) {
		this.orderLocalId = orderLocalId;
	}

	/**
	 * Returns null if no price was set. Unboxing that null to a float throws NullPointerException.
	 */
	public Float getPrice() {
		return price;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getOffsetFlag() {
		return offsetFlag;
	}

	public void setOffsetFlag(String offsetFlag) {
		this.offsetFlag = offsetFlag;
	}

	public String getMatchTime() {
		return matchTime;
	}

	/**
	 * matchTime and tradeDay are kept as strings exactly as given; nothing here parses or checks
	 * their format.
	 */
	public void setMatchTime(String matchTime) {
		this.matchTime = matchTime;
	}

	public float getFee() {
		return fee;
	}

	public void setFee(float fee) {
		this.fee = fee;
	}

	public float getMargin() {
		return margin;
	}

	public void setMargin(float margin) {
		this.margin = margin;
	}

	public String getMessageReference() {
		return messageReference;
	}

	public void setMessageReference(String messageReference) {
		this.messageReference = messageReference;
	}

	public String getTradeDay() {
		return tradeDay;
	}

	public void setTradeDay(String tradeDay) {
		this.tradeDay = tradeDay;
	}

	public int getClosedVolume() {
		return closedVolume;
	}

	/**
	 * Set independently of volume and frozenVolume. This class neither derives it nor bounds it by
	 * either of them.
	 */
	public void setClosedVolume(int closedVolume) {
		this.closedVolume = closedVolume;
	}

	public int getFrozenVolume() {
		return frozenVolume;
	}

	public void setFrozenVolume(int frozenVolume) {
		this.frozenVolume = frozenVolume;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, with null strings and a null price shown as
		// "null".
		return "InvitationOpstioinDetail [tradingReturningID="
				+ tradingReturningID + ", tradeId=" + tradeId
				+ ", instrumentId=" + instrumentId + ", userId=" + userId
				+ ", clientId=" + clientId + ", participantId=" + participantId
				+ ", orderSysId=" + orderSysId + ", orderLocalId="
				+ orderLocalId + ", price=" + price + ", volume=" + volume
				+ ", direction=" + direction + ", offsetFlag=" + offsetFlag
				+ ", matchTime=" + matchTime + ", fee=" + fee + ", margin="
				+ margin + ", messageReference=" + messageReference
				+ ", tradeDay=" + tradeDay + ", closedVolume=" + closedVolume
				+ ", frozenVolume=" + frozenVolume + "]";
	}

	
	
	

}
