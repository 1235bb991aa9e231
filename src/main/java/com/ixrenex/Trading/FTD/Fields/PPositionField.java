/*
 * Holds one participant's position record for one instrument and converts it to and from a
 * fixed-layout binary record in a MINA IoBuffer. The record has two int header values, then four
 * fixed-width strings and 32 int counters. The constructor and setters pass each string through
 * CodecUtil.pedingString with the width that decode reads back, which keeps encode's output and
 * decode's offsets aligned. The trade date is not taken from callers: it is set from the system
 * clock, unless decode overwrites it with received bytes. encode and decode must keep the same
 * field order, and both must agree with the body length of 175.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 参与方持仓域
 *
 */
public class PPositionField extends AbstractField {
	// 静态公共数据域
	String participantId; // 编号
	String instrumentId; // 合约代码
	String instrumentVersion; // 合约版本
	/**
	 * Always 8 characters when set in this class, because the constructor and setTradeDate both
	 * format the current date as yyyyMMdd; after decode it holds whatever 8 bytes arrived.
	 */
	String tradeDate; // 交易日期：YYYYMMDD
	// 日初持仓
	int ydBuyHedgePosition; // 日初买保持仓
	int ydBuySpecPosition; // 日初买投机持仓
	int ydSellHedgePosition; // 日初卖保持仓
	int ydSellSpecPosition; // 日初卖投机持仓
	// 成交统计
	int buyHedgeVolume; // 买套保成交量统计
	int buySpecVolume; // 买投机成交量统计
	int sellHedgeVolume; // 卖套保成交量统计
	int sellSpecVolume; // 卖投机成交量统计
	// 当前持仓
	int buyHedgePosition; // 买套保持仓
	int buySpecPosition; // 买投机持仓
	int sellHedgePosition; // 卖套保持仓
	int sellSpecPosition; // 卖投机持仓
	// 开平统计
	int buyOffsHPosition; // 买套保平量统计
	int buyOffsSPosition; // 买投机平量统计
	int sellOffsHPosition; // 卖套保平量统计
	int sellOffsSPosition; // 卖投机平量统计
	// 日初开平统计
	int ydBuyOffsHPosition; // 日初买套保平量统计
	int ydBuyOffsSPosition; // 日初买投机平量统计
	int ydSellOffsHPosition; // 日初卖套保平量统计
	int ydSellOffsSPosition; // 日初卖投机平量统计
	// 冻结信息
	int longOpenFrozHPosition; // 可开多套保
	int longOpenFrozSPosition; // 可开多投机
	int shortOpenFrozHPosition; // 可开空套保
	int shortOpenFrozSPosition; // 可开空投机
	int longOffsFrozHPosition; // 可平多套保
	int longOffsFrozSPosition; // 可平多投机
	int shortOffsFrozHPosition; // 可平空套保
	int shortOffsFrozSPosition; // 可平空投机
	int ydLongOffsFrozHPosition; // 可平昨多套保
	int ydLongOffsFrozSPosition; // 可平昨多投机
	int ydShortOffsFrozHPosition; // 可平昨空套保
	int ydShortOffsFrozSPosition; // 可平昨空投机

