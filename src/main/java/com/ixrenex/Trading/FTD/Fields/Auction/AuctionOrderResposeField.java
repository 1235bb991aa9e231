/*
 * Builds and parses a fixed-width auction order response record: field ID 28736 and a length, each
 * as a 4-byte int, then 44 payload bytes. The constructor and setMemberID size text through
 * CodecUtil.pedingString to the widths decode reads. encode and decode follow one member order
 * that the wire format depends on.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionOrderResposeField extends AbstractField
{
    /**
     * These three members are protected, unlike the rest, and have no setters, so only the full
     * constructor or decode assigns them.
     */
    protected String modeID;
    protected String groupID;
    protected String salesID;
    private byte orderType;
    private int consignID;
    private double amount;
    private double price;
    private String memberID;
    private int bidingID;

    public AuctionOrderResposeField(String mID,String gID,String sID,byte orderType,int consignID,double amount,double price,String memberID,int bidingID)
    {
        super(28736);
        this.modeID = CodecUtil.pedingString(mID, 2);
        this.groupID = CodecUtil.pedingString(gID, 4);
        this.salesID = CodecUtil.pedingString(sID,3);
        this.orderType = orderType;
        this.consignID = consignID;
        this.amount = amount;
        this.price = price;
        this.memberID = CodecUtil.pedingString(memberID, 10);
        this.bidingID = bidingID;
        // 44 comes from text 2+4+3 = 9, orderType 1, consignID 4, amount and price 8 each,
        // memberID 10 and bidingID 4: 9+1+4+16+10+4 = 44.
        this.setFieldLength((short)44);
    }

    /**
     * Every text member stays null until decode runs, and modeID, groupID and salesID cannot be
     * set any other way, so an instance built here can be encoded only after decode.
     */
    public AuctionOrderResposeField()
    {
        super(28736);
        this.setFieldLength((short)44);
    }

    public short countFieldLength()
    {
        return 0;
    }

    /**
     * orderType goes out as one raw byte between the text block and consignID. Text bytes use the
     * default charset and must match their widths so the receiving decode stays aligned.
     */
    public void encode(IoBuffer out)
    {
        out.putInt(this.fieldID);
        out.putInt(this.fieldLength);
        out.put(this.modeID.getBytes());
        out.put(this.groupID.getBytes());
        out.put(this.salesID.getBytes());
        out.put(this.orderType);
        out.putInt(this.consignID);
        out.putDouble(this.amount);
        out.putDouble(this.price);
        out.put(this.memberID.getBytes());
        out.putInt(this.bidingID);
    }

    /**
     * Mirrors encode slot for slot, reading the memberID slice of 10 bytes after the two doubles.
     */
    public void decode(IoBuffer in)
    {
        this.fieldID = in.getInt();
        this.fieldLength = in.getInt();
        byte[] bytes = new byte[2];
        in.get(bytes);
        this.modeID = new String(bytes);
        bytes = new byte[4];
        in.get(bytes);
        this.groupID = new String(bytes);
        bytes = new byte[3];
        in.get(bytes);
        this.salesID = new String(bytes);
        this.orderType = in.get();
        this.consignID = in.getInt();
        this.amount = in.getDouble();
        this.price = in.getDouble();
        bytes = new byte[10];
        in.get(bytes);
        this.memberID = new String(bytes);
        this.bidingID = in.getInt();
    }

    public byte getOrderType()
    {
        return this.orderType;
    }

    public void setOrderType(byte orderType)
    {
        this.orderType = orderType;
    }

    public int getConsignID()
    {
        return this.consignID;
    }

    public void setConsignID(int consignID)
    {
        this.consignID = consignID;
    }

    public double getAmount()
    {
        return this.amount;
    }

    public void setAmount(double amount)
    {
        this.amount = amount;
    }

    public double getPrice()
    {
        return this.price;
    }

    public void setPrice(double price)
    {
        this.price = price;
    }

    public String getMemberID()
    {
        return this.memberID;
    }

    public void setMemberID(String memberID)
    {
        this.memberID = CodecUtil.pedingString(memberID, 10);
    }

    public int getBidingID()
    {
        return this.bidingID;
    }

    public void setBidingID(int bidingID)
    {
        this.bidingID = bidingID;
    }

    public String toString()
    {
        return "AuctionOrderResposeField [orderType=" + this.orderType + ", consignID=" + this.consignID + ", amount=" + this.amount + ", price=" + this.price + ", memberID=" + this.memberID + ", bidingID=" + this.bidingID + "]";
    }
}
