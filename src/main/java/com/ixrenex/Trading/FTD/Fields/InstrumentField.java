/*
 * Describes one tradable instrument as a fixed 221-byte record under field id 7 and converts it to
 * and from a MINA IoBuffer. Fourteen text fields come first, then the numeric limits and lot sizes
 * with three more text fields among them. encode and decode walk this sequence in the same order,
 * so a field that is added or moved must change in both methods, in the constructors' length sum
 * and, for text, in its setter's width. Text values pass through CodecUtil.pedingString with their
 * wire width whenever they are set.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class InstrumentField extends AbstractField {
	/**
	 * Text fields hold either values passed through pedingString with their wire width (10 for
	 * marketId, 80 for instrumentName) or the raw bytes from decode, including any padding.
	 */
	String marketId;
	String instrumentId;
	String instrumentVersion;
	String instrumentName;
	String shortCutKey;
	String startTrdDate;
	String endTrdDate;
	String instrumentType;
	String endDelvDate;
	String startDelvDate;
	String instrStopCode;
	String currency;
	String tradeRights;
	String fuseRights;
	/**
	 * Numeric fields take fixed space on the wire: each int is 4 bytes and each double is 8 bytes,
	 * written in the buffer's byte order.
	 */
	int unit;
	double tick;
	double highLimitRate;
	double lowLimitRate;
	int maxLot;
	int minLot;
	String pubstyle;
	double fuselimit;
	int fusepersisttime;
	String fusepoint;
	String fuseFlag;
	int forcedistime;

	/**
	 * Parameters follow wire order, which puts endDelvDate before startDelvDate. The camel-case
	 * fuseLimit, fusePersistTime, fusePoint and forceDisTime are stored in the lower-case fields.
	 */
	public InstrumentField(String marketId, String instrumentId, String instrumentVersion, String instrumentName, String shortCutKey,
			String startTrdDate, String endTrdDate, String instrumentType, String endDelvDate, String startDelvDate, String instrStopCode,
			String currency, String tradeRights, String fuseRights, int unit, double tick, double highLimitRate, double lowLimitRate, int maxLot, int minLot,
			String pubstyle, double fuseLimit, int fusePersistTime, String fusePoint, String fuseFlag, int forceDisTime) {
		super(7);
		this.marketId = CodecUtil.pedingString(marketId, 10);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
		this.instrumentName = CodecUtil.pedingString(instrumentName, 80);
		this.shortCutKey = CodecUtil.pedingString(shortCutKey, 1);
		this.startTrdDate = CodecUtil.pedingString(startTrdDate, 8);
		this.endTrdDate = CodecUtil.pedingString(endTrdDate, 8);
		this.instrumentType = CodecUtil.pedingString(instrumentType, 1);
		this.endDelvDate = CodecUtil.pedingString(endDelvDate, 8);
		this.startDelvDate = CodecUtil.pedingString(startDelvDate, 8);
		this.instrStopCode = CodecUtil.pedingString(instrStopCode, 1);
		this.currency = CodecUtil.pedingString(currency, 3);
		this.tradeRights = CodecUtil.pedingString(tradeRights, 1);
		this.fuseRights = CodecUtil.pedingString(fuseRights, 1);
		this.unit = unit;
		this.tick = tick;
		this.highLimitRate = highLimitRate;
		this.lowLimitRate = lowLimitRate;
		this.maxLot = maxLot;
		this.minLot = minLot;
		this.pubstyle = CodecUtil.pedingString(pubstyle, 1);
		this.fuselimit = fuseLimit;
		this.fusepersisttime = fusePersistTime;
		this.fusepoint = CodecUtil.pedingString(fusePoint, 6);
		this.fuseFlag =CodecUtil.pedingString(fuseFlag, 1);
		this.forcedistime = forceDisTime;
		// Sums the widths in wire order. The leading text is 10+30+1+80+1+8+8+1+8+8+1+3+1+1 = 161,
		// unit through minLot is 4+8+8+8+4+4 = 36, and the rest is 1+8+4+6+1+4 = 24. That gives
		// 221 bytes in all, not counting the 8-byte header.
		super.setFieldLength(10 + 30 + 1 + 80 + 1 + 8 + 8 + 1 + 8 + 8 + 1 + 3 + 1 + 1 + 4 + 8 + 8 + 8 + 4 + 4 + 1 + 8 + 4 + 6 + 1 + 4);
	}

	/**
	 * Builds an empty record for decode to fill. Every String field stays null until decode or its
	 * setter runs, so encode called before then fails in getBytes().
	 */
	public InstrumentField() {
		super(7);
		super.setFieldLength(10 + 30 + 1 + 80 + 1 + 8 + 8 + 1 + 8 + 8 + 1 + 3 + 1 + 1 + 4 + 8 + 8 + 8 + 4 + 4 + 1 + 8 + 4 + 6 + 1 + 4);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	/**
	 * Writes the 8-byte header of id and length, then each field in the layout summed in the
	 * constructor. Text goes out as getBytes() returns it, so a value whose default-charset bytes
	 * differ from its width shifts every later field.
	 */
	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		out.put(marketId.getBytes());
		out.put(instrumentId.getBytes());
		out.put(instrumentVersion.getBytes());
		out.put(instrumentName.getBytes());
		out.put(shortCutKey.getBytes());
		out.put(startTrdDate.getBytes());
		out.put(endTrdDate.getBytes());
		out.put(instrumentType.getBytes());
		out.put(endDelvDate.getBytes());
		out.put(startDelvDate.getBytes());
		out.put(instrStopCode.getBytes());
		out.put(currency.getBytes());
		out.put(tradeRights.getBytes());
		out.put(fuseRights.getBytes());
		// The numeric block starts at body offset 161: one int, three doubles and two ints.
		out.putInt(unit);
		out.putDouble(tick);
		out.putDouble(highLimitRate);
		out.putDouble(lowLimitRate);
		out.putInt(maxLot);
		out.putInt(minLot);
		// Text resumes at body offset 197 with the one-byte pubstyle; fuselimit follows at offset
		// 198.
		out.put(pubstyle.getBytes());
		out.putDouble(fuselimit);
		out.putInt(fusepersisttime);
		out.put(fusepoint.getBytes());
		out.put(fuseFlag.getBytes());
		out.putInt(forcedistime);
	}

	@Override
	public void decode(IoBuffer in) {
		fieldID = in.getInt();
		fieldLength = in.getInt();
		byte[] marketId_$ =new byte[10];
		in.get(marketId_$);
		marketId=new String(marketId_$);
		byte[] instrumentId_$ =new byte[30];
		in.get(instrumentId_$);
		instrumentId=new String(instrumentId_$);
		byte[] instrumentVersion_$ =new byte[1];
		in.get(instrumentVersion_$);
		instrumentVersion=new String(instrumentVersion_$);
		byte[] instrumentName_$ =new byte[80];
		in.get(instrumentName_$);
		instrumentName=new String(instrumentName_$);
		byte[] shortCutKey_$ =new byte[1];
		in.get(shortCutKey_$);
		shortCutKey=new String(shortCutKey_$);
		byte[] startTrdDate_$ =new byte[8];
		in.get(startTrdDate_$);
		startTrdDate=new String(startTrdDate_$);
		byte[] endTrdDate_$ =new byte[8];
		in.get(endTrdDate_$);
		endTrdDate=new String(endTrdDate_$);
		byte[] instrumentType_$ =new byte[1];
		in.get(instrumentType_$);
		instrumentType=new String(instrumentType_$);
		byte[] endDelvDate_$ =new byte[8];
		in.get(endDelvDate_$);
		endDelvDate=new String(endDelvDate_$);
		byte[] startDelvDate_$ =new byte[8];
		in.get(startDelvDate_$);
		startDelvDate=new String(startDelvDate_$);
		byte[] instrStopCode_$ =new byte[1];
		in.get(instrStopCode_$);
		instrStopCode=new String(instrStopCode_$);
		byte[] currency_$ =new byte[3];
		in.get(currency_$);
		currency=new String(currency_$);
		byte[] tradeRights_$ =new byte[1];
		in.get(tradeRights_$);
		tradeRights=new String(tradeRights_$);
		byte[] fuseRights_$ =new byte[1];
		in.get(fuseRights_$);
		fuseRights=new String(fuseRights_$);
		// Numbers are read with the same sizes encode wrote: 4 bytes for getInt and 8 for
		// getDouble.
		unit =in.getInt();
		tick =in.getDouble();
		highLimitRate=in.getDouble();
		lowLimitRate=in.getDouble();
		maxLot=in.getInt();
		minLot=in.getInt();
		byte[] pubstyle_$ =new byte[1];
		in.get(pubstyle_$);
		pubstyle=new String(pubstyle_$);
		fuselimit=in.getDouble();
		fusepersisttime=in.getInt();
		byte[] fusepoint_$ =new byte[6];
		in.get(fusepoint_$);
		fusepoint=new String(fusepoint_$);
		byte[] fuseFlag_$ =new byte[1];
		in.get(fuseFlag_$);
		fuseFlag=new String(fuseFlag_$);
		// forcedistime is the last 4 bytes, so the read position now sits 229 bytes past where
		// decode began.
		forcedistime=in.getInt();
	}

	public String getMarketId() {
		return marketId;
	}

	/**
	 * Each text setter fits the value to its wire width through pedingString. The widths in these
	 * setters must match those in the constructor and in decode.
	 */
	public void setMarketId(String marketId) {
		this.marketId = CodecUtil.pedingString(marketId, 10);
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId,30);
	}

	public String getInstrumentVersion() {
		return instrumentVersion;
	}

	public void setInstrumentVersion(String instrumentVersion) {
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion,1);
	}

	public String getInstrumentName() {
		return instrumentName;
	}

	public void setInstrumentName(String instrumentName) {
		this.instrumentName = CodecUtil.pedingString(instrumentName,80);
	}

	public String getShortCutKey() {
		return shortCutKey;
	}

	public void setShortCutKey(String shortCutKey) {
		this.shortCutKey = CodecUtil.pedingString(shortCutKey, 1);
	}

	public String getStartTrdDate() {
		return startTrdDate;
	}

	public void setStartTrdDate(String startTrdDate) {
		this.startTrdDate = CodecUtil.pedingString(startTrdDate, 8);
	}

	public String getEndTrdDate() {
		return endTrdDate;
	}

	public void setEndTrdDate(String endTrdDate) {
		this.endTrdDate = CodecUtil.pedingString(endTrdDate, 8);
	}

	public String getInstrumentType() {
		return instrumentType;
	}

	public void setInstrumentType(String instrumentType) {
		this.instrumentType = CodecUtil.pedingString(instrumentType, 1);
	}

	public String getEndDelvDate() {
		return endDelvDate;
	}

	public void setEndDelvDate(String endDelvDate) {
		this.endDelvDate = CodecUtil.pedingString(endDelvDate, 8);
	}

	public String getStartDelvDate() {
		return startDelvDate;
	}

	public void setStartDelvDate(String startDelvDate) {
		this.startDelvDate = CodecUtil.pedingString(startDelvDate, 8);
	}

	public String getInstrStopCode() {
		return instrStopCode;
	}

	public void setInstrStopCode(String instrStopCode) {
		this.instrStopCode = CodecUtil.pedingString(instrStopCode, 1);
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = CodecUtil.pedingString(currency, 3);
	}

	public String getTradeRights() {
		return tradeRights;
	}

	public void setTradeRights(String tradeRights) {
		this.tradeRights = CodecUtil.pedingString(tradeRights, 1);
	}

	public String getFuseRights() {
		return fuseRights;
	}

	public void setFuseRights(String fuseRights) {
		this.fuseRights = CodecUtil.pedingString(fuseRights, 1);
	}

	public int getUnit() {
		return unit;
	}

	/**
	 * Numeric setters store the value as given; their size on the wire is fixed by type, so no
	 * width applies.
	 */
	public void setUnit(int unit) {
		this.unit = unit;
	}

	public double getTick() {
		return tick;
	}

	public void setTick(double tick) {
		this.tick = tick;
	}

	public double getHighLimitRate() {
		return highLimitRate;
	}

	public void setHighLimitRate(double highLimitRate) {
		this.highLimitRate = highLimitRate;
	}

	public double getLowLimitRate() {
		return lowLimitRate;
	}

	public void setLowLimitRate(double lowLimitRate) {
		this.lowLimitRate = lowLimitRate;
	}

	public int getMaxLot() {
		return maxLot;
	}

	public void setMaxLot(int maxLot) {
		this.maxLot = maxLot;
	}

	public int getMinLot() {
		return minLot;
	}

	public void setMinLot(int minLot) {
		this.minLot = minLot;
	}

	public String getPubstyle() {
		return pubstyle;
	}

	public void setPubstyle(String pubstyle) {
		this.pubstyle = CodecUtil.pedingString(pubstyle, 1);
	}

	public double getFuselimit() {
		return fuselimit;
	}

	public void setFuselimit(double fuselimit) {
		this.fuselimit = fuselimit;
	}

	public int getFusepersisttime() {
		return fusepersisttime;
	}

	public void setFusepersisttime(int fusepersisttime) {
		this.fusepersisttime = fusepersisttime;
	}

	public String getFusepoint() {
		return fusepoint;
	}

	/**
	 * Width 6 here must match the 6-byte read in decode and the 6 in the length sum.
	 */
	public void setFusepoint(String fusepoint) {
		this.fusepoint = CodecUtil.pedingString(fusepoint, 6);
	}

	public String getFuseFlag() {
		return fuseFlag;
	}

	public void setFuseFlag(String fuseFlag) {
		this.fuseFlag = CodecUtil.pedingString(fuseFlag, 1);
	}

	public int getForcedistime() {
		return forcedistime;
	}

	public void setForcedistime(int forcedistime) {
		this.forcedistime = forcedistime;
	}

	@Override
	public String toString() {
		// Prints the stored strings as they are, including any padding that pedingString or decode
		// left in them.
		return "InstrumentField [marketId=" + marketId + ", instrumentId=" + instrumentId + ", instrumentVersion=" + instrumentVersion
				+ ", instrumentName=" + instrumentName + ", shortCutKey=" + shortCutKey + ", startTrdDate=" + startTrdDate + ", endTrdDate="
				+ endTrdDate + ", instrumentType=" + instrumentType + ", endDelvDate=" + endDelvDate + ", startDelvDate=" + startDelvDate
				+ ", instrStopCode=" + instrStopCode + ", currency=" + currency + ", tradeRights=" + tradeRights + ", fuseRights=" + fuseRights
				+ ", unit=" + unit + ", tick=" + tick + ", highLimitRate=" + highLimitRate + ", lowLimitRate=" + lowLimitRate + ", maxLot=" + maxLot
				+ ", minLot=" + minLot + ", pubstyle=" + pubstyle + ", fuselimit=" + fuselimit + ", fusepersisttime=" + fusepersisttime
				+ ", fusepoint=" + fusepoint + ", fuseFlag=" + fuseFlag + ", forcedistime=" + forcedistime + "]";
	}
	

}
