/*
 * Encodes and decodes a trade state code and a system time as field 28726. On the wire it is a
 * 4-byte field ID, a 4-byte length, a 4-byte int state and an 8-byte long time. Decode reads the
 * same four values in the same order that encode writes them.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;

import org.apache.mina.core.buffer.IoBuffer;

public class InvitationTradeStateField extends AbstractField{
	
	private int tradeState;
	private long sysTime;
	
	public InvitationTradeStateField(int fID ,int tradeState, long sysTime)
	{
		super(28726);
		this.tradeState = tradeState;
		this.sysTime = sysTime;		
		// 12 is the 4-byte tradeState int plus the 8-byte sysTime long.
		this.setFieldLength(12);
	}
	
	public InvitationTradeStateField() {
		super(28726);
		this.setFieldLength(12);
	}

	@Override
	public short countFieldLength() {
		
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		out.putInt(this.tradeState);
		out.putLong(this.sysTime);
	}

	/**
	 * The field ID and length come from the stream and replace the constructor's values. The state
	 * and time reads below always consume 12 bytes.
	 */
	@Override
	public void decode(IoBuffer in) {
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		this.tradeState = in.getInt();
		this.sysTime = in.getLong(); 
	}

	public long getSysTime() {
		return sysTime;
	}

	public void setSysTime(long sysTime) {
		this.sysTime = sysTime;
	}

	public int getTradeState() {
		return tradeState;
	}

	public void setTradeState(int tradeState) {
		this.tradeState = tradeState;
	}
	
	public String toString() {
		return "InvitationTradeStateField [tradeState=" + tradeState + ", sysTime=" + sysTime + "]";
	}
	
	

}
