/*
 * Holds one settlement-account record for the auction system and converts it to and from a
 * fixed-layout binary field with ID 28728. The constructor and setters fill the string members
 * through CodecUtil.pedingString using the widths that decode later reads. The date comes from the
 * system clock, not from callers. encode writes a header of field ID and body length as two ints,
 * then five strings and twenty doubles, and decode reads back exactly the same sequence. Both
 * methods and the declared length of 284 must therefore change together whenever a member is
 * added, removed, resized or reordered.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 竞价系统结算账户信息
 * 
 *
 */
public class AuctionAccountField extends AbstractField {

	/**
	 * Formatted as yyyy-MM-dd, which is always 10 characters and so exactly fills the 10 bytes
	 * decode reads for it.
	 */
	public String CDATE; // 日期
	public String PATTERN_CODE; // 席位代码
	public String SALES_CODE; // 营业部代码
	public String MEMBER_CODE; // 交易会员代码
	public String MEMBER_NAME; // 交易会员名称
	public double f01; // 起始结算准备金金额
	public double f02; // 当前结算准备金金额
	public double f20; // 结算准备金与保证金账户间转入
	public double f21; // 结算准备金与保证金账户间转出
	public double f22; // 结算准备金与货款账户间转入
	public double f23; // 结算准备金与货款账户间转出
	public double f25; // 手续费
	public double f26; // 证管费
	public double f27; // 风险仲裁基金
	public double f28; // 卖出印花税
	public double f30; // 前日结算保证金余额
	public double f34; // 银行存入金额
	public double f35; // 出金并划入货款额
	public double f37; // 保证金收益
	public double f40; // 本日结算保证金冻结
	public double f41; // 保证金解冻
	/**
	 * Declared after f41 because encode and decode place it there; the numbered doubles follow
	 * wire order, not numeric order.
	 */
	public double f29; // 期末结算保证金余额
	public double f290; // 期末可用保证金额
	public double f90; // 证券清算金额
	public double f900; // 期初货款余额

	/**
	 * Stamps CDATE with today's date and passes each string through pedingString with its wire
	 * width (2, 3, 9, 100); the doubles are stored unchanged.
	 */
	public AuctionAccountField(String pATTERN_CODE, String sALES_CODE,
			String mEMBER_CODE, String mEMBER_NAME, double f01, double f02,
			double f20, double f21, double f22, double f23, double f25,
			double f26, double f27, double f28, double f30, double f34,
			double f35, double f37, double f40, double f41, double f29,
			double f290, double f90, double f900) {
		// 28728 identifies this record type; decode later overwrites fieldID with whatever the
		// buffer holds.
		super(28728);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		this.CDATE = sdf.format(new Date());
		PATTERN_CODE = CodecUtil.pedingString(pATTERN_CODE, 2);
		SALES_CODE = CodecUtil.pedingString(sALES_CODE, 3);
		MEMBER_CODE = CodecUtil.pedingString(mEMBER_CODE, 9);
		MEMBER_NAME = CodecUtil.pedingString(mEMBER_NAME, 100);
		this.f01 = f01;
		this.f02 = f02;
		this.f20 = f20;
		this.f21 = f21;
		this.f22 = f22;
		this.f23 = f23;
		this.f25 = f25;
		this.f26 = f26;
		this.f27 = f27;
		this.f28 = f28;
		this.f30 = f30;
		this.f34 = f34;
		this.f35 = f35;
		this.f37 = f37;
		this.f40 = f40;
		this.f41 = f41;
		this.f29 = f29;
		this.f290 = f290;
		this.f90 = f90;
		this.f900 = f900;
		// 284 counts only the body after the two 4-byte header ints: 10 + 2 + 3 + 9 + 100 = 124
		// bytes of text plus 20 doubles × 8 = 160, giving 124 + 160 = 284.
		setFieldLength(284);
	}

	/**
	 * Every string stays null here, so decode or all the string setters must run before encode,
	 * which calls getBytes on each one.
	 */
	public AuctionAccountField() {
		super(28728);
		setFieldLength(284);
	}

