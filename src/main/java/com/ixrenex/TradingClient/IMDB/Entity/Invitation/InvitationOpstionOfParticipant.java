/*
 * Holds one stored option-position record for a participant, instrument and trading day as a
 * Berkeley DB Java Edition Direct Persistence Layer entity. The full constructor fills every
 * stored value except id, so a new object reaches the store with id 0 and the named sequence
 * assigns its key on the first put. Three string secondary keys let records be found by
 * instrument, participant or trading day. A record whose key string is null is left out of that
 * index. The other fields are counts and amounts that are stored and returned without any check or
 * calculation.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import static com.sleepycat.persist.model.Relationship.MANY_TO_ONE;
import com.sleepycat.persist.model.SecondaryKey;

@Entity
public class InvitationOpstionOfParticipant {
	/**
	 * The int key comes from the named sequence when a record is put with id still 0. The
	 * constructor never sets id, so each new object gets a fresh sequence value instead of 0.
	 */
	@PrimaryKey(sequence = "InvitationOpstionOfParticipantId")
	int id;

	/**
	 * MANY_TO_ONE lets any number of records share one instrument code. The index is a lookup path
	 * and not a uniqueness rule, so two records with the same instrument, participant and day can
	 * both be stored under different ids.
	 */
	@SecondaryKey(relate = MANY_TO_ONE)
	String InstrumentID;																	//合约代码
	@SecondaryKey(relate = MANY_TO_ONE)
	String ParticipantID;																	//经纪商代码
	/**
	 * Direction is a free string that nothing here compares, so readers must expect the same codes
	 * the writer used.
	 */
	String PosiDirection;																	//持仓方向
	/**
	 * Yesterday's and today's quantities are independent ints. Nothing derives one from the other,
	 * so a writer that changes Position must set YdPosition itself if it should change too.
	 */
	int YdPosition;																			//上日持仓
	int Position;																			//今日持仓
	int LongFrozen;																			//多头冻结
	int ShortFrozen;																		//空头冻结
	int YdLongFrozen;																		//昨多头冻结
	int YdShortFrozen;																		//昨空头冻结
	String radingRole;																		//做市商
	int BuyTradeVolume;																		//本日买单量
	int SellTradeVolume;																	//本日卖单量

	/**
	 * Costs and margins are floats, which keep about seven significant digits. For example,
	 * 1234567.89 is stored and printed as 1234567.9.
	 */
	float PositionCost;																		//持仓成本
	float YdPositionCost;																	//上日持仓成本
	float UseMargin;																		//保证金占用
	float FrozenMargin;																		//冻结保证金
	float LongFrozenMargin;																	//多头冻结保证金
	float ShortFrozenMargin;																//空头冻结保证金
	/**
	 * Stored and returned exactly as given, like the margin amounts above, with no unit or sign
	 * rule here.
	 */
	float FrozenPremium;

	/**
	 * Trading day is a string key, so lookups must use the writer's exact text. The same day
	 * written in two formats becomes two separate index values.
	 */
	@SecondaryKey(relate = MANY_TO_ONE)
	String tradeDay;

	/**
	 * The persistence layer needs this no-argument constructor to rebuild stored records before it
	 * fills their fields. If you call it directly, all strings stay null and all numbers stay 0,
	 * so the object is in no secondary index until the three key strings are set.
	 */
	public InvitationOpstionOfParticipant() {
	}

	/**
	 * Takes the twenty stored values in field order, without id. Several neighbouring parameters
	 * share a type, so two swapped arguments still compile and are stored without any error.
	 */
	public InvitationOpstionOfParticipant(String instrumentID, String participantID, String posiDirection,
			int ydPosition, int position, int longFrozen, int shortFrozen, int ydLongFrozen, int ydShortFrozen,
			String radingRole, int buyTradeVolume, int sellTradeVolume, float positionCost, float ydPositionCost,
			float useMargin, float frozenMargin, float longFrozenMargin, float shortFrozenMargin, float frozenPremium,
			String tradeDay) {
		super();
		InstrumentID = instrumentID;
		ParticipantID = participantID;
		PosiDirection = posiDirection;
		YdPosition = ydPosition;
		Position = position;
		LongFrozen = longFrozen;
		ShortFrozen = shortFrozen;
		YdLongFrozen = ydLongFrozen;
		YdShortFrozen = ydShortFrozen;
		this.radingRole = radingRole;
		BuyTradeVolume = buyTradeVolume;
		SellTradeVolume = sellTradeVolume;
		PositionCost = positionCost;
		YdPositionCost = ydPositionCost;
		UseMargin = useMargin;
		FrozenMargin = frozenMargin;
		LongFrozenMargin = longFrozenMargin;
		ShortFrozenMargin = shortFrozenMargin;
		FrozenPremium = frozenPremium;
		this.tradeDay = tradeDay;
	}

	public String getInstrumentID() {
		return InstrumentID;
	}

	/**
	 * Changing a key on a loaded object changes nothing in the store. The instrument index follows
	 * only when the object is put back, and the same holds for the participant and day setters.
	 */
	public void setInstrumentID(String instrumentID) {
		InstrumentID = instrumentID;
	}

	public String getParticipantID() {
		return ParticipantID;
	}

	public void setParticipantID(String participantID) {
		ParticipantID = participantID;
	}

	public String getPosiDirection() {
		return PosiDirection;
	}

	public void setPosiDirection(String posiDirection) {
		PosiDirection = posiDirection;
	}

	public int getYdPosition() {
		return YdPosition;
	}

	public void setYdPosition(int ydPosition) {
		YdPosition = ydPosition;
	}

	public int getPosition() {
		return Position;
	}

	public void setPosition(int position) {
		Position = position;
	}

	public int getLongFrozen() {
		return LongFrozen;
	}

	public void setLongFrozen(int longFrozen) {
		LongFrozen = longFrozen;
	}

	public int getShortFrozen() {
		return ShortFrozen;
	}

	public void setShortFrozen(int shortFrozen) {
		ShortFrozen = shortFrozen;
	}

	public int getYdLongFrozen() {
		return YdLongFrozen;
	}

	public void setYdLongFrozen(int ydLongFrozen) {
		YdLongFrozen = ydLongFrozen;
	}

	public int getYdShortFrozen() {
		return YdShortFrozen;
	}

	public void setYdShortFrozen(int ydShortFrozen) {
		YdShortFrozen = ydShortFrozen;
	}

	public String getRadingRole() {
		return radingRole;
	}

	public void setRadingRole(String radingRole) {
		this.radingRole = radingRole;
	}

	public int getBuyTradeVolume() {
		return BuyTradeVolume;
	}

	public void setBuyTradeVolume(int buyTradeVolume) {
		BuyTradeVolume = buyTradeVolume;
	}

	public int getSellTradeVolume() {
		return SellTradeVolume;
	}

	public void setSellTradeVolume(int sellTradeVolume) {
		SellTradeVolume = sellTradeVolume;
	}

	public float getPositionCost() {
		return PositionCost;
	}

	public void setPositionCost(float positionCost) {
		PositionCost = positionCost;
	}

	public float getYdPositionCost() {
		return YdPositionCost;
	}

	public void setYdPositionCost(float ydPositionCost) {
		YdPositionCost = ydPositionCost;
	}

	public float getUseMargin() {
		return UseMargin;
	}

	public void setUseMargin(float useMargin) {
		UseMargin = useMargin;
	}

	public float getFrozenMargin() {
		return FrozenMargin;
	}

	public void setFrozenMargin(float frozenMargin) {
		FrozenMargin = frozenMargin;
	}

	public float getLongFrozenMargin() {
		return LongFrozenMargin;
	}

	public void setLongFrozenMargin(float longFrozenMargin) {
		LongFrozenMargin = longFrozenMargin;
	}

	public float getShortFrozenMargin() {
		return ShortFrozenMargin;
	}

	public void setShortFrozenMargin(float shortFrozenMargin) {
		ShortFrozenMargin = shortFrozenMargin;
	}

	public float getFrozenPremium() {
		return FrozenPremium;
	}

	public void setFrozenPremium(float frozenPremium) {
		FrozenPremium = frozenPremium;
	}

	public String getTradeDay() {
		return tradeDay;
	}

	public void setTradeDay(String tradeDay) {
		this.tradeDay = tradeDay;
	}

	/**
	 * Lists every stored field except id, so two distinct records with equal values print the same
	 * text.
	 */
	@Override
	public String toString() {
		return "InvitationOpstionOfParticipant [InstrumentID=" + InstrumentID + ", ParticipantID=" + ParticipantID
				+ ", PosiDirection=" + PosiDirection + ", YdPosition=" + YdPosition + ", Position=" + Position
				+ ", LongFrozen=" + LongFrozen + ", ShortFrozen=" + ShortFrozen + ", YdLongFrozen=" + YdLongFrozen
				+ ", YdShortFrozen=" + YdShortFrozen + ", radingRole=" + radingRole + ", BuyTradeVolume="
				+ BuyTradeVolume + ", SellTradeVolume=" + SellTradeVolume + ", PositionCost=" + PositionCost
				+ ", YdPositionCost=" + YdPositionCost + ", UseMargin=" + UseMargin + ", FrozenMargin=" + FrozenMargin
				+ ", LongFrozenMargin=" + LongFrozenMargin + ", ShortFrozenMargin=" + ShortFrozenMargin
				+ ", FrozenPremium=" + FrozenPremium + ", tradeDay=" + tradeDay + "]";
	}

}
