/*
 * Holds one participant's daily margin and fund figures and converts them to and from a
 * fixed-width binary block in a MINA IoBuffer. The three text values are padded to fixed widths
 * whenever they are set, so encode can write their raw bytes and decode can read them back by the
 * same widths. Encode and decode follow the same order: an int field ID, an int body length, the
 * three strings, then twenty-four doubles. The body length is a fixed 211 rather than computed, so
 * the string widths and the number of doubles must stay in step with it.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * A decoded instance takes its ID and length from the stream rather than from the constructor.
 */
public class DepositField extends AbstractField {
	/**
	 * Ten characters once the constructor or setter has padded it, and decode reads exactly ten
	 * bytes back into it.
	 */
	String participantId;
	/**
	 * A single character, matching the one byte decode reads.
	 */
	String participantType;
	String tradeDate;
	/**
	 * First of twenty-four doubles, each written as eight bytes in the order they are declared
	 * here.
	 */
	double initMargin;
	/**
	 * Each group of four (used margin, offset profit, frozen margin, offset margin, turnover)
	 * follows the same buySpec, buyHedge, sellSpec, sellHedge order, and both encode and decode
	 * depend on that order.
	 */
	double buySpecOpenUsedMargin;
	double buyHedgeOpenUsedMargin;
	double sellSpecOpenUsedMargin;
	double sellHedgeOpenUsedMargin;
	double buySpecOffsetProfit;
	double buyHedgeOffsetProfit;
	double sellSpecOffsetProfit;
	double sellHedgeOffsetProfit;
	double buySpecOpenFrozMargin;
	double buyHedgeOpenFrozMargin;
	double sellSpecOpenFrozMargin;
	double sellHedgeOpenFrozMargin;
	
	double buySpecOffsetMargin;
	double buyHedgeOffsetMargin;
	double sellSpecOffsetMargin;
	double sellHedgeOffsetMargin;
	
	double buySpecTurnOver;
	double buyHedgeTurnOver;	
	double sellSpecTurnOver;
	double sellHedgeTurnOver;
	
	double addValue;		//入金金额
	double delValue;		//出金金额
	double balanceValue;	//可用余额
			
	
	/**
	 * Pads the three strings to their wire widths and stores the doubles unchanged. The argument
	 * order matches the declaration order, which is also the wire order.
	 */
	public DepositField(String participantId, String participantType, String tradeDate, double initMargin,
			double buySpecOpenUsedMargin, double buyHedgeOpenUsedMargin, double sellSpecOpenUsedMargin,
			double sellHedgeOpenUsedMargin, double buySpecOffsetProfit, double buyHedgeOffsetProfit,
			double sellSpecOffsetProfit, double sellHedgeOffsetProfit, double buySpecOpenFrozMargin,
			double buyHedgeOpenFrozMargin, double sellSpecOpenFrozMargin, double sellHedgeOpenFrozMargin,
			double buySpecOffsetMargin, double buyHedgeOffsetMargin, double sellSpecOffsetMargin,
			double sellHedgeOffsetMargin, double buySpecTurnOver, double buyHedgeTurnOver, double sellSpecTurnOver,
			double sellHedgeTurnOver, double addValue, double delValue, double balanceValue) {
		// Both constructors pass the same value to the superclass.
		super(3);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.participantType = CodecUtil.pedingString(participantType, 1);
		// Padded to 8 characters, matching decode's 8-byte read.
		this.tradeDate = CodecUtil.pedingString(tradeDate, 8);
		this.initMargin = initMargin;
		this.buySpecOpenUsedMargin = buySpecOpenUsedMargin;
		this.buyHedgeOpenUsedMargin = buyHedgeOpenUsedMargin;
		this.sellSpecOpenUsedMargin = sellSpecOpenUsedMargin;
		this.sellHedgeOpenUsedMargin = sellHedgeOpenUsedMargin;
		this.buySpecOffsetProfit = buySpecOffsetProfit;
		this.buyHedgeOffsetProfit = buyHedgeOffsetProfit;
		this.sellSpecOffsetProfit = sellSpecOffsetProfit;
		this.sellHedgeOffsetProfit = sellHedgeOffsetProfit;
		this.buySpecOpenFrozMargin = buySpecOpenFrozMargin;
		this.buyHedgeOpenFrozMargin = buyHedgeOpenFrozMargin;
		this.sellSpecOpenFrozMargin = sellSpecOpenFrozMargin;
		this.sellHedgeOpenFrozMargin = sellHedgeOpenFrozMargin;
		this.buySpecOffsetMargin = buySpecOffsetMargin;
		this.buyHedgeOffsetMargin = buyHedgeOffsetMargin;
		this.sellSpecOffsetMargin = sellSpecOffsetMargin;
		this.sellHedgeOffsetMargin = sellHedgeOffsetMargin;
		this.buySpecTurnOver = buySpecTurnOver;
		this.buyHedgeTurnOver = buyHedgeTurnOver;
		this.sellSpecTurnOver = sellSpecTurnOver;
		this.sellHedgeTurnOver = sellHedgeTurnOver;
		this.addValue = addValue;
		this.delValue = delValue;
		this.balanceValue = balanceValue;
		// 211 is the body size without the two 4-byte header ints: 10 + 1 + 8 bytes of text plus
		// 24 doubles × 8 bytes (192) gives 211, so a full encoded block is 219 bytes.
		this.setFieldLength(211);
	}

