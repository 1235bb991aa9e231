/*
 * Stores one order as a Berkeley DB persistence-layer entity keyed by its system order number. The
 * user, participant, client and instrument are secondary keys that many orders may share. The
 * class only carries values: the full constructor sets all nineteen fields, and the other methods
 * read or replace single fields. Nothing validates the fields or ties them together, for example
 * by keeping leftVolume at or below volumeOrginal.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import static com.sleepycat.persist.model.Relationship.MANY_TO_ONE;
import com.sleepycat.persist.model.SecondaryKey;

//Order:
//1	用户号																	userId
//2	经纪商号																participantId
//3	客户号																clientId
//4	合约号																instrumentId
//5	买卖																Direction
//6	开平																offsetFlag
//7	预委托类型															orderType
//8	委托系统号																orderSysId
//9	委托本地号																orderLocalId
//10 邀请委托系统号															invitedOrderSysId
//11 撤单委托系统号															withdrawOrderSysID
//12 委托创建时间															createTime
//13 委托存放状态															state
//14 委托簿挂单价格															price
//15 委托要素描述															messageReference
//16 原始委托量																volumeOrginal
//17 剩余委托量																leftVolume
//18 冻结(总)保证金															frozenBail
//19 冻结(总)手续费															frozenFee

@Entity
public class InvitationOrder {
	/**
	 * orderSysId has no sequence, so the writer must supply it. Storing a second order with the
	 * same number replaces the first.
	 */
	@PrimaryKey
	int orderSysId;

	/**
	 * The local number is not indexed, so finding an order by it means iterating over stored
	 * orders instead of a key lookup.
	 */
	int orderLocalId;
	@SecondaryKey(relate = MANY_TO_ONE)
	String userId;
	@SecondaryKey(relate = MANY_TO_ONE)
	String participantId;
	@SecondaryKey(relate = MANY_TO_ONE)
	String clientId;
	@SecondaryKey(relate = MANY_TO_ONE)
	String instrumentId;
	/**
	 * Direction, open/close flag, order type and state are unchecked strings whose values are set
	 * by whoever writes them.
	 */
	String direction;
	String offsetFlag;
	/**
	 * Unlike the other amounts, price is a boxed Float and may be null. In that case toString
	 * prints price=null, and unboxing it into a float throws NullPointerException.
	 */
	Float price;
	int volumeOrginal;
	String orderType;
	/**
	 * These two ints hold the system numbers of other orders. Nothing here checks that those
	 * orders exist.
	 */
	int invitedOrderSysId;
	int withdrawOrderSysID;
	/**
	 * Whoever fills createTime decides its unit; nothing here reads a clock.
	 */
	long createTime;
	String state;
	String messageReference;
	int leftVolume;
	/**
	 * The frozen margin and fee are primitive floats, so they are 0 after the no-argument
	 * constructor and can never be null.
	 */
	float frozenBail;
	float frozenFee;

	/**
	 * The argument order is not the numbered list above. Price is the ninth argument here but
	 * fourteenth in the list, and createTime is fourteenth here but twelfth there, so follow this
	 * signature when building an order.
	 */
	public InvitationOrder(int orderSysId, int orderLocalId, String userId, String participantId, String clientId,
			String instrumentId, String direction, String offsetFlag, Float price, int volumeOrginal, String orderType,
			int invitedOrderSysId, int withdrawOrderSysID, long createTime, String state, String messageReference,
			int leftVolume, float frozenBail, float frozenFee) {
		super();
		this.orderSysId = orderSysId;
		this.orderLocalId = orderLocalId;
		this.userId = userId;
		this.participantId = participantId;
		this.clientId = clientId;
		this.instrumentId = instrumentId;
		this.direction = direction;
		this.offsetFlag = offsetFlag;
		this.price = price;
		this.volumeOrginal = volumeOrginal;
		this.orderType = orderType;
		this.invitedOrderSysId = invitedOrderSysId;
		this.withdrawOrderSysID = withdrawOrderSysID;
		this.createTime = createTime;
		this.state = state;
		this.messageReference = messageReference;
		this.leftVolume = leftVolume;
		this.frozenBail = frozenBail;
		this.frozenFee = frozenFee;
	}

	public int getOrderSysId() {
		return orderSysId;
	}

	public void setOrderSysId(int orderSysId) {
		this.orderSysId = orderSysId;
	}

	public int getOrderLocalId() {
		return orderLocalId;
	}

	public void setOrderLocalId(int orderLocalId) {
		this.orderLocalId = orderLocalId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	/**
	 * A loaded order moves to its new instrument in the index only after it is put again.
	 */
	public void setInstrumentId(String instrumentId) {
		this.instrumentId = instrumentId;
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

	public Float getPrice() {
		return price;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public int getVolumeOrginal() {
		return volumeOrginal;
	}

	public void setVolumeOrginal(int volumeOrginal) {
		this.volumeOrginal = volumeOrginal;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	/**
	 * Returns the int field widened to long. The setter still takes an int, so any value read back
	 * fits in an int.
	 */
	public long getInvitedOrderSysId() {
		return invitedOrderSysId;
	}

	public void setInvitedOrderSysId(int invitedOrderSysId) {
		this.invitedOrderSysId = invitedOrderSysId;
	}

	public long getWithdrawOrderSysID() {
		return withdrawOrderSysID;
	}

	public void setWithdrawOrderSysID(int withdrawOrderSysID) {
		this.withdrawOrderSysID = withdrawOrderSysID;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getMessageReference() {
		return messageReference;
	}

	public void setMessageReference(String messageReference) {
		this.messageReference = messageReference;
	}

	public int getLeftVolume() {
		return leftVolume;
	}

	public void setLeftVolume(int leftVolume) {
		this.leftVolume = leftVolume;
	}

	/**
	 * The persistence layer needs this constructor to rebuild stored orders. If you call it
	 * directly, price and every string stay null, so the order is in none of the four secondary
	 * indexes until those keys are set.
	 */
	public InvitationOrder() {
	}

	/**
	 * Prints all nineteen fields in declaration order, including the two frozen amounts.
	 */
	@Override
	public String toString() {
		return "InvitationOrder [orderSysId=" + orderSysId + ", orderLocalId=" + orderLocalId + ", userId=" + userId
				+ ", participantId=" + participantId + ", clientId=" + clientId + ", instrumentId=" + instrumentId
				+ ", direction=" + direction + ", offsetFlag=" + offsetFlag + ", price=" + price + ", volumeOrginal="
				+ volumeOrginal + ", orderType=" + orderType + ", invitedOrderSysId=" + invitedOrderSysId
				+ ", withdrawOrderSysID=" + withdrawOrderSysID + ", createTime=" + createTime + ", state=" + state
				+ ", messageReference=" + messageReference + ", leftVolume=" + leftVolume + ", frozenBail=" + frozenBail
				+ ", frozenFee=" + frozenFee + "]";
	}

}
