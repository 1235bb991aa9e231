/*
 * Holds one member's account and fund figures as a fixed-length binary field and converts it to
 * and from an Apache MINA IoBuffer. A record is filled through the full constructor or the
 * setters, then encode writes an 8-byte header of two ints, a 10-byte member code and 34 doubles.
 * decode reads the same sequence back into the fields. The two methods share only the fields
 * themselves, so their read and write orders must stay identical. The declared length of 282
 * covers the body only: 10 + 34 × 8 = 282, so a full encoded record is 290 bytes.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * @ClassName: InvitationAccountField 
 * @Description: 邀请函-用户资金数据
 */
public class InvitationAccountField extends AbstractField {

	/**
	 * 用戶
	 */
	private String MEMBERCODE;
	/**
	 * 期初权益
	 */
	private double OPENINGQUITY;
	/**
	 * 期初净资金
	 */
	private double OPENNETFUND;
	/**
	 * 风险度
	 */
	private double RISKRATING;
	/**
	 * 入金
	 */
	private double INFUND;
	/**
	 * 出金
	 */
	private double OUTFUND;
	/**
	 * 全天卖委托占用保证金
	 */
	private double SALEFUND;
	/**
	 * 全天买委托占用保证金
	 */
	private double BUYFUND;
	/**
	 * 平仓盈亏
	 */
	private double MOVERPROFIT;
	/**
	 * 交收盈亏
	 */
	private double DELYPROFIT;
	/**
	 * 强制减亏盈亏
	 */
	private double FORCEDPROFIT;
	/**
	 * 利润税
	 */
	private double PROFITTAX;
	/**
	 * 手续费
	 */
	private double TRADEFEE;
	/**
	 * 交收手续费
	 */
	private double DELYFEE;
	/**
	 * 质押手续费
	 */
	private double PLEDGEFEE;
	/**
	 * 利息费
	 */
	private double INTEREST;
	/**
	 * 其他
	 */
	private double OTHERFUND;
	/**
	 * 期末净盈
	 */
	private double ENDINGFUND;
	/**
	 * 库存资金入账(在途资金)
	 */
	private double INAWAIT;
	/**
	 * 库存资金出账(在途资金)
	 */
	private double OUTAWAIT;
	/**
	 * 现货浮动盈亏之和
	 */
	private double FLOATINGPROFIT;
	/**
	 * 现货浮动盈亏之和
	 */
	private double FLOATINGLOSS;
	/**
	 * 期末权益
	 */
	private double ENDINGEQUITY;
	/**
	 * 可用资金
	 */
	private double MARGIN;
	/**
	 * 冻结资金
	 */
	private double FROZEN;
	/**
	 * 待买资金
	 */
	private double AWAITBUYFUND;
	/**
	 * 可交易金额
	 */
	private double AVAILABLE;
	/**
	 * 资金池
	 */
	private double BASISFUND;
	/**
	 * Has no description of its own; on the wire it sits between BASISFUND and PREAVAILABLE, as
	 * the 28th of the 34 doubles.
	 */
	private double PLEDGE;
	/**
	 * 次交易日可用
	 */
	private double PREAVAILABLE;
	/**
	 * 本交易日补充资金
	 */
	private double ADDTOFUND;
	/**
	 * 平仓损失
	 */
	private double MOVERLOSS;
	/**
	 * 交收损失
	 */
	private double DELYLOSS;
	
	/**
	 * 期货盈亏
	 */
	private double curFLOATINGPROFIT;
	
	/**
	 * 期货亏损
	 */
	private double curFLOATINGLOSS;
	
	/**
	 * Creates an empty record for decode to fill. MEMBERCODE stays null here, so setMEMBERCODE
	 * must be called before encode if the instance is written rather than read.
	 */
	public InvitationAccountField() {
		super(28727);
		// 282 is the body size: 10 bytes of member code plus 34 doubles of 8 bytes each. The
		// 8-byte header of fieldID and fieldLength is not counted.
		this.setFieldLength(282);
	}
	
