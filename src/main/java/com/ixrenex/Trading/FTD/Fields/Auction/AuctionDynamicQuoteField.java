/*
 * Holds one dynamic auction quote: mode, group and trade identifiers, trading state, end time,
 * segment number and duration, plus a consign ID with current price and amount left. It converts
 * the quote to and from a fixed-width binary layout on a MINA IoBuffer under field ID 28695. The
 * constructor and setters fix each string's wire width through CodecUtil.pedingString. encode
 * writes the fields back to back and decode reads the same widths in the same order, so both
 * methods and the 46-byte length set in the constructors must change together.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionDynamicQuoteField extends AbstractField
{
	/**
	 * The first seven fields are protected and visible to subclasses; the last three are private.
	 */
	protected String modeID;			//交易模式 
	protected String groupID;			//交易分组
	protected String salesID;			//交易号
	protected int tradingState;	//交易状态
	protected long endTime;		//结束时间
	protected int segmentNo;		//段号
	protected String segmentDuration;//段时长 
	
	
	private int consignID;
	private double curPrice;
	private double curLeft;
	
	
	

	/**
	 * Widths are modeID 2, groupID 4, salesID 3 and segmentDuration 1 byte, giving a body of
	 * 2+4+3+4+8+4+1+4+8+8 = 46.
	 */
	public AuctionDynamicQuoteField(String modeID, String groupID, String salesID, int tradingState, long endTime,
			int segmentNo, String segmentDuration, int consignID, double curPrice, double curLeft)
	{
		super(28695);
		this.modeID = CodecUtil.pedingString(modeID, 2);
		this.groupID = CodecUtil.pedingString(groupID, 4);
		this.salesID = CodecUtil.pedingString(salesID, 3);
		this.tradingState = tradingState;
		this.endTime = endTime;
		this.segmentNo = segmentNo;
		this.segmentDuration = CodecUtil.pedingString(segmentDuration, 1);
		this.consignID = consignID;
		this.curPrice = curPrice;
		this.curLeft = curLeft;
		// 2+4+3+4+8+4+1+4+(8+8)
		setFieldLength(46);
	}
	
	/**
	 * String fields stay null here, so encode throws NullPointerException until decode or the
	 * setters assign them.
	 */
	public AuctionDynamicQuoteField()
	{
		super(28695);
		setFieldLength(46);
		
	}

	/**
	 * Returns 0; the length encode writes is the fixed 46 from the constructors.
	 */
	@Override
	public short countFieldLength()
	{		
		return 0;
	}

	/**
	 * Writes two ints (ID, length) and then the 46-byte body, 54 bytes in all. endTime is the only
	 * 8-byte integer. Any string whose default-charset encoding is not exactly its width shifts
	 * every following field against decode.
	 */
	@Override
	public void encode(IoBuffer out)
	{
		out.putInt(fieldID);
		out.putInt(fieldLength);
		
		out.put(modeID.getBytes());
		out.put(groupID.getBytes());
		out.put(salesID.getBytes());
		out.putInt(tradingState);
		out.putLong(endTime);
		out.putInt(segmentNo);
		out.put(segmentDuration.getBytes());
		out.putInt(consignID);
		out.putDouble(curPrice);
		out.putDouble(curLeft);
	}

	/**
	 * Mirrors encode's order exactly; strings come from raw bytes in the default charset and keep
	 * any padding bytes.
	 */
	@Override
	public void decode(IoBuffer in)
	{
		fieldID = in.getInt();
		fieldLength = in.getInt();
		
		byte[] modeIDBytes = new byte[2];
		in.get(modeIDBytes);
		modeID = new String(modeIDBytes);
		
		byte[] groupIDBytes = new byte[4];
		in.get(groupIDBytes);
		groupID = new String(groupIDBytes);
		
		byte[] salesIDBytes = new byte[3];
		in.get(salesIDBytes);
		salesID = new String(salesIDBytes);
		
		tradingState = in.getInt();
		endTime = in.getLong();
		segmentNo = in.getInt();
		
		// Only one byte is read, so a character that needs more than one byte in the charset
		// cannot survive the round trip.
		byte[] segmentDurationBytes = new byte[1];
		in.get(segmentDurationBytes);
		segmentDuration = new String(segmentDurationBytes);
		
		consignID = in.getInt();
		curPrice = in.getDouble();
		curLeft = in.getDouble();
				
	}

	public String getModeID()
	{
		return modeID;
	}

	public void setModeID(String modeID)
	{
		this.modeID = CodecUtil.pedingString(modeID, 2);
	}

	public String getGroupID()
	{
		return groupID;
	}

	public void setGroupID(String groupID)
	{
		this.groupID = CodecUtil.pedingString(groupID, 4);
	}

	public String getSalesID()
	{
		return salesID;
	}

	public void setSalesID(String salesID)
	{
		this.salesID = CodecUtil.pedingString(salesID, 3);
	}

	public int getTradingState()
	{
		return tradingState;
	}

	public void setTradingState(int tradingState)
	{
		this.tradingState = tradingState;
	}

	public long getEndTime()
	{
		return endTime;
	}

	public void setEndTime(long endTime)
	{
		this.endTime = endTime;
	}

	public int getSegmentNo()
	{
		return segmentNo;
	}

	public void setSegmentNo(int segmentNo)
	{
		this.segmentNo = segmentNo;
	}

	public String getSegmentDuration()
	{
		return segmentDuration;
	}

	/**
	 * Keeps the 1-byte width that encode and decode both rely on.
	 */
	public void setSegmentDuration(String segmentDuration)
	{
		this.segmentDuration = CodecUtil.pedingString(segmentDuration, 1);
	}

	public int getConsignID()
	{
		return consignID;
	}

	public void setConsignID(int consignID)
	{
		this.consignID = consignID;
	}

	public double getCurPrice()
	{
		return curPrice;
	}

	public void setCurPrice(double curPrice)
	{
		this.curPrice = curPrice;
	}

	public double getCurLeft()
	{
		return curLeft;
	}

	public void setCurLeft(double curLeft)
	{
		this.curLeft = curLeft;
	}

	/**
	 * Decoded strings print with any padding bytes still inside them.
	 */
	@Override
	public String toString()
	{
		return 	"AuctionDynamicQuoteField [modeID=" + modeID + ", groupID=" + groupID
				+ ", salesID=" + salesID + ", tradingState=" + tradingState + ", endTime=" + endTime + ", segmentNo="
				+ segmentNo + ", segmentDuration=" + segmentDuration + ", consignID=" + consignID + ", curPrice="
				+ curPrice + ", curLeft=" + curLeft + "]";
	}
}
