/*
 * Holds one auction consignment record and converts it to and from a fixed-layout binary block on
 * a MINA IoBuffer. The constructors and the String setters pass each text value through
 * CodecUtil.pedingString with a width. encode writes the fields in a fixed order, and decode reads
 * them back in that order with the same byte widths. The record carries field id 28743 and a body
 * length of 909 bytes, which is the sum of those widths. modify refreshes the price and remaining
 * quantity from a quote field, and toString dumps every value as text.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * The order on the wire is set by encode and decode, not by the declaration order below; PAYMENT,
 * for example, travels after MLEVELCODE and before BATCH.
 */
public class AuctionGroupConsignField extends AbstractField{
	
	/**
	 * Sent as the first 4-byte int of the body, right after the two header ints.
	 */
	private int CONSIGNID;// 自增id
	private String PATTERN_CODE; // 寄售品种
	private String SALES_CODE; // 寄售商
	private String CONSIGNERCODE; // 货主代码 初始化，填充完整9位账号
	private String CONSIGNERNAME; // 货主名称 初始化
	private String GROUP_CODE; // 团组代码 1位货类号+3位团组号
	private String MERC_CODE; // 商品代码 1位货类号+3位团组号+6位流水
	private double AMOUNT; // 商品总量 初始化
	private double UPSETPRICE; // 起始价 初始化
	private double CURRENTBIDPRICE;   // 最新价	// 来自行情修改
	private double CURRENTLEFT; // 剩余量 初始等于总量  // 来自行情修改
	private double CONSIGN_FREEZEN; // 冻结寄售资金 起始价 X 总量 初始化
	private String BIDDERCODE; // 竞买人账号 初始化 货主自己
	private double BID_FREEZEN; // 冻结竞买资金 初始化
	private String BIDSTATE; // 竞买人状态 初始化 0：待准入 1：已准入
	private String PAYMENT;  // 付款情况  初始化 X
	/**
	 * Kept as 20 characters of text in the pattern yyyyMMddHH:mm:ss.SSS, not as milliseconds; the
	 * constructor formats the long it is given, and decode reads back exactly 20 bytes.
	 */
	private String START_DATE; // 竞价开始时间 ms
	private String END_DATE; // 竞价结束时间 ms
	private String CONSIGNMENT; // 寄售方
	private String DISTRIBUTION; // 竞价通道
	private String PRODUCT_AREA; // 产地
	private String WRAPPER; // 包装类型
	private double WRAPPERPRICE; // 包装价格
	private String EXPLICIT; // 费用明细
	private String BUYORSALE;  // 买还是卖	
	private String MLEVELCODE; //合约等级
	private int BATCH; //批次
	private int CNUM; //委托记录序号
	