	/**
	 * 参与方持仓域构造函数
	 * 
	 * @param participantId
	 *            编号
	 * @param instrumentId
	 *            合约代码
	 * @param instrumentVersion
	 *            合约版本
	 * @param tradeDate
	 *            交易日期（未使用，取当天日期）
	 * @param ydBuyHedgePosition
	 *            日初买保持仓
	 * @param ydBuySpecPosition
	 *            日初买投机持仓
	 * @param ydSellHedgePosition
	 *            日初卖保持仓
	 * @param ydSellSpecPosition
	 *            日初卖投机持仓
	 * @param buyHedgeVolume
	 *            买套保成交量统计
	 * @param buySpecVolume
	 *            买投机成交量统计
	 * @param sellHedgeVolume
	 *            卖套保成交量统计
	 * @param sellSpecVolume
	 *            卖投机成交量统计
	 * @param buyHedgePosition
	 *            买套保持仓
	 * @param buySpecPosition
	 *            买投机持仓
	 * @param sellHedgePosition
	 *            卖套保持仓
	 * @param sellSpecPosition
	 *            卖投机持仓
	 * @param buyOffsHPosition
	 *            买套保平量统计
	 * @param buyOffsSPosition
	 *            买投机平量统计
	 * @param sellOffsHPosition
	 *            卖套保平量统计
	 * @param sellOffsSPosition
	 *            卖投机平量统计
	 * @param ydBuyOffsHPosition
	 *            日初买套保平量统计
	 * @param ydBuyOffsSPosition
	 *            日初买投机平量统计
	 * @param ydSellOffsHPosition
	 *            日初卖套保平量统计
	 * @param ydSellOffsSPosition
	 *            日初卖投机平量统计
	 * @param longOpenFrozHPosition
	 *            可开多套保
	 * @param longOpenFrozSPosition
	 *            可开多投机
	 * @param shortOpenFrozHPosition
	 *            可开空套保
	 * @param shortOpenFrozSPosition
	 *            可开空投机
	 * @param longOffsFrozHPosition
	 *            可平多套保
	 * @param longOffsFrozSPosition
	 *            可平多投机
	 * @param shortOffsFrozHPosition
	 *            可平空套保
	 * @param shortOffsFrozSPosition
	 *            可平空投机
	 * @param ydLongOffsFrozHPosition
	 *            可平昨多套保
	 * @param ydLongOffsFrozSPosition
	 *            可平昨多投机
	 * @param ydShortOffsFrozHPosition
	 *            可平昨空套保
	 * @param ydShortOffsFrozSPosition
	 *            可平昨空投机
	 */
	public PPositionField(String participantId, String instrumentId, String instrumentVersion, String tradeDate,
			int ydBuyHedgePosition, int ydBuySpecPosition, int ydSellHedgePosition, int ydSellSpecPosition,
			int buyHedgeVolume, int buySpecVolume, int sellHedgeVolume, int sellSpecVolume, int buyHedgePosition,
			int buySpecPosition, int sellHedgePosition, int sellSpecPosition, int buyOffsHPosition,
			int buyOffsSPosition, int sellOffsHPosition, int sellOffsSPosition, int ydBuyOffsHPosition,
			int ydBuyOffsSPosition, int ydSellOffsHPosition, int ydSellOffsSPosition, int longOpenFrozHPosition,
			int longOpenFrozSPosition, int shortOpenFrozHPosition, int shortOpenFrozSPosition, int longOffsFrozHPosition,
			int longOffsFrozSPosition, int shortOffsFrozHPosition, int shortOffsFrozSPosition,
			int ydLongOffsFrozHPosition, int ydLongOffsFrozSPosition, int ydShortOffsFrozHPosition,
			int ydShortOffsFrozSPosition) {
		// Hands 17 to AbstractField; encode writes this.fieldID as the first int of the record.
		super(17);
		// Each string goes through CodecUtil.pedingString with the width decode reads for it (8,
		// 30, 1), so the bytes encode writes fall at fixed offsets; bytes and width match only
		// when every character takes one byte in the default charset.
		this.participantId = CodecUtil.pedingString(participantId, 8);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
		// The date comes from the system clock in the default time zone when the object is built;
		// yyyyMMdd always yields 8 characters, matching the 8-byte read in decode.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		this.tradeDate = format.format(new Date());
		// Counts are copied as given with no range check, so negative values travel as ordinary
		// 4-byte two's-complement ints.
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
		// 175 is the body size without the two header ints: 8 + 30 + 1 + 8 = 47 string bytes, plus
		// 32 ints × 4 = 128 bytes, gives 175.
		this.setFieldLength(175);
	}

	/**
	 * 参与方持仓域构造函数
	 * 
	 */
	public PPositionField() {
		// Leaves every string null and every count 0, so decode must fill the object before encode
		// runs; encode calls getBytes on each string and would throw NullPointerException on a
		// null.
		super(17);
		// Gives an empty instance the same 175 as the full constructor; decode later replaces it
		// with the value read from the stream.
		this.setFieldLength(175);
	}

