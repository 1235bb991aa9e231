/*
 * Holds one row of a market merchandise table as a fixed-layout record and moves it to and from a
 * MINA IoBuffer. The constructors and string setters pass each text value through
 * CodecUtil.pedingString with its slot width. encode writes an 8-byte header of field ID and field
 * length, then every value in declaration order, and decode reads that same sequence back into the
 * fields. The fields are the only state the two methods share, so the write order in encode and
 * the read order in decode must stay identical. A sender fills the fields and calls encode; a
 * receiver calls decode on a buffer positioned at the header.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 市场商品基本表Field
 * 
 */
public class AuctionSalesMerchandiseField extends AbstractField {
	
	/**
	 * Text slots take the width given to pedingString for each: 3, 10 and 20 bytes for the first
	 * three, 1 for the single-letter SPEC fields and USTATUS, 20 for the date and operator fields,
	 * and 2 for PATTERN_CODE.
	 */
	private String SALES_CODE;
	private String MERC_CODE;
	private String MERC_NAME;
	private int MINCAMOUNT;
	private int MAXCAMOUNT;
	private double MINBIDPRICE;
	private double MAXBIDPRICE;
	private String CPSPEC;
	private double CPRATE;
	private String CBAILSPEC;
	private double CBAILRATE;
	private double CPRICERATE;
	private double OLDAVRPRICE;
	private int CONSIGNPAY;
	private int PAYLIMIT;
	private String BPSPEC;
	private double BPRATE;
	private String BBAILSPEC;
	private double BBAILRATE;
	private String KPSPEC;
	private double KPRATE;
	private double PAMOUNTRATE;
	private int ZLJCLIMIT;
	private String CDATE;
	private String USTATUS;
	private String COPR;
	private String CHECK_OPR;
	private String CHECK_DATE;
	private double ZGRATE;
	private String PATTERN_CODE;
	private double ZLRATE;

	/**
	 * Builds a complete record ready for encode. Every string argument is padded with the same
	 * width that decode later reads, so each value lands in its own slot on the wire.
	 */
	public AuctionSalesMerchandiseField(String SALES_CODE, String MERC_CODE, String MERC_NAME,
			int MINCAMOUNT, int MAXCAMOUNT, double MINBIDPRICE,
			double MAXBIDPRICE, String CPSPEC, double CPRATE, String CBAILSPEC,
			double CBAILRATE, double CPRICERATE, double OLDAVRPRICE,
			int CONSIGNPAY, int PAYLIMIT, String BPSPEC, double BPRATE,
			String BBAILSPEC, double BBAILRATE, String KPSPEC, double KPRATE,
			double PAMOUNTRATE, int ZLJCLIMIT, String CDATE, String USTATUS,
			String COPR, String CHECK_OPR, String CHECK_DATE, double ZGRATE,
			String PATTERN_CODE, double ZLRATE) {
		// 28677 is the field ID that encode writes first; decode overwrites it with whatever ID
		// the buffer carries.
		super(28677);
		this.SALES_CODE = CodecUtil.pedingString(SALES_CODE, 3);
		this.MERC_CODE = CodecUtil.pedingString(MERC_CODE, 10);
		this.MERC_NAME = CodecUtil.pedingString(MERC_NAME, 20);
		this.MINCAMOUNT = MINCAMOUNT;
		this.MAXCAMOUNT = MAXCAMOUNT;
		this.MINBIDPRICE = MINBIDPRICE;
		this.MAXBIDPRICE = MAXBIDPRICE;
		this.CPSPEC = CodecUtil.pedingString(CPSPEC, 1);
		this.CPRATE = CPRATE;
		this.CBAILSPEC = CodecUtil.pedingString(CBAILSPEC, 1);
		this.CBAILRATE = CBAILRATE;
		this.CPRICERATE = CPRICERATE;
		this.OLDAVRPRICE = OLDAVRPRICE;
		this.CONSIGNPAY = CONSIGNPAY;
		this.PAYLIMIT = PAYLIMIT;
		this.BPSPEC = CodecUtil.pedingString(BPSPEC, 1);
		this.BPRATE = BPRATE;
		this.BBAILSPEC = CodecUtil.pedingString(BBAILSPEC, 1);
		this.BBAILRATE = BBAILRATE;
		this.KPSPEC = CodecUtil.pedingString(KPSPEC, 1);
		this.KPRATE = KPRATE;
		this.PAMOUNTRATE = PAMOUNTRATE;
		this.ZLJCLIMIT = ZLJCLIMIT;
		this.CDATE = CodecUtil.pedingString(CDATE, 20);
		this.USTATUS = CodecUtil.pedingString(USTATUS, 1);
		this.COPR = CodecUtil.pedingString(COPR, 20);
		this.CHECK_OPR = CodecUtil.pedingString(CHECK_OPR, 20);
		this.CHECK_DATE = CodecUtil.pedingString(CHECK_DATE, 20);
		this.ZGRATE = ZGRATE;
		this.PATTERN_CODE = CodecUtil.pedingString(PATTERN_CODE, 2);
		this.ZLRATE = ZLRATE;
		// 237 is the body size after the 8-byte header. It is 121 bytes of text slots
		// (3+10+20+1+1+1+1+1+20+1+20+20+20+2), plus 96 bytes for twelve doubles at 8 each, plus 20
		// bytes for five ints at 4 each.
		setFieldLength(237);
	}