	private String MERC_NAME; //商品名
	private String DISTRIBUTION_NAME; //竞价通道名	
	
		
	/**
	 * Dates arrive as epoch milliseconds and are turned into text here. Each String is given to
	 * pedingString with the same width that decode later reads for it. Numbers are stored
	 * unchanged.
	 */
	public AuctionGroupConsignField(	
	int CONSIGNID	,
	String PATTERN_CODE	,
	String SALES_CODE	,
	String CONSIGNERCODE	,
	String CONSIGNERNAME	,
	String GROUP_CODE	,
	String MERC_CODE	,
	double AMOUNT	,
	double UPSETPRICE	,
	double CURRENTBIDPRICE,
	double CURRENTLEFT,
	double CONSIGN_FREEZEN	,
	String BIDDERCODE	,
	double BID_FREEZEN	,
	String BIDSTATE	,
	long START_DATE	,
	long END_DATE	,
	String CONSIGNMENT	,
	String DISTRIBUTION	,
	String PRODUCT_AREA	,
	String WRAPPER	,
	double WRAPPERPRICE	,
	String EXPLICIT	,
	String BUYORSALE	,
	String MLEVELCODE,
	String PAYMENT,
	int BATCH,
	int CNUM,
	String  MERC_NAME,
    String DISTRIBUTION_NAME
	){
		// Field id that encode writes as the first int; decode replaces it with whatever id the
		// stream holds.
		super(28743);
		this.CONSIGNID = CONSIGNID;
		this.PATTERN_CODE = CodecUtil.pedingString(PATTERN_CODE, 2);
		this.SALES_CODE = CodecUtil.pedingString(SALES_CODE, 3);
		this.CONSIGNERCODE = CodecUtil.pedingString(CONSIGNERCODE, 9);
		this.CONSIGNERNAME = CodecUtil.pedingString(CONSIGNERNAME, 100);
		this.GROUP_CODE = CodecUtil.pedingString(GROUP_CODE, 4);
		this.MERC_CODE = CodecUtil.pedingString(MERC_CODE, 10);
		this.AMOUNT = AMOUNT;
		this.UPSETPRICE = UPSETPRICE;
		this.CURRENTBIDPRICE = CURRENTBIDPRICE;
		this.CURRENTLEFT = CURRENTLEFT;
		this.CONSIGN_FREEZEN = CONSIGN_FREEZEN;
		this.BIDDERCODE = CodecUtil.pedingString(BIDDERCODE, 9);
		this.BID_FREEZEN = BID_FREEZEN;
		this.BIDSTATE = CodecUtil.pedingString(BIDSTATE, 1);
		// The pattern yields 8 digits for the date plus HH:mm:ss.SSS, which is 12 characters, so
		// 20 in all. That matches the 20-byte slot decode reads. SimpleDateFormat formats in the
		// JVM default time zone.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.START_DATE = format.format(new Date( START_DATE));
		this.END_DATE = format.format(new Date(END_DATE));
		this.CONSIGNMENT = CodecUtil.pedingString(CONSIGNMENT, 50);
		this.DISTRIBUTION = CodecUtil.pedingString(DISTRIBUTION, 1);
		this.PRODUCT_AREA = CodecUtil.pedingString(PRODUCT_AREA, 20);
		this.WRAPPER = CodecUtil.pedingString(WRAPPER, 20);
		this.WRAPPERPRICE = WRAPPERPRICE;
		this.EXPLICIT = CodecUtil.pedingString(EXPLICIT, 500);
		this.BUYORSALE = CodecUtil.pedingString(BUYORSALE, 1);
		this.MLEVELCODE = CodecUtil.pedingString(MLEVELCODE, 1);
		this.PAYMENT = CodecUtil.pedingString(PAYMENT, 30);
		this.BATCH = BATCH;
		this.CNUM = CNUM;
		this.MERC_NAME = CodecUtil.pedingString(MERC_NAME, 20);
		this.DISTRIBUTION_NAME = CodecUtil.pedingString(DISTRIBUTION_NAME, 20);
		// 909 is the body size after the two header ints: 4 for CONSIGNID, then 2+3+9+100+4+10 =
		// 128, then 5×8 = 40 for the doubles. Next come 9+8+1, then 20+20, then 50+1+20+20, then
		// 8, then 500+1+1+30, then 4+4, then 20+20, which totals 909.
		setFieldLength((short) 909);
	}
	

	/**
	 * Leaves every String field null, so encode would throw NullPointerException until decode or
	 * the setters fill them. This makes it suited as an empty target for decode.
	 */
	public AuctionGroupConsignField(){
		super(28743);		
		setFieldLength((short) 909);
	}	
	
	/**
	 * Returns 0 whatever the content; the length actually written by encode is the fixed 909 set
	 * in the constructors.
	 */
	@Override
	public short countFieldLength() {
		return 0;
	}

