/*
 * Carries the summary state of one auction group as field type 0x7014, keyed by modeID, groupID
 * and salesID plus a tableID built from them. The full constructor passes text through
 * CodecUtil.pedingString, derives tableID and sets fieldLength to a 31-byte body. encode writes
 * fieldID and fieldLength as ints, then the strings and single-byte values, and decode reads the
 * same sequence with fixed widths. A change in either method must be matched in the other and in
 * the length sum.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionGroupQuoteSummarizeFiled extends AbstractField {
    private String modeID;
    private String groupID;
    private String salesID;
    private String tableID;
    private byte tradingState;
    private long endTime;
    /**
     * The defaults of 0 and a single space hold when the no-argument constructor is used. tableID
     * and the identifiers stay null until decode or the setters fill them.
     */
    private byte segmentNo = 0;
    private String segmentDuration = " ";

    public AuctionGroupQuoteSummarizeFiled(String modeID, String groupID, String salesID, byte tradingState,
                                           long endTime,byte segmentNo,String segmentDuration) {
        super(0x7014);
        this.modeID=CodecUtil.pedingString(modeID,2);
        this.groupID=CodecUtil.pedingString(groupID,4);
        this.salesID=CodecUtil.pedingString(salesID,3);
        // Built after the widths are applied, so the adjusted values are joined with underscores.
        // For example, "01", "G001" and "S01" give "01_G001_S01", which is 2+1+4+1+3 = 11
        // characters, the width decode reads.
        this.tableID = this.modeID+"_"+this.groupID+"_"+this.salesID;
        this.tradingState=tradingState;
        this.endTime=endTime;
        this.segmentNo=segmentNo;
        // A null segmentDuration is replaced by a single space before the width of 1 is applied.
        this.segmentDuration=CodecUtil.pedingString(segmentDuration == null ? " ":segmentDuration,1);
        // Body: identifiers 2+4+3, tableID 11, tradingState 1, endTime 8, segmentNo 1 and
        // segmentDuration 1, for a total of 31 bytes.
        this.setFieldLength(2+4+3+11+1+8+1+1);
    }
    public AuctionGroupQuoteSummarizeFiled() {
        super(0x7014);
        this.setFieldLength(2+4+3+11+1+8+1+1);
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
        out.put(tableID.getBytes());
        // tradingState and segmentNo go out as single bytes through put, not as ints.
        out.put(tradingState);
        out.putLong(endTime);
        out.put(segmentNo);
        out.put(segmentDuration.getBytes());

    }

    @Override
    public void decode(IoBuffer in) {
        this.fieldID=in.getInt();
        this.fieldLength=in.getInt();
        byte[] modeIDBytes = new byte[2];
        in.get(modeIDBytes);
        modeID=new String(modeIDBytes);
        byte[] groupIDBytes = new byte[4];
        in.get(groupIDBytes);
        groupID=new String(groupIDBytes);
        byte[] salesIDBytes = new byte[3];
        in.get(salesIDBytes);
        salesID=new String(salesIDBytes);
        // tableID is read as 11 bytes and kept as read, not rebuilt from the decoded identifiers.
        byte[] tableIDBytes = new byte[11];
        in.get(tableIDBytes);
        tableID=new String(tableIDBytes);
        tradingState=in.get();
        endTime=in.getLong();
        segmentNo=in.get();
        byte[] segmentDurationBytes = new byte[1];
        in.get(segmentDurationBytes);
        segmentDuration=new String(segmentDurationBytes);

    }

    public String getModeID() {
        return modeID;
    }

    /**
     * Changing an identifier does not update tableID; setTableID has to be called afterwards to
     * rebuild it.
     */
    public void setModeID(String modeID) {
        this.modeID=CodecUtil.pedingString(modeID, 2);
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID=CodecUtil.pedingString(groupID, 4);
    }

    public String getSalesID() {
        return salesID;
    }

    public void setSalesID(String salesID) {
        this.salesID=CodecUtil.pedingString(salesID, 3);
    }

    public String getTableID() {
        return tableID;
    }

    public void setTableID(String tableID) {
        // Rebuilds tableID from the current modeID, groupID and salesID, so it reflects them only
        // when called after those setters.
        this.tableID=this.modeID+"_"+this.groupID+"_"+this.salesID;
    }



    public byte getTradingState() {
        return tradingState;
    }

    public void setTradingState(byte tradingState) {
        this.tradingState = tradingState;
    }

    public long getEndTime() {
        return endTime;
    }
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public byte getSegmentNo() {
        return segmentNo;
    }

    public void setSegmentNo(byte segmentNo) {
        this.segmentNo = segmentNo;
    }

    public String getSegmentDuration() {
        return segmentDuration;
    }

    public void setSegmentDuration(String segmentDuration) {
        // Width 1 matches the single byte that encode and decode handle.
        this.segmentDuration = CodecUtil.pedingString(segmentDuration,1);
    }

    @Override
    public String toString() {
        return "AuctionGroupQuoteSummarizeFiled [modeID=" + modeID + ", groupID=" + groupID + ", salesID=" + salesID
                + ", tableID=" + tableID + ", tradingState=" + tradingState + ", endTime=" + endTime + ", segmentNo="
                + segmentNo + ", segmentDuration=" + segmentDuration + "]";
    }
}