	/**
	 * Leaves all three strings null, so they must be filled by the setters or by decode before
	 * encode runs, or getBytes throws a NullPointerException.
	 */
	public DepositField() {
		super(3);
		// Uses the same fixed length as the full constructor because the body size never depends
		// on content.
		this.setFieldLength(211);
	}
	
	
	/**
	 * Returns 0 and is not called by encode. The length written to the buffer is the value fixed
	 * in the constructors.
	 */
	public short countFieldLength(){
		return 0;
	}
	
	
	public void encode(IoBuffer out){
		// The header comes first: field ID, then body length, both as 4-byte ints in the buffer's
		// byte order.
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		// The bytes use the platform default charset. With padded single-byte text this writes 10,
		// 1 and 8 bytes, which are the widths decode reads back.
		out.put(participantId.getBytes());
		out.put(participantType.getBytes());
		out.put(tradeDate.getBytes());
		// The doubles follow with no separators or tags, so any change of order here must be
		// mirrored in decode.
		out.putDouble(initMargin);
		out.putDouble(buySpecOpenUsedMargin);
		out.putDouble(buyHedgeOpenUsedMargin);
		out.putDouble(sellSpecOpenUsedMargin);
		out.putDouble(sellHedgeOpenUsedMargin);
		out.putDouble(buySpecOffsetProfit);
		out.putDouble(buyHedgeOffsetProfit);
		out.putDouble(sellSpecOffsetProfit);
		out.putDouble(sellHedgeOffsetProfit);
		out.putDouble(buySpecOpenFrozMargin);
		out.putDouble(buyHedgeOpenFrozMargin);
		out.putDouble(sellSpecOpenFrozMargin);
		out.putDouble(sellHedgeOpenFrozMargin);
		out.putDouble(buySpecOffsetMargin);
		out.putDouble(buyHedgeOffsetMargin);
		out.putDouble(sellSpecOffsetMargin);
		out.putDouble(sellHedgeOffsetMargin);
		out.putDouble(buySpecTurnOver);
		out.putDouble(buyHedgeTurnOver);	
		out.putDouble(sellSpecTurnOver);
		out.putDouble(sellHedgeTurnOver);
		// The deposit, withdrawal and balance values are the last three doubles, after the four
		// turnover values.
		out.putDouble(addValue);
		out.putDouble(delValue);
		out.putDouble(balanceValue);
	}
	
	public void decode(IoBuffer in){
		// Overwrites the ID and length with whatever the stream holds; neither is checked against
		// the fixed values.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		// Reads exactly ten bytes. Nothing is trimmed, so any padding stays part of the string.
		byte[] eBytes = new byte[10];
		in.get(eBytes);
		participantId = new String(eBytes);
		// The type is a single byte.
		byte[] eType = new byte[1];
		in.get(eType);
		participantType = new String(eType);		
		// Eight bytes, the same width the constructor and setter pad the date to.
		byte[] td = new byte[8];
		in.get(td);
		tradeDate = new String(td);
		// Reads the doubles back in encode's order; each read advances the buffer by eight bytes,
		// 192 in all.
		initMargin = in.getDouble();
		buySpecOpenUsedMargin = in.getDouble();
		buyHedgeOpenUsedMargin = in.getDouble();
		sellSpecOpenUsedMargin = in.getDouble();
		sellHedgeOpenUsedMargin  = in.getDouble();
		buySpecOffsetProfit = in.getDouble();
		buyHedgeOffsetProfit = in.getDouble();
		sellSpecOffsetProfit = in.getDouble();
		sellHedgeOffsetProfit  = in.getDouble();
		buySpecOpenFrozMargin = in.getDouble();
		buyHedgeOpenFrozMargin = in.getDouble();
		sellSpecOpenFrozMargin = in.getDouble();
		sellHedgeOpenFrozMargin  = in.getDouble();
		buySpecOffsetMargin = in.getDouble();
		buyHedgeOffsetMargin = in.getDouble();
		sellSpecOffsetMargin = in.getDouble();
		sellHedgeOffsetMargin  = in.getDouble();
		buySpecTurnOver = in.getDouble();
		buyHedgeTurnOver = in.getDouble();
		sellSpecTurnOver = in.getDouble();
		sellHedgeTurnOver  = in.getDouble();
		addValue = in.getDouble();
		delValue = in.getDouble();
		balanceValue = in.getDouble();
	}

	
	
