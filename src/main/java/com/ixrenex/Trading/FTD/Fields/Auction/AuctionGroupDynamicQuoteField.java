/*
 * Carries the live quote of one auction group as field type 0x7048: trading state, end time,
 * segment number and duration, and the current consignment, price and remaining quantity.
 * Constructors pass text through CodecUtil.pedingString at the widths decode reads and set
 * fieldLength to a 46-byte body. encode writes fieldID, fieldLength and then the body, and decode
 * reads them back in that same order. The two methods and the length sum must therefore change
 * together.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionGroupDynamicQuoteField extends AbstractField {
    protected String modeID;
    protected String groupID;
    protected String salesID;
    /**
     * tradingState and segmentNo are 4-byte ints here, unlike the single bytes used for the same
     * names in the quote summary field.
     */
    protected int tradingState;
    protected long endTime;
    protected int segmentNo ;
    protected String segmentDuration;

    private int consignID; // 委托编号
    private double curPrice;// 成交价格
    private double curLeft;// 剩余数量
    /**
     * In the full constructor, segmentNo and segmentDuration come last among the parameters,
     * although they come before consignID on the wire.
     */
    public AuctionGroupDynamicQuoteField(String modeID, String groupID,
                                        String salesID,int tradingState,
                                        long endTime, int consignID, double curPrice, double curLeft,int segmentNo, String segmentDuration) {
        super(0x7048);
        this.modeID = CodecUtil.pedingString(modeID,2);
        this.groupID = CodecUtil.pedingString(groupID,4);
        this.salesID = CodecUtil.pedingString(salesID,3);
        this.tradingState = tradingState;//交易状态
        this.endTime = endTime;
        this.segmentNo = segmentNo;
        this.segmentDuration = CodecUtil.pedingString(segmentDuration,1);
        this.consignID = consignID;
        this.curPrice = curPrice;
        this.curLeft = curLeft;
        // Body size: identifiers 2+4+3, tradingState 4, endTime 8, segmentNo 4, segmentDuration 1,
        // consignID 4 and two 8-byte doubles, for a total of 46 bytes without the 8-byte header.
        this.setFieldLength(2+4+3+4+8+4+1+4+2*8);
    }

    /**
     * This constructor has no segment data, so segmentNo becomes 0 and segmentDuration a single
     * space. Its parameter order places consignID, curPrice and curLeft before tradingState and
     * endTime, unlike the full constructor.
     */
    public AuctionGroupDynamicQuoteField(String modeID, String groupID,
                                         String salesID, int consignID,double curPrice, double curLeft,int tradingState,
                                         long endTime) {
        super(0x7048);
        this.modeID = CodecUtil.pedingString(modeID,2);
        this.groupID = CodecUtil.pedingString(groupID,4);
        this.salesID = CodecUtil.pedingString(salesID,3);
        this.tradingState = tradingState;//交易状态
        this.endTime = endTime;
        this.segmentNo = 0;
        this.segmentDuration = CodecUtil.pedingString(" ",1);
        this.consignID = consignID;
        this.curPrice = curPrice;
        this.curLeft = curLeft;
        this.setFieldLength(2+4+3+4+8+4+1+4+2*8);
    }
    /**
     * String fields stay null here, so decode or the setters must fill them before encode.
     */
    public AuctionGroupDynamicQuoteField() {
        super(0x7048);
        this.setFieldLength(2+4+3+4+8+4+1+4+2*8);
    }

    @Override
    public short countFieldLength() {
        return 0;
    }

    @Override
    public void encode(IoBuffer out) {
        out.putInt(this.fieldID);

        out.putInt(this.fieldLength);

        out.put(modeID.getBytes());
        out.put(groupID.getBytes());
        out.put(salesID.getBytes());
        // The numeric values are written in the order tradingState, endTime, segmentNo, followed
        // by the one-byte segmentDuration.
        out.putInt(tradingState);
        out.putLong(endTime);
        out.putInt(segmentNo);
        out.put(segmentDuration.getBytes());
        out.putInt(consignID);
        out.putDouble(curPrice);
        out.putDouble(curLeft);
    }

    @Override
    public void decode(IoBuffer in) {
        // Mirrors encode step for step. A different order or width would shift every value read
        // after it.
        this.fieldID = in.getInt();
        this.fieldLength = in.getInt();
        byte[] modeIDBytes = new byte[2];
        in.get(modeIDBytes);
        modeID = new String(modeIDBytes);
        byte[] groupIDBytes = new byte[4];
        in.get(groupIDBytes);
        groupID = new String(groupIDBytes);
        byte[] salesIDBytes = new byte[3];
        in.get(salesIDBytes);
        salesID = new String(salesIDBytes);
        tradingState = in.getInt();
        endTime = in.getLong();
        segmentNo = in.getInt();
        // segmentDuration is read as a single byte, matching the width of 1 given to it when set.
        byte[] segmentDurationBytes = new byte[1];
        in.get(segmentDurationBytes);
        segmentDuration = new String(segmentDurationBytes);

        consignID = in.getInt();
        curPrice = in.getDouble();
        curLeft = in.getDouble();
    }

    public String getModeID() {
        return modeID;
    }

    public void setModeID(String modeID) {
        this.modeID = CodecUtil.pedingString(modeID, 2);
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = CodecUtil.pedingString(groupID, 4);
    }

    public String getSalesID() {
        return salesID;
    }

    public void setSalesID(String salesID) {
        this.salesID = CodecUtil.pedingString(salesID, 3);
    }

    public int getTradingState() {
        return tradingState;
    }

    public void setTradingState(int tradingState) {
        this.tradingState = tradingState;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getSegmentNo() {
        return segmentNo;
    }

    public void setSegmentNo(int segmentNo) {
        this.segmentNo = segmentNo;
    }

    public String getSegmentDuration() {
        return segmentDuration;
    }

    public void setSegmentDuration(String segmentDuration) {
        // Width 1 matches the single byte that encode and decode handle for this value.
        this.segmentDuration = CodecUtil.pedingString(segmentDuration,1);
    }

    public int getConsignID() {
        return consignID;
    }

    public void setConsignID(int consignID) {
        this.consignID = consignID;
    }

    public double getCurPrice() {
        return curPrice;
    }

    public void setCurPrice(double curPrice) {
        this.curPrice = curPrice;
    }

    public double getCurLeft() {
        return curLeft;
    }

    public void setCurLeft(double curLeft) {
        this.curLeft = curLeft;
    }

    @Override
    public String toString() {
        return "AuctionGroupDynamicQuoteField [modeID=" + modeID + ", groupID=" + groupID + ", salesID=" + salesID
                + ", tradingState=" + tradingState + ", endTime=" + endTime + ", segmentNo=" + segmentNo
                + ", segmentDuration=" + segmentDuration + ", consignID=" + consignID + ", curPrice=" + curPrice
                + ", curLeft=" + curLeft + "]";
    }


}