	/**
	 * Writes 4+4 header bytes and then the 909-byte body, 917 bytes in all, in exactly the order
	 * decode reads. getBytes uses the default charset, so the layout holds only when each string
	 * encodes to the width given to pedingString. A longer or shorter byte run shifts every later
	 * field for the reader.
	 */
	@Override
	public void encode(IoBuffer out) {
		
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		out.putInt(this.CONSIGNID	);
		out.put(this.PATTERN_CODE.getBytes());
		out.put(this.SALES_CODE.getBytes());
		out.put(this.CONSIGNERCODE.getBytes());
		out.put(this.CONSIGNERNAME.getBytes());
		out.put(this.GROUP_CODE.getBytes());
		out.put(this.MERC_CODE.getBytes());
		out.putDouble(this.AMOUNT	);
		out.putDouble(this.UPSETPRICE	);
		out.putDouble(this.CURRENTBIDPRICE	);
		out.putDouble(this.CURRENTLEFT	);
		out.putDouble(this.CONSIGN_FREEZEN);		
		out.put(this.BIDDERCODE.getBytes());
		out.putDouble(this.BID_FREEZEN	);		
		out.put(this.BIDSTATE.getBytes());
		// The dates go out as their stored text, so whatever setStartDate or setEndDate stored is
		// written as is.
		out.put(this.START_DATE.getBytes());
		out.put(this.END_DATE.getBytes());
		out.put(this.CONSIGNMENT.getBytes());
		out.put(this.DISTRIBUTION.getBytes());
		out.put(this.PRODUCT_AREA.getBytes());
		out.put(this.WRAPPER.getBytes());
		out.putDouble(this.WRAPPERPRICE	);
		out.put(this.EXPLICIT.getBytes());
		out.put(this.BUYORSALE.getBytes());
		out.put(this.MLEVELCODE.getBytes());
		out.put(this.PAYMENT.getBytes());
		out.putInt(this.BATCH	);
		out.putInt(this.CNUM	);
		out.put(this.MERC_NAME.getBytes());
		out.put(this.DISTRIBUTION_NAME.getBytes());
	}

	/**
	 * Mirrors encode step for step; reordering or resizing any read here without the same change
	 * in encode misaligns every later field. Strings are built with the default charset and keep
	 * any padding bytes, so a decoded CONSIGNERNAME, for example, is the full 100-byte slot.
	 */
	@Override
	public void decode(IoBuffer in) {
		// These header values come from the stream and replace the ones the constructor set.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		this.CONSIGNID = in.getInt();

		byte[] PATTERN_CODEBytes = new byte[2];
		in.get(PATTERN_CODEBytes);
		this.PATTERN_CODE = new String(PATTERN_CODEBytes);

		byte[] SALES_CODEBytes = new byte[3];
		in.get(SALES_CODEBytes);
		this.SALES_CODE = new String(SALES_CODEBytes);

		byte[] CONSIGNERCODEBytes = new byte[9];
		in.get(CONSIGNERCODEBytes);
		this.CONSIGNERCODE = new String(CONSIGNERCODEBytes);

		byte[] CONSIGNERNAMEBytes = new byte[100];
		in.get(CONSIGNERNAMEBytes);
		this.CONSIGNERNAME = new String(CONSIGNERNAMEBytes);

		byte[] GROUP_CODEBytes = new byte[4];
		in.get(GROUP_CODEBytes);
		this.GROUP_CODE = new String(GROUP_CODEBytes);

		byte[] MERC_CODEBytes = new byte[10];
		in.get(MERC_CODEBytes);
		this.MERC_CODE = new String(MERC_CODEBytes);

		this.AMOUNT = in.getDouble();
		this.UPSETPRICE = in.getDouble();
		this.CURRENTBIDPRICE = in.getDouble();
		this.CURRENTLEFT = in.getDouble();
		this.CONSIGN_FREEZEN = in.getDouble();

		byte[] BIDDERCODEBytes = new byte[9];
		in.get(BIDDERCODEBytes);
		this.BIDDERCODE = new String(BIDDERCODEBytes);
		// On the wire BID_FREEZEN sits between BIDDERCODE and BIDSTATE, so it is read here rather
		// than with the other five doubles.
		this.BID_FREEZEN = in.getDouble();

		byte[] BIDSTATEBytes = new byte[1];
		in.get(BIDSTATEBytes);
		this.BIDSTATE = new String(BIDSTATEBytes);

		// 20 bytes, matching the length of the yyyyMMddHH:mm:ss.SSS text.
		byte[] START_DATEBytes = new byte[20];
		in.get(START_DATEBytes);
		this.START_DATE = new String(START_DATEBytes);

		byte[] END_DATEBytes = new byte[20];
		in.get(END_DATEBytes);
		this.END_DATE = new String(END_DATEBytes);

		byte[] CONSIGNMENTBytes = new byte[50];
		in.get(CONSIGNMENTBytes);
		this.CONSIGNMENT = new String(CONSIGNMENTBytes);
		
		byte[] DISTRIBUTIONBytes = new byte[1];
		in.get(DISTRIBUTIONBytes);
		this.DISTRIBUTION = new String(DISTRIBUTIONBytes);

		byte[] PRODUCT_AREABytes = new byte[20];
		in.get(PRODUCT_AREABytes);
		this.PRODUCT_AREA = new String(PRODUCT_AREABytes);

		byte[] WRAPPERBytes = new byte[20];
		in.get(WRAPPERBytes);
		this.WRAPPER = new String(WRAPPERBytes);

		// WRAPPERPRICE is the one double after the date block, following WRAPPER's 20 bytes.
		this.WRAPPERPRICE = in.getDouble();

		byte[] EXPLICITBytes = new byte[500];
		in.get(EXPLICITBytes);
		this.EXPLICIT = new String(EXPLICITBytes);

		byte[] BUYORSALEBytes = new byte[1];
		in.get(BUYORSALEBytes);
		this.BUYORSALE = new String(BUYORSALEBytes);
		
		byte[] MLEVELCODEBytes = new byte[1];
		in.get(MLEVELCODEBytes);
		this.MLEVELCODE = new String(MLEVELCODEBytes);

		byte[] PAYMENTBytes = new byte[30];
		in.get(PAYMENTBytes);
		this.PAYMENT = new String(PAYMENTBytes);
		
		// BATCH and CNUM come as two 4-byte ints after the 30-byte PAYMENT slot.
		this.BATCH= in.getInt();
		this.CNUM = in.getInt();
		
		byte[] MERC_NAMEBytes = new byte[20];
		in.get(MERC_NAMEBytes);
		this.MERC_NAME = new String(MERC_NAMEBytes);
		
		byte[] DISTRIBUTION_NAMEBytes = new byte[20];
		in.get(DISTRIBUTION_NAMEBytes);
		this.DISTRIBUTION_NAME = new String(DISTRIBUTION_NAMEBytes);
	}


