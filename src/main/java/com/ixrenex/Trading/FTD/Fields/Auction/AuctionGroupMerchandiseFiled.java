/*
 * Carries one merchandise entry of an auction group as field type 0x7015, made of three
 * fixed-width text values: a grouping code of 4 bytes, a merchandise code of 10 and a name of 20.
 * encode writes fieldID and fieldLength as ints and then the three strings, and decode reads them
 * back in the same order and widths. The constructors set fieldLength to 4+10+20 = 34, the body
 * size without the 8-byte header.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionGroupMerchandiseFiled extends AbstractField {

    private String GROUPING_CODE;// 大分类编码
    private String MERC_CODE;// 品种编码
    private String MERC_NAME;// 品种名称

    public AuctionGroupMerchandiseFiled(String gROUPING_CODE,String mERC_CODE, String mERC_NAME) {
        super(0x7015);
        GROUPING_CODE = CodecUtil.pedingString(gROUPING_CODE,4);
        MERC_CODE = CodecUtil.pedingString(mERC_CODE,10);
        MERC_NAME = CodecUtil.pedingString(mERC_NAME,20);
        this.setFieldLength(4+10+20);
    }

    /**
     * Leaves all three strings null, so decode or the setters must fill them before encode.
     */
    public AuctionGroupMerchandiseFiled() {
        super(0x7015);
        this.setFieldLength(4+10+20);
    }

    @Override
    public short countFieldLength() {
        return 0;
    }

    @Override
    public void encode(IoBuffer out) {
        out.putInt(this.fieldID);

        out.putInt(this.fieldLength);

        out.put(GROUPING_CODE.getBytes());
        out.put(MERC_CODE.getBytes());
        out.put(MERC_NAME.getBytes());

    }

    @Override
    public void decode(IoBuffer in) {
        // The buffer must hold the 8-byte header and 34 body bytes. Each get copies a fixed number
        // of bytes, so the decoded strings keep their full width.
        this.fieldID = in.getInt();
        this.fieldLength = in.getInt();

        byte[] GROUPING_CODEBytes = new byte[4];
        in.get(GROUPING_CODEBytes);
        GROUPING_CODE = new String(GROUPING_CODEBytes);

        byte[] MERC_CODEBytes = new byte[10];
        in.get(MERC_CODEBytes);
        MERC_CODE = new String(MERC_CODEBytes);
        byte[] MERC_NAMEBytes = new byte[20];
        in.get(MERC_NAMEBytes);
        MERC_NAME = new String(MERC_NAMEBytes);
    }

    public String getGROUPING_CODE() {
        return GROUPING_CODE;
    }

    /**
     * Each setter applies the same width as the constructor and decode.
     */
    public void setGROUPING_CODE(String gROUPING_CODE) {
        GROUPING_CODE = CodecUtil.pedingString(gROUPING_CODE,4);
    }

    public String getMERC_CODE() {
        return MERC_CODE;
    }

    public void setMERC_CODE(String mERC_CODE) {
        MERC_CODE = CodecUtil.pedingString(mERC_CODE,10);
    }

    public String getMERC_NAME() {
        return MERC_NAME;
    }

    public void setMERC_NAME(String mERC_NAME) {
        MERC_NAME = CodecUtil.pedingString(mERC_NAME,20);
    }

    @Override
    public String toString() {
        return "AuctionGroupMerchandiseFiled [GROUPING_CODE=" + GROUPING_CODE + ", MERC_CODE=" + MERC_CODE
                + ", MERC_NAME=" + MERC_NAME + "]";
    }
}