	/**
	 * Returns the stored value, including any padding from the setter or from decode.
	 */
	public String getParticipantId() {
		return participantId;
	}

	/**
	 * Pads to the ten-character width that encode's byte count depends on.
	 */
	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}

	public String getParticipantType() {
		return participantType;
	}

	/**
	 * Pads to one character so encode writes exactly one byte.
	 */
	public void setParticipantType(String participantType) {
		this.participantType = CodecUtil.pedingString(participantType, 1);
	}

	public String getTradeDate() {
		return tradeDate;
	}

	/**
	 * Uses the same 8-byte width as the constructor.
	 */
	public void setTradeDate(String tradeDate) {
		this.tradeDate = CodecUtil.pedingString(tradeDate, 8);
	}

	public double getInitMargin() {
		return initMargin;
	}

	/**
	 * Like every double setter here, stores the value as given, with no range check.
	 */
	public void setInitMargin(double initMargin) {
		this.initMargin = initMargin;
	}

	public double getBuySpecOpenUsedMargin() {
		return buySpecOpenUsedMargin;
	}

	public void setBuySpecOpenUsedMargin(double buySpecOpenUsedMargin) {
		this.buySpecOpenUsedMargin = buySpecOpenUsedMargin;
	}

	public double getBuyHedgeOpenUsedMargin() {
		return buyHedgeOpenUsedMargin;
	}

	public void setBuyHedgeOpenUsedMargin(double buyHedgeOpenUsedMargin) {
		this.buyHedgeOpenUsedMargin = buyHedgeOpenUsedMargin;
	}

	public double getSellSpecOpenUsedMargin() {
		return sellSpecOpenUsedMargin;
	}

	public void setSellSpecOpenUsedMargin(double sellSpecOpenUsedMargin) {
		this.sellSpecOpenUsedMargin = sellSpecOpenUsedMargin;
	}

	public double getSellHedgeOpenUsedMargin() {
		return sellHedgeOpenUsedMargin;
	}

	public void setSellHedgeOpenUsedMargin(double sellHedgeOpenUsedMargin) {
		this.sellHedgeOpenUsedMargin = sellHedgeOpenUsedMargin;
	}

	public double getBuySpecOffsetProfit() {
		return buySpecOffsetProfit;
	}

	public void setBuySpecOffsetProfit(double buySpecOffsetProfit) {
		this.buySpecOffsetProfit = buySpecOffsetProfit;
	}

	public double getBuyHedgeOffsetProfit() {
		return buyHedgeOffsetProfit;
	}

	public void setBuyHedgeOffsetProfit(double buyHedgeOffsetProfit) {
		this.buyHedgeOffsetProfit = buyHedgeOffsetProfit;
	}

	public double getSellSpecOffsetProfit() {
		return sellSpecOffsetProfit;
	}

	public void setSellSpecOffsetProfit(double sellSpecOffsetProfit) {
		this.sellSpecOffsetProfit = sellSpecOffsetProfit;
	}

	public double getSellHedgeOffsetProfit() {
		return sellHedgeOffsetProfit;
	}

	public void setSellHedgeOffsetProfit(double sellHedgeOffsetProfit) {
		this.sellHedgeOffsetProfit = sellHedgeOffsetProfit;
	}

	public double getBuySpecOpenFrozMargin() {
		return buySpecOpenFrozMargin;
	}

	public void setBuySpecOpenFrozMargin(double buySpecOpenFrozMargin) {
		this.buySpecOpenFrozMargin = buySpecOpenFrozMargin;
	}

	public double getBuyHedgeOpenFrozMargin() {
		return buyHedgeOpenFrozMargin;
	}

	public void setBuyHedgeOpenFrozMargin(double buyHedgeOpenFrozMargin) {
		this.buyHedgeOpenFrozMargin = buyHedgeOpenFrozMargin;
	}

	public double getSellSpecOpenFrozMargin() {
		return sellSpecOpenFrozMargin;
	}

	public void setSellSpecOpenFrozMargin(double sellSpecOpenFrozMargin) {
		this.sellSpecOpenFrozMargin = sellSpecOpenFrozMargin;
	}

	public double getSellHedgeOpenFrozMargin() {
		return sellHedgeOpenFrozMargin;
	}

	public void setSellHedgeOpenFrozMargin(double sellHedgeOpenFrozMargin) {
		this.sellHedgeOpenFrozMargin = sellHedgeOpenFrozMargin;
	}

	public double getBuySpecOffsetMargin() {
		return buySpecOffsetMargin;
	}

	public void setBuySpecOffsetMargin(double buySpecOffsetMargin) {
		this.buySpecOffsetMargin = buySpecOffsetMargin;
	}

	public double getBuyHedgeOffsetMargin() {
		return buyHedgeOffsetMargin;
	}

	public void setBuyHedgeOffsetMargin(double buyHedgeOffsetMargin) {
		this.buyHedgeOffsetMargin = buyHedgeOffsetMargin;
	}

	public double getSellSpecOffsetMargin() {
		return sellSpecOffsetMargin;
	}

	public void setSellSpecOffsetMargin(double sellSpecOffsetMargin) {
		this.sellSpecOffsetMargin = sellSpecOffsetMargin;
	}

	public double getSellHedgeOffsetMargin() {
		return sellHedgeOffsetMargin;
	}

	public void setSellHedgeOffsetMargin(double sellHedgeOffsetMargin) {
		this.sellHedgeOffsetMargin = sellHedgeOffsetMargin;
	}

	public double getBuySpecTurnOver() {
		return buySpecTurnOver;
	}

	public void setBuySpecTurnOver(double buySpecTurnOver) {
		this.buySpecTurnOver = buySpecTurnOver;
	}

	public double getBuyHedgeTurnOver() {
		return buyHedgeTurnOver;
	}

	public void setBuyHedgeTurnOver(double buyHedgeTurnOver) {
		this.buyHedgeTurnOver = buyHedgeTurnOver;
	}

	public double getSellSpecTurnOver() {
		return sellSpecTurnOver;
	}

	public void setSellSpecTurnOver(double sellSpecTurnOver) {
		this.sellSpecTurnOver = sellSpecTurnOver;
	}

	public double getSellHedgeTurnOver() {
		return sellHedgeTurnOver;
	}

	public void setSellHedgeTurnOver(double sellHedgeTurnOver) {
		this.sellHedgeTurnOver = sellHedgeTurnOver;
	}

	public double getAddValue() {
		return addValue;
	}

	public void setAddValue(double addValue) {
		this.addValue = addValue;
	}

	public double getDelValue() {
		return delValue;
	}

	public void setDelValue(double delValue) {
		this.delValue = delValue;
	}

	public double getBalanceValue() {
		return balanceValue;
	}

	public void setBalanceValue(double balanceValue) {
		this.balanceValue = balanceValue;
	}

	/**
	 * Lists every data value but leaves out the header ID and length.
	 */
	@Override
	public String toString() {
		return "DepositField [participantId=" + participantId + ", participantType=" + participantType
				+ ", tradeDate=" + tradeDate + ", initMargin=" + initMargin + ", buySpecOpenUsedMargin="
				+ buySpecOpenUsedMargin + ", buyHedgeOpenUsedMargin=" + buyHedgeOpenUsedMargin
				+ ", sellSpecOpenUsedMargin=" + sellSpecOpenUsedMargin + ", sellHedgeOpenUsedMargin="
				+ sellHedgeOpenUsedMargin + ", buySpecOffsetProfit=" + buySpecOffsetProfit + ", buyHedgeOffsetProfit="
				+ buyHedgeOffsetProfit + ", sellSpecOffsetProfit=" + sellSpecOffsetProfit + ", sellHedgeOffsetProfit="
				+ sellHedgeOffsetProfit + ", buySpecOpenFrozMargin=" + buySpecOpenFrozMargin
				+ ", buyHedgeOpenFrozMargin=" + buyHedgeOpenFrozMargin + ", sellSpecOpenFrozMargin="
				+ sellSpecOpenFrozMargin + ", sellHedgeOpenFrozMargin=" + sellHedgeOpenFrozMargin
				+ ", buySpecOffsetMargin=" + buySpecOffsetMargin + ", buyHedgeOffsetMargin=" + buyHedgeOffsetMargin
				+ ", sellSpecOffsetMargin=" + sellSpecOffsetMargin + ", sellHedgeOffsetMargin=" + sellHedgeOffsetMargin
				+ ", buySpecTurnOver=" + buySpecTurnOver + ", buyHedgeTurnOver=" + buyHedgeTurnOver
				+ ", sellSpecTurnOver=" + sellSpecTurnOver + ", sellHedgeTurnOver=" + sellHedgeTurnOver + ", addValue="
				+ addValue + ", delValue=" + delValue + ", balanceValue=" + balanceValue + "]";
	}
	
	

	
}