	public int getCONSIGNID() {
		return CONSIGNID;
	}


	public void setCONSIGNID(int cONSIGNID) {
		CONSIGNID = cONSIGNID;
	}


	public String getPATTERN_CODE() {
		return PATTERN_CODE;
	}


	public void setPATTERN_CODE(String pATTERN_CODE) {
		// The width here, and in the other String setters, matches the constructor and decode, so
		// a value set this way keeps the encoded layout aligned.
		PATTERN_CODE = CodecUtil.pedingString(pATTERN_CODE, 2);
	}


	public String getSALES_CODE() {
		return SALES_CODE;
	}


	public void setSALES_CODE(String sALES_CODE) {
		SALES_CODE = CodecUtil.pedingString(sALES_CODE, 3);
	}


	public String getCONSIGNERCODE() {
		return CONSIGNERCODE;
	}


	public void setCONSIGNERCODE(String cONSIGNERCODE) {
		CONSIGNERCODE = CodecUtil.pedingString(cONSIGNERCODE, 9);
	}


	public String getCONSIGNERNAME() {
		return CONSIGNERNAME;
	}


	public void setCONSIGNERNAME(String cONSIGNERNAME) {
		CONSIGNERNAME = CodecUtil.pedingString(cONSIGNERNAME, 100);
	}


	public String getGROUP_CODE() {
		return GROUP_CODE;
	}


	public void setGROUP_CODE(String gROUP_CODE) {
		GROUP_CODE = CodecUtil.pedingString(gROUP_CODE, 4);
	}


	public String getMERC_CODE() {
		return MERC_CODE;
	}


	public void setMERC_CODE(String mERC_CODE) {
		MERC_CODE = CodecUtil.pedingString(mERC_CODE, 10);
	}


	public double getAMOUNT() {
		return AMOUNT;
	}


	public void setAMOUNT(double aMOUNT) {
		AMOUNT = aMOUNT;
	}


	public double getUPSETPRICE() {
		return UPSETPRICE;
	}


	public void setUPSETPRICE(double uPSETPRICE) {
		UPSETPRICE = uPSETPRICE;
	}


	public double getCURRENTBIDPRICE() {
		return CURRENTBIDPRICE;
	}


	public void setCURRENTBIDPRICE(double cURRENTBIDPRICE) {
		CURRENTBIDPRICE = cURRENTBIDPRICE;
	}


	public double getCURRENTLEFT() {
		return CURRENTLEFT;
	}


