/*
 * Records one match from the invitation trading engine as a Berkeley DB DPL entity keyed by the
 * long tradeId. Three many-to-one secondary indexes let trades be looked up by instrumentId,
 * buyOrderSysId and saleOrderSysId, so one order can map to several trades. Fees and margins are
 * kept separately for the buy and sell sides. Cancellation is carried by cancelFlag together with
 * cancelTime. The class holds and exposes these values and computes nothing.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import com.sleepycat.persist.model.Relationship;
import com.sleepycat.persist.model.SecondaryKey;

import java.util.Date;

//邀请交易引擎之成交

@Entity
public class InvitationTrade {

	/**
	 * Unique per trade, so a put with an existing tradeId overwrites that trade. No sequence is
	 * declared, so the caller supplies the id.
	 */
	@PrimaryKey
	long tradeId;			//成交编号

	/**
	 * A null instrumentId keeps the trade out of this index.
	 */
	@SecondaryKey(relate=Relationship.MANY_TO_ONE)
	String instrumentId;	//合约编号

	String matchTime;  //撮合时间

	String clearTime; //清算时间

	/**
	 * Unlike the other amounts this is a boxed Float, so it can be null. Unboxing a null price
	 * into a float throws NullPointerException.
	 */
	Float price; 	//成交价格

	int volume;		//成交数量

	/**
	 * Primitive long keys are always indexed. An unset order id is 0, so every such trade falls
	 * under key 0 in this index.
	 */
	@SecondaryKey(relate=Relationship.MANY_TO_ONE)
	long buyOrderSysId;		//买家委托编号

	@SecondaryKey(relate=Relationship.MANY_TO_ONE)
	long saleOrderSysId;		//卖家委托编号

	char cancelFlag;	//撤销标志。0表示正常，1表示撤销

	/**
	 * The constructor and setter keep the caller's Date object itself, and the getter hands out
	 * that same object, so a later change to it shows up in this trade.
	 */
	Date cancelTime; //撤销时间

	String sate; //状态

	float buyFee; //买手续费

	float saleFee;//卖手续费

	float buyMargin; //买保证金

	float saleMargin; //卖保证金

	/**
	 * DPL needs this constructor to instantiate the entity when reading.
	 */
	public InvitationTrade() {
		super();
	}

	/**
	 * buyOrderSysId and saleOrderSysId are adjacent longs, and the four trailing floats go buy
	 * fee, sale fee, buy margin, sale margin. A swapped pair still compiles.
	 */
	public InvitationTrade(long tradeId, String instrumentId,
			String matchTime, String clearTime, Float price,
			int volume, long buyOrderSysId, long saleOrderSysId,
			char cancelFlag, Date cancelTime, String sate, float buyFee,
			float saleFee, float buyMargin, float saleMargin) {
		super();
		this.tradeId = tradeId;
		this.instrumentId = instrumentId;
		this.matchTime = matchTime;
		this.clearTime = clearTime;
		this.price = price;
		this.volume = volume;
		this.buyOrderSysId = buyOrderSysId;
		this.saleOrderSysId = saleOrderSysId;
		this.cancelFlag = cancelFlag;
		this.cancelTime = cancelTime;
		this.sate = sate;
		this.buyFee = buyFee;
		this.saleFee = saleFee;
		this.buyMargin = buyMargin;
		this.saleMargin = saleMargin;
	}

	public long getTradeId() {
		return tradeId;
	}

	public void setTradeId(long tradeId) {
		this.tradeId = tradeId;
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = instrumentId;
	}

	public String getMatchTime() {
		return matchTime;
	}

	public void setMatchTime(String matchTime) {
		this.matchTime = matchTime;
	}

	public String getClearTime() {
		return clearTime;
	}

	public void setClearTime(String clearTime) {
		this.clearTime = clearTime;
	}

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

	public long getBuyOrderSysId() {
		return buyOrderSysId;
	}

	public void setBuyOrderSysId(long buyOrderSysId) {
		this.buyOrderSysId = buyOrderSysId;
	}

	public long getSaleOrderSysId() {
		return saleOrderSysId;
	}

	public void setSaleOrderSysId(long saleOrderSysId) {
		this.saleOrderSysId = saleOrderSysId;
	}

	public char getCancelFlag() {
		return cancelFlag;
	}

	public void setCancelFlag(char cancelFlag) {
		this.cancelFlag = cancelFlag;
	}

	public Date getCancelTime() {
		return cancelTime;
	}

	public void setCancelTime(Date cancelTime) {
		this.cancelTime = cancelTime;
	}

	public String getSate() {
		return sate;
	}

	public void setSate(String sate) {
		this.sate = sate;
	}

	public float getBuyFee() {
		return buyFee;
	}

	public void setBuyFee(float buyFee) {
		this.buyFee = buyFee;
	}

	public float getSaleFee() {
		return saleFee;
	}

	public void setSaleFee(float saleFee) {
		this.saleFee = saleFee;
	}

	public float getBuyMargin() {
		return buyMargin;
	}

	public void setBuyMargin(float buyMargin) {
		this.buyMargin = buyMargin;
	}

	public float getSaleMargin() {
		return saleMargin;
	}

	public void setSaleMargin(float saleMargin) {
		this.saleMargin = saleMargin;
	}

	/**
	 * A null price prints as "null", and cancelFlag prints as the character itself.
	 */
	@Override
	public String toString() {
		return new StringBuilder("InvitationTrade [tradeId=").append(tradeId)
				.append(", instrumentId=").append(instrumentId)
				.append(", matchTime=").append(matchTime).append(", clearTime=")
				.append(clearTime).append(", price=").append(price)
				.append(", volume=").append(volume).append(", buyOrderSysId=")
				.append(buyOrderSysId).append(", saleOrderSysId=")
				.append(saleOrderSysId).append(", cancelFlag=")
				.append(cancelFlag).append(", cancelTime=").append(cancelTime)
				.append(", sate=").append(sate).append(", buyFee=")
				.append(buyFee).append(", saleFee=").append(saleFee)
				.append(", buyMargin=").append(buyMargin).append(", saleMargin=")
				.append(saleMargin).append("]").toString();
	}

	
	
}
