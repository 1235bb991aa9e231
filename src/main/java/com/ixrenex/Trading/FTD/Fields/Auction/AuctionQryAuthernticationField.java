/*
 * Builds and parses a record carrying one 15-byte user ID under field ID 28737, behind an 8-byte
 * header of ID and length. Both constructors set the length to 15. The one-argument constructor
 * and setUserID size the value through CodecUtil.pedingString to the 15 bytes decode reads.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionQryAuthernticationField extends AbstractField
{
    String userID;

    public AuctionQryAuthernticationField(String userID)
    {
        super(28737);
        this.userID = CodecUtil.pedingString(userID, 15);
        this.setFieldLength((short)15);
    }

    /**
     * userID stays null until decode or setUserID assigns it, and encode calls getBytes on it.
     */
    public AuctionQryAuthernticationField()
    {
        super(28737);
        this.setFieldLength((short)15);
    }

    public short countFieldLength()
    {
        return 0;
    }

    public void encode(IoBuffer out)
    {
        out.putInt(this.fieldID);
        out.putInt(this.fieldLength);
        // The default-charset bytes must total 15 to match the declared length and the slice
        // decode reads.
        out.put(this.userID.getBytes());
    }

    public void decode(IoBuffer in)
    {
        this.fieldID = in.getInt();
        this.fieldLength = in.getInt();
        byte[] bytes = new byte[15];
        in.get(bytes);
        this.userID = new String(bytes);
    }

    public String getUserID()
    {
        return this.userID;
    }

    public void setUserID(String userID)
    {
        this.userID = CodecUtil.pedingString(userID, 15);
    }

    public String toString()
    {
        return "AuctionQryAuthernticationField [userID=" + this.userID + "]";
    }
}
