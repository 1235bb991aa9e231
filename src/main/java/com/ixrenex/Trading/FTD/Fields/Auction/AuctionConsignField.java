/*
 * Holds one auction consignment record and converts it to and from a fixed-width binary layout on
 * a MINA IoBuffer. The full constructor and each text setter pass strings through
 * CodecUtil.pedingString with a per-field width, and decode reads back exactly that many bytes per
 * string. Because of this, encode and decode must list the fields in the same order with the same
 * sizes. encode needs every string field set, so an instance from the no-argument constructor must
 * be filled by decode or the setters first. The declared length 906 is the body size after the two
 * header ints.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionConsignField extends AbstractField {
	/**
	 * Fields are declared in wire order; for the text ones, the width given to pedingString and
	 * the array size in decode are the same byte count.
	 */
	private int CONSIGNID;
	private String PATTERN_CODE;
	private String SALES_CODE;
	private String CONSIGNERCODE;
	private String CONSIGNERNAME;
	private String GROUP_CODE;
	private String MERC_CODE;
	private double AMOUNT;
	private double UPSETPRICE;
	private double CURRENTBIDPRICE;
	private double CURRENTLEFT;
	private double CONSIGN_FREEZEN;
	private String BIDDERCODE;
	private double BID_FREEZEN;
	private String BIDSTATE;
	private String PAYMENT;
	private String START_DATE;
	private String END_DATE;
	private String CONSIGNMENT;
	private String DISTRIBUTION;
	private String PRODUCT_AREA;
	private String WRAPPER;
	private double WRAPPERPRICE;
	private String EXPLICIT;
	private String BUYORSALE;
	private String MLEVELCODE;
	private String CDATE;
	private String COPR;
	private int BATCH;
	private int CNUM;
	private int CJBATCH;
	private double CONSIGN_REFREEZEN;
	private String IMGPATH;
	private String CONTRACTFLAG;
	private double CCHARGE;
	private double RECCHARGE;
	private String CJDATE;
	/**
	 * Takes every value in wire order. Numbers are stored as given, and each string is passed
	 * through pedingString with its wire width, for example 2 for PATTERN_CODE, 100 for
	 * CONSIGNERNAME and 500 for EXPLICIT.
	 */
	public AuctionConsignField(int cONSIGNID, String pATTERN_CODE,
			String sALES_CODE, String cONSIGNERCODE, String cONSIGNERNAME,
			String gROUP_CODE, String mERC_CODE, double aMOUNT,
			double uPSETPRICE, double cURRENTBIDPRICE, double cURRENTLEFT,
			double cONSIGN_FREEZEN, String bIDDERCODE, double bID_FREEZEN,
			String bIDSTATE, String pAYMENT, String sTART_DATE,
			String eND_DATE, String cONSIGNMENT, String dISTRIBUTION,
			String pRODUCT_AREA, String wRAPPER, double wRAPPERPRICE,
			String eXPLICIT, String bUYORSALE, String mLEVELCODE, String cDATE,
			String cOPR, int bATCH, int cNUM, int cJBATCH,
			double cONSIGN_REFREEZEN, String iMGPATH, String cONTRACTFLAG,
			double cCHARGE, double rECCHARGE, String cJDATE) {
		// The field id set here is written first by encode and is replaced by whatever decode
		// reads from the stream.
		super(28696);
		CONSIGNID = cONSIGNID;
		PATTERN_CODE = CodecUtil.pedingString(pATTERN_CODE, 2);
		SALES_CODE = CodecUtil.pedingString(sALES_CODE, 3);
		CONSIGNERCODE = CodecUtil.pedingString(cONSIGNERCODE, 9);
		CONSIGNERNAME = CodecUtil.pedingString(cONSIGNERNAME, 100);
		GROUP_CODE = CodecUtil.pedingString(gROUP_CODE, 4);
		MERC_CODE = CodecUtil.pedingString(mERC_CODE, 10);
		AMOUNT = aMOUNT;
		UPSETPRICE = uPSETPRICE;
		CURRENTBIDPRICE = cURRENTBIDPRICE;
		CURRENTLEFT = cURRENTLEFT;
		CONSIGN_FREEZEN = cONSIGN_FREEZEN;
		BIDDERCODE = CodecUtil.pedingString(bIDDERCODE, 9);
		BID_FREEZEN = bID_FREEZEN;
		BIDSTATE = CodecUtil.pedingString(bIDSTATE, 1);
		PAYMENT = CodecUtil.pedingString(pAYMENT, 2);
		// The four date fields take the matching constructor arguments, padded to 20 characters.
		START_DATE = CodecUtil.pedingString(sTART_DATE, 20);
		END_DATE = CodecUtil.pedingString(eND_DATE, 20);
		CONSIGNMENT = CodecUtil.pedingString(cONSIGNMENT, 5);
		DISTRIBUTION = CodecUtil.pedingString(dISTRIBUTION, 1);
		PRODUCT_AREA = CodecUtil.pedingString(pRODUCT_AREA, 10);
		WRAPPER = CodecUtil.pedingString(wRAPPER, 1);
		WRAPPERPRICE = wRAPPERPRICE;
		// EXPLICIT alone takes 500 of the 810 text bytes in the body.
		EXPLICIT = CodecUtil.pedingString(eXPLICIT, 500);
		BUYORSALE = CodecUtil.pedingString(bUYORSALE, 1);
		MLEVELCODE = CodecUtil.pedingString(mLEVELCODE, 1);
		CDATE = CodecUtil.pedingString(cDATE, 20);
		COPR = CodecUtil.pedingString(cOPR, 20);
		BATCH = bATCH;
		CNUM = cNUM;
		CJBATCH = cJBATCH;
		CONSIGN_REFREEZEN = cONSIGN_REFREEZEN;
		IMGPATH = CodecUtil.pedingString(iMGPATH, 50);
		CONTRACTFLAG = CodecUtil.pedingString(cONTRACTFLAG, 1);
		CCHARGE = cCHARGE;
		RECCHARGE = rECCHARGE;
		CJDATE = CodecUtil.pedingString(cJDATE, 20);
		// 906 is the body size: 4 ints (CONSIGNID, BATCH, CNUM, CJBATCH) give 16, 10 doubles give
		// 80, and the text widths add to 810; 16 + 80 + 810 = 906. The two header ints are not
		// counted.
		setFieldLength((short) 906);
	}
	/**
	 * Leaves every string null and every number zero, ready for decode to fill; encode on such an
	 * instance needs the strings set first.
	 */
	public AuctionConsignField() {
		super(28696);
		setFieldLength((short) 906);
	}
	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		// CONSIGNID is the first body value and starts at offset 8, right after the header.
		out.putInt(CONSIGNID);
		out.put(PATTERN_CODE.getBytes());
		out.put(SALES_CODE.getBytes());
		out.put(CONSIGNERCODE.getBytes());
		out.put(CONSIGNERNAME.getBytes());
		out.put(GROUP_CODE.getBytes());
		out.put(MERC_CODE.getBytes());
		out.putDouble(AMOUNT);
		out.putDouble(UPSETPRICE);
		out.putDouble(CURRENTBIDPRICE);
		out.putDouble(CURRENTLEFT);
		out.putDouble(CONSIGN_FREEZEN);
		out.put(BIDDERCODE.getBytes());
		out.putDouble(BID_FREEZEN);
		out.put(BIDSTATE.getBytes());
		out.put(PAYMENT.getBytes());
		// The date strings are padded to 20 characters, which keeps them at 20 bytes.
		out.put(START_DATE.getBytes());
		out.put(END_DATE.getBytes());
		out.put(CONSIGNMENT.getBytes());
		out.put(DISTRIBUTION.getBytes());
		out.put(PRODUCT_AREA.getBytes());
		out.put(WRAPPER.getBytes());
		out.putDouble(WRAPPERPRICE);
		// EXPLICIT starts 257 bytes into the body (offset 265 counting the header) and ends at
		// body offset 757.
		out.put(EXPLICIT.getBytes());
		out.put(BUYORSALE.getBytes());
		out.put(MLEVELCODE.getBytes());
		out.put(CDATE.getBytes());
		out.put(COPR.getBytes());
		// These three ints sit between COPR and CONSIGN_REFREEZEN and take 12 bytes, at body
		// offsets 799 to 810.
		out.putInt(BATCH);
		out.putInt(CNUM);
		out.putInt(CJBATCH);
		out.putDouble(CONSIGN_REFREEZEN);
		out.put(IMGPATH.getBytes());
		out.put(CONTRACTFLAG.getBytes());
		out.putDouble(CCHARGE);
		out.putDouble(RECCHARGE);
		// CJDATE fills body bytes 886 to 905 and closes the 906-byte body, 914 bytes after the
		// point where encode started writing.
		out.put(CJDATE.getBytes());
	}
	@Override
	public void decode(IoBuffer in) {
		// The header read here replaces the id and length the constructor set, so a stream with
		// another length is still accepted while the body reads stay fixed.
		super.fieldID = in.getInt();
		super.fieldLength = in.getInt();
		CONSIGNID = in.getInt();
		byte[] PATTERN_CODEBytes = new byte[2];
		in.get(PATTERN_CODEBytes);
		PATTERN_CODE = new String(PATTERN_CODEBytes);
		byte[] SALES_CODEBytes = new byte[3];
		in.get(SALES_CODEBytes);
		SALES_CODE = new String(SALES_CODEBytes);
		byte[] CONSIGNERCODEBytes = new byte[9];
		in.get(CONSIGNERCODEBytes);
		CONSIGNERCODE = new String(CONSIGNERCODEBytes);
		byte[] CONSIGNERNAMEBytes = new byte[100];
		in.get(CONSIGNERNAMEBytes);
		CONSIGNERNAME = new String(CONSIGNERNAMEBytes);
		byte[] GROUP_CODEBytes = new byte[4];
		in.get(GROUP_CODEBytes);
		GROUP_CODE = new String(GROUP_CODEBytes);
		byte[] MERC_CODEBytes = new byte[10];
		in.get(MERC_CODEBytes);
		MERC_CODE = new String(MERC_CODEBytes);
		AMOUNT = in.getDouble();
		UPSETPRICE = in.getDouble();
		CURRENTBIDPRICE = in.getDouble();
		CURRENTLEFT = in.getDouble();
		CONSIGN_FREEZEN = in.getDouble();
		byte[] BIDDERCODEBytes = new byte[9];
		in.get(BIDDERCODEBytes);
		BIDDERCODE = new String(BIDDERCODEBytes);
		BID_FREEZEN = in.getDouble();
		byte[] BIDSTATEBytes = new byte[1];
		in.get(BIDSTATEBytes);
		BIDSTATE = new String(BIDSTATEBytes);
		byte[] PAYMENTBytes = new byte[2];
		in.get(PAYMENTBytes);
		PAYMENT = new String(PAYMENTBytes);
		// Both date slots are read as 20 bytes each, matching the width their setters and the
		// constructor use.
		byte[] START_DATEBytes = new byte[20];
		in.get(START_DATEBytes);
		START_DATE = new String(START_DATEBytes);
		byte[] END_DATEBytes = new byte[20];
		in.get(END_DATEBytes);
		END_DATE = new String(END_DATEBytes);
		byte[] CONSIGNMENTBytes = new byte[5];
		in.get(CONSIGNMENTBytes);
		CONSIGNMENT = new String(CONSIGNMENTBytes);
		byte[] DISTRIBUTIONBytes = new byte[1];
		in.get(DISTRIBUTIONBytes);
		DISTRIBUTION = new String(DISTRIBUTIONBytes);
		byte[] PRODUCT_AREABytes = new byte[10];
		in.get(PRODUCT_AREABytes);
		PRODUCT_AREA = new String(PRODUCT_AREABytes);
		byte[] WRAPPERBytes = new byte[1];
		in.get(WRAPPERBytes);
		WRAPPER = new String(WRAPPERBytes);
		WRAPPERPRICE = in.getDouble();
		byte[] EXPLICITBytes = new byte[500];
		in.get(EXPLICITBytes);
		EXPLICIT = new String(EXPLICITBytes);
		byte[] BUYORSALEBytes = new byte[1];
		in.get(BUYORSALEBytes);
		BUYORSALE = new String(BUYORSALEBytes);
		byte[] MLEVELCODEBytes = new byte[1];
		in.get(MLEVELCODEBytes);
		MLEVELCODE = new String(MLEVELCODEBytes);
		byte[] CDATEBytes = new byte[20];
		in.get(CDATEBytes);
		CDATE = new String(CDATEBytes);
		byte[] COPRBytes = new byte[20];
		in.get(COPRBytes);
		COPR = new String(COPRBytes);
		BATCH = in.getInt();
		CNUM = in.getInt();
		CJBATCH = in.getInt();
		CONSIGN_REFREEZEN = in.getDouble();
		byte[] IMGPATHBytes = new byte[50];
		in.get(IMGPATHBytes);
		IMGPATH = new String(IMGPATHBytes);
		byte[] CONTRACTFLAGBytes = new byte[1];
		in.get(CONTRACTFLAGBytes);
		CONTRACTFLAG = new String(CONTRACTFLAGBytes);
		CCHARGE = in.getDouble();
		RECCHARGE = in.getDouble();
		byte[] CJDATEBytes = new byte[20];
		in.get(CJDATEBytes);
		CJDATE = new String(CJDATEBytes);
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
	/**
	 * Like every text setter, this applies the same width as the constructor and decode; changing
	 * a width means changing it in all three places and in the 906 total.
	 */
	public void setPATTERN_CODE(String pATTERN_CODE) {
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
	/**
	 * Numeric setters store the value unchanged, because putDouble and putInt already give fixed
	 * sizes of 8 and 4 bytes.
	 */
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
		PAYMENT = CodecUtil.pedingString(pAYMENT, 2);
	}
	public String getSTART_DATE() {
		return START_DATE;
	}
	public void setSTART_DATE(String sTART_DATE) {
		// Stores the given date padded to 20 characters.
		START_DATE = CodecUtil.pedingString(sTART_DATE, 20);
	}
	public String getEND_DATE() {
		return END_DATE;
	}
	/**
	 * Stores the given date padded to 20 characters, the same as setSTART_DATE.
	 */
	public void setEND_DATE(String eND_DATE) {
		END_DATE =  CodecUtil.pedingString(eND_DATE, 20);
	}
	public String getCONSIGNMENT() {
		return CONSIGNMENT;
	}
	public void setCONSIGNMENT(String cONSIGNMENT) {
		CONSIGNMENT = CodecUtil.pedingString(cONSIGNMENT, 5);
	}
	public String getDISTRIBUTION() {
		return DISTRIBUTION;
	}
	public void setDISTRIBUTION(String dISTRIBUTION) {
		DISTRIBUTION = CodecUtil.pedingString(dISTRIBUTION, 1);
	}
	public String getPRODUCT_AREA() {
		return PRODUCT_AREA;
	}
	public void setPRODUCT_AREA(String pRODUCT_AREA) {
		PRODUCT_AREA = CodecUtil.pedingString(pRODUCT_AREA, 10);
	}
	public String getWRAPPER() {
		return WRAPPER;
	}
	public void setWRAPPER(String wRAPPER) {
		WRAPPER = CodecUtil.pedingString(wRAPPER, 1);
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
	public String getMLEVELCODE() {
		return MLEVELCODE;
	}
	public void setMLEVELCODE(String mLEVELCODE) {
		MLEVELCODE = CodecUtil.pedingString(mLEVELCODE, 1);
	}
	public String getCDATE() {
		return CDATE;
	}
	/**
	 * Stores the given date padded to 20 characters.
	 */
	public void setCDATE(String cDATE) {
		CDATE = CodecUtil.pedingString(cDATE, 20);
	}
	public String getCOPR() {
		return COPR;
	}
	public void setCOPR(String cOPR) {
		COPR = CodecUtil.pedingString(cOPR, 20);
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
	public int getCJBATCH() {
		return CJBATCH;
	}
	public void setCJBATCH(int cJBATCH) {
		CJBATCH = cJBATCH;
	}
	public double getCONSIGN_REFREEZEN() {
		return CONSIGN_REFREEZEN;
	}
	public void setCONSIGN_REFREEZEN(double cONSIGN_REFREEZEN) {
		CONSIGN_REFREEZEN = cONSIGN_REFREEZEN;
	}
	public String getIMGPATH() {
		return IMGPATH;
	}
	public void setIMGPATH(String iMGPATH) {
		// IMGPATH gets 50 bytes, the widest slot after EXPLICIT and CONSIGNERNAME.
		IMGPATH = CodecUtil.pedingString(iMGPATH, 50);
	}
	public String getCONTRACTFLAG() {
		return CONTRACTFLAG;
	}
	public void setCONTRACTFLAG(String cONTRACTFLAG) {
		CONTRACTFLAG = CodecUtil.pedingString(cONTRACTFLAG, 1);
	}
	public double getCCHARGE() {
		return CCHARGE;
	}
	public void setCCHARGE(double cCHARGE) {
		CCHARGE = cCHARGE;
	}
	public double getRECCHARGE() {
		return RECCHARGE;
	}
	public void setRECCHARGE(double rECCHARGE) {
		RECCHARGE = rECCHARGE;
	}
	public String getCJDATE() {
		return CJDATE;
	}
	/**
	 * Stores the given date padded to 20 characters.
	 */
	public void setCJDATE(String cJDATE) {
		CJDATE = CodecUtil.pedingString(cJDATE, 20);
	}
	@Override
	public String toString() {
		// Prints the stored values as they are, so text fields show their padding, and decoded
		// fields show whatever bytes filled their slots.
		return "AuctionConsignField [CONSIGNID=" + CONSIGNID + ", PATTERN_CODE="
				+ PATTERN_CODE + ", SALES_CODE=" + SALES_CODE
				+ ", CONSIGNERCODE=" + CONSIGNERCODE + ", CONSIGNERNAME="
				+ CONSIGNERNAME + ", GROUP_CODE=" + GROUP_CODE
				+ ", MERC_CODE=" + MERC_CODE + ", AMOUNT=" + AMOUNT
				+ ", UPSETPRICE=" + UPSETPRICE + ", CURRENTBIDPRICE="
				+ CURRENTBIDPRICE + ", CURRENTLEFT=" + CURRENTLEFT
				+ ", CONSIGN_FREEZEN=" + CONSIGN_FREEZEN + ", BIDDERCODE="
				+ BIDDERCODE + ", BID_FREEZEN=" + BID_FREEZEN + ", BIDSTATE="
				+ BIDSTATE + ", PAYMENT=" + PAYMENT + ", START_DATE="
				+ START_DATE + ", END_DATE=" + END_DATE + ", CONSIGNMENT="
				+ CONSIGNMENT + ", DISTRIBUTION=" + DISTRIBUTION
				+ ", PRODUCT_AREA=" + PRODUCT_AREA + ", WRAPPER=" + WRAPPER
				+ ", WRAPPERPRICE=" + WRAPPERPRICE + ", EXPLICIT=" + EXPLICIT
				+ ", BUYORSALE=" + BUYORSALE + ", MLEVELCODE=" + MLEVELCODE
				+ ", CDATE=" + CDATE + ", COPR=" + COPR + ", BATCH=" + BATCH
				+ ", CNUM=" + CNUM + ", CJBATCH=" + CJBATCH
				+ ", CONSIGN_REFREEZEN=" + CONSIGN_REFREEZEN + ", IMGPATH="
				+ IMGPATH + ", CONTRACTFLAG=" + CONTRACTFLAG + ", CCHARGE="
				+ CCHARGE + ", RECCHARGE=" + RECCHARGE + ", CJDATE=" + CJDATE
				+ "]";
	}

}
