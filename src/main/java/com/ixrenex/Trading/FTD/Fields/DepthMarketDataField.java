/*
 * Copies one fixed-size field through unchanged: encode and decode both move a four-byte ID, a
 * four-byte length, then the raw body bytes.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Constants;

import java.util.Arrays;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * Field ID 256 (Constants.FID_DepthMarketDataField). Nothing reads its content, so the 310-byte
 * body is kept as it came.
 */
public class DepthMarketDataField extends AbstractField {
	/**
	 * The array's size comes from the constant, not from any length read off the wire.
	 */
	byte[] body = new byte[Constants.FID_DepthMarketDataFieldLength];

	public DepthMarketDataField() {
		super(Constants.FID_DepthMarketDataField);
		super.setFieldLength(Constants.FID_DepthMarketDataFieldLength);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		out.put(body);
	}

	@Override
	public void decode(IoBuffer in) {
		fieldID = in.getInt();
		fieldLength = in.getInt();
		// Reads exactly body.length bytes whatever length the stream just supplied, and underflows
		// if fewer remain.
		in.get(body);
	}

	@Override
	public String toString() {
		return "DepthMarketDataField [body=" + Arrays.toString(body) + "]";
	}
}