	public void setCURRENTLEFT(double cURRENTLEFT) {
		CURRENTLEFT = cURRENTLEFT;
	}


	public double getCONSIGN_FREEZEN() {
		return CONSIGN_FREEZEN;
	}


	public void setCONSIGN_FREEZEN(double cONSIGN_FREEZEN) {
		CONSIGN_FREEZEN = cONSIGN_FREEZEN;
	}


	public String getBIDDERCODE() {
		return BIDDERCODE;
	}


	public void setBIDDERCODE(String bIDDERCODE) {
		BIDDERCODE = CodecUtil.pedingString(bIDDERCODE, 9);
	}


	public double getBID_FREEZEN() {
		return BID_FREEZEN;
	}


	public void setBID_FREEZEN(double bID_FREEZEN) {
		BID_FREEZEN = bID_FREEZEN;
	}


	public String getBIDSTATE() {
		return BIDSTATE;
	}


	public void setBIDSTATE(String bIDSTATE) {
		BIDSTATE = CodecUtil.pedingString(bIDSTATE, 1);
	}


	
	public String getPAYMENT() {
		return PAYMENT;
	}


	public void setPAYMENT(String pAYMENT) {
		PAYMENT = CodecUtil.pedingString(pAYMENT, 30);
	}


	public String getSTART_DATE() {
		return START_DATE;
	}