	@Override
	public short countFieldLength() {
		// Returns a fixed 0; the length that encode writes comes from fieldLength instead, which
		// is 175 from the constructors or the value decode read.
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		// Header: fieldID, then fieldLength, each a 4-byte int in the buffer's byte order; these 8
		// bytes are not counted in the 175.
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		// Strings are written with the default charset and no length prefix, so the reader depends
		// on fixed widths; a string whose bytes are longer or shorter than 8, 30, 1 or 8 shifts
		// every value after it.
		out.put(participantId.getBytes());
		out.put(instrumentId.getBytes());
		out.put(instrumentVersion.getBytes());
		out.put(tradeDate.getBytes());
		// The 32 counters follow in exactly the order decode reads them; adding or moving one
		// needs the same change in decode and in the 175 length.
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

	@Override
	public void decode(IoBuffer in) {
		// The header is read back without a check, and the stored fieldLength does not size the
		// reads, so the body is always consumed as 175 bytes.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		// Each string is read into a fixed-size array and kept with any padding bytes; if fewer
		// bytes remain than requested, the get call throws and the object is left partly
		// overwritten.
		byte[] _participantId = new byte[8];
		in.get(_participantId);
		this.participantId = new String(_participantId);
		byte[] _instrumentId = new byte[30];
		in.get(_instrumentId);
		this.instrumentId = new String(_instrumentId);
		byte[] _instrumentVersion = new byte[1];
		in.get(_instrumentVersion);
		this.instrumentVersion = new String(_instrumentVersion);
		// Here tradeDate keeps the sender's 8 bytes as they arrived, unlike the constructor and
		// setTradeDate, which both use today's date.
		byte[] _tradeDate = new byte[8];
		in.get(_tradeDate);
		this.tradeDate = new String(_tradeDate);
		// Every counter is the same 4-byte size, so reading them in an order that differs from
		// encode would swap values silently instead of failing.
		this.ydBuyHedgePosition = in.getInt();
		this.ydBuySpecPosition = in.getInt();
		this.ydSellHedgePosition = in.getInt();
		this.ydSellSpecPosition = in.getInt();
		this.buyHedgeVolume = in.getInt();
		this.buySpecVolume = in.getInt();
		this.sellHedgeVolume = in.getInt();
		this.sellSpecVolume = in.getInt();
		this.buyHedgePosition = in.getInt();
		this.buySpecPosition = in.getInt();
		this.sellHedgePosition = in.getInt();
		this.sellSpecPosition = in.getInt();
		this.buyOffsHPosition = in.getInt();
		this.buyOffsSPosition = in.getInt();
		this.sellOffsHPosition = in.getInt();
		this.sellOffsSPosition = in.getInt();
		this.ydBuyOffsHPosition = in.getInt();
		this.ydBuyOffsSPosition = in.getInt();
		this.ydSellOffsHPosition = in.getInt();
		this.ydSellOffsSPosition = in.getInt();
		this.longOpenFrozHPosition = in.getInt();
		this.longOpenFrozSPosition = in.getInt();
		this.shortOpenFrozHPosition = in.getInt();
		this.shortOpenFrozSPosition = in.getInt();
		this.longOffsFrozHPosition = in.getInt();
		this.longOffsFrozSPosition = in.getInt();
		this.shortOffsFrozHPosition = in.getInt();
		this.shortOffsFrozSPosition = in.getInt();
		this.ydLongOffsFrozHPosition = in.getInt();
		this.ydLongOffsFrozSPosition = in.getInt();
		this.ydShortOffsFrozHPosition = in.getInt();
		this.ydShortOffsFrozSPosition = in.getInt();
	}

	/**
	 * 获取编号
	 * 
	 * @return 编号
	 */
	public String getParticipantId() {
		// Returns the stored value with any padding from pedingString or decode, so it equals only
		// a value padded the same way.
		return participantId;
	}

	/**
	 * 设置编号
	 * 
	 * @param participantId
	 *            编号
	 */
	public void setParticipantId(String participantId) {
		// Uses the same width 8 as the constructor and decode, which keeps the encoded layout
		// intact.
		this.participantId = CodecUtil.pedingString(participantId, 8);
	}

	/**
	 * 获取合约代码
	 * 
	 * @return 合约代码
	 */
	public String getInstrumentId() {
		return instrumentId;
	}

	/**
	 * 设置合约代码
	 * 
	 * @param instrumentId
	 *            合约代码
	 */
	public void setInstrumentId(String instrumentId) {
		// Width 30 matches the 30-byte read in decode.
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	/**
	 * 获取合约版本
	 * 
	 * @return 合约版本
	 */
	public String getInstrumentVersion() {
		return instrumentVersion;
	}

	/**
	 * 设置合约版本
	 * 
	 * @param instrumentVersion
	 *            合约版本
	 */
	public void setInstrumentVersion(String instrumentVersion) {
		// Width 1 matches the single byte that decode reads.
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
	}

	/**
	 * 获取交易日期
	 * 
	 * @return 交易日期
	 */
	public String getTradeDate() {
		// Holds today's date from the constructor or setTradeDate, or the raw 8 bytes from decode,
		// whichever ran last.
		return tradeDate;
	}

	/**
	 * 将交易日期设为当天日期（参数未使用）
	 * 
	 * @param tradeDate
	 *            交易日期
	 */
	public void setTradeDate(String tradeDate) {
		// Each call builds a new formatter and reads the clock again, so two calls on either side
		// of midnight give different dates.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		this.tradeDate = format.format(new Date());
	}

	/**
	 * 获取日初买保持仓
	 * 
	 * @return 日初买保持仓
	 */
	public int getYdBuyHedgePosition() {
		return ydBuyHedgePosition;
	}

	/**
	 * 设置日初买保持仓
	 * 
	 * @param ydBuyHedgePosition
	 *            日初买保持仓
	 */
	public void setYdBuyHedgePosition(int ydBuyHedgePosition) {
		// Like every int setter here, this stores the value without validation; it reaches the
		// wire as one 4-byte int at this counter's fixed slot in encode.
		this.ydBuyHedgePosition = ydBuyHedgePosition;
	}

	/**
	 * 获取日初买投机持仓
	 * 
	 * @return 日初买投机持仓
	 */
	public int getYdBuySpecPosition() {
		return ydBuySpecPosition;
	}

	/**
	 * 设置日初买投机持仓
	 * 
	 * @param ydBuySpecPosition
	 *            日初买投机持仓
	 */
	public void setYdBuySpecPosition(int ydBuySpecPosition) {
		this.ydBuySpecPosition = ydBuySpecPosition;
	}

	/**
	 * 获取日初卖保持仓
	 * 
	 * @return 日初卖保持仓
	 */
	public int getYdSellHedgePosition() {
		return ydSellHedgePosition;
	}

	/**
	 * 设置日初卖保持仓
	 * 
	 * @param ydSellHedgePosition
	 *            日初卖保持仓
	 */
	public void setYdSellHedgePosition(int ydSellHedgePosition) {
		this.ydSellHedgePosition = ydSellHedgePosition;
	}

	/**
	 * 获取日初卖投机持仓
	 * 
	 * @return 日初卖投机持仓
	 */
	public int getYdSellSpecPosition() {
		return ydSellSpecPosition;
	}

	/**
	 * 设置日初卖投机持仓
	 * 
	 * @param ydSellSpecPosition
	 *            日初卖投机持仓
	 */
	public void setYdSellSpecPosition(int ydSellSpecPosition) {
		this.ydSellSpecPosition = ydSellSpecPosition;
	}

	/**
	 * 获取买套保成交量统计
	 * 
	 * @return 买套保成交量统计
	 */
	public int getBuyHedgeVolume() {
		return buyHedgeVolume;
	}

	/**
	 * 设置买套保成交量统计
	 * 
	 * @param buyHedgeVolume
	 *            买套保成交量统计
	 */
	public void setBuyHedgeVolume(int buyHedgeVolume) {
		this.buyHedgeVolume = buyHedgeVolume;
	}

	/**
	 * 获取买投机成交量统计
	 * 
	 * @return 买投机成交量统计
	 */
	public int getBuySpecVolume() {
		return buySpecVolume;
	}

	/**
	 * 设置买投机成交量统计
	 * 
	 * @param buySpecVolume
	 *            买投机成交量统计
	 */
	public void setBuySpecVolume(int buySpecVolume) {
		this.buySpecVolume = buySpecVolume;
	}

	/**
	 * 获取卖套保成交量统计
	 * 
	 * @return 卖套保成交量统计
	 */
	public int getSellHedgeVolume() {
		return sellHedgeVolume;
	}

	/**
	 * 设置卖套保成交量统计
	 * 
	 * @param sellHedgeVolume
	 *            卖套保成交量统计
	 */
	public void setSellHedgeVolume(int sellHedgeVolume) {
		this.sellHedgeVolume = sellHedgeVolume;
	}

	/**
	 * 获取卖投机成交量统计
	 * 
	 * @return 卖投机成交量统计
	 */
	public int getSellSpecVolume() {
		return sellSpecVolume;
	}

	/**
	 * 设置卖投机成交量统计
	 * 
	 * @param sellSpecVolume
	 *            卖投机成交量统计
	 */
	public void setSellSpecVolume(int sellSpecVolume) {
		this.sellSpecVolume = sellSpecVolume;
	}

	/**
	 * 获取买套保持仓
	 * 
	 * @return 买套保持仓
	 */
	public int getBuyHedgePosition() {
		return buyHedgePosition;
	}

	/**
	 * 设置买套保持仓
	 * 
	 * @param buyHedgePosition
	 *            买套保持仓
	 */
	public void setBuyHedgePosition(int buyHedgePosition) {
		this.buyHedgePosition = buyHedgePosition;
	}

	/**
	 * 获取买投机持仓
	 * 
	 * @return 买投机持仓
	 */
	public int getBuySpecPosition() {
		return buySpecPosition;
	}

	/**
	 * 设置买投机持仓
	 * 
	 * @param buySpecPosition
	 *            买投机持仓
	 */
	public void setBuySpecPosition(int buySpecPosition) {
		this.buySpecPosition = buySpecPosition;
	}

	/**
	 * 获取卖套保持仓
	 * 
	 * @return 卖套保持仓
	 */
	public int getSellHedgePosition() {
		return sellHedgePosition;
	}

	/**
	 * 设置卖套保持仓
	 * 
	 * @param sellHedgePosition
	 *            卖套保持仓
	 */
	public void setSellHedgePosition(int sellHedgePosition) {
		this.sellHedgePosition = sellHedgePosition;
	}

	/**
	 * 获取卖投机持仓
	 * 
	 * @return 卖投机持仓
	 */
	public int getSellSpecPosition() {
		return sellSpecPosition;
	}

	/**
	 * 设置卖投机持仓
	 * 
	 * @param sellSpecPosition
	 *            卖投机持仓
	 */
	public void setSellSpecPosition(int sellSpecPosition) {
		this.sellSpecPosition = sellSpecPosition;
	}

	/**
	 * 获取买套保平量统计
	 * 
	 * @return 买套保平量统计
	 */
	public int getBuyOffsHPosition() {
		return buyOffsHPosition;
	}

	/**
	 * 设置买套保平量统计
	 * 
	 * @param buyOffsHPosition
	 *            买套保平量统计
	 */
	public void setBuyOffsHPosition(int buyOffsHPosition) {
		this.buyOffsHPosition = buyOffsHPosition;
	}

	/**
	 * 获取买投机平量统计
	 * 
	 * @return 买投机平量统计
	 */
	public int getBuyOffsSPosition() {
		return buyOffsSPosition;
	}

	/**
	 * 设置买投机平量统计
	 * 
	 * @param buyOffsSPosition
	 *            买投机平量统计
	 */
	public void setBuyOffsSPosition(int buyOffsSPosition) {
		this.buyOffsSPosition = buyOffsSPosition;
	}

	/**
	 * 获取卖套保平量统计
	 * 
	 * @return 卖套保平量统计
	 */
	public int getSellOffsHPosition() {
		return sellOffsHPosition;
	}

	/**
	 * 设置卖套保平量统计
	 * 
	 * @param sellOffsHPosition
	 *            卖套保平量统计
	 */
	public void setSellOffsHPosition(int sellOffsHPosition) {
		this.sellOffsHPosition = sellOffsHPosition;
	}

	/**
	 * 获取卖投机平量统计
	 * 
	 * @return 卖投机平量统计
	 */
	public int getSellOffsSPosition() {
		return sellOffsSPosition;
	}

	/**
	 * 设置卖投机平量统计
	 * 
	 * @param sellOffsSPosition
	 *            卖投机平量统计
	 */
	public void setSellOffsSPosition(int sellOffsSPosition) {
		this.sellOffsSPosition = sellOffsSPosition;
	}

	/**
	 * 获取日初买套保平量统计
	 * 
	 * @return 日初买套保平量统计
	 */
	public int getYdBuyOffsHPosition() {
		return ydBuyOffsHPosition;
	}

	/**
	 * 设置日初买套保平量统计
	 * 
	 * @param ydBuyOffsHPosition
	 *            日初买套保平量统计
	 */
	public void setYdBuyOffsHPosition(int ydBuyOffsHPosition) {
		this.ydBuyOffsHPosition = ydBuyOffsHPosition;
	}

	/**
	 * 获取日初买投机平量统计
	 * 
	 * @return 日初买投机平量统计
	 */
	public int getYdBuyOffsSPosition() {
		return ydBuyOffsSPosition;
	}

	/**
	 * 设置日初买投机平量统计
	 * 
	 * @param ydBuyOffsSPosition
	 *            日初买投机平量统计
	 */
	public void setYdBuyOffsSPosition(int ydBuyOffsSPosition) {
		this.ydBuyOffsSPosition = ydBuyOffsSPosition;
	}

	/**
	 * 获取日初卖套保平量统计
	 * 
	 * @return 日初卖套保平量统计
	 */
	public int getYdSellOffsHPosition() {
		return ydSellOffsHPosition;
	}

	/**
	 * 设置日初卖套保平量统计
	 * 
	 * @param ydSellOffsHPosition
	 *            日初卖套保平量统计
	 */
	public void setYdSellOffsHPosition(int ydSellOffsHPosition) {
		this.ydSellOffsHPosition = ydSellOffsHPosition;
	}

	/**
	 * 获取日初卖投机平量统计
	 * 
	 * @return 日初卖投机平量统计
	 */
	public int getYdSellOffsSPosition() {
		return ydSellOffsSPosition;
	}

	/**
	 * 设置日初卖投机平量统计
	 * 
	 * @param ydSellOffsSPosition
	 *            日初卖投机平量统计
	 */
	public void setYdSellOffsSPosition(int ydSellOffsSPosition) {
		this.ydSellOffsSPosition = ydSellOffsSPosition;
	}

	/**
	 * 获取可开多套保
	 * 
	 * @return 可开多套保
	 */
	public int getLongOpenFrozHPosition() {
		// Frozen-quantity getters and setters only read and write their field; no other counter
		// changes when one of them is set.
		return longOpenFrozHPosition;
	}

	/**
	 * 设置可开多套保
	 * 
	 * @param longOpenFrozHPosition
	 *            可开多套保
	 */
	public void setLongOpenFrozHPosition(int longOpenFrozHPosition) {
		this.longOpenFrozHPosition = longOpenFrozHPosition;
	}

	/**
	 * 获取可开多投机
	 * 
	 * @return 可开多投机
	 */
	public int getLongOpenFrozSPosition() {
		return longOpenFrozSPosition;
	}

	/**
	 * 设置可开多投机
	 * 
	 * @param longOpenFrozSPosition
	 *            可开多投机
	 */
	public void setLongOpenFrozSPosition(int longOpenFrozSPosition) {
		this.longOpenFrozSPosition = longOpenFrozSPosition;
	}

	/**
	 * 获取可开空套保
	 * 
	 * @return 可开空套保
	 */
	public int getShortOpenFrozHPosition() {
		return shortOpenFrozHPosition;
	}

	/**
	 * 设置可开空套保
	 * 
	 * @param shortOpenFrozHPosition
	 *            可开空套保
	 */
	public void setShortOpenFrozHPosition(int shortOpenFrozHPosition) {
		this.shortOpenFrozHPosition = shortOpenFrozHPosition;
	}

	/**
	 * 获取可开空投机
	 * 
	 * @return 可开空投机
	 */
	public int getShortOpenFrozSPosition() {
		return shortOpenFrozSPosition;
	}

	/**
	 * 设置可开空投机
	 * 
	 * @param shortOpenFrozSPosition
	 *            可开空投机
	 */
	public void setShortOpenFrozSPosition(int shortOpenFrozSPosition) {
		this.shortOpenFrozSPosition = shortOpenFrozSPosition;
	}

	/**
	 * 获取可平多套保
	 * 
	 * @return 可平多套保
	 */
	public int getLongOffsFrozHPosition() {
		return longOffsFrozHPosition;
	}

	/**
	 * 设置可平多套保
	 * 
	 * @param longOffsFrozHPosition
	 *            可平多套保
	 */
	public void setLongOffsFrozHPosition(int longOffsFrozHPosition) {
		this.longOffsFrozHPosition = longOffsFrozHPosition;
	}

	/**
	 * 获取可平多投机
	 * 
	 * @return 可平多投机
	 */
	public int getLongOffsFrozSPosition() {
		return longOffsFrozSPosition;
	}

	/**
	 * 设置可平多投机
	 * 
	 * @param longOffsFrozSPosition
	 *            可平多投机
	 */
	public void setLongOffsFrozSPosition(int longOffsFrozSPosition) {
		this.longOffsFrozSPosition = longOffsFrozSPosition;
	}

	/**
	 * 获取可平空套保
	 * 
	 * @return 可平空套保
	 */
	public int getShortOffsFrozHPosition() {
		return shortOffsFrozHPosition;
	}

	/**
	 * 设置可平空套保
	 * 
	 * @param shortOffsFrozHPosition
	 *            可平空套保
	 */
	public void setShortOffsFrozHPosition(int shortOffsFrozHPosition) {
		this.shortOffsFrozHPosition = shortOffsFrozHPosition;
	}

	/**
	 * 获取可平空投机
	 * 
	 * @return 可平空投机
	 */
	public int getShortOffsFrozSPosition() {
		return shortOffsFrozSPosition;
	}

	/**
	 * 设置可平空投机
	 * 
	 * @param shortOffsFrozSPosition
	 *            可平空投机
	 */
	public void setShortOffsFrozSPosition(int shortOffsFrozSPosition) {
		this.shortOffsFrozSPosition = shortOffsFrozSPosition;
	}

	/**
	 * 获取可平昨多套保
	 * 
	 * @return 可平昨多套保
	 */
	public int getYdLongOffsFrozHPosition() {
		return ydLongOffsFrozHPosition;
	}

	/**
	 * 设置可平昨多套保
	 * 
	 * @param ydLongOffsFrozHPosition
	 *            可平昨多套保
	 */
	public void setYdLongOffsFrozHPosition(int ydLongOffsFrozHPosition) {
		this.ydLongOffsFrozHPosition = ydLongOffsFrozHPosition;
	}

	/**
	 * 获取可平昨多投机
	 * 
	 * @return 可平昨多投机
	 */
	public int getYdLongOffsFrozSPosition() {
		return ydLongOffsFrozSPosition;
	}

	/**
	 * 设置可平昨多投机
	 * 
	 * @param ydLongOffsFrozSPosition
	 *            可平昨多投机
	 */
	public void setYdLongOffsFrozSPosition(int ydLongOffsFrozSPosition) {
		this.ydLongOffsFrozSPosition = ydLongOffsFrozSPosition;
	}

	/**
	 * 获取可平昨空套保
	 * 
	 * @return 可平昨空套保
	 */
	public int getYdShortOffsFrozHPosition() {
		return ydShortOffsFrozHPosition;
	}

	/**
	 * 设置可平昨空套保
	 * 
	 * @param ydShortOffsFrozHPosition
	 *            可平昨空套保
	 */
	public void setYdShortOffsFrozHPosition(int ydShortOffsFrozHPosition) {
		this.ydShortOffsFrozHPosition = ydShortOffsFrozHPosition;
	}

	/**
	 * 获取可平昨空投机
	 * 
	 * @return 可平昨空投机
	 */
	public int getYdShortOffsFrozSPosition() {
		return ydShortOffsFrozSPosition;
	}

	/**
	 * 设置可平昨空投机
	 * 
	 * @param ydShortOffsFrozSPosition
	 *            可平昨空投机
	 */
	public void setYdShortOffsFrozSPosition(int ydShortOffsFrozSPosition) {
		this.ydShortOffsFrozSPosition = ydShortOffsFrozSPosition;
	}

	@Override
	public String toString() {
		// Lists every body value but not fieldID or fieldLength; strings appear exactly as stored,
		// padding included.
		return "PPositionField [participantId=" + participantId + ", instrumentId=" + instrumentId
				+ ", instrumentVersion=" + instrumentVersion + ", tradeDate=" + tradeDate + ", ydBuyHedgePosition="
				+ ydBuyHedgePosition + ", ydBuySpecPosition=" + ydBuySpecPosition + ", ydSellHedgePosition="
				+ ydSellHedgePosition + ", ydSellSpecPosition=" + ydSellSpecPosition + ", buyHedgeVolume="
				+ buyHedgeVolume + ", buySpecVolume=" + buySpecVolume + ", sellHedgeVolume=" + sellHedgeVolume
				+ ", sellSpecVolume=" + sellSpecVolume + ", buyHedgePosition=" + buyHedgePosition + ", buySpecPosition="
				+ buySpecPosition + ", sellHedgePosition=" + sellHedgePosition + ", sellSpecPosition="
				+ sellSpecPosition + ", buyOffsHPosition=" + buyOffsHPosition + ", buyOffsSPosition=" + buyOffsSPosition
				+ ", sellOffsHPosition=" + sellOffsHPosition + ", sellOffsSPosition=" + sellOffsSPosition
				+ ", ydBuyOffsHPosition=" + ydBuyOffsHPosition + ", ydBuyOffsSPosition=" + ydBuyOffsSPosition
				+ ", ydSellOffsHPosition=" + ydSellOffsHPosition + ", ydSellOffsSPosition=" + ydSellOffsSPosition
				+ ", longOpenFrozHPosition=" + longOpenFrozHPosition + ", longOpenFrozSPosition=" + longOpenFrozSPosition
				+ ", shortOpenFrozHPosition=" + shortOpenFrozHPosition + ", shortOpenFrozSPosition="
				+ shortOpenFrozSPosition + ", longOffsFrozHPosition=" + longOffsFrozHPosition
				+ ", longOffsFrozSPosition=" + longOffsFrozSPosition + ", shortOffsFrozHPosition="
				+ shortOffsFrozHPosition + ", shortOffsFrozSPosition=" + shortOffsFrozSPosition
				+ ", ydLongOffsFrozHPosition=" + ydLongOffsFrozHPosition + ", ydLongOffsFrozSPosition="
				+ ydLongOffsFrozSPosition + ", ydShortOffsFrozHPosition=" + ydShortOffsFrozHPosition
				+ ", ydShortOffsFrozSPosition=" + ydShortOffsFrozSPosition + "]";
	}


}
