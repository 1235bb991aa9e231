/*
 * Holds one instrument's definition record and converts it to and from a fixed-width binary layout
 * on a MINA IoBuffer. Both constructors fix the field ID at 28720 and the body length at 321.
 * encode writes the ID, the length, then each value in declaration order, and decode reads them
 * back in the same order with the same widths. Every text value except the trade start date is
 * stored already passed through CodecUtil.pedingString at its wire width, by the constructor and
 * by each setter for it, so encode can write it without resizing. The trade start date ignores any
 * supplied value and is always today's date, and encode and decode each print the byte count they
 * handled to standard out.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

public class InvitationInstrumentField_OLD extends AbstractField{
	
	/**
	 * Wire widths in bytes for the text fields, as decode reads them, are instrumentId 30,
	 * instrumentName 80, GroupingCode 8, mercCode 20, startTrdDate 8, currency 3, tradeRights 1,
	 * msrUnit 20, quotatioinUnit 20, referenceCurrency 3 and remark 20, which comes to 213 bytes;
	 * twelve doubles (96 bytes) and three ints (12 bytes) bring the body to 321.
	 */
	String instrumentId; 
	String instrumentName;
	String GroupingCode;
	String mercCode;
	String startTrdDate;
	String currency;
	String tradeRights;
	String msrUnit;
	double tradeUnit;
	String quotatioinUnit;
	double DevUnit;
	int maxOpsDays;
	double buyMarginRate;
	double saleMarginRate;
	double OpenBuyFeeRate;
	double OpenSaleFeeRate;
	double CloseBuyFeeRate;
	double CloseSaleFeeRate;
	double tick;
	double highLimitRate;
	double lowLimitRate;
	int maxLot;
	int minLot;
	double devFee;
	String referenceCurrency;
	String remark;
	
	public InvitationInstrumentField_OLD(String instrumentId,
			String instrumentName, String groupingCode, String mercCode,
			String startTrdDate, String currency, String tradeRights,
			String msrUnit, double tradeUnit, String quotatioinUnit,
			double devUnit, int maxOpsDays, double buyMarginRate,
			double saleMarginRate, double openBuyFeeRate,
			double openSaleFeeRate, double closeBuyFeeRate,
			double closeSaleFeeRate, double tick, double highLimitRate,
			double lowLimitRate, int maxLot, int minLot, double devFee,
			String referenceCurrency, String remark) {
		// fieldLength is set to the constant 321, the body encode writes, in both constructors
		// rather than derived from the fields.
		super(28720);
		// Each text argument goes through pedingString with the width decode reads for it, so the
		// stored string is meant to match its slot in the layout before encode ever runs.
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.instrumentName = CodecUtil.pedingString(instrumentName, 80);
		GroupingCode = CodecUtil.pedingString(groupingCode, 8);
		this.mercCode = CodecUtil.pedingString(mercCode, 20);
		// 始终取系统日期
		SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyyMMdd");
		// The startTrdDate argument is not used here; the pattern yyyyMMdd always yields 8 digits,
		// which matches the 8-byte slot decode reads.
		this.startTrdDate = dateFormat1.format(new Date());

		this.currency = CodecUtil.pedingString(currency, 3);
		this.tradeRights = CodecUtil.pedingString(tradeRights, 1);
		this.msrUnit = CodecUtil.pedingString(msrUnit, 20);
		this.tradeUnit = tradeUnit;
		this.quotatioinUnit = CodecUtil.pedingString(quotatioinUnit, 20);
		DevUnit = devUnit;
		this.maxOpsDays = maxOpsDays;
		this.buyMarginRate = buyMarginRate;
		this.saleMarginRate = saleMarginRate;
		OpenBuyFeeRate = openBuyFeeRate;
		OpenSaleFeeRate = openSaleFeeRate;
		CloseBuyFeeRate = closeBuyFeeRate;
		CloseSaleFeeRate = closeSaleFeeRate;
		this.tick = tick;
		this.highLimitRate = highLimitRate;
		this.lowLimitRate = lowLimitRate;
		this.maxLot = maxLot;
		this.minLot = minLot;
		this.devFee = devFee;
		this.referenceCurrency = CodecUtil.pedingString(referenceCurrency, 3);
		this.remark = CodecUtil.pedingString(remark, 20);
		
		setFieldLength(321);
	}
	
	
	
	/**
	 * No-argument form used before decode: every value keeps its Java default (null strings, zero
	 * numbers) until decode or the setters fill it, so calling encode first fails on the first
	 * null string's getBytes.
	 */
	public InvitationInstrumentField_OLD(){
		super(28720);
		setFieldLength(321);
	}

	/**
	 * The length sent on the wire does not come from here; both constructors set fieldLength
	 * directly.
	 */
	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		// offset marks where this field starts, so the closing print reports the bytes written
		// including the header: 4 for the ID, 4 for the length and 321 for the body, giving 329
		// when each string encodes to exactly its width.
		int offset = out.position();
		out.putInt( fieldID );
		out.putInt( fieldLength );
		// Strings are written with getBytes in the platform default charset and with no length
		// prefix, so the reader relies only on position, and a string whose byte count differs
		// from its width shifts every value after it.
		out.put( instrumentId.getBytes() ) ;
		out.put( instrumentName.getBytes() ) ;
		out.put( GroupingCode.getBytes() ) ;
		out.put( mercCode.getBytes() ) ;
		out.put( startTrdDate.getBytes() ) ;
		out.put( currency.getBytes() ) ;
		out.put( tradeRights.getBytes() );
		out.put( msrUnit.getBytes() ) ;
		// Numbers sit between the text slots in a fixed order; any reordering here needs the same
		// change in decode.
		out.putDouble( tradeUnit );
		out.put( quotatioinUnit.getBytes() );
		out.putDouble( DevUnit );
		out.putInt( maxOpsDays );
		out.putDouble( buyMarginRate );
		out.putDouble( saleMarginRate );
		out.putDouble( OpenBuyFeeRate );
		out.putDouble( OpenSaleFeeRate );
		out.putDouble( CloseBuyFeeRate );
		out.putDouble( CloseSaleFeeRate );
		out.putDouble( tick );
		out.putDouble( highLimitRate );
		out.putDouble( lowLimitRate );
		out.putInt( maxLot );
		out.putInt( minLot );
		out.putDouble( devFee );
		out.put( referenceCurrency.getBytes() );
		out.put( remark.getBytes() );
		System.out.println("*****************Encode****************  len ="+(out.position()-offset));
		
	}

	@Override
	public void decode(IoBuffer in) {
		
		// Reads the layout in exactly the order encode writes it; the fieldLength read below is
		// stored but not used to bound the reads, so the buffer must hold at least 321 bytes after
		// the 8-byte header.
		int offset = in.position();
		fieldID = in.getInt(); 
		fieldLength = in.getInt();
		
		byte[] instrumentIdBytes = new byte[30];
		in.get( instrumentIdBytes );
		// new String uses the platform default charset and keeps every byte, so decoded text keeps
		// its full slot width, padding included.
		instrumentId = new String( instrumentIdBytes );
		
		byte[] instrumentNameBytes = new byte[80];
		in.get( instrumentNameBytes );
		instrumentName = new String( instrumentNameBytes );
		
		byte[] GroupingCodeBytes = new byte[8];
		in.get( GroupingCodeBytes );
		GroupingCode = new String( GroupingCodeBytes );
		
		byte[] mercCodeBytes = new byte[20];
		in.get( mercCodeBytes );
		mercCode = new String( mercCodeBytes );
		
		// Eight bytes, the length of the yyyyMMdd date that encode writes.
		byte[] startTrdDateBytes = new byte[8];
		in.get( startTrdDateBytes );
		startTrdDate = new String( startTrdDateBytes );
		
		byte[] currencyBytes = new byte[3];
		in.get( currencyBytes );
		currency = new String( currencyBytes );
		
		byte[] tradeRightsBytes = new byte[1];
		in.get( tradeRightsBytes );
		tradeRights = new String( tradeRightsBytes );
		
		byte[] msrUnitBytes = new byte[20];
		in.get( msrUnitBytes );
		msrUnit = new String( msrUnitBytes );
		
		// tradeUnit is the first number in the layout, sitting right after msrUnit's 20 bytes and
		// before quotatioinUnit's text slot.
		tradeUnit = in.getDouble();
		
		byte[] quotatioinUnitBytes = new byte[20];
		in.get( quotatioinUnitBytes );
		quotatioinUnit = new String( quotatioinUnitBytes );
		
		
		DevUnit = in.getDouble();
		maxOpsDays = in.getInt();
		buyMarginRate = in.getDouble();
		saleMarginRate = in.getDouble();
		OpenBuyFeeRate = in.getDouble();
		OpenSaleFeeRate = in.getDouble();
		CloseBuyFeeRate = in.getDouble();
		CloseSaleFeeRate = in.getDouble();
		tick = in.getDouble();
		highLimitRate = in.getDouble();
		lowLimitRate = in.getDouble();
		maxLot = in.getInt();
		minLot = in.getInt();
		devFee = in.getDouble();
		
		byte[] referenceCurrencyBytes = new byte[3];
		in.get( referenceCurrencyBytes );
		referenceCurrency = new String( referenceCurrencyBytes );
		
		byte[] remarkBytes = new byte[20];
		in.get( remarkBytes );
		remark = new String( remarkBytes );
		
		System.out.println("*****************Decode****************  len ="+(in.position()-offset));
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	/**
	 * The text setters re-apply pedingString with the same widths the constructor uses, so a value
	 * changed after construction still fits its slot when encoded.
	 */
	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	public String getInstrumentName() {
		return instrumentName;
	}

	public void setInstrumentName(String instrumentName) {
		this.instrumentName = CodecUtil.pedingString(instrumentName, 80);
	}

	public String getGroupingCode() {
		return GroupingCode;
	}

	public void setGroupingCode(String groupingCode) {
		GroupingCode = CodecUtil.pedingString(groupingCode, 8);
	}

	public String getMercCode() {
		return mercCode;
	}

	public void setMercCode(String mercCode) {
		this.mercCode = CodecUtil.pedingString(mercCode, 20);
	}

	public String getStartTrdDate() {
		return startTrdDate;
	}

	/**
	 * The argument is ignored and the date is reset to today in yyyyMMdd form, so a date that
	 * decode read is replaced whenever this setter is called.
	 */
	public void setStartTrdDate(String startTrdDate) {
		// 始终取系统日期
		SimpleDateFormat dateFormat1 = new  SimpleDateFormat("yyyyMMdd");
		this.startTrdDate = dateFormat1.format( new Date() );
		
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

	public String getMsrUnit() {
		return msrUnit;
	}

	public void setMsrUnit(String msrUnit) {
		this.msrUnit = CodecUtil.pedingString(msrUnit, 20);
	}

	public double getTradeUnit() {
		return tradeUnit;
	}

	public void setTradeUnit(double tradeUnit) {
		this.tradeUnit = tradeUnit;
	}

	public String getQuotatioinUnit() {
		return quotatioinUnit;
	}

	public void setQuotatioinUnit(String quotatioinUnit) {
		this.quotatioinUnit = CodecUtil.pedingString(quotatioinUnit, 20);
	}

	public double getDevUnit() {
		return DevUnit;
	}

	public void setDevUnit(double devUnit) {
		DevUnit = devUnit;
	}

	public int getMaxOpsDays() {
		return maxOpsDays;
	}

	public void setMaxOpsDays(int maxOpsDays) {
		this.maxOpsDays = maxOpsDays;
	}

	public double getBuyMarginRate() {
		return buyMarginRate;
	}

	public void setBuyMarginRate(double buyMarginRate) {
		this.buyMarginRate = buyMarginRate;
	}

	public double getSaleMarginRate() {
		return saleMarginRate;
	}

	public void setSaleMarginRate(double saleMarginRate) {
		this.saleMarginRate = saleMarginRate;
	}

	public double getOpenBuyFeeRate() {
		return OpenBuyFeeRate;
	}

	public void setOpenBuyFeeRate(double openBuyFeeRate) {
		OpenBuyFeeRate = openBuyFeeRate;
	}

	public double getOpenSaleFeeRate() {
		return OpenSaleFeeRate;
	}

	public void setOpenSaleFeeRate(double openSaleFeeRate) {
		OpenSaleFeeRate = openSaleFeeRate;
	}

	public double getCloseBuyFeeRate() {
		return CloseBuyFeeRate;
	}

	public void setCloseBuyFeeRate(double closeBuyFeeRate) {
		CloseBuyFeeRate = closeBuyFeeRate;
	}

	public double getCloseSaleFeeRate() {
		return CloseSaleFeeRate;
	}

	public void setCloseSaleFeeRate(double closeSaleFeeRate) {
		CloseSaleFeeRate = closeSaleFeeRate;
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

	public double getDevFee() {
		return devFee;
	}

	public void setDevFee(double devFee) {
		this.devFee = devFee;
	}

	public String getReferenceCurrency() {
		return referenceCurrency;
	}

	public void setReferenceCurrency(String referenceCurrency) {
		this.referenceCurrency = CodecUtil.pedingString(referenceCurrency, 3);
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = CodecUtil.pedingString(remark, 20);
	}

	@Override
	public String toString() {
		// Text values print with whatever padding they carry, because they are stored padded.
		return "InvitationInstrumentField [instrumentId=" + instrumentId
				+ ", instrumentName=" + instrumentName + ", GroupingCode="
				+ GroupingCode + ", mercCode=" + mercCode + ", startTrdDate="
				+ startTrdDate + ", currency=" + currency + ", tradeRights="
				+ tradeRights + ", msrUnit=" + msrUnit + ", tradeUnit="
				+ tradeUnit + ", quotatioinUnit=" + quotatioinUnit
				+ ", DevUnit=" + DevUnit + ", maxOpsDays=" + maxOpsDays
				+ ", buyMarginRate=" + buyMarginRate + ", saleMarginRate="
				+ saleMarginRate + ", OpenBuyFeeRate=" + OpenBuyFeeRate
				+ ", OpenSaleFeeRate=" + OpenSaleFeeRate + ", CloseBuyFeeRate="
				+ CloseBuyFeeRate + ", CloseSaleFeeRate=" + CloseSaleFeeRate
				+ ", tick=" + tick + ", highLimitRate=" + highLimitRate
				+ ", lowLimitRate=" + lowLimitRate + ", maxLot=" + maxLot
				+ ", minLot=" + minLot + ", devFee=" + devFee
				+ ", referenceCurrency=" + referenceCurrency + ", remark="
				+ remark + "]";
	}

}
