/*
 * Builds and parses a record holding one 4-byte group code under field ID 28679, after a 4-byte ID
 * and a 4-byte length header. Both constructors set the length to 4. The one-argument constructor
 * and setGourp_code size the value through CodecUtil.pedingString to the 4 bytes decode reads.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionQryGroupMerchandiseField extends AbstractField
{
    //--> ID:商品品种代号[4]
    private String gourp_code;

    public AuctionQryGroupMerchandiseField(String gourp_code)
    {
        super(28679);
        this.gourp_code = CodecUtil.pedingString(gourp_code, 4);
        this.setFieldLength((short)4);
    }

    /**
     * gourp_code stays null until decode or setGourp_code runs, and encode calls getBytes on it.
     */
    public AuctionQryGroupMerchandiseField()
    {
        super(28679);
        this.setFieldLength((short)4);
    }

    public short countFieldLength()
    {
        return 0;
    }

    public void encode(IoBuffer out)
    {
        out.putInt(this.fieldID);
        out.putInt(this.fieldLength);
        // The default-charset bytes must number exactly 4, the declared length, for a peer reading
        // a fixed 4-byte slice to stay aligned.
        out.put(this.gourp_code.getBytes());
    }

    public void decode(IoBuffer in)
    {
        this.fieldID = in.getInt();
        this.fieldLength = in.getInt();
        byte[] bytes = new byte[4];
        in.get(bytes);
        this.gourp_code = new String(bytes);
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
        return "AuctionQryGroupMerchandiseField [gourp_code=" + this.gourp_code + "]";
    }
}
