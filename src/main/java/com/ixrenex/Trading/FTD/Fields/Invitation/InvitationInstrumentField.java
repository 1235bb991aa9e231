/*
 * Holds one instrument record as a fixed-layout binary field and moves it to and from a MINA
 * IoBuffer. The full constructor fixes each string to the width that decode later reads. Encode
 * writes an 8-byte header of field ID and length, then a 345-byte body in a set order. Decode
 * reads that same order back into the fields. Encode and decode must keep identical order and
 * widths, and the getters and setters expose each value with no further conversion.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class InvitationInstrumentField extends AbstractField {

	public InvitationInstrumentField(String iNSTRUMENTID, String sALES_CODE, String iNSTRUMENTNAME,
			String gROUPINGCODE, String mERCCODE, String sTARTTRDDATE, String cURRENCY, String tRADERIGHTS,
			String mSRUNIT, double tRADEUNIT, String qUOTATIOINUNIT, double dEVUNIT, int mAXOPSDAYS,
			String bUYMARGINSPEC, double bUYMARGINRATE, String sALEMARGINSPEC, double sALEMARGINRATE,
			String oPENFEESPEC, double oPENBUYFEERATE, double oPENSALEFEERATE, String cLOSEFEESPEC,
			double cLOSEBUYFEERATE, double cLOSESALEFEERATE, double tICK, double hIGHLIMITRATE, double lOWLIMITRATE,
			int mAXLOT, int mINLOT, String rEMARK, double dEVFEE, String rEFERENCECURRENCY, double lISTEDPRICE,double mAXHOLD) {
		// Both constructors pass the same 28720 to the parent, so a field built either way carries
		// the same code.
		super(28720);
		// Each width here must equal the array size decode reads for the same field, for example
		// 30 bytes for INSTRUMENTID. Changing one side alone shifts every field that follows it.
		INSTRUMENTID = CodecUtil.pedingString(iNSTRUMENTID, 30);
		SALES_CODE = CodecUtil.pedingString(sALES_CODE, 3);
		INSTRUMENTNAME = CodecUtil.pedingString(iNSTRUMENTNAME, 80);
		GROUPINGCODE = CodecUtil.pedingString(gROUPINGCODE, 8);
		MERCCODE = CodecUtil.pedingString(mERCCODE, 20);
		STARTTRDDATE = CodecUtil.pedingString(sTARTTRDDATE, 8);
		CURRENCY = CodecUtil.pedingString(cURRENCY, 3);
		TRADERIGHTS = CodecUtil.pedingString(tRADERIGHTS, 2);
		MSRUNIT = CodecUtil.pedingString(mSRUNIT, 20);
		TRADEUNIT = tRADEUNIT;
		QUOTATIOINUNIT = CodecUtil.pedingString(qUOTATIOINUNIT, 20);
		DEVUNIT = dEVUNIT;
		MAXOPSDAYS = mAXOPSDAYS;
		// one byte on the wire, like the other spec fields
		BUYMARGINSPEC = CodecUtil.pedingString(bUYMARGINSPEC == null ? " " : bUYMARGINSPEC, 1);
		BUYMARGINRATE = bUYMARGINRATE;
		// Unlike BUYMARGINSPEC, a null here is passed on without being replaced by a space; the
		// same holds for OPENFEESPEC and CLOSEFEESPEC.
		SALEMARGINSPEC = CodecUtil.pedingString(sALEMARGINSPEC, 1);
		SALEMARGINRATE = sALEMARGINRATE;
		OPENFEESPEC = CodecUtil.pedingString(oPENFEESPEC, 1);
		OPENBUYFEERATE = oPENBUYFEERATE;
		OPENSALEFEERATE = oPENSALEFEERATE;
		CLOSEFEESPEC = CodecUtil.pedingString(cLOSEFEESPEC, 1);
		CLOSEBUYFEERATE = cLOSEBUYFEERATE;
		CLOSESALEFEERATE = cLOSESALEFEERATE;
		TICK = tICK;
		HIGHLIMITRATE = hIGHLIMITRATE;
		LOWLIMITRATE = lOWLIMITRATE;
		MAXLOT = mAXLOT;
		MINLOT = mINLOT;
		// A null remark becomes a single space before being fitted to its 20-byte width.
		REMARK = CodecUtil.pedingString(rEMARK==null?" ":rEMARK, 20);
		DEVFEE = dEVFEE;
		REFERENCECURRENCY = CodecUtil.pedingString(rEFERENCECURRENCY==null?" ":rEFERENCECURRENCY, 3);
		LISTEDPRICE=lISTEDPRICE;
		MAXHOLD=mAXHOLD;
		// 345 is the body size without the 8-byte header. It is 221 string bytes (nine leading
		// strings 174, QUOTATIOINUNIT 20, REMARK 20, REFERENCECURRENCY 3, four 1-byte specs) plus
		// 14 doubles × 8 = 112 plus 3 ints × 4 = 12.
		this.setFieldLength(345);
	}

	/**
	 * Leaves every string null and every number zero until decode or the setters fill them. Encode
	 * calls getBytes on each string, so it throws NullPointerException if any string is still
	 * null.
	 */
	public InvitationInstrumentField() {
		super(28720);
		this.setFieldLength(345);
	}

	/**
	 * Returns 0; the length that encode writes is the fixed 345 set by the constructors, not a
	 * value computed here.
	 */
	@Override
	public short countFieldLength() {
		return 0;
	}
	/**
	 * Declaration order has no effect on the wire; only the statement order in encode and decode
	 * sets the layout.
	 */
	private String INSTRUMENTID;
	private String SALES_CODE;
	private String INSTRUMENTNAME;
	private String GROUPINGCODE;
	private String MERCCODE;
	private String STARTTRDDATE;
	private String CURRENCY;
	private String TRADERIGHTS;
	private String MSRUNIT;
	private double TRADEUNIT;
	private String QUOTATIOINUNIT;
	private double DEVUNIT;
	private int MAXOPSDAYS;
	private String BUYMARGINSPEC;
	private double BUYMARGINRATE;
	private String SALEMARGINSPEC;
	private double SALEMARGINRATE;
	private String OPENFEESPEC;
	private double OPENBUYFEERATE;
	private double OPENSALEFEERATE;
	private String CLOSEFEESPEC;
	private double CLOSEBUYFEERATE;
	private double CLOSESALEFEERATE;
	private double TICK;
	private double HIGHLIMITRATE;
	private double LOWLIMITRATE;
	private int MAXLOT;
	private int MINLOT;
	private String REMARK;
	private double DEVFEE;
	private String REFERENCECURRENCY;
	private double LISTEDPRICE;
	private double MAXHOLD;

	/**
	 * Strings are written via getBytes() in the platform default charset with no length check. The
	 * body is 345 bytes only when each string's byte count equals its width. A multibyte character
	 * in INSTRUMENTNAME, for instance, would lengthen the output and misalign every later field
	 * for the reader.
	 */
	@Override
	public void encode(IoBuffer out) {
		// The header is two 4-byte ints, fieldID then fieldLength, and it is not counted in the
		// 345.
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		out.put(INSTRUMENTID.getBytes());
		out.put(SALES_CODE.getBytes());
		out.put(INSTRUMENTNAME.getBytes());
		out.put(GROUPINGCODE.getBytes());
		out.put(MERCCODE.getBytes());
		out.put(STARTTRDDATE.getBytes());
		out.put(CURRENCY.getBytes());
		out.put(TRADERIGHTS.getBytes());
		out.put(MSRUNIT.getBytes());
		// This is the first numeric value, at body offset 174, right after the nine leading
		// strings.
		out.putDouble(TRADEUNIT);
		out.put(QUOTATIOINUNIT.getBytes());
		out.putDouble(DEVUNIT);
		// The only int before MAXLOT and MINLOT, sitting at body offset 210 after TRADEUNIT, the
		// 20-byte QUOTATIOINUNIT and DEVUNIT.
		out.putInt(MAXOPSDAYS);
		out.put(BUYMARGINSPEC.getBytes());
		out.putDouble(BUYMARGINRATE);
		out.put(SALEMARGINSPEC.getBytes());
		out.putDouble(SALEMARGINRATE);
		out.put(OPENFEESPEC.getBytes());
		out.putDouble(OPENBUYFEERATE);
		out.putDouble(OPENSALEFEERATE);
		out.put(CLOSEFEESPEC.getBytes());
		out.putDouble(CLOSEBUYFEERATE);
		out.putDouble(CLOSESALEFEERATE);
		out.putDouble(TICK);
		out.putDouble(HIGHLIMITRATE);
		out.putDouble(LOWLIMITRATE);
		out.putInt(MAXLOT);
		out.putInt(MINLOT);
		out.put(REMARK.getBytes());
		out.putDouble(DEVFEE);
		// REFERENCECURRENCY occupies offsets 326 to 328. LISTEDPRICE and MAXHOLD then end the body
		// at 337 and 345.
		out.put(REFERENCECURRENCY.getBytes());
		out.putDouble(LISTEDPRICE);
		out.putDouble(MAXHOLD);
	}

	/**
	 * Reads the same order and widths that encode writes. The length read from the header does not
	 * bound the reading: exactly 345 body bytes are consumed whatever it says.
	 */
	@Override
	public void decode(IoBuffer in) {
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		byte[] INSTRUMENTIDBytes = new byte[30];
		in.get(INSTRUMENTIDBytes);
		// Strings keep their padding bytes as read, with no trimming, and are built in the
		// platform default charset.
		INSTRUMENTID = new String(INSTRUMENTIDBytes);
		byte[] SALES_CODEBytes = new byte[3];
		in.get(SALES_CODEBytes);
		SALES_CODE = new String(SALES_CODEBytes);
		byte[] INSTRUMENTNAMEBytes = new byte[80];
		in.get(INSTRUMENTNAMEBytes);
		INSTRUMENTNAME = new String(INSTRUMENTNAMEBytes);
		byte[] GROUPINGCODEBytes = new byte[8];
		in.get(GROUPINGCODEBytes);
		GROUPINGCODE = new String(GROUPINGCODEBytes);
		byte[] MERCCODEBytes = new byte[20];
		in.get(MERCCODEBytes);
		MERCCODE = new String(MERCCODEBytes);
		byte[] STARTTRDDATEBytes = new byte[8];
		in.get(STARTTRDDATEBytes);
		STARTTRDDATE = new String(STARTTRDDATEBytes);
		byte[] CURRENCYBytes = new byte[3];
		in.get(CURRENCYBytes);
		CURRENCY = new String(CURRENCYBytes);
		byte[] TRADERIGHTSBytes = new byte[2];
		in.get(TRADERIGHTSBytes);
		TRADERIGHTS = new String(TRADERIGHTSBytes);
		byte[] MSRUNITBytes = new byte[20];
		in.get(MSRUNITBytes);
		MSRUNIT = new String(MSRUNITBytes);
		TRADEUNIT =  in.getDouble();
		byte[] QUOTATIOINUNITBytes = new byte[20];
		in.get(QUOTATIOINUNITBytes);
		QUOTATIOINUNIT = new String(QUOTATIOINUNITBytes);
		DEVUNIT =  in.getDouble();
		MAXOPSDAYS = in.getInt();
		// Each 1-byte spec field becomes a one-character string.
		byte[] BUYMARGINSPECBytes = new byte[1];
		in.get(BUYMARGINSPECBytes);
		BUYMARGINSPEC = new String(BUYMARGINSPECBytes);
		BUYMARGINRATE =  in.getDouble();
		byte[] SALEMARGINSPECBytes = new byte[1];
		in.get(SALEMARGINSPECBytes);
		SALEMARGINSPEC = new String(SALEMARGINSPECBytes);
		SALEMARGINRATE =  in.getDouble();
		byte[] OPENFEESPECBytes = new byte[1];
		in.get(OPENFEESPECBytes);
		OPENFEESPEC = new String(OPENFEESPECBytes);
		OPENBUYFEERATE =  in.getDouble();
		OPENSALEFEERATE =  in.getDouble();
		byte[] CLOSEFEESPECBytes = new byte[1];
		in.get(CLOSEFEESPECBytes);
		CLOSEFEESPEC = new String(CLOSEFEESPECBytes);
		CLOSEBUYFEERATE =  in.getDouble();
		CLOSESALEFEERATE =  in.getDouble();
		TICK =  in.getDouble();
		HIGHLIMITRATE =  in.getDouble();
		LOWLIMITRATE =  in.getDouble();
		MAXLOT = in.getInt();
		MINLOT = in.getInt();
		byte[] REMARKBytes = new byte[20];
		in.get(REMARKBytes);
		REMARK = new String(REMARKBytes);
		DEVFEE =  in.getDouble();
		byte[] REFERENCECURRENCYBytes = new byte[3];
		in.get(REFERENCECURRENCYBytes);
		REFERENCECURRENCY = new String(REFERENCECURRENCYBytes);
		// The last two doubles close the body, so the buffer position ends 353 bytes after where
		// decode began.
		LISTEDPRICE=in.getDouble();
		MAXHOLD=in.getDouble();
	}

	@Override
	public String toString() {
		// String values print with any padding they hold, so widths show as trailing characters.
		return "InvitationInstrumentField [INSTRUMENTID=" + INSTRUMENTID + ", SALES_CODE=" + SALES_CODE
				+ ", INSTRUMENTNAME=" + INSTRUMENTNAME + ", GROUPINGCODE=" + GROUPINGCODE + ", MERCCODE=" + MERCCODE
				+ ", STARTTRDDATE=" + STARTTRDDATE + ", CURRENCY=" + CURRENCY + ", TRADERIGHTS=" + TRADERIGHTS
				+ ", MSRUNIT=" + MSRUNIT + ", TRADEUNIT=" + TRADEUNIT + ", QUOTATIOINUNIT=" + QUOTATIOINUNIT
				+ ", DEVUNIT=" + DEVUNIT + ", MAXOPSDAYS=" + MAXOPSDAYS + ", BUYMARGINSPEC=" + BUYMARGINSPEC
				+ ", BUYMARGINRATE=" + BUYMARGINRATE + ", SALEMARGINSPEC=" + SALEMARGINSPEC + ", SALEMARGINRATE="
				+ SALEMARGINRATE + ", OPENFEESPEC=" + OPENFEESPEC + ", OPENBUYFEERATE=" + OPENBUYFEERATE
				+ ", OPENSALEFEERATE=" + OPENSALEFEERATE + ", CLOSEFEESPEC=" + CLOSEFEESPEC + ", CLOSEBUYFEERATE="
				+ CLOSEBUYFEERATE + ", CLOSESALEFEERATE=" + CLOSESALEFEERATE + ", TICK=" + TICK + ", HIGHLIMITRATE="
				+ HIGHLIMITRATE + ", LOWLIMITRATE=" + LOWLIMITRATE + ", MAXLOT=" + MAXLOT + ", MINLOT=" + MINLOT
				+ ", REMARK=" + REMARK + ", DEVFEE=" + DEVFEE + ", REFERENCECURRENCY=" + REFERENCECURRENCY
				+ ", LISTEDPRICE=" + LISTEDPRICE + ", MAXHOLD=" + MAXHOLD + "]";
	}

	/**
	 * After construction or decode, the returned string includes its padding to the fixed width.
	 */
	public String getINSTRUMENTID() {
		return INSTRUMENTID;
	}

	/**
	 * Setters store the value as given, without fitting it to a width. A string set here must
	 * already have the exact byte length encode relies on, 30 for INSTRUMENTID.
	 */
	public void setINSTRUMENTID(String iNSTRUMENTID) {
		INSTRUMENTID = iNSTRUMENTID;
	}

	public String getSALES_CODE() {
		return SALES_CODE;
	}

	public void setSALES_CODE(String sALES_CODE) {
		SALES_CODE = sALES_CODE;
	}

	public String getINSTRUMENTNAME() {
		return INSTRUMENTNAME;
	}

	public void setINSTRUMENTNAME(String iNSTRUMENTNAME) {
		INSTRUMENTNAME = iNSTRUMENTNAME;
	}

	public String getGROUPINGCODE() {
		return GROUPINGCODE;
	}

	public void setGROUPINGCODE(String gROUPINGCODE) {
		GROUPINGCODE = gROUPINGCODE;
	}

	public String getMERCCODE() {
		return MERCCODE;
	}

	public void setMERCCODE(String mERCCODE) {
		MERCCODE = mERCCODE;
	}

	public String getSTARTTRDDATE() {
		return STARTTRDDATE;
	}

	public void setSTARTTRDDATE(String sTARTTRDDATE) {
		STARTTRDDATE = sTARTTRDDATE;
	}

	public String getCURRENCY() {
		return CURRENCY;
	}

	public void setCURRENCY(String cURRENCY) {
		CURRENCY = cURRENCY;
	}

	public String getTRADERIGHTS() {
		return TRADERIGHTS;
	}

	public void setTRADERIGHTS(String tRADERIGHTS) {
		TRADERIGHTS = tRADERIGHTS;
	}

	public String getMSRUNIT() {
		return MSRUNIT;
	}

	public void setMSRUNIT(String mSRUNIT) {
		MSRUNIT = mSRUNIT;
	}

	public double getTRADEUNIT() {
		return TRADEUNIT;
	}

	public void setTRADEUNIT(double tRADEUNIT) {
		TRADEUNIT = tRADEUNIT;
	}

	public String getQUOTATIOINUNIT() {
		return QUOTATIOINUNIT;
	}

	public void setQUOTATIOINUNIT(String qUOTATIOINUNIT) {
		QUOTATIOINUNIT = qUOTATIOINUNIT;
	}

	public double getDEVUNIT() {
		return DEVUNIT;
	}

	public void setDEVUNIT(double dEVUNIT) {
		DEVUNIT = dEVUNIT;
	}

	public int getMAXOPSDAYS() {
		return MAXOPSDAYS;
	}

	public void setMAXOPSDAYS(int mAXOPSDAYS) {
		MAXOPSDAYS = mAXOPSDAYS;
	}

	public String getBUYMARGINSPEC() {
		return BUYMARGINSPEC;
	}

	/**
	 * A value set here skips the null-to-space substitution the constructor applies, so a null
	 * reaches encode unchanged.
	 */
	public void setBUYMARGINSPEC(String bUYMARGINSPEC) {
		BUYMARGINSPEC = bUYMARGINSPEC;
	}

	public double getBUYMARGINRATE() {
		return BUYMARGINRATE;
	}

	public void setBUYMARGINRATE(double bUYMARGINRATE) {
		BUYMARGINRATE = bUYMARGINRATE;
	}

	public String getSALEMARGINSPEC() {
		return SALEMARGINSPEC;
	}

	public void setSALEMARGINSPEC(String sALEMARGINSPEC) {
		SALEMARGINSPEC = sALEMARGINSPEC;
	}

	public double getSALEMARGINRATE() {
		return SALEMARGINRATE;
	}

	public void setSALEMARGINRATE(double sALEMARGINRATE) {
		SALEMARGINRATE = sALEMARGINRATE;
	}

	public String getOPENFEESPEC() {
		return OPENFEESPEC;
	}

	public void setOPENFEESPEC(String oPENFEESPEC) {
		OPENFEESPEC = oPENFEESPEC;
	}

	public double getOPENBUYFEERATE() {
		return OPENBUYFEERATE;
	}

	public void setOPENBUYFEERATE(double oPENBUYFEERATE) {
		OPENBUYFEERATE = oPENBUYFEERATE;
	}

	public double getOPENSALEFEERATE() {
		return OPENSALEFEERATE;
	}

	public void setOPENSALEFEERATE(double oPENSALEFEERATE) {
		OPENSALEFEERATE = oPENSALEFEERATE;
	}

	public String getCLOSEFEESPEC() {
		return CLOSEFEESPEC;
	}

	public void setCLOSEFEESPEC(String cLOSEFEESPEC) {
		CLOSEFEESPEC = cLOSEFEESPEC;
	}

	public double getCLOSEBUYFEERATE() {
		return CLOSEBUYFEERATE;
	}

	public void setCLOSEBUYFEERATE(double cLOSEBUYFEERATE) {
		CLOSEBUYFEERATE = cLOSEBUYFEERATE;
	}

	public double getCLOSESALEFEERATE() {
		return CLOSESALEFEERATE;
	}

	public void setCLOSESALEFEERATE(double cLOSESALEFEERATE) {
		CLOSESALEFEERATE = cLOSESALEFEERATE;
	}

	public double getTICK() {
		return TICK;
	}

	public void setTICK(double tICK) {
		TICK = tICK;
	}

	public double getHIGHLIMITRATE() {
		return HIGHLIMITRATE;
	}

	public void setHIGHLIMITRATE(double hIGHLIMITRATE) {
		HIGHLIMITRATE = hIGHLIMITRATE;
	}

	public double getLOWLIMITRATE() {
		return LOWLIMITRATE;
	}

	public void setLOWLIMITRATE(double lOWLIMITRATE) {
		LOWLIMITRATE = lOWLIMITRATE;
	}

	public int getMAXLOT() {
		return MAXLOT;
	}

	public void setMAXLOT(int mAXLOT) {
		MAXLOT = mAXLOT;
	}

	public int getMINLOT() {
		return MINLOT;
	}

	public void setMINLOT(int mINLOT) {
		MINLOT = mINLOT;
	}

	public String getREMARK() {
		return REMARK;
	}

	/**
	 * Unlike the constructor, this keeps a null remark as null and applies no 20-byte width.
	 */
	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	public double getDEVFEE() {
		return DEVFEE;
	}

	public void setDEVFEE(double dEVFEE) {
		DEVFEE = dEVFEE;
	}

	public String getREFERENCECURRENCY() {
		return REFERENCECURRENCY;
	}

	public void setREFERENCECURRENCY(String rEFERENCECURRENCY) {
		REFERENCECURRENCY = rEFERENCECURRENCY;
	}

	public double getLISTEDPRICE() {
		return LISTEDPRICE;
	}

	public void setLISTEDPRICE(double lISTEDPRICE) {
		LISTEDPRICE = lISTEDPRICE;
	}

	public double getMAXHOLD() {
		return MAXHOLD;
	}

	/**
	 * MAXHOLD is encoded as the final 8 bytes of the body.
	 */
	public void setMAXHOLD(double mAXHOLD) {
		MAXHOLD = mAXHOLD;
	}

}
