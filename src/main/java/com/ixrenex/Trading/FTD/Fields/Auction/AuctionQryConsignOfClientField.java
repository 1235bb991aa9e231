/*
 * Builds and parses a record of field ID 28689 with two fixed text slices, an 8-byte client ID
 * followed by a 4-byte group code, behind a 4-byte ID and a 4-byte length. The two-argument
 * constructor and the setters size both values with CodecUtil.pedingString to the widths decode
 * reads. encode and decode share the same slice order.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionQryConsignOfClientField extends AbstractField
{
    //--> ID:委托单属主[8]     ID:商品品种代码[4]
    private String clientID;
    private String gourp_code;

    public AuctionQryConsignOfClientField(String clientID,String gourp_code)
    {
        super(28689);
        this.clientID = CodecUtil.pedingString(clientID, 8);
        this.gourp_code = CodecUtil.pedingString(gourp_code, 4);
        // 12 = clientID 8 + gourp_code 4; the 8 header bytes are not counted.
        this.setFieldLength((short)12);
    }

    /**
     * Both text members stay null until decode or the setters assign them, and encode calls
     * getBytes on each.
     */
    public AuctionQryConsignOfClientField()
    {
        super(28689);
        this.setFieldLength((short)12);
    }

    public short countFieldLength()
    {
        return 0;
    }

    public void encode(IoBuffer out)
    {
        out.putInt(this.fieldID);
        out.putInt(this.fieldLength);
        // The two values are written back to back with no separator, so each must encode to
        // exactly its width in the default charset for the 8-then-4 split in decode to hold.
        out.put(this.clientID.getBytes());
        out.put(this.gourp_code.getBytes());
    }

    /**
     * Reads the slices in encode's order, 8 bytes then 4, and keeps every byte of each.
     */
    public void decode(IoBuffer in)
    {
        this.fieldID = in.getInt();
        this.fieldLength = in.getInt();
        byte[] bytes = new byte[8];
        in.get(bytes);
        this.clientID = new String(bytes);
        bytes = new byte[4];
        in.get(bytes);
        this.gourp_code = new String(bytes);
    }

    public String getClientID()
    {
        return this.clientID;
    }

    public void setClientID(String clientID)
    {
        this.clientID = CodecUtil.pedingString(clientID, 8);
    }

    public String getGourp_code()
    {
        return this.gourp_code;
    }

    public void setGourp_code(String gourp_code)
    {
        this.gourp_code = CodecUtil.pedingString(gourp_code, 4);
    }

    public String toString()
    {
        return "AuctionQryConsignOfClientField [clientID=" + this.clientID + ", gourp_code=" + this.gourp_code + "]";
    }
}
