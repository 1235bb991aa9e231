/*
 * Builds and parses a record holding one 10-byte participant ID under field ID 28690, after a
 * 4-byte ID and a 4-byte length header. Both constructors fix the length at 10. The one-argument
 * constructor and setParticipantID size the text through CodecUtil.pedingString to the 10 bytes
 * that decode takes back.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionQryAccountOfParticipantField extends AbstractField
{
    private String participantID;

    public AuctionQryAccountOfParticipantField(String participantID)
    {
        super(28690);
        this.participantID = CodecUtil.pedingString(participantID, 10);
        this.setFieldLength((short)10);
    }

    /**
     * participantID stays null until decode or setParticipantID runs, and encode calls getBytes on
     * it.
     */
    public AuctionQryAccountOfParticipantField()
    {
        super(28690);
        this.setFieldLength((short)10);
    }

    public short countFieldLength()
    {
        return 0;
    }

    public void encode(IoBuffer out)
    {
        out.putInt(this.fieldID);
        out.putInt(this.fieldLength);
        // Written in the default charset; the byte count must equal 10 so that a peer reading a
        // fixed 10-byte slice stays aligned.
        out.put(this.participantID.getBytes());
    }

    public void decode(IoBuffer in)
    {
        this.fieldID = in.getInt();
        this.fieldLength = in.getInt();
        byte[] bytes = new byte[10];
        in.get(bytes);
        this.participantID = new String(bytes);
    }

    public String getParticipantID()
    {
        return this.participantID;
    }

    public void setParticipantID(String participantID)
    {
        this.participantID = CodecUtil.pedingString(participantID, 10);
    }

    public String toString()
    {
        return "AuctionQryAccountOfParticipantField [participantID=" + this.participantID + "]";
    }
}