	/**
	 * Takes its arguments in the same order as the wire layout, so each one can be matched to
	 * encode's write sequence one for one.
	 */
	public InvitationAccountField(String MEMBERCODE,double OPENINGQUITY,double OPENNETFUND,double RISKRATING,
			double INFUND, double OUTFUND, double SALEFUND, double BUYFUND,
			double MOVERPROFIT, double DELYPROFIT, double FORCEDPROFIT, double PROFITTAX,
			double TRADEFEE, double DELYFEE, double PLEDGEFEE, double INTEREST,
			double OTHERFUND, double ENDINGFUND, double INAWAIT, double OUTAWAIT,
			double FLOATINGPROFIT, double FLOATINGLOSS, double ENDINGEQUITY, double MARGIN,
			double FROZEN, double AWAITBUYFUND, double AVAILABLE, double BASISFUND,
			double PLEDGE, double PREAVAILABLE, double ADDTOFUND, double MOVERLOSS, double DELYLOSS,
			double curFLOATINGPROFIT,double curFLOATINGLOSS) {
		// Passes 28727 to AbstractField, the same number the no-argument constructor passes, so
		// both ways of building the record start alike.
		super(28727);
		// The code is passed through CodecUtil.pedingString with width 10, so encode emits a
		// member code that lines up with decode's fixed 10-byte read. setMEMBERCODE applies the
		// same call.
		this.MEMBERCODE = CodecUtil.pedingString(MEMBERCODE, 10);
		this.OPENINGQUITY = OPENINGQUITY;
		this.OPENNETFUND = OPENNETFUND;
		this.RISKRATING = RISKRATING;
		this.INFUND = INFUND;
		this.OUTFUND = OUTFUND;
		this.SALEFUND = SALEFUND;
		this.BUYFUND = BUYFUND;
		this.MOVERPROFIT = MOVERPROFIT;
		this.DELYPROFIT = DELYPROFIT;
		this.FORCEDPROFIT = FORCEDPROFIT;
		this.PROFITTAX = PROFITTAX;
		this.TRADEFEE = TRADEFEE;
		this.DELYFEE = DELYFEE;
		this.PLEDGEFEE = PLEDGEFEE;
		this.INTEREST = INTEREST;
		this.OTHERFUND = OTHERFUND;
		this.ENDINGFUND = ENDINGFUND;
		this.INAWAIT = INAWAIT;
		this.OUTAWAIT = OUTAWAIT;
		this.FLOATINGPROFIT = FLOATINGPROFIT;
		this.FLOATINGLOSS = FLOATINGLOSS;
		this.ENDINGEQUITY = ENDINGEQUITY;
		this.MARGIN = MARGIN;
		this.FROZEN = FROZEN;
		this.AWAITBUYFUND = AWAITBUYFUND;
		this.AVAILABLE = AVAILABLE;
		this.BASISFUND = BASISFUND;
		this.PLEDGE = PLEDGE;
		this.PREAVAILABLE = PREAVAILABLE;
		this.ADDTOFUND = ADDTOFUND;
		this.MOVERLOSS = MOVERLOSS;
		this.DELYLOSS = DELYLOSS;
		this.curFLOATINGLOSS = curFLOATINGLOSS;
		this.curFLOATINGPROFIT = curFLOATINGPROFIT;
		// Must match the constant returned by getFieldLength and the one set in the no-argument
		// constructor. Adding or removing a double means changing all three by 8.
		this.setFieldLength(282);
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Fields.AbstractField#getFieldLength()
	 */
	@Override
	public int getFieldLength() {
		// Returns the fixed body size rather than the inherited fieldLength, so it stays 282 even
		// after decode has stored whatever length the buffer carried.
		return 282;
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Fields.AbstractField#encode(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void encode(IoBuffer out) {
		// Writes an 8-byte header of two ints in the buffer's current byte order. decode reads
		// them back in the same order before the body.
		out.putInt(fieldID);
		out.putInt(fieldLength);
		// Writes the string's bytes in the platform default charset with no length prefix. decode
		// reads exactly 10 bytes here, so the layout holds only while the code encodes to 10
		// bytes, for example ten ASCII characters.
		out.put(MEMBERCODE.getBytes());
		// From here on every value is an 8-byte double. The sequence below is the wire order and
		// must stay in step with decode, since nothing in the data marks where one value ends and
		// the next begins.
		out.putDouble(OPENINGQUITY);
		out.putDouble(OPENNETFUND);
		out.putDouble(RISKRATING);
		out.putDouble(INFUND);
		out.putDouble(OUTFUND);
		out.putDouble(SALEFUND);
		out.putDouble(BUYFUND);
		out.putDouble(MOVERPROFIT);
		out.putDouble(DELYPROFIT);
		out.putDouble(FORCEDPROFIT);
		out.putDouble(PROFITTAX);
		out.putDouble(TRADEFEE);
		out.putDouble(DELYFEE);
		out.putDouble(PLEDGEFEE);
		out.putDouble(INTEREST);
		out.putDouble(OTHERFUND);
		out.putDouble(ENDINGFUND);
		out.putDouble(INAWAIT);
		out.putDouble(OUTAWAIT);
		out.putDouble(FLOATINGPROFIT);
		out.putDouble(FLOATINGLOSS);
		out.putDouble(ENDINGEQUITY);
		out.putDouble(MARGIN);
		out.putDouble(FROZEN);
		out.putDouble(AWAITBUYFUND);
		out.putDouble(AVAILABLE);
		out.putDouble(BASISFUND);
		out.putDouble(PLEDGE);
		out.putDouble(PREAVAILABLE);
		out.putDouble(ADDTOFUND);
		out.putDouble(MOVERLOSS);
		out.putDouble(DELYLOSS);
		// The two cur values close the record, giving 8 + 10 + 34 × 8 = 290 bytes written in
		// total.
		out.putDouble(curFLOATINGPROFIT);
		out.putDouble(curFLOATINGLOSS);
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Fields.AbstractField#decode(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void decode(IoBuffer in) {
		// Takes the header values as read from the buffer, replacing the inherited ones. The
		// caller must have positioned the buffer at the start of this field.
		fieldID = in.getInt();
		fieldLength = in.getInt();
		// The local array shadows the field of the same name and fixes the code at 10 bytes, the
		// width used when encoding.
		byte[] MEMBERCODE = new byte[10];
		in.get(MEMBERCODE);
		// Decodes with the platform default charset, the same one getBytes uses in encode. Any
		// padding bytes among the 10 stay in the resulting string.
		this.MEMBERCODE = new String(MEMBERCODE);
		// Each getDouble consumes 8 bytes, so the reads must run in exactly the order encode
		// writes them. A swapped pair would silently give two fields each other's values.
		this.OPENINGQUITY = in.getDouble();
		this.OPENNETFUND = in.getDouble();
		this.RISKRATING = in.getDouble();
		this.INFUND = in.getDouble();
		this.OUTFUND = in.getDouble();
		this.SALEFUND = in.getDouble();
		this.BUYFUND = in.getDouble();
		this.MOVERPROFIT = in.getDouble();
		this.DELYPROFIT = in.getDouble();
		this.FORCEDPROFIT = in.getDouble();
		this.PROFITTAX = in.getDouble();
		this.TRADEFEE = in.getDouble();
		this.DELYFEE = in.getDouble();
		this.PLEDGEFEE = in.getDouble();
		this.INTEREST = in.getDouble();
		this.OTHERFUND = in.getDouble();
		this.ENDINGFUND = in.getDouble();
		this.INAWAIT = in.getDouble();
		this.OUTAWAIT = in.getDouble();
		this.FLOATINGPROFIT = in.getDouble();
		this.FLOATINGLOSS = in.getDouble();
		this.ENDINGEQUITY = in.getDouble();
		this.MARGIN = in.getDouble();
		this.FROZEN = in.getDouble();
		this.AWAITBUYFUND = in.getDouble();
		this.AVAILABLE = in.getDouble();
		this.BASISFUND = in.getDouble();
		this.PLEDGE = in.getDouble();
		this.PREAVAILABLE = in.getDouble();
		this.ADDTOFUND = in.getDouble();
		this.MOVERLOSS = in.getDouble();
		this.DELYLOSS = in.getDouble();
		// Reading the last double leaves the buffer positioned just past this field, 290 bytes
		// after where decode began, ready for whatever follows.
		this.curFLOATINGPROFIT = in.getDouble();
		this.curFLOATINGLOSS = in.getDouble();
	}

	public String getMEMBERCODE() {
		return MEMBERCODE;
	}

	public void setMEMBERCODE(String mEMBERCODE) {
		// Setting the code goes through the same width-10 call as the constructor, which keeps
		// encode's output aligned with decode.
		MEMBERCODE = CodecUtil.pedingString(mEMBERCODE, 10);
	}

	public double getOPENINGQUITY() {
		return OPENINGQUITY;
	}

	public void setOPENINGQUITY(double oPENINGQUITY) {
		OPENINGQUITY = oPENINGQUITY;
	}

	public double getOPENNETFUND() {
		return OPENNETFUND;
	}

	public void setOPENNETFUND(double oPENNETFUND) {
		OPENNETFUND = oPENNETFUND;
	}

	public double getRISKRATING() {
		return RISKRATING;
	}

	public void setRISKRATING(double rISKRATING) {
		RISKRATING = rISKRATING;
	}

	public double getINFUND() {
		return INFUND;
	}

	public void setINFUND(double iNFUND) {
		INFUND = iNFUND;
	}

	public double getOUTFUND() {
		return OUTFUND;
	}

	public void setOUTFUND(double oUTFUND) {
		OUTFUND = oUTFUND;
	}

	public double getSALEFUND() {
		return SALEFUND;
	}

	public void setSALEFUND(double sALEFUND) {
		SALEFUND = sALEFUND;
	}

	public double getBUYFUND() {
		return BUYFUND;
	}

	public void setBUYFUND(double bUYFUND) {
		BUYFUND = bUYFUND;
	}

	public double getMOVERPROFIT() {
		return MOVERPROFIT;
	}

	public void setMOVERPROFIT(double mOVERPROFIT) {
		MOVERPROFIT = mOVERPROFIT;
	}

	public double getDELYPROFIT() {
		return DELYPROFIT;
	}

	public void setDELYPROFIT(double dELYPROFIT) {
		DELYPROFIT = dELYPROFIT;
	}

	public double getFORCEDPROFIT() {
		return FORCEDPROFIT;
	}

	public void setFORCEDPROFIT(double fORCEDPROFIT) {
		FORCEDPROFIT = fORCEDPROFIT;
	}

	public double getPROFITTAX() {
		return PROFITTAX;
	}

	public void setPROFITTAX(double pROFITTAX) {
		PROFITTAX = pROFITTAX;
	}

	public double getTRADEFEE() {
		return TRADEFEE;
	}

	public void setTRADEFEE(double tRADEFEE) {
		TRADEFEE = tRADEFEE;
	}

	public double getDELYFEE() {
		return DELYFEE;
	}

	public void setDELYFEE(double dELYFEE) {
		DELYFEE = dELYFEE;
	}

	public double getPLEDGEFEE() {
		return PLEDGEFEE;
	}

	public void setPLEDGEFEE(double pLEDGEFEE) {
		PLEDGEFEE = pLEDGEFEE;
	}

	public double getINTEREST() {
		return INTEREST;
	}

	public void setINTEREST(double iNTEREST) {
		INTEREST = iNTEREST;
	}

	public double getOTHERFUND() {
		return OTHERFUND;
	}

	public void setOTHERFUND(double oTHERFUND) {
		OTHERFUND = oTHERFUND;
	}

	public double getENDINGFUND() {
		return ENDINGFUND;
	}

	public void setENDINGFUND(double eNDINGFUND) {
		ENDINGFUND = eNDINGFUND;
	}

	public double getINAWAIT() {
		return INAWAIT;
	}

	public void setINAWAIT(double iNAWAIT) {
		INAWAIT = iNAWAIT;
	}

	public double getOUTAWAIT() {
		return OUTAWAIT;
	}

	public void setOUTAWAIT(double oUTAWAIT) {
		OUTAWAIT = oUTAWAIT;
	}

	public double getFLOATINGPROFIT() {
		return FLOATINGPROFIT;
	}

	public void setFLOATINGPROFIT(double fLOATINGPROFIT) {
		FLOATINGPROFIT = fLOATINGPROFIT;
	}

	public double getFLOATINGLOSS() {
		return FLOATINGLOSS;
	}

	public void setFLOATINGLOSS(double fLOATINGLOSS) {
		FLOATINGLOSS = fLOATINGLOSS;
	}

	public double getENDINGEQUITY() {
		return ENDINGEQUITY;
	}

	public void setENDINGEQUITY(double eNDINGEQUITY) {
		ENDINGEQUITY = eNDINGEQUITY;
	}

	public double getMARGIN() {
		return MARGIN;
	}

	public void setMARGIN(double mARGIN) {
		MARGIN = mARGIN;
	}

	public double getFROZEN() {
		return FROZEN;
	}

	public void setFROZEN(double fROZEN) {
		FROZEN = fROZEN;
	}

	public double getAWAITBUYFUND() {
		return AWAITBUYFUND;
	}

	public void setAWAITBUYFUND(double aWAITBUYFUND) {
		AWAITBUYFUND = aWAITBUYFUND;
	}

	public double getAVAILABLE() {
		return AVAILABLE;
	}

	public void setAVAILABLE(double aVAILABLE) {
		AVAILABLE = aVAILABLE;
	}

	public double getBASISFUND() {
		return BASISFUND;
	}

	public void setBASISFUND(double bASISFUND) {
		BASISFUND = bASISFUND;
	}

	public double getPLEDGE() {
		return PLEDGE;
	}

	public void setPLEDGE(double pLEDGE) {
		PLEDGE = pLEDGE;
	}

	public double getPREAVAILABLE() {
		return PREAVAILABLE;
	}

	public void setPREAVAILABLE(double pREAVAILABLE) {
		PREAVAILABLE = pREAVAILABLE;
	}

	public double getADDTOFUND() {
		return ADDTOFUND;
	}

	public void setADDTOFUND(double aDDTOFUND) {
		ADDTOFUND = aDDTOFUND;
	}

	public double getMOVERLOSS() {
		return MOVERLOSS;
	}

	public void setMOVERLOSS(double mOVERLOSS) {
		MOVERLOSS = mOVERLOSS;
	}

	public double getDELYLOSS() {
		return DELYLOSS;
	}

	public void setDELYLOSS(double dELYLOSS) {
		DELYLOSS = dELYLOSS;
	}
	

	@Override
	public String toString() {
		// Builds a one-line summary for logging, with MEMBERCODE first and the listed doubles in
		// wire order.
		return "InvitationAccountField [MEMBERCODE=" + MEMBERCODE + ", OPENINGQUITY=" + OPENINGQUITY + ", OPENNETFUND="
				+ OPENNETFUND + ", RISKRATING=" + RISKRATING + ", INFUND=" + INFUND + ", OUTFUND=" + OUTFUND
				+ ", SALEFUND=" + SALEFUND + ", BUYFUND=" + BUYFUND + ", MOVERPROFIT=" + MOVERPROFIT + ", DELYPROFIT="
				+ DELYPROFIT + ", FORCEDPROFIT=" + FORCEDPROFIT + ", PROFITTAX=" + PROFITTAX + ", TRADEFEE=" + TRADEFEE
				+ ", DELYFEE=" + DELYFEE + ", PLEDGEFEE=" + PLEDGEFEE + ", INTEREST=" + INTEREST + ", OTHERFUND="
				+ OTHERFUND + ", ENDINGFUND=" + ENDINGFUND + ", INAWAIT=" + INAWAIT + ", OUTAWAIT=" + OUTAWAIT
				+ ", FLOATINGPROFIT=" + FLOATINGPROFIT + ", FLOATINGLOSS=" + FLOATINGLOSS + ", ENDINGEQUITY="
				+ ENDINGEQUITY + ", MARGIN=" + MARGIN + ", FROZEN=" + FROZEN + ", AWAITBUYFUND=" + AWAITBUYFUND
				+ ", AVAILABLE=" + AVAILABLE + ", BASISFUND=" + BASISFUND + ", PLEDGE=" + PLEDGE + ", PREAVAILABLE="
				+ PREAVAILABLE + ", ADDTOFUND=" + ADDTOFUND + ", MOVERLOSS=" + MOVERLOSS + ", DELYLOSS=" + DELYLOSS
				+ "]";
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Fields.AbstractField#countFieldLength()
	 */
	@Override
	public short countFieldLength() {
		return 0;
	}

	/**
	 * Accessors for the last two doubles on the wire, which are written and read after DELYLOSS.
	 */
	public double getCurFLOATINGPROFIT() {
		return curFLOATINGPROFIT;
	}

	public void setCurFLOATINGPROFIT(double curFLOATINGPROFIT) {
		this.curFLOATINGPROFIT = curFLOATINGPROFIT;
	}

	public double getCurFLOATINGLOSS() {
		return curFLOATINGLOSS;
	}

	public void setCurFLOATINGLOSS(double curFLOATINGLOSS) {
		this.curFLOATINGLOSS = curFLOATINGLOSS;
	}
	
	

}