	/**
	 * Leaves every string field null, which suits decode because decode assigns all fields.
	 * Calling encode before setting each string throws a NullPointerException from getBytes.
	 */
	public AuctionSalesMerchandiseField() {
		super(28677);
		setFieldLength(237);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	/**
	 * Writes the header, then each value at a fixed position. Strings go out through getBytes in
	 * the platform default charset with no length prefix, so each must encode to exactly its slot
	 * width or every later value shifts. Numbers go out as 4-byte ints and 8-byte doubles in the
	 * buffer's byte order.
	 */
	@Override
	public void encode(IoBuffer value) {
		value.putInt(fieldID);
		value.putInt(fieldLength);
		value.put(this.SALES_CODE.getBytes());
		value.put(this.MERC_CODE.getBytes());
		value.put(this.MERC_NAME.getBytes());
		value.putInt(this.MINCAMOUNT);
		value.putInt(this.MAXCAMOUNT);
		value.putDouble(this.MINBIDPRICE);
		value.putDouble(this.MAXBIDPRICE);
		value.put(this.CPSPEC.getBytes());
		value.putDouble(this.CPRATE);
		value.put(this.CBAILSPEC.getBytes());
		value.putDouble(this.CBAILRATE);
		value.putDouble(this.CPRICERATE);
		value.putDouble(this.OLDAVRPRICE);
		value.putInt(this.CONSIGNPAY);
		value.putInt(this.PAYLIMIT);
		value.put(this.BPSPEC.getBytes());
		value.putDouble(this.BPRATE);
		value.put(this.BBAILSPEC.getBytes());
		value.putDouble(this.BBAILRATE);
		value.put(this.KPSPEC.getBytes());
		value.putDouble(this.KPRATE);
		value.putDouble(this.PAMOUNTRATE);
		value.putInt(this.ZLJCLIMIT);
		// The four 20-byte slots from CDATE to CHECK_DATE sit between ZLJCLIMIT and ZGRATE. Moving
		// any of them here needs the matching move in decode.
		value.put(this.CDATE.getBytes());
		value.put(this.USTATUS.getBytes());
		value.put(this.COPR.getBytes());
		value.put(this.CHECK_OPR.getBytes());
		value.put(this.CHECK_DATE.getBytes());
		value.putDouble(this.ZGRATE);
		value.put(this.PATTERN_CODE.getBytes());
		value.putDouble(this.ZLRATE);
	}

	/**
	 * Reads the header and body in exactly encode's order. It takes fixed byte counts for text and
	 * builds strings with the platform default charset. Nothing is trimmed, so padding from the
	 * sender stays in the strings. The buffer must hold the 8-byte header plus 237 body bytes,
	 * otherwise a get call fails partway with some fields already overwritten.
	 */
	@Override
	public void decode(IoBuffer value) {
		this.fieldID = value.getInt();
		this.fieldLength = value.getInt();
		// Each text slot is read into a new array of the width its setter pads to, here 3 for
		// SALES_CODE.
		byte[] SALES_CODEByte = new byte[3];
		value.get(SALES_CODEByte);
		this.SALES_CODE = new String(SALES_CODEByte);
		byte[] MERC_CODEByte = new byte[10];
		value.get(MERC_CODEByte);
		this.MERC_CODE = new String(MERC_CODEByte);
		byte[] MERC_NAMEByte = new byte[20];
		value.get(MERC_NAMEByte);
		this.MERC_NAME = new String(MERC_NAMEByte);
		// The two amount ints and two bid-price doubles follow the 33 bytes of codes and name, so
		// they start at body offset 33.
		this.MINCAMOUNT = value.getInt();
		this.MAXCAMOUNT = value.getInt();
		this.MINBIDPRICE = value.getDouble();
		this.MAXBIDPRICE = value.getDouble();
		byte[] CPSPECByte = new byte[1];
		value.get(CPSPECByte);
		this.CPSPEC = new String(CPSPECByte);
		this.CPRATE = value.getDouble();
		byte[] CBAILSPECByte = new byte[1];
		value.get(CBAILSPECByte);
		this.CBAILSPEC = new String(CBAILSPECByte);
		this.CBAILRATE = value.getDouble();
		this.CPRICERATE = value.getDouble();
		this.OLDAVRPRICE = value.getDouble();
		this.CONSIGNPAY = value.getInt();
		this.PAYLIMIT = value.getInt();
		byte[] BPSPECByte = new byte[1];
		value.get(BPSPECByte);
		this.BPSPEC = new String(BPSPECByte);
		this.BPRATE = value.getDouble();
		byte[] BBAILSPECByte = new byte[1];
		value.get(BBAILSPECByte);
		this.BBAILSPEC = new String(BBAILSPECByte);
		this.BBAILRATE = value.getDouble();
		byte[] KPSPECByte = new byte[1];
		value.get(KPSPECByte);
		this.KPSPEC = new String(KPSPECByte);
		this.KPRATE = value.getDouble();
		this.PAMOUNTRATE = value.getDouble();
		this.ZLJCLIMIT = value.getInt();
		byte[] CDATEByte = new byte[20];
		value.get(CDATEByte);
		this.CDATE = new String(CDATEByte);
		// USTATUS is a single byte, like the five SPEC slots, so each of these holds one character
		// only if it is a single-byte character in the default charset.
		byte[] USTATUSByte = new byte[1];
		value.get(USTATUSByte);
		this.USTATUS = new String(USTATUSByte);
		byte[] COPRByte = new byte[20];
		value.get(COPRByte);
		this.COPR = new String(COPRByte);
		byte[] CHECK_OPRByte = new byte[20];
		value.get(CHECK_OPRByte);
		this.CHECK_OPR = new String(CHECK_OPRByte);
		byte[] CHECK_DATEByte = new byte[20];
		value.get(CHECK_DATEByte);
		this.CHECK_DATE = new String(CHECK_DATEByte);
		this.ZGRATE = value.getDouble();
		byte[] PATTERN_CODEByte = new byte[2];
		value.get(PATTERN_CODEByte);
		this.PATTERN_CODE = new String(PATTERN_CODEByte);
		this.ZLRATE = value.getDouble();
	}

	/**
	 * Returns the string as stored, with any padding from pedingString or from the decoded slot
	 * still attached.
	 */
	public String getSALES_CODE() {
		return SALES_CODE;
	}

	/**
	 * Pads to the 3-byte slot on every set so that a later encode keeps the layout. The numeric
	 * setters need no such step because their type fixes their width.
	 */
	public void setSALES_CODE(String sALES_CODE) {
		SALES_CODE = CodecUtil.pedingString(sALES_CODE, 3);
	}

	public String getMERC_CODE() {
		return MERC_CODE;
	}

	public void setMERC_CODE(String mERC_CODE) {
		MERC_CODE = CodecUtil.pedingString(mERC_CODE, 10);
	}

	public String getMERC_NAME() {
		return MERC_NAME;
	}

	/**
	 * MERC_NAME gets a 20-byte slot. Its encoded bytes must still total 20, so multi-byte
	 * characters use up that width faster than their character count suggests.
	 */
	public void setMERC_NAME(String mERC_NAME) {
		MERC_NAME = CodecUtil.pedingString(mERC_NAME, 20);
	}

	public int getMINCAMOUNT() {
		return MINCAMOUNT;
	}

	public void setMINCAMOUNT(int mINCAMOUNT) {
		MINCAMOUNT = mINCAMOUNT;
	}

	public int getMAXCAMOUNT() {
		return MAXCAMOUNT;
	}

	public void setMAXCAMOUNT(int mAXCAMOUNT) {
		MAXCAMOUNT = mAXCAMOUNT;
	}

	public double getMINBIDPRICE() {
		return MINBIDPRICE;
	}

	public void setMINBIDPRICE(double mINBIDPRICE) {
		MINBIDPRICE = mINBIDPRICE;
	}

	public double getMAXBIDPRICE() {
		return MAXBIDPRICE;
	}

	public void setMAXBIDPRICE(double mAXBIDPRICE) {
		MAXBIDPRICE = mAXBIDPRICE;
	}

	public String getCPSPEC() {
		return CPSPEC;
	}

	public void setCPSPEC(String cPSPEC) {
		CPSPEC = CodecUtil.pedingString(cPSPEC, 1);
	}

	public double getCPRATE() {
		return CPRATE;
	}

	public void setCPRATE(double cPRATE) {
		CPRATE = cPRATE;
	}

	public String getCBAILSPEC() {
		return CBAILSPEC;
	}

	public void setCBAILSPEC(String cBAILSPEC) {
		CBAILSPEC = CodecUtil.pedingString(cBAILSPEC, 1);
	}

	public double getCBAILRATE() {
		return CBAILRATE;
	}

	public void setCBAILRATE(double cBAILRATE) {
		CBAILRATE = cBAILRATE;
	}

	public double getCPRICERATE() {
		return CPRICERATE;
	}

	public void setCPRICERATE(double cPRICERATE) {
		CPRICERATE = cPRICERATE;
	}

	public double getOLDAVRPRICE() {
		return OLDAVRPRICE;
	}

	public void setOLDAVRPRICE(double oLDAVRPRICE) {
		OLDAVRPRICE = oLDAVRPRICE;
	}

	public int getCONSIGNPAY() {
		return CONSIGNPAY;
	}

	public void setCONSIGNPAY(int cONSIGNPAY) {
		CONSIGNPAY = cONSIGNPAY;
	}

	public int getPAYLIMIT() {
		return PAYLIMIT;
	}

	public void setPAYLIMIT(int pAYLIMIT) {
		PAYLIMIT = pAYLIMIT;
	}

	public String getBPSPEC() {
		return BPSPEC;
	}

	public void setBPSPEC(String bPSPEC) {
		BPSPEC = CodecUtil.pedingString(bPSPEC, 1);
	}

	public double getBPRATE() {
		return BPRATE;
	}

	public void setBPRATE(double bPRATE) {
		BPRATE = bPRATE;
	}

	public String getBBAILSPEC() {
		return BBAILSPEC;
	}

	public void setBBAILSPEC(String bBAILSPEC) {
		BBAILSPEC = CodecUtil.pedingString(bBAILSPEC, 1);
	}

	public double getBBAILRATE() {
		return BBAILRATE;
	}

	public void setBBAILRATE(double bBAILRATE) {
		BBAILRATE = bBAILRATE;
	}

	public String getKPSPEC() {
		return KPSPEC;
	}

	public void setKPSPEC(String kPSPEC) {
		KPSPEC = CodecUtil.pedingString(kPSPEC, 1);
	}

	public double getKPRATE() {
		return KPRATE;
	}

	public void setKPRATE(double kPRATE) {
		KPRATE = kPRATE;
	}

	public double getPAMOUNTRATE() {
		return PAMOUNTRATE;
	}

	public void setPAMOUNTRATE(double pAMOUNTRATE) {
		PAMOUNTRATE = pAMOUNTRATE;
	}

	public int getZLJCLIMIT() {
		return ZLJCLIMIT;
	}

	public void setZLJCLIMIT(int zLJCLIMIT) {
		ZLJCLIMIT = zLJCLIMIT;
	}

	public String getCDATE() {
		return CDATE;
	}

	public void setCDATE(String cDATE) {
		CDATE = CodecUtil.pedingString(cDATE, 20);
	}

	public String getUSTATUS() {
		return USTATUS;
	}

	public void setUSTATUS(String uSTATUS) {
		USTATUS = CodecUtil.pedingString(uSTATUS, 1);
	}

	public String getCOPR() {
		return COPR;
	}

	public void setCOPR(String cOPR) {
		COPR = CodecUtil.pedingString(cOPR, 20);
	}

	public String getCHECK_OPR() {
		return CHECK_OPR;
	}

	public void setCHECK_OPR(String cHECK_OPR) {
		CHECK_OPR = CodecUtil.pedingString(cHECK_OPR, 20);
	}

	public String getCHECK_DATE() {
		return CHECK_DATE;
	}

	public void setCHECK_DATE(String cHECK_DATE) {
        this.CHECK_DATE = CodecUtil.pedingString(cHECK_DATE, 20);
	}

	public double getZGRATE() {
		return ZGRATE;
	}

	public void setZGRATE(double zGRATE) {
		ZGRATE = zGRATE;
	}

	public String getPATTERN_CODE() {
		return PATTERN_CODE;
	}

	public void setPATTERN_CODE(String pATTERN_CODE) {
		// PATTERN_CODE is the last text slot, 2 bytes, followed only by the 8-byte ZLRATE.
		PATTERN_CODE = CodecUtil.pedingString(pATTERN_CODE, 2);
	}

	public double getZLRATE() {
		return ZLRATE;
	}

	public void setZLRATE(double zLRATE) {
		ZLRATE = zLRATE;
	}

	/**
	 * Lists every body value with its stored padding. fieldID and fieldLength are left out, so two
	 * records with different headers can print the same.
	 */
	@Override
	public String toString() {
		return "AuctionSalesMerchandiseField [SALES_CODE=" + SALES_CODE
				+ ", MERC_CODE=" + MERC_CODE + ", MERC_NAME=" + MERC_NAME
				+ ", MINCAMOUNT=" + MINCAMOUNT + ", MAXCAMOUNT=" + MAXCAMOUNT
				+ ", MINBIDPRICE=" + MINBIDPRICE + ", MAXBIDPRICE="
				+ MAXBIDPRICE + ", CPSPEC=" + CPSPEC + ", CPRATE=" + CPRATE
				+ ", CBAILSPEC=" + CBAILSPEC + ", CBAILRATE=" + CBAILRATE
				+ ", CPRICERATE=" + CPRICERATE + ", OLDAVRPRICE=" + OLDAVRPRICE
				+ ", CONSIGNPAY=" + CONSIGNPAY + ", PAYLIMIT=" + PAYLIMIT
				+ ", BPSPEC=" + BPSPEC + ", BPRATE=" + BPRATE + ", BBAILSPEC="
				+ BBAILSPEC + ", BBAILRATE=" + BBAILRATE + ", KPSPEC="
				+ KPSPEC + ", KPRATE=" + KPRATE + ", PAMOUNTRATE="
				+ PAMOUNTRATE + ", ZLJCLIMIT=" + ZLJCLIMIT + ", CDATE="
				+ CDATE + ", USTATUS=" + USTATUS + ", COPR=" + COPR
				+ ", CHECK_OPR=" + CHECK_OPR + ", CHECK_DATE=" + CHECK_DATE
				+ ", ZGRATE=" + ZGRATE + ", PATTERN_CODE=" + PATTERN_CODE
				+ ", ZLRATE=" + ZLRATE + "]";
	}
	
}
