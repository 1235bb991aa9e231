/*
 * Encodes and decodes one currency code as field 28741. On the wire it is a 4-byte field ID, a
 * 4-byte length of 3, then the code's bytes. The constructor and setter pad the code to width 3
 * with CodecUtil.pedingString, so encode writes the same byte count that decode reads back.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class InvitationQryMiddleMarketPriceField extends AbstractField  {
	private String currency;

	public InvitationQryMiddleMarketPriceField() {
		super(28741);
		this.setFieldLength(3);
	}

	public InvitationQryMiddleMarketPriceField(String cry) {
		super(28741);
		this.setFieldLength(3);
		this.currency = CodecUtil.pedingString(cry, 3);
	}

	@Override
	public short countFieldLength() {
		
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		out.put(currency.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		// Decode reads exactly 3 bytes whatever length was read just before it. Any padding stays
		// in the decoded string.
		byte[] bytes = new byte[3];
		in.get(bytes);
		this.currency = new String(bytes);
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = CodecUtil.pedingString(currency, 3);
	}

	public String toString() {
		return "InvitationQryMiddleMarketPriceField [currency=" + currency + "]";
	}
	
	
	
}
