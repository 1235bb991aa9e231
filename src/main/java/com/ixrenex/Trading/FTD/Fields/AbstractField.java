/*
 * Base for fixed-layout wire fields. Each subclass stores an ID and a payload byte length, and
 * writes or reads its own layout through a MINA IoBuffer.
 */
package com.ixrenex.Trading.FTD.Fields;

import org.apache.mina.core.buffer.IoBuffer;

public abstract class AbstractField {
	
	public int fieldID;
	public int fieldLength;
	
	public AbstractField(int fID) {
		this.fieldID = fID;
	}
	
	public int getFieldID() {
		return fieldID;
	}

	public void setFieldID(int fieldID) {
		this.fieldID = fieldID;
	}

	public int getFieldLength() {
		return fieldLength;
	}

	public void setFieldLength(int fieldLength) {
		this.fieldLength = fieldLength;
	}

	public abstract short countFieldLength();
	
	public abstract void encode(IoBuffer out);
	
	public abstract void decode(IoBuffer in);
}
