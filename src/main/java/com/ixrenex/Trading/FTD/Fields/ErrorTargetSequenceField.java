/*
 * Uses the same layout as the dissemination-start field but passes 46 to the superclass: two
 * 4-byte ints in an 8-byte body after the ID and length header.
 */
package com.ixrenex.Trading.FTD.Fields;

import org.apache.mina.core.buffer.IoBuffer;

public class ErrorTargetSequenceField extends AbstractField {

	int sequenceSeries;
    int sequenceNo;
    
	
	
	/**
	 * The short series is stored as an int and always written as four bytes.
	 */
	public ErrorTargetSequenceField(short sequenceSeries, int sequenceNo) {
		super(46);
		this.sequenceSeries = sequenceSeries;
		this.sequenceNo = sequenceNo;
		this.setFieldLength(8);
	}

	
	public ErrorTargetSequenceField() {
		super(46);
		this.setFieldLength(8);
	}

	public int getSequenceSeries() {
		return sequenceSeries;
	}

	/**
	 * Takes a short, so only decode can store a series outside the short range.
	 */
	public void setSequenceSeries(short sequenceSeries) {
		this.sequenceSeries = sequenceSeries;
	}

	public int getSequenceNo() {
		return sequenceNo;
	}

	public void setSequenceNo(int sequenceNo) {
		this.sequenceNo = sequenceNo;
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		out.putInt(sequenceSeries);
		out.putInt(sequenceNo);

	}

	@Override
	public void decode(IoBuffer in) {
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		// Reads the two ints back in the order encode wrote them.
		sequenceSeries = in.getInt();
		sequenceNo = in.getInt();

	}


	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("ErrorTargetSequenceField [sequenceSeries=");
		sb.append(sequenceSeries);
		sb.append(", sequenceNo=");
		sb.append(sequenceNo);
		sb.append("]");
		return sb.toString();
	}

}
