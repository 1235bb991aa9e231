/*
 * Carries one auction contract record as field type 0x7046 and moves it to and from a MINA
 * IoBuffer in a fixed binary layout. The constructor and the string setters pass each text value
 * through CodecUtil.pedingString with the same byte width that decode later reads back. Both
 * constructors set fieldLength to a body size of 230 bytes. encode writes fieldID and fieldLength
 * as two ints and then the body, and decode reads them back in the same order. Any field that is
 * added, removed or moved must be changed in encode, decode and the length sum together.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionGroupContractField extends AbstractField {
    /**
     * modeID, groupID and salesID use widths 2, 4 and 3, the same widths the dynamic quote and
     * quote summary fields use for them.
     */
    protected String modeID;
    protected String groupID;

    protected String salesID;
    private String CONTRACT_NO;// 委托编号
    private String MERC_NAME;// 品种名称
    private double amount;// 成交数量
    private double contractPrice;// 成交价格

    private double contractvalue;// 成交金额


    String saleCode;//卖方代码
    String buyCode;//买方代码

    String saleName;//卖方名称
    String buyName;//买方名称

    double buyBail;//买方保证金
    double salBail;//卖方保证金

    /**
     * CNUM is the only int in the body and takes 4 bytes, sitting between the two bail doubles and
     * the two fee doubles.
     */
    int CNUM;//成交编号
    double buyFee;//买方费用
    double saleFee;//卖方费用
    /**
     * Parameters follow the order in which encode writes the values. contractvalue is stored as
     * given and is not computed from amount and contractPrice.
     */
    public AuctionGroupContractField(String mID, String gID,String sID, String cONTRACT_NO, String mERC_NAME, double amount,
                                    double contractPrice, double contractvalue, String saleCode, String buyCode, String saleName, String buyName,
                                    double buyBail, double salBail, int cNUM, double buyFee, double saleFee) {
        super(0x7046);
        this.modeID = CodecUtil.pedingString(mID,2);
        this.groupID = CodecUtil.pedingString(gID,4);
        this.salesID = CodecUtil.pedingString(sID,3);
        CONTRACT_NO = CodecUtil.pedingString(cONTRACT_NO,21);
        MERC_NAME = CodecUtil.pedingString(mERC_NAME,20);
        this.amount = amount;
        this.contractPrice = contractPrice;
        this.contractvalue = contractvalue;
        this.saleCode = CodecUtil.pedingString(saleCode,10);
        this.buyCode = CodecUtil.pedingString(buyCode,10);
        this.saleName = CodecUtil.pedingString(saleName,50);
        this.buyName = CodecUtil.pedingString(buyName,50);
        this.buyBail = buyBail;
        this.salBail = salBail;
        this.CNUM = cNUM;
        this.buyFee = buyFee;
        this.saleFee = saleFee;
        // Body size worked out: identifiers 2+4+3, contract number 21, name 20, three doubles 24,
        // codes 10+10, names 50+50, two bails 16, CNUM 4 and two fees 16, for a total of 230. The
        // 8-byte header of fieldID and fieldLength is not counted.
        this.setFieldLength(2+4+3+21+20+3*8+10+10+50+50+2*8+4+2*8);
    }
    /**
     * Leaves every field at its default, so all string fields are null. The instance must be
     * filled by decode or by the setters before encode, which calls getBytes on each string.
     */
    public AuctionGroupContractField() {
        super(0x7046);
        this.setFieldLength(2+4+3+21+20+3*8+10+10+50+50+2*8+4+2*8);
    }

    @Override
    public short countFieldLength() {
        return 0;
    }

    @Override
    public void encode(IoBuffer out) {
        // fieldID and fieldLength go out as 4-byte ints ahead of the body, and decode reads the
        // same two ints first.
        out.putInt(this.fieldID);

        out.putInt(this.fieldLength);

        // getBytes here and new String in decode both use the platform default charset, so both
        // ends must share that charset.
        out.put(modeID.getBytes());

        out.put(groupID.getBytes());
        out.put(salesID.getBytes());
        out.put(CONTRACT_NO.getBytes());
        out.put(MERC_NAME.getBytes());
        // amount, contractPrice and contractvalue are written as three consecutive 8-byte doubles.
        out.putDouble(amount);
        out.putDouble(contractPrice);

        out.putDouble(contractvalue);

        out.put(saleCode.getBytes());
        out.put(buyCode.getBytes());

        out.put(saleName.getBytes());
        out.put(buyName.getBytes());

        out.putDouble(buyBail);
        out.putDouble(salBail);

        out.putInt(CNUM);
        out.putDouble(buyFee);
        out.putDouble(saleFee);

    }

    @Override
    public void decode(IoBuffer in) {
        // Reads in exactly the order encode writes. The fieldLength set by the constructor is
        // replaced by the value from the buffer and is not compared with 230.
        this.fieldID = in.getInt();
        this.fieldLength = in.getInt();
        // Each string is read as a byte array of the width used when encoding, so the decoded
        // value keeps that full width with nothing trimmed.
        byte[] modeIDBytes = new byte[2];
        in.get(modeIDBytes);
        modeID = new String(modeIDBytes);

        byte[] groupIDBytes = new byte[4];
        in.get(groupIDBytes);
        groupID = new String(groupIDBytes);
        byte[] salesIDBytes = new byte[3];
        in.get(salesIDBytes);
        salesID = new String(salesIDBytes);
        byte[] CONTRACT_NOBytes = new byte[21];
        in.get(CONTRACT_NOBytes);
        CONTRACT_NO = new String(CONTRACT_NOBytes);
        byte[] MERC_NAMEBytes = new byte[20];
        in.get(MERC_NAMEBytes);
        MERC_NAME = new String(MERC_NAMEBytes);

        amount = in.getDouble();
        contractPrice = in.getDouble();
        contractvalue = in.getDouble();

        byte[] saleCodeBytes = new byte[10];
        in.get(saleCodeBytes);
        saleCode = new String(saleCodeBytes);
        byte[] buyCodeBytes = new byte[10];
        in.get(buyCodeBytes);
        buyCode = new String(buyCodeBytes);

        byte[] saleNameBytes = new byte[50];
        in.get(saleNameBytes);
        saleName = new String(saleNameBytes);
        byte[] buyNameBytes = new byte[50];
        in.get(buyNameBytes);
        buyName = new String(buyNameBytes);


        buyBail = in.getDouble();
        salBail = in.getDouble();
        // CNUM sits between the bail and fee doubles, so reading it as anything other than a
        // 4-byte int would shift buyFee and saleFee.
        CNUM = in.getInt();

        buyFee = in.getDouble();
        saleFee = in.getDouble();
    }

    public String getCONTRACT_NO() {
        return CONTRACT_NO;
    }

    public void setCONTRACT_NO(String cONTRACT_NO) {
        // String setters apply the same width as the constructor and decode, so values set later
        // keep the layout's widths.
        CONTRACT_NO = CodecUtil.pedingString(cONTRACT_NO,21);
    }

    public String getMERC_NAME() {
        return MERC_NAME;
    }

    public void setMERC_NAME(String mERC_NAME) {
        MERC_NAME = CodecUtil.pedingString(mERC_NAME,20);
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(double contractPrice) {
        this.contractPrice = contractPrice;
    }

    public double getContractvalue() {
        return contractvalue;
    }

    public void setContractvalue(double contractvalue) {
        this.contractvalue = contractvalue;
    }

    public String getSaleCode() {
        return saleCode;
    }

    public void setSaleCode(String saleCode) {
        this.saleCode = CodecUtil.pedingString(saleCode,10);
    }

    public String getBuyCode() {
        return buyCode;
    }

    public void setBuyCode(String buyCode) {
        this.buyCode = CodecUtil.pedingString(buyCode,10);
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = CodecUtil.pedingString(saleName,50);
    }

    public String getBuyName() {
        return buyName;
    }

    public void setBuyName(String buyName) {
        this.buyName = CodecUtil.pedingString(buyName,50);
    }

    public double getBuyBail() {
        return buyBail;
    }

    public void setBuyBail(double buyBail) {
        this.buyBail = buyBail;
    }

    public double getSalBail() {
        return salBail;
    }

    public void setSalBail(double salBail) {
        this.salBail = salBail;
    }

    public int getCNUM() {
        return CNUM;
    }

    public void setCNUM(int cNUM) {
        CNUM = cNUM;
    }

    public double getBuyFee() {
        return buyFee;
    }

    public void setBuyFee(double buyFee) {
        this.buyFee = buyFee;
    }

    public double getSaleFee() {
        return saleFee;
    }

    public void setSaleFee(double saleFee) {
        this.saleFee = saleFee;
    }

    @Override
    public String toString() {
        // modeID, groupID and salesID are not included in this text.
        return "AuctionGroupContractField [CONTRACT_NO=" + CONTRACT_NO + ", MERC_NAME=" + MERC_NAME + ", amount="
                + amount + ", contractPrice=" + contractPrice + ", contractvalue=" + contractvalue + ", saleCode="
                + saleCode + ", buyCode=" + buyCode + ", saleName=" + saleName + ", buyName=" + buyName + ", buyBail="
                + buyBail + ", salBail=" + salBail + ", CNUM=" + CNUM + ", buyFee=" + buyFee + ", saleFee=" + saleFee
                + "]";
    }
    public String getModeID() {
        return modeID;
    }

    /**
     * Identifier setters apply widths 2, 4 and 3, matching the byte counts decode reads.
     */
    public void setModeID(String mID) {
        this.modeID = CodecUtil.pedingString(mID, 2);
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String gID) {
        this.groupID = CodecUtil.pedingString(gID, 4);
    }

    public String getSalesID() {
        return salesID;
    }

    public void setSalesID(String sID) {
        this.salesID = CodecUtil.pedingString(sID, 3);
    }

}
