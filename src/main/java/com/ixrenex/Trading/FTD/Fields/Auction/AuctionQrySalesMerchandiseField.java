/*
 * Builds and parses a record holding one 3-byte sales code under field ID 28678, behind a 4-byte
 * ID and a 4-byte length. Both constructors set the length to 3. The one-argument constructor and
 * setSalesCode size the value through CodecUtil.pedingString to the 3 bytes that decode reads.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionQrySalesMerchandiseField extends AbstractField
{
    //--> ID:交易商品分类代码[3]
    private String salesCode;

    public AuctionQrySalesMerchandiseField(String salesCode)
    {
        super(28678);
        this.salesCode = CodecUtil.pedingString(salesCode, 3);
        this.setFieldLength((short)3);
    }

    /**
     * salesCode stays null until decode or setSalesCode assigns it, and encode calls getBytes on
     * it.
     */
    public AuctionQrySalesMerchandiseField()
    {
        super(28678);
        this.setFieldLength((short)3);
    }

    public short countFieldLength()
    {
        return 0;
    }

    public void encode(IoBuffer out)
    {
        out.putInt(this.fieldID);
        out.putInt(this.fieldLength);
        // The default-charset bytes must total 3 to match the declared length and the slice that
        // decode reads.
        out.put(this.salesCode.getBytes());
    }

    public void decode(IoBuffer in)
    {
        this.fieldID = in.getInt();
        this.fieldLength = in.getInt();
        byte[] bytes = new byte[3];
        in.get(bytes);
        this.salesCode = new String(bytes);
    }

    public String getSalesCode()
    {
        return this.salesCode;
    }

    public void setSalesCode(String salesCode)
    {
        this.salesCode = CodecUtil.pedingString(salesCode, 3);
    }

    public String toString()
    {
        return "AuctionQrySalesMerchandiseField [salesCode=" + this.salesCode + "]";
    }
}
