/*
 * Builds and parses one fixed-width auction merchandise parameter record: a 4-byte field ID
 * (28738), a 4-byte length, then 65 payload bytes. The full constructor and each text setter pass
 * text through CodecUtil.pedingString using the same width that decode later reads. encode and
 * decode handle the members in one shared order, and that order, not the constructor's parameter
 * order, defines the wire layout.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionMercParametersField extends AbstractField
{

    private String modeID;
    private String salesID;
    private String productID;
    private String productName;
    private String metric;
    private String currencyType;
    private double minBidPrice;
    private int minAmount;

    private int maxAmount;
    private double maxBidRange;

    /**
     * The parameter order differs from the wire order: here maxBidRange comes right after
     * minBidPrice, but encode writes minBidPrice, minAmount, maxAmount and then maxBidRange, so
     * callers must pass arguments in the order declared.
     */
    public AuctionMercParametersField(String modeID,String salesID,String productID,String productName,String metric,String currencyType,double minBidPrice,double maxBidRange,int minAmount,int maxAmount)
    {
        super(28738);
        this.modeID = CodecUtil.pedingString(modeID, 2);
        this.salesID = CodecUtil.pedingString(salesID,3);
        this.productID = CodecUtil.pedingString(productID, 10);
        this.productName = CodecUtil.pedingString(productName, 20);
        this.metric = CodecUtil.pedingString(metric, 3);
        this.currencyType = CodecUtil.pedingString(currencyType, 3);
        this.minBidPrice = minBidPrice;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.maxBidRange = maxBidRange;
        // 65 is the payload size and leaves out the 8-byte header: text widths 2+3+10+20+3+3 = 41,
        // two doubles 16 and two ints 8 give 41+16+8 = 65. Resizing or adding a member means
        // changing this value and the one in the no-argument constructor.
        this.setFieldLength((short)65);
    }

    /**
     * All six text members stay null until decode or their setters run, and encode calls getBytes
     * on each of them.
     */
    public AuctionMercParametersField(){
        super(28738);
        this.setFieldLength((short)65);
    }

    public short countFieldLength()
    {
        return 0;
    }

    /**
     * Writes the header as two ints and then the members in wire order, with numbers in the
     * buffer's current byte order. getBytes uses the platform default charset, so each text
     * member's encoded byte count must equal its width for the receiving decode to stay aligned.
     */
    public void encode(IoBuffer out)
    {
        out.putInt(this.fieldID);
        out.putInt(this.fieldLength);
        out.put(this.modeID.getBytes());
        out.put(this.salesID.getBytes());
        out.put(this.productID.getBytes());
        out.put(this.productName.getBytes());
        out.put(this.metric.getBytes());
        out.put(this.currencyType.getBytes());
        out.putDouble(this.minBidPrice);
        out.putInt(this.minAmount);
        out.putInt(this.maxAmount);
        out.putDouble(this.maxBidRange);
    }

    /**
     * Reads in exactly the order encode writes, taking the text as fixed slices of 2, 3, 10, 20, 3
     * and 3 bytes. Each String keeps every byte of its slice, with nothing trimmed.
     */
    public void decode(IoBuffer in)
    {
        // The header comes from the buffer as read and replaces the ID and length that the
        // constructor set.
        this.fieldID = in.getInt();
        this.fieldLength = in.getInt();
        byte[] bytes = new byte[2];
        in.get(bytes);
        this.modeID = new String(bytes);
        bytes = new byte[3];
        in.get(bytes);
        this.salesID = new String(bytes);
        bytes = new byte[10];
        in.get(bytes);
        this.productID = new String(bytes);
        bytes = new byte[20];
        in.get(bytes);
        this.productName = new String(bytes);
        bytes = new byte[3];
        in.get(bytes);
        this.metric = new String(bytes);
        bytes = new byte[3];
        in.get(bytes);
        this.currencyType = new String(bytes);
        this.minBidPrice = in.getDouble();
        this.minAmount = in.getInt();
        this.maxAmount = in.getInt();
        this.maxBidRange = in.getDouble();
    }

    public String getProductID()
    {
        return this.productID;
    }

    public void setProductID(String productID)
    {
        this.productID = CodecUtil.pedingString(productID, 10);
    }

    public String getProductName()
    {
        return this.productName;
    }

    public void setProductName(String productName)
    {
        this.productName = CodecUtil.pedingString(productName, 20);
    }

    public String getMetric()
    {
        return this.metric;
    }

    public void setMetric(String metric)
    {
        this.metric = CodecUtil.pedingString(metric, 3);
    }

    public String getCurrencyType()
    {
        return this.currencyType;
    }

    public void setCurrencyType(String currencyType)
    {
        this.currencyType = CodecUtil.pedingString(currencyType, 3);
    }

    public double getMinBidPrice()
    {
        return this.minBidPrice;
    }

    public void setMinBidPrice(double minBidPrice)
    {
        this.minBidPrice = minBidPrice;
    }

    public int getMinAmount()
    {
        return this.minAmount;
    }

    public void setMinAmount(int minAmount)
    {
        this.minAmount = minAmount;
    }

    public int getMaxAmount()
    {
        return this.maxAmount;
    }

    public void setMaxAmount(int maxAmount)
    {
        this.maxAmount = maxAmount;
    }

    public double getMaxBidRange()
    {
        return this.maxBidRange;
    }

    public void setMaxBidRange(double maxBidRange)
    {
        this.maxBidRange = maxBidRange;
    }


    public String toString()
    {
        return "AuctionMercParametersField [productID=" + this.productID + ", productName=" + this.productName + ", metric=" + this.metric + ", currencyType=" + this.currencyType + ", minBidPrice=" + this.minBidPrice + ", minAmount=" + this.minAmount + ", maxAmount=" + this.maxAmount + ", maxBidRange=" + this.maxBidRange + "]";
    }

    public String getModeID()
    {
        return this.modeID;
    }

    public void setModeID(String modeID)
    {
        this.modeID = CodecUtil.pedingString(modeID, 2);
    }

    public String getSalesID() {
        return this.salesID;
    }

    public void setSalesID(String salesID){
        this.salesID = CodecUtil.pedingString(salesID, 3);
    }
}
