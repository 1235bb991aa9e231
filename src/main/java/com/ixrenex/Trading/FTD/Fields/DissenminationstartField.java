/*
 * Carries a sequence series and a sequence number as an 8-byte body of two 4-byte ints, behind the
 * int field ID and int length header, read and written through a MINA IoBuffer.
 */
package com.ixrenex.Trading.FTD.Fields;

import org.apache.mina.core.buffer.IoBuffer;

public class DissenminationstartField extends AbstractField {
	int sequenceSeries;
    int sequenceNo;
    
    
    /**
     * The series arrives as a short but is stored as an int, so encode always writes it as four
     * bytes.
     */
    public DissenminationstartField(short sequenceSeries, int sequenceNo) {
		super(4);
		
		this.sequenceSeries = sequenceSeries;
		this.sequenceNo = sequenceNo;
		// Two 4-byte ints give the 8-byte body.
		this.setFieldLength(8);
	}
    
	public DissenminationstartField() {
		super(4);
		this.setFieldLength(8);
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
		// Reads the header and then the two ints in the order encode writes them.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		sequenceSeries = in.getInt();
		sequenceNo = in.getInt();
		
	}

	

	public int getSequenceSeries() {
		return sequenceSeries;
	}

	/**
	 * Takes a short, so a series outside the short range can come only from decode, which reads a
	 * full int.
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
	
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("DissenminationstartField [sequenceSeries=");
		sb.append(sequenceSeries);
		sb.append(", sequenceNo=");
		sb.append(sequenceNo);
		sb.append("]");
		return sb.toString();
	}
	
}