	@Override
	public short countFieldLength() {

		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		// The header ints come first, in the same order decode reads them back.
		out.putInt(fieldID);
		out.putInt(fieldLength);
		// getBytes uses the platform default charset. Each string must encode to exactly its
		// decode width (10, 2, 3, 9, 100 bytes), or every value written after it lands at a
		// shifted offset.
		out.put(CDATE.getBytes());
		out.put(PATTERN_CODE.getBytes());
		out.put(SALES_CODE.getBytes());
		out.put(MEMBER_CODE.getBytes());
		out.put(MEMBER_NAME.getBytes());
		// Each double takes 8 bytes, written in the fixed sequence f01, f02, f20 … f41, f29, f290,
		// f90, f900 that decode mirrors.
		out.putDouble(f01);
		out.putDouble(f02);
		out.putDouble(f20);
		out.putDouble(f21);
		out.putDouble(f22);
		out.putDouble(f23);
		out.putDouble(f25);
		out.putDouble(f26);
		out.putDouble(f27);
		out.putDouble(f28);
		out.putDouble(f30);
		out.putDouble(f34);
		out.putDouble(f35);
		out.putDouble(f37);
		out.putDouble(f40);
		out.putDouble(f41);
		out.putDouble(f29);
		out.putDouble(f290);
		out.putDouble(f90);
		out.putDouble(f900);
	}

	@Override
	public void decode(IoBuffer in) {
		// The header is read before the body, overwriting the ID and length set by the
		// constructor.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		// The widths 10, 2, 3, 9 and 100 match those given to pedingString, and the bytes are
		// turned back into text with the platform default charset.
		byte[] CDATEBytes = new byte[10];
		in.get(CDATEBytes);
		CDATE = new String(CDATEBytes);
		byte[] PATTERN_CODEBytes = new byte[2];
		in.get(PATTERN_CODEBytes);
		PATTERN_CODE = new String(PATTERN_CODEBytes);
		byte[] SALES_CODEBytes = new byte[3];
		in.get(SALES_CODEBytes);
		SALES_CODE = new String(SALES_CODEBytes);
		byte[] MEMBER_CODEBytes = new byte[9];
		in.get(MEMBER_CODEBytes);
		MEMBER_CODE = new String(MEMBER_CODEBytes);
		byte[] MEMBER_NAMEBytes = new byte[100];
		in.get(MEMBER_NAMEBytes);
		MEMBER_NAME = new String(MEMBER_NAMEBytes);
		// Reads the same twenty doubles in encode's order, including f29 after f41, so the two
		// lists must stay identical.
		f01 = in.getDouble();
		f02 = in.getDouble();
		f20 = in.getDouble();
		f21 = in.getDouble();
		f22 = in.getDouble();
		f23 = in.getDouble();
		f25 = in.getDouble();
		f26 = in.getDouble();
		f27 = in.getDouble();
		f28 = in.getDouble();
		f30 = in.getDouble();
		f34 = in.getDouble();
		f35 = in.getDouble();
		f37 = in.getDouble();
		f40 = in.getDouble();
		f41 = in.getDouble();
		f29 = in.getDouble();
		f290 = in.getDouble();
		f90 = in.getDouble();
		f900 = in.getDouble();
	}

	public String getCDATE() {
		return CDATE;
	}

