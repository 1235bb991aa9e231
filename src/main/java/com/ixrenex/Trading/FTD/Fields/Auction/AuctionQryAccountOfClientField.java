/*
 * Builds and parses a record holding one 8-byte client ID under field ID 28691, behind a 4-byte ID
 * and a 4-byte length. Both constructors set the length to 8. The one-argument constructor and
 * setClientID size the value with CodecUtil.pedingString to the 8 bytes that decode reads.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionQryAccountOfClientField extends AbstractField
{
    private String clientID;

    public AuctionQryAccountOfClientField(String clientID)
    {
        super(28691);
        this.clientID = CodecUtil.pedingString(clientID, 8);
        this.setFieldLength((short)8);
    }

    /**
     * clientID stays null until decode or setClientID runs, and encode calls getBytes on it.
     */
    public AuctionQryAccountOfClientField()
    {
        super(28691);
        this.setFieldLength((short)8);
    }

    public short countFieldLength()
    {
        return 0;
    }

    public void encode(IoBuffer out)
    {
        out.putInt(this.fieldID);
        out.putInt(this.fieldLength);
        // The value's default-charset bytes must number 8, the declared length, for the receiver's
        // decode to read it back aligned.
        out.put(this.clientID.getBytes());
    }

    public void decode(IoBuffer in)
    {
        this.fieldID = in.getInt();
        this.fieldLength = in.getInt();
        byte[] bytes = new byte[8];
        in.get(bytes);
        this.clientID = new String(bytes);
    }

    public String getClientID()
    {
        return this.clientID;
    }

    public void setClientID(String clientID)
    {
        this.clientID = CodecUtil.pedingString(clientID, 8);
    }

    public String toString()
    {
        return "AuctionQryAccountOfClientField [clientID=" + this.clientID + "]";
    }
}