	/**
	 * Stores the current time in the 20-character pattern and does not read sTART_DATE;
	 * setStartDate stores a caller's string instead.
	 */
	public void setSTART_DATE(String sTART_DATE) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.START_DATE = format.format(new Date());
	}
	
	/**
	 * Stored without pedingString, so sd must already be 20 bytes for encode to stay aligned with
	 * decode.
	 */
	public void setStartDate(String sd){
		START_DATE = sd;
	}

	public String getEND_DATE() {
		return END_DATE;
	}


	/**
	 * Like setSTART_DATE, this stamps the current time and does not read eND_DATE.
	 */
	public void setEND_DATE(String eND_DATE) {
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		END_DATE = format.format(new Date());
	}

	/**
	 * Stored unchanged, so ed needs exactly 20 bytes to keep the layout.
	 */
	public void setEndDate(String ed){
		END_DATE = ed;
	}
	
	public String getCONSIGNMENT() {
		return CONSIGNMENT;
	}


	public void setCONSIGNMENT(String cONSIGNMENT) {
		CONSIGNMENT = CodecUtil.pedingString(cONSIGNMENT, 50);
	}
	
	public String getDISTRIBUTION() {
		return DISTRIBUTION;
	}


	public void setDISTRIBUTION(String dISTRIBUTION) {
		DISTRIBUTION = CodecUtil.pedingString(dISTRIBUTION, 1);
	}


	/**
	 * Skips pedingString, so d must be a single byte or every field after DISTRIBUTION shifts on
	 * the wire.
	 */
	public void setDistribution(String d){
		DISTRIBUTION = d;
	}

	public String getPRODUCT_AREA() {
		return PRODUCT_AREA;
	}


	public void setPRODUCT_AREA(String pRODUCT_AREA) {
		PRODUCT_AREA = CodecUtil.pedingString(pRODUCT_AREA, 20);
	}


	public String getWRAPPER() {
		return WRAPPER;
	}


	public void setWRAPPER(String wRAPPER) {
		WRAPPER = CodecUtil.pedingString(wRAPPER, 20);
	}


	public double getWRAPPERPRICE() {
		return WRAPPERPRICE;
	}


	public void setWRAPPERPRICE(double wRAPPERPRICE) {
		WRAPPERPRICE = wRAPPERPRICE;
	}


	public String getEXPLICIT() {
		return EXPLICIT;
	}


	public void setEXPLICIT(String eXPLICIT) {
		EXPLICIT = CodecUtil.pedingString(eXPLICIT, 500);
	}


	public String getBUYORSALE() {
		return BUYORSALE;
	}


	public void setBUYORSALE(String bUYORSALE) {
		BUYORSALE = CodecUtil.pedingString(bUYORSALE, 1);
	}
	
	/**
	 * Skips pedingString, so b must be one byte for the BUYORSALE slot.
	 */
	public void setBuyOrSale(String b){
		BUYORSALE = b;
	}

	public String getMLEVELCODE() {
		return MLEVELCODE;
	}


	public void setMLEVELCODE(String mLEVELCODE) {
		MLEVELCODE = CodecUtil.pedingString(mLEVELCODE, 1);
	}


	public int getBATCH() {
		return BATCH;
	}


	public void setBATCH(int bATCH) {
		BATCH = bATCH;
	}


	public int getCNUM() {
		return CNUM;
	}


	public void setCNUM(int cNUM) {
		CNUM = cNUM;
	}
	
	public String getMERC_NAME() {
		return MERC_NAME;
	}


	public void setMERC_NAME(String mERC_NAME) {
		MERC_NAME = CodecUtil.pedingString(mERC_NAME, 20);
	}


	public String getDISTRIBUTION_NAME() {
		return DISTRIBUTION_NAME;
	}


	public void setDISTRIBUTION_NAME(String dISTRIBUTION_NAME) {
		DISTRIBUTION_NAME = CodecUtil.pedingString(dISTRIBUTION_NAME, 20);
	}
	
	/**
	 * Copies only the latest price and remaining quantity from a quote. AMOUNT, the freeze amounts
	 * and all other fields keep their values, so CONSIGN_FREEZEN is not recalculated here.
	 */
	public void modify(AuctionGroupDynamicQuoteField dq){
		this.CURRENTBIDPRICE = dq.getCurPrice();
		this.CURRENTLEFT = dq.getCurLeft();
	}


	/**
	 * String fields print exactly as stored, so values passed through pedingString or decoded show
	 * their full slot contents.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AuctionGroupConsignField [CONSIGNID=");
		builder.append(CONSIGNID);
		builder.append(", PATTERN_CODE=");
		builder.append(PATTERN_CODE);
		builder.append(", SALES_CODE=");
		builder.append(SALES_CODE);
		builder.append(", CONSIGNERCODE=");
		builder.append(CONSIGNERCODE);
		builder.append(", CONSIGNERNAME=");
		builder.append(CONSIGNERNAME);
		builder.append(", GROUP_CODE=");
		builder.append(GROUP_CODE);
		builder.append(", MERC_CODE=");
		builder.append(MERC_CODE);
		builder.append(", AMOUNT=");
		builder.append(AMOUNT);
		builder.append(", UPSETPRICE=");
		builder.append(UPSETPRICE);
		builder.append(", CURRENTBIDPRICE=");
		builder.append(CURRENTBIDPRICE);
		builder.append(", CURRENTLEFT=");
		builder.append(CURRENTLEFT);
		builder.append(", CONSIGN_FREEZEN=");
		builder.append(CONSIGN_FREEZEN);
		builder.append(", BIDDERCODE=");
		builder.append(BIDDERCODE);
		builder.append(", BID_FREEZEN=");
		builder.append(BID_FREEZEN);
		builder.append(", BIDSTATE=");
		builder.append(BIDSTATE);
		builder.append(", START_DATE=");
		builder.append(START_DATE);
		builder.append(", END_DATE=");
		builder.append(END_DATE);
		builder.append(", CONSIGNMENT=");
		builder.append(CONSIGNMENT);
		builder.append(", DISTRIBUTION=");
		builder.append(DISTRIBUTION);
		builder.append(", PRODUCT_AREA=");
		builder.append(PRODUCT_AREA);
		builder.append(", WRAPPER=");
		builder.append(WRAPPER);
		builder.append(", WRAPPERPRICE=");
		builder.append(WRAPPERPRICE);
		builder.append(", EXPLICIT=");
		builder.append(EXPLICIT);
		builder.append(", BUYORSALE=");
		builder.append(BUYORSALE);
		builder.append(", MLEVELCODE=");
		builder.append(MLEVELCODE);
		builder.append(", PAYMENT=");
		builder.append(PAYMENT);
		builder.append(", BATCH=");
		builder.append(BATCH);
		builder.append(", CNUM=");
		builder.append(CNUM);
		builder.append(", MERC_NAME=");
		builder.append(MERC_NAME);
		builder.append(", DISTRIBUTION_NAME=");
		builder.append(DISTRIBUTION_NAME);
		builder.append("]");
		return builder.toString();
	}
	

}
