/*
 * Persists a client's option position summary as a Berkeley DB entity. Its int primary key comes
 * from the sequence InvitationOpstionOfClient_ID, so nothing in the data itself identifies a
 * record. Instrument, client, participant and trade day are MANY_TO_ONE secondary keys, so a
 * lookup by any one of them can return many rows. Nothing here makes their combination unique, so
 * the same instrument, client and day can be stored more than once. Positions, frozen amounts,
 * traded volumes, costs and margins are independent values, and none is computed from another.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import com.sleepycat.persist.model.Relationship;
import com.sleepycat.persist.model.SecondaryKey;

/**
 * 用户期权持仓汇总
 */
@Entity
public class InvitationOpstionOfClient {

	// 主键
	@PrimaryKey(sequence = "InvitationOpstionOfClient_ID")
	int id;
	
	
	// 合约代码
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)
	String InstrumentID; //代码
	// 用户代码
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)
	String ClientID ;
	// 会员代码
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)
	String ParticipantID ;
	// 持仓多空方向
	String PosiDirection ;//持仓多空方向
	// 上日持仓
	int YdPosition ;
	// 现持仓
	int Position;
	// 多头冻结量
	int LongFrozen;
	// 空头冻结量
	int ShortFrozen ;
	// 上日多头冻结量
	int YdLongFrozen;
	// 上日空头冻结量
	int YdShortFrozen;
	// 买成交量
	int BuyTradeVolume ;
	// 卖成交量
	int SellTradeVolume ;
	// 持仓成本
	float PositionCost ;
	// 上日持仓成本
	float YdPositionCost;
	// 占用保证金
	float UseMargin;
	// 冻结保证金
	float FrozenMargin;
	// 多头冻结保证金
	float LongFrozenMargin ;
	// 空头冻结保证金
	float ShortFrozenMargin;
	// 冻结权利金
	float FrozenPremium ;
	// 交易日期
	@SecondaryKey(relate = Relationship.MANY_TO_ONE)
	String tradeDay ;

	/**
	 * The persistence layer uses this constructor when reading records back, then fills in the
	 * stored id. An object built here and stored without an id receives a new one from the
	 * sequence, as the full constructor's objects do.
	 */
	public InvitationOpstionOfClient() {
		super();
	}

	/**
	 * id, the primary key, is not assigned here and stays 0 until the entity is first stored,
	 * when the primary index assigns the next value from its sequence.
	 */
	public InvitationOpstionOfClient(String InstrumentID, String ClientID, String ParticipantID, String PosiDirection, int YdPosition,
			int Position, int LongFrozen, int ShortFrozen, int YdLongFrozen, int YdShortFrozen, int BuyTradeVolume, int SellTradeVolume,
			float PositionCost, float YdPositionCost, float UseMargin, float FrozenMargin, float LongFrozenMargin, float ShortFrozenMargin,
			float FrozenPremium, String tradeDay) {
		super();
		this.InstrumentID = InstrumentID;
		this.ClientID = ClientID;
		this.ParticipantID = ParticipantID;
		this.PosiDirection = PosiDirection;
		this.YdPosition = YdPosition;
		this.Position = Position;
		this.LongFrozen = LongFrozen;
		this.ShortFrozen = ShortFrozen;
		this.YdLongFrozen = YdLongFrozen;
		this.YdShortFrozen = YdShortFrozen;
		this.BuyTradeVolume = BuyTradeVolume;
		this.SellTradeVolume = SellTradeVolume;
		this.PositionCost = PositionCost;
		this.YdPositionCost = YdPositionCost;
		this.UseMargin = UseMargin;
		this.FrozenMargin = FrozenMargin;
		this.LongFrozenMargin = LongFrozenMargin;
		this.ShortFrozenMargin = ShortFrozenMargin;
		this.FrozenPremium = FrozenPremium;
		this.tradeDay = tradeDay;
	}

	/**
	 * There is no getter or setter for id. To update a stored row instead of adding a new one,
	 * modify the object read back from the store, which already carries its id, and store that
	 * object again.
	 */
	public String getInstrumentID() {
		return InstrumentID;
	}

	/**
	 * Changing this on a stored object and storing it again moves the record to the new value in
	 * the instrument index. A null value leaves the record out of that index.
	 */
	public void setInstrumentID(String InstrumentID) {
		this.InstrumentID = InstrumentID;
	}

	public String getClientID() {
		return ClientID;
	}

	public void setClientID(String ClientID) {
		this.ClientID = ClientID;
	}

	public String getParticipantID() {
		return ParticipantID;
	}

	public void setParticipantID(String ParticipantID) {
		this.ParticipantID = ParticipantID;
	}

	public String getPosiDirection() {
		return PosiDirection;
	}

	public void setPosiDirection(String PosiDirection) {
		// Kept as a free-form string with no check against any set of direction values.
		this.PosiDirection = PosiDirection;
	}

	public int getYdPosition() {
		return YdPosition;
	}

	public void setYdPosition(int YdPosition) {
		// Yesterday's and today's positions are both set directly; nothing here rolls Position
		// into YdPosition or derives one from the other.
		this.YdPosition = YdPosition;
	}

	public int getPosition() {
		return Position;
	}

	public void setPosition(int Position) {
		this.Position = Position;
	}

	public int getLongFrozen() {
		return LongFrozen;
	}

	public void setLongFrozen(int LongFrozen) {
		this.LongFrozen = LongFrozen;
	}

	public int getShortFrozen() {
		return ShortFrozen;
	}

	public void setShortFrozen(int ShortFrozen) {
		this.ShortFrozen = ShortFrozen;
	}

	public int getYdLongFrozen() {
		return YdLongFrozen;
	}

	public void setYdLongFrozen(int YdLongFrozen) {
		this.YdLongFrozen = YdLongFrozen;
	}

	public int getYdShortFrozen() {
		return YdShortFrozen;
	}

	public void setYdShortFrozen(int YdShortFrozen) {
		this.YdShortFrozen = YdShortFrozen;
	}

	public int getBuyTradeVolume() {
		return BuyTradeVolume;
	}

	public void setBuyTradeVolume(int BuyTradeVolume) {
		// The buy and sell volumes are stored separately as given, and no net volume is kept or
		// derived.
		this.BuyTradeVolume = BuyTradeVolume;
	}

	public int getSellTradeVolume() {
		return SellTradeVolume;
	}

	public void setSellTradeVolume(int SellTradeVolume) {
		this.SellTradeVolume = SellTradeVolume;
	}

	public float getPositionCost() {
		return PositionCost;
	}

	public void setPositionCost(float PositionCost) {
		// A float keeps about seven significant digits, so a cost of 12,345,678.9 is held as
		// 12,345,679.
		this.PositionCost = PositionCost;
	}

	public float getYdPositionCost() {
		return YdPositionCost;
	}

	public void setYdPositionCost(float YdPositionCost) {
		this.YdPositionCost = YdPositionCost;
	}

	public float getUseMargin() {
		return UseMargin;
	}

	public void setUseMargin(float UseMargin) {
		this.UseMargin = UseMargin;
	}

	public float getFrozenMargin() {
		return FrozenMargin;
	}

	public void setFrozenMargin(float FrozenMargin) {
		// FrozenMargin is stored on its own rather than as LongFrozenMargin plus
		// ShortFrozenMargin, and nothing here keeps the three consistent.
		this.FrozenMargin = FrozenMargin;
	}

	public float getLongFrozenMargin() {
		return LongFrozenMargin;
	}

	public void setLongFrozenMargin(float LongFrozenMargin) {
		this.LongFrozenMargin = LongFrozenMargin;
	}

	public float getShortFrozenMargin() {
		return ShortFrozenMargin;
	}

	public void setShortFrozenMargin(float ShortFrozenMargin) {
		this.ShortFrozenMargin = ShortFrozenMargin;
	}

	public float getFrozenPremium() {
		return FrozenPremium;
	}

	public void setFrozenPremium(float FrozenPremium) {
		this.FrozenPremium = FrozenPremium;
	}

	public String getTradeDay() {
		return tradeDay;
	}

	/**
	 * tradeDay keys sort as strings in their index, so range scans follow character order, not
	 * numeric order. For example, "10" sorts before "9".
	 */
	public void setTradeDay(String tradeDay) {
		this.tradeDay = tradeDay;
	}

	@Override
	public String toString() {
		// Leaves out id, so two rows that differ only in their key print identically.
		return "InvitationOpstionOfClient [InstrumentID=" + InstrumentID + ", ClientID=" + ClientID + ", ParticipantID=" + ParticipantID
				+ ", PosiDirection=" + PosiDirection + ", YdPosition=" + YdPosition + ", Position=" + Position + ", LongFrozen=" + LongFrozen
				+ ", ShortFrozen=" + ShortFrozen + ", YdLongFrozen=" + YdLongFrozen + ", YdShortFrozen=" + YdShortFrozen + ", BuyTradeVolume="
				+ BuyTradeVolume + ", SellTradeVolume=" + SellTradeVolume + ", PositionCost=" + PositionCost + ", YdPositionCost=" + YdPositionCost
				+ ", UseMargin=" + UseMargin + ", FrozenMargin=" + FrozenMargin + ", LongFrozenMargin=" + LongFrozenMargin + ", ShortFrozenMargin="
				+ ShortFrozenMargin + ", FrozenPremium=" + FrozenPremium + ", tradeDay=" + tradeDay + "]";
	}
	

	
	
}
