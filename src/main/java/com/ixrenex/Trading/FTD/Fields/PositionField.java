/*
 * Holds one position record and converts it to and from a fixed binary layout on a MINA IoBuffer:
 * an 8-byte header of field ID and field length, then five fixed-width strings and 32 ints. The
 * full constructor and the string setters fit each string to its width with
 * CodecUtil.pedingString, so encode can write the raw bytes with no length prefix. decode reads
 * the same slots in the same order, so encode, decode and the widths passed to pedingString must
 * always change together. The no-argument constructor leaves the strings null, so decode or the
 * setters must run before encode.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class PositionField extends AbstractField {
	/**
	 * The widths in use are the ones passed to pedingString and the array sizes in decode: 10, 8,
	 * 30, 1 and 8 bytes, 57 bytes in all.
	 */
	String participantId ;	/*10*/
	/**
	 * Eight-byte slot, from the width 8 used in the constructor, setClientId and decode.
	 */
	String clientId ;
	String instrumentId ;	/*30*/
	String instrumentVersion ; 	/*1*/
	String tradeDate ;		/*8*/
	
	/**
	 * From here to ydShortOffsFrozSPosition there are 32 ints, each written by putInt as 4 bytes,
	 * 128 bytes in all; encode and decode both follow this declaration order.
	 */
	int ydBuyHedgePosition; /*昨日套保多仓	*/
	int ydBuySpecPosition; 	/*昨日投机多仓	*/
	int ydSellHedgePosition;/*昨日套保空仓	*/
	int ydSellSpecPosition; /*昨日投机空仓	*/
	
	int buyHedgeVolume; 	/*今日套保开多成交	*/
	int buySpecVolume; 		/*今日投机开多成交	*/
	int sellHedgeVolume; 	/*今日套保开空成交	*/
	int sellSpecVolume;		/*今日投机开空成交	*/
	
	int buyHedgePosition; 	/*今日套保多仓		*/
	int buySpecPosition; 	/*今日投机多仓		*/
	int sellHedgePosition; 	/*今日套保空仓		*/
	int sellSpecPosition;	/*今日投机空仓		*/
	
	/**
	 * In this group and every later one, each count comes as an H and S pair, and the H value is
	 * always written before the S value.
	 */
	int buyOffsHPosition;  	/*今日买入平仓		*/
	int buyOffsSPosition;  	/*今日买入平仓		*/
	int sellOffsHPosition; 	/*今日卖出平仓		*/
	int sellOffsSPosition; 	/*今日卖出平仓		*/
	
	int ydBuyOffsHPosition;  	/*今日买入昨仓平仓	*/
	int ydBuyOffsSPosition;  	/*今日买入昨仓平仓	*/
	int ydSellOffsHPosition; 	/*今日卖出昨仓平仓	*/
	int ydSellOffsSPosition; 	/*今日卖出昨仓平仓	*/
	
	/**
	 * These twelve counts form six H/S pairs and fill the last 48 bytes of the body.
	 */
	int longOpenFrozHPosition;		/*冻结多头开仓	*/
	int longOpenFrozSPosition;		/*冻结多头开仓	*/
	int shortOpenFrozHPosition;		/*冻结空头开仓	*/
	int shortOpenFrozSPosition;		/*冻结空头开仓	*/
	int longOffsFrozHPosition;		/*冻结多头平仓	*/
	int longOffsFrozSPosition;		/*冻结多头平仓	*/
	int shortOffsFrozHPosition;		/*冻结空头平仓	*/
	int shortOffsFrozSPosition;		/*冻结空头平仓	*/
	int ydLongOffsFrozHPosition;	/*昨日冻结多头平仓	*/
	int ydLongOffsFrozSPosition;	/*昨日冻结多头平仓	*/
	int ydShortOffsFrozHPosition;	/*昨日冻结空头平仓	*/
	int ydShortOffsFrozSPosition;	/*昨日冻结空头平仓	*/
	
	/**
	 * Argument order matches declaration order, so swapping two int arguments still compiles but
	 * puts the values in the wrong slots on the wire.
	 */
	public PositionField(String participantId, String clientId, String instrumentId, String instrumentVersion,
			String tradeDate, int ydBuyHedgePosition, int ydBuySpecPosition, int ydSellHedgePosition,
			int ydSellSpecPosition, int buyHedgeVolume, int buySpecVolume, int sellHedgeVolume, int sellSpecVolume,
			int buyHedgePosition, int buySpecPosition, int sellHedgePosition, int sellSpecPosition,
			int buyOffsHPosition, int buyOffsSPosition, int sellOffsHPosition, int sellOffsSPosition,
			int ydBuyOffsHPosition, int ydBuyOffsSPosition, int ydSellOffsHPosition, int ydSellOffsSPosition,
			int longOpenFrozHPosition, int longOpenFrozSPosition, int shortOpenFrozHPosition,
			int shortOpenFrozSPosition, int longOffsFrozHPosition, int longOffsFrozSPosition,
			int shortOffsFrozHPosition, int shortOffsFrozSPosition, int ydLongOffsFrozHPosition,
			int ydLongOffsFrozSPosition, int ydShortOffsFrozHPosition, int ydShortOffsFrozSPosition) {
		// Field ID 16 goes to AbstractField; encode writes it as the first 4-byte int of the
		// output.
		super(16);
		// Each width here must equal the array size decode uses for that slot; a mismatch shifts
		// the offset of every later slot.
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.clientId = CodecUtil.pedingString(clientId, 8);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
		// Padded to 8 characters, which fills the 8-byte slot decode reads.
		this.tradeDate = CodecUtil.pedingString(tradeDate, 8);
		this.ydBuyHedgePosition = ydBuyHedgePosition;
		this.ydBuySpecPosition = ydBuySpecPosition;
		this.ydSellHedgePosition = ydSellHedgePosition;
		this.ydSellSpecPosition = ydSellSpecPosition;
		this.buyHedgeVolume = buyHedgeVolume;
		this.buySpecVolume = buySpecVolume;
		this.sellHedgeVolume = sellHedgeVolume;
		this.sellSpecVolume = sellSpecVolume;
		this.buyHedgePosition = buyHedgePosition;
		this.buySpecPosition = buySpecPosition;
		this.sellHedgePosition = sellHedgePosition;
		this.sellSpecPosition = sellSpecPosition;
		this.buyOffsHPosition = buyOffsHPosition;
		this.buyOffsSPosition = buyOffsSPosition;
		this.sellOffsHPosition = sellOffsHPosition;
		this.sellOffsSPosition = sellOffsSPosition;
		this.ydBuyOffsHPosition = ydBuyOffsHPosition;
		this.ydBuyOffsSPosition = ydBuyOffsSPosition;
		this.ydSellOffsHPosition = ydSellOffsHPosition;
		this.ydSellOffsSPosition = ydSellOffsSPosition;
		this.longOpenFrozHPosition = longOpenFrozHPosition;
		this.longOpenFrozSPosition = longOpenFrozSPosition;
		this.shortOpenFrozHPosition = shortOpenFrozHPosition;
		this.shortOpenFrozSPosition = shortOpenFrozSPosition;
		this.longOffsFrozHPosition = longOffsFrozHPosition;
		this.longOffsFrozSPosition = longOffsFrozSPosition;
		this.shortOffsFrozHPosition = shortOffsFrozHPosition;
		this.shortOffsFrozSPosition = shortOffsFrozSPosition;
		this.ydLongOffsFrozHPosition = ydLongOffsFrozHPosition;
		this.ydLongOffsFrozSPosition = ydLongOffsFrozSPosition;
		this.ydShortOffsFrozHPosition = ydShortOffsFrozHPosition;
		this.ydShortOffsFrozSPosition = ydShortOffsFrozSPosition;
		// 185 is the body size: 57 string bytes plus 32 ints × 4 = 128. It excludes the 8-byte
		// header of field ID and length that encode writes first.
		setFieldLength(185);
	}

	/**
	 * Leaves every string null and every int 0; decode fills them, and calling encode first would
	 * throw a NullPointerException at the first getBytes call.
	 */
	public PositionField() {
		super(16);
		// Same fixed 185 as the full constructor, so the declared length never depends on the
		// content.
		setFieldLength(185);
	}

	@Override
	public short countFieldLength() {
		
		return 0;
	}

	/**
	 * Writes the header and then the body in declaration order; the bytes written match the
	 * declared 185 only when each padded string's getBytes yields exactly its slot width, since
	 * the default charset decides the byte count.
	 */
	@Override
	public void encode(IoBuffer out) {
		// Header: field ID, then fieldLength, each as a 4-byte int in the buffer's current byte
		// order.
		out.putInt(fieldID);
		out.putInt(fieldLength);
		// No separators or length prefixes are written, so a reader finds each boundary only from
		// the fixed widths.
		out.put(participantId.getBytes());
		out.put(clientId.getBytes());
		out.put(instrumentId.getBytes());
		out.put(instrumentVersion.getBytes());
		out.put(tradeDate.getBytes());
		// The ints follow straight after the 57 string bytes, so the first int starts at body
		// offset 57.
		out.putInt(ydBuyHedgePosition);
		out.putInt(ydBuySpecPosition);
		out.putInt(ydSellHedgePosition);
		out.putInt(ydSellSpecPosition);
		out.putInt(buyHedgeVolume);
		out.putInt(buySpecVolume);
		out.putInt(sellHedgeVolume);
		out.putInt(sellSpecVolume);
		out.putInt(buyHedgePosition);
		out.putInt(buySpecPosition);
		out.putInt(sellHedgePosition);
		out.putInt(sellSpecPosition);
		out.putInt(buyOffsHPosition);
		out.putInt(buyOffsSPosition);
		out.putInt(sellOffsHPosition);
		out.putInt(sellOffsSPosition);
		out.putInt(ydBuyOffsHPosition);
		out.putInt(ydBuyOffsSPosition);
		out.putInt(ydSellOffsHPosition);
		out.putInt(ydSellOffsSPosition);
		out.putInt(longOpenFrozHPosition);
		out.putInt(longOpenFrozSPosition);
		out.putInt(shortOpenFrozHPosition);
		out.putInt(shortOpenFrozSPosition);
		out.putInt(longOffsFrozHPosition);
		out.putInt(longOffsFrozSPosition);
		out.putInt(shortOffsFrozHPosition);
		out.putInt(shortOffsFrozSPosition);
		out.putInt(ydLongOffsFrozHPosition);
		out.putInt(ydLongOffsFrozSPosition);
		out.putInt(ydShortOffsFrozHPosition);
		out.putInt(ydShortOffsFrozSPosition);
	}

	/**
	 * Reads the header back first and overwrites the ID 16 and length 185 set by the constructor
	 * with whatever the buffer holds, without comparing them.
	 */
	@Override
	public void decode(IoBuffer in) {
		
		fieldID = in.getInt();
		fieldLength = in.getInt();
		// in.get(b) fills the whole array, so each string slot takes exactly its width from the
		// buffer; if fewer bytes remain it throws instead of reading a short value.
		byte[] b = new byte[10];
		in.get(b);
		// new String decodes with the default charset and keeps any padding bytes, so the getter
		// returns the full 10-character slot.
		participantId = new String(b);
		b = new byte[8];
		in.get(b);
		clientId = new String(b);
		b = new byte[30];
		in.get(b);
		instrumentId = new String(b);
		b = new byte[1];
		in.get(b);
		instrumentVersion = new String(b);
		b = new byte[8];
		in.get(b);
		tradeDate = new String(b);
		// Read in the same order encode writes them; reordering one side alone shifts every later
		// value by one slot.
		ydBuyHedgePosition = in.getInt();
		ydBuySpecPosition = in.getInt();
		ydSellHedgePosition = in.getInt();
		ydSellSpecPosition = in.getInt();
		buyHedgeVolume = in.getInt();
		buySpecVolume = in.getInt();
		sellHedgeVolume = in.getInt();
		sellSpecVolume = in.getInt();
		buyHedgePosition = in.getInt();
		buySpecPosition = in.getInt();
		sellHedgePosition = in.getInt();
		sellSpecPosition = in.getInt();
		buyOffsHPosition = in.getInt();
		buyOffsSPosition = in.getInt();
		sellOffsHPosition = in.getInt();
		sellOffsSPosition = in.getInt();
		ydBuyOffsHPosition = in.getInt();
		ydBuyOffsSPosition = in.getInt();
		ydSellOffsHPosition = in.getInt();
		ydSellOffsSPosition = in.getInt();
		longOpenFrozHPosition = in.getInt();
		longOpenFrozSPosition = in.getInt();
		shortOpenFrozHPosition = in.getInt();
		shortOpenFrozSPosition = in.getInt();
		longOffsFrozHPosition = in.getInt();
		longOffsFrozSPosition = in.getInt();
		shortOffsFrozHPosition = in.getInt();
		shortOffsFrozSPosition = in.getInt();
		ydLongOffsFrozHPosition = in.getInt();
		ydLongOffsFrozSPosition = in.getInt();
		ydShortOffsFrozHPosition = in.getInt();
		ydShortOffsFrozSPosition = in.getInt();
	}
	/**
	 * Returns the stored slot contents, including any padding added by pedingString or read by
	 * decode.
	 */
	public String getParticipantId() {
		return participantId;
	}

	/**
	 * Re-applies the 10-wide fitting, so encode still writes exactly this slot's width after a
	 * change.
	 */
	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		// Width 8 matches the 8-byte array decode reads for this slot.
		this.clientId = CodecUtil.pedingString(clientId, 8);
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		// Width 30, the widest slot; it sits at body offset 18, after participantId and clientId.
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	public String getInstrumentVersion() {
		return instrumentVersion;
	}

	public void setInstrumentVersion(String instrumentVersion) {
		// Width 1 puts this one-byte slot at body offset 48, just before tradeDate.
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
	}

	public String getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(String tradeDate) {
		// Width 8 ends the string block at body offset 57, where the first int begins.
		this.tradeDate = CodecUtil.pedingString(tradeDate, 8);
	}

	public int getYdBuyHedgePosition() {
		return ydBuyHedgePosition;
	}

	/**
	 * The int setters store the value unchanged, with no range check; any int, negative ones
	 * included, goes out as 4 bytes.
	 */
	public void setYdBuyHedgePosition(int ydBuyHedgePosition) {
		this.ydBuyHedgePosition = ydBuyHedgePosition;
	}

	public int getYdBuySpecPosition() {
		return ydBuySpecPosition;
	}

	public void setYdBuySpecPosition(int ydBuySpecPosition) {
		this.ydBuySpecPosition = ydBuySpecPosition;
	}

	public int getYdSellHedgePosition() {
		return ydSellHedgePosition;
	}

	public void setYdSellHedgePosition(int ydSellHedgePosition) {
		this.ydSellHedgePosition = ydSellHedgePosition;
	}

	public int getYdSellSpecPosition() {
		return ydSellSpecPosition;
	}

	public void setYdSellSpecPosition(int ydSellSpecPosition) {
		this.ydSellSpecPosition = ydSellSpecPosition;
	}

	public int getBuyHedgeVolume() {
		return buyHedgeVolume;
	}

	public void setBuyHedgeVolume(int buyHedgeVolume) {
		this.buyHedgeVolume = buyHedgeVolume;
	}

	public int getBuySpecVolume() {
		return buySpecVolume;
	}

	public void setBuySpecVolume(int buySpecVolume) {
		this.buySpecVolume = buySpecVolume;
	}

	public int getSellHedgeVolume() {
		return sellHedgeVolume;
	}

	public void setSellHedgeVolume(int sellHedgeVolume) {
		this.sellHedgeVolume = sellHedgeVolume;
	}

	public int getSellSpecVolume() {
		return sellSpecVolume;
	}

	public void setSellSpecVolume(int sellSpecVolume) {
		this.sellSpecVolume = sellSpecVolume;
	}

	public int getBuyHedgePosition() {
		return buyHedgePosition;
	}

	public void setBuyHedgePosition(int buyHedgePosition) {
		this.buyHedgePosition = buyHedgePosition;
	}

	public int getBuySpecPosition() {
		return buySpecPosition;
	}

	public void setBuySpecPosition(int buySpecPosition) {
		this.buySpecPosition = buySpecPosition;
	}

	public int getSellHedgePosition() {
		return sellHedgePosition;
	}

	public void setSellHedgePosition(int sellHedgePosition) {
		this.sellHedgePosition = sellHedgePosition;
	}

	public int getSellSpecPosition() {
		return sellSpecPosition;
	}

	public void setSellSpecPosition(int sellSpecPosition) {
		this.sellSpecPosition = sellSpecPosition;
	}

	public int getBuyOffsHPosition() {
		return buyOffsHPosition;
	}

	public void setBuyOffsHPosition(int buyOffsHPosition) {
		this.buyOffsHPosition = buyOffsHPosition;
	}

	public int getBuyOffsSPosition() {
		return buyOffsSPosition;
	}

	public void setBuyOffsSPosition(int buyOffsSPosition) {
		this.buyOffsSPosition = buyOffsSPosition;
	}

	public int getSellOffsHPosition() {
		return sellOffsHPosition;
	}

	public void setSellOffsHPosition(int sellOffsHPosition) {
		this.sellOffsHPosition = sellOffsHPosition;
	}

	public int getSellOffsSPosition() {
		return sellOffsSPosition;
	}

	public void setSellOffsSPosition(int sellOffsSPosition) {
		this.sellOffsSPosition = sellOffsSPosition;
	}

	public int getYdBuyOffsHPosition() {
		return ydBuyOffsHPosition;
	}

	public void setYdBuyOffsHPosition(int ydBuyOffsHPosition) {
		this.ydBuyOffsHPosition = ydBuyOffsHPosition;
	}

	public int getYdBuyOffsSPosition() {
		return ydBuyOffsSPosition;
	}

	public void setYdBuyOffsSPosition(int ydBuyOffsSPosition) {
		this.ydBuyOffsSPosition = ydBuyOffsSPosition;
	}

	public int getYdSellOffsHPosition() {
		return ydSellOffsHPosition;
	}

	public void setYdSellOffsHPosition(int ydSellOffsHPosition) {
		this.ydSellOffsHPosition = ydSellOffsHPosition;
	}

	public int getYdSellOffsSPosition() {
		return ydSellOffsSPosition;
	}

	public void setYdSellOffsSPosition(int ydSellOffsSPosition) {
		this.ydSellOffsSPosition = ydSellOffsSPosition;
	}

	public int getLongOpenFrozHPosition() {
		return longOpenFrozHPosition;
	}

	public void setLongOpenFrozHPosition(int longOpenFrozHPosition) {
		this.longOpenFrozHPosition = longOpenFrozHPosition;
	}

	public int getLongOpenFrozSPosition() {
		return longOpenFrozSPosition;
	}

	public void setLongOpenFrozSPosition(int longOpenFrozSPosition) {
		this.longOpenFrozSPosition = longOpenFrozSPosition;
	}

	public int getShortOpenFrozHPosition() {
		return shortOpenFrozHPosition;
	}

	public void setShortOpenFrozHPosition(int shortOpenFrozHPosition) {
		this.shortOpenFrozHPosition = shortOpenFrozHPosition;
	}

	public int getShortOpenFrozSPosition() {
		return shortOpenFrozSPosition;
	}

	public void setShortOpenFrozSPosition(int shortOpenFrozSPosition) {
		this.shortOpenFrozSPosition = shortOpenFrozSPosition;
	}

	public int getLongOffsFrozHPosition() {
		return longOffsFrozHPosition;
	}

	public void setLongOffsFrozHPosition(int longOffsFrozHPosition) {
		this.longOffsFrozHPosition = longOffsFrozHPosition;
	}

	public int getLongOffsFrozSPosition() {
		return longOffsFrozSPosition;
	}

	public void setLongOffsFrozSPosition(int longOffsFrozSPosition) {
		this.longOffsFrozSPosition = longOffsFrozSPosition;
	}

	public int getShortOffsFrozHPosition() {
		return shortOffsFrozHPosition;
	}

	public void setShortOffsFrozHPosition(int shortOffsFrozHPosition) {
		this.shortOffsFrozHPosition = shortOffsFrozHPosition;
	}

	public int getShortOffsFrozSPosition() {
		return shortOffsFrozSPosition;
	}

	public void setShortOffsFrozSPosition(int shortOffsFrozSPosition) {
		this.shortOffsFrozSPosition = shortOffsFrozSPosition;
	}

	public int getYdLongOffsFrozHPosition() {
		return ydLongOffsFrozHPosition;
	}

	public void setYdLongOffsFrozHPosition(int ydLongOffsFrozHPosition) {
		this.ydLongOffsFrozHPosition = ydLongOffsFrozHPosition;
	}

	public int getYdLongOffsFrozSPosition() {
		return ydLongOffsFrozSPosition;
	}

	public void setYdLongOffsFrozSPosition(int ydLongOffsFrozSPosition) {
		this.ydLongOffsFrozSPosition = ydLongOffsFrozSPosition;
	}

	public int getYdShortOffsFrozHPosition() {
		return ydShortOffsFrozHPosition;
	}

	public void setYdShortOffsFrozHPosition(int ydShortOffsFrozHPosition) {
		this.ydShortOffsFrozHPosition = ydShortOffsFrozHPosition;
	}

	public int getYdShortOffsFrozSPosition() {
		return ydShortOffsFrozSPosition;
	}

	public void setYdShortOffsFrozSPosition(int ydShortOffsFrozSPosition) {
		this.ydShortOffsFrozSPosition = ydShortOffsFrozSPosition;
	}

	/**
	 * Lists every field in declaration order; string values appear with their slot padding, since
	 * nothing trims them.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("PositionField [participantId=").append(participantId).append(", clientId=").append(clientId)
				.append(", instrumentId=").append(instrumentId).append(", instrumentVersion=").append(instrumentVersion)
				.append(", tradeDate=").append(tradeDate).append(", ydBuyHedgePosition=").append(ydBuyHedgePosition)
				.append(", ydBuySpecPosition=").append(ydBuySpecPosition).append(", ydSellHedgePosition=")
				.append(ydSellHedgePosition).append(", ydSellSpecPosition=").append(ydSellSpecPosition)
				.append(", buyHedgeVolume=").append(buyHedgeVolume).append(", buySpecVolume=").append(buySpecVolume)
				.append(", sellHedgeVolume=").append(sellHedgeVolume).append(", sellSpecVolume=").append(sellSpecVolume)
				.append(", buyHedgePosition=").append(buyHedgePosition).append(", buySpecPosition=")
				.append(buySpecPosition).append(", sellHedgePosition=").append(sellHedgePosition)
				.append(", sellSpecPosition=").append(sellSpecPosition).append(", buyOffsHPosition=")
				.append(buyOffsHPosition).append(", buyOffsSPosition=").append(buyOffsSPosition)
				.append(", sellOffsHPosition=").append(sellOffsHPosition).append(", sellOffsSPosition=")
				.append(sellOffsSPosition).append(", ydBuyOffsHPosition=").append(ydBuyOffsHPosition)
				.append(", ydBuyOffsSPosition=").append(ydBuyOffsSPosition).append(", ydSellOffsHPosition=")
				.append(ydSellOffsHPosition).append(", ydSellOffsSPosition=").append(ydSellOffsSPosition)
				.append(", longOpenFrozHPosition=").append(longOpenFrozHPosition).append(", longOpenFrozSPosition=")
				.append(longOpenFrozSPosition).append(", shortOpenFrozHPosition=").append(shortOpenFrozHPosition)
				.append(", shortOpenFrozSPosition=").append(shortOpenFrozSPosition).append(", longOffsFrozHPosition=")
				.append(longOffsFrozHPosition).append(", longOffsFrozSPosition=").append(longOffsFrozSPosition)
				.append(", shortOffsFrozHPosition=").append(shortOffsFrozHPosition).append(", shortOffsFrozSPosition=")
				.append(shortOffsFrozSPosition).append(", ydLongOffsFrozHPosition=").append(ydLongOffsFrozHPosition)
				.append(", ydLongOffsFrozSPosition=").append(ydLongOffsFrozSPosition)
				.append(", ydShortOffsFrozHPosition=").append(ydShortOffsFrozHPosition)
				.append(", ydShortOffsFrozSPosition=").append(ydShortOffsFrozSPosition).append("]");
		return builder.toString();
	}
}