	// 参数不使用，始终取当前日期
	public void setCDATE(String cDATE) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		this.CDATE = sdf.format(new Date());
	}

	public String getPATTERN_CODE() {
		return PATTERN_CODE;
	}

	public void setPATTERN_CODE(String pATTERN_CODE) {
		// Like the constructor, each string setter reapplies pedingString with the member's wire
		// width so encode keeps the 284-byte layout.
		PATTERN_CODE = CodecUtil.pedingString(pATTERN_CODE, 2);
	}

	public String getSALES_CODE() {
		return SALES_CODE;
	}

	public void setSALES_CODE(String sALES_CODE) {
		SALES_CODE = CodecUtil.pedingString(sALES_CODE, 3);
	}

	public String getMEMBER_CODE() {
		return MEMBER_CODE;
	}

	public void setMEMBER_CODE(String mEMBER_CODE) {
		MEMBER_CODE = CodecUtil.pedingString(mEMBER_CODE, 9);
	}

	public String getMEMBER_NAME() {
		return MEMBER_NAME;
	}

	public void setMEMBER_NAME(String mEMBER_NAME) {
		MEMBER_NAME = CodecUtil.pedingString(mEMBER_NAME, 100);
	}

	public double getF01() {
		return f01;
	}

	public void setF01(double f01) {
		this.f01 = f01;
	}

	public double getF02() {
		return f02;
	}

	public void setF02(double f02) {
		this.f02 = f02;
	}

	public double getF20() {
		return f20;
	}

	public void setF20(double f20) {
		this.f20 = f20;
	}

	public double getF21() {
		return f21;
	}

	public void setF21(double f21) {
		this.f21 = f21;
	}

	public double getF22() {
		return f22;
	}

	public void setF22(double f22) {
		this.f22 = f22;
	}

	public double getF23() {
		return f23;
	}

	public void setF23(double f23) {
		this.f23 = f23;
	}

	public double getF25() {
		return f25;
	}

	public void setF25(double f25) {
		this.f25 = f25;
	}

	public double getF26() {
		return f26;
	}

	public void setF26(double f26) {
		this.f26 = f26;
	}

	public double getF27() {
		return f27;
	}

	public void setF27(double f27) {
		this.f27 = f27;
	}

	public double getF28() {
		return f28;
	}

	public void setF28(double f28) {
		this.f28 = f28;
	}

	public double getF30() {
		return f30;
	}

	public void setF30(double f30) {
		this.f30 = f30;
	}

	public double getF34() {
		return f34;
	}

	public void setF34(double f34) {
		this.f34 = f34;
	}

	public double getF35() {
		return f35;
	}

	public void setF35(double f35) {
		this.f35 = f35;
	}

	public double getF37() {
		return f37;
	}

	public void setF37(double f37) {
		this.f37 = f37;
	}

	public double getF40() {
		return f40;
	}

	public void setF40(double f40) {
		this.f40 = f40;
	}

	public double getF41() {
		return f41;
	}

	public void setF41(double f41) {
		this.f41 = f41;
	}

	public double getF29() {
		return f29;
	}

	public void setF29(double f29) {
		this.f29 = f29;
	}

	public double getF290() {
		return f290;
	}

	public void setF290(double f290) {
		this.f290 = f290;
	}

	public double getF90() {
		return f90;
	}

	public void setF90(double f90) {
		this.f90 = f90;
	}

	public double getF900() {
		return f900;
	}

	public void setF900(double f900) {
		this.f900 = f900;
	}

	@Override
	public String toString() {
		// Lists every member in the same order it is encoded, which makes a logged record easy to
		// match against the byte layout.
		return new StringBuilder("AuctionAccountField [CDATE=").append(CDATE)
				.append(", PATTERN_CODE=").append(PATTERN_CODE)
				.append(", SALES_CODE=").append(SALES_CODE)
				.append(", MEMBER_CODE=").append(MEMBER_CODE)
				.append(", MEMBER_NAME=").append(MEMBER_NAME).append(", f01=")
				.append(f01).append(", f02=").append(f02).append(", f20=")
				.append(f20).append(", f21=").append(f21).append(", f22=")
				.append(f22).append(", f23=").append(f23).append(", f25=")
				.append(f25).append(", f26=").append(f26).append(", f27=")
				.append(f27).append(", f28=").append(f28).append(", f30=")
				.append(f30).append(", f34=").append(f34).append(", f35=")
				.append(f35).append(", f37=").append(f37).append(", f40=")
				.append(f40).append(", f41=").append(f41).append(", f29=")
				.append(f29).append(", f290=").append(f290).append(", f90=")
				.append(f90).append(", f900=").append(f900).append("]")
				.toString();
	}

}
