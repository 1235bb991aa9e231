/*
 * Builds and parses a record of field ID 28680 with a 10-byte participant ID and then a 4-byte
 * group code, behind a 4-byte ID and a 4-byte length. The two-argument constructor and the setters
 * size each value with CodecUtil.pedingString to the width that decode reads back. Both methods
 * share one slice order.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionQryContractOfParticipantField extends AbstractField
{
    //--> ID:会员ID[10]     ID:商品品种代码[4]
    private String participantID;
    private String gourp_code;

    public AuctionQryContractOfParticipantField(String participantID,String gourp_code)
    {
        super(28680);
        this.participantID = CodecUtil.pedingString(participantID, 10);
        this.gourp_code = CodecUtil.pedingString(gourp_code, 4);
        // 14 = participantID 10 + gourp_code 4; the 8-byte header of ID and length is not
        // included.
        this.setFieldLength((short)14);
    }

    /**
     * Both text members stay null until decode or the setters run, and encode calls getBytes on
     * each.
     */
    public AuctionQryContractOfParticipantField()
    {
        super(28680);
        this.setFieldLength((short)14);
    }

    public short countFieldLength()
    {
        return 0;
    }

    public void encode(IoBuffer out)
    {
        out.putInt(this.fieldID);
        out.putInt(this.fieldLength);
        // The slices are written back to back, so each must encode to exactly its width in the
        // default charset for the receiver's 10-then-4 split to stay aligned.
        out.put(this.participantID.getBytes());
        out.put(this.gourp_code.getBytes());
    }

    /**
     * Reads 10 bytes and then 4 bytes in encode's order, keeping every byte of each slice.
     */
    public void decode(IoBuffer in)
    {
        this.fieldID = in.getInt();
        this.fieldLength = in.getInt();
        byte[] bytes = new byte[10];
        in.get(bytes);
        this.participantID = new String(bytes);
        bytes = new byte[4];
        in.get(bytes);
        this.gourp_code = new String(bytes);
    }

    public String getParticipantID()
    {
        return this.participantID;
    }

    public void setParticipantID(String participantID)
    {
        this.participantID = CodecUtil.pedingString(participantID, 10);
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
        return "AuctionQryContractOfParticipantField [participantID=" + this.participantID + ", gourp_code=" + this.gourp_code + "]";
    }
}
