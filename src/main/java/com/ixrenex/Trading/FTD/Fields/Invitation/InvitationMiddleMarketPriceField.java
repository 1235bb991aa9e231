/*
 * Carries a currency code and a middle price and writes or reads them as a record with id 28740 on
 * a MINA IoBuffer. After the int id and int length comes a 3-byte code, then one 8-byte double.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 美元汇率行情结构
 */
public class InvitationMiddleMarketPriceField extends AbstractField {

	private String currency; //币种
	private double middlePrice; //中间价行情
	
	public InvitationMiddleMarketPriceField()
	{
		super((short)28740);
		// 11 = 3 currency bytes + 8 bytes for the double.
		this.setFieldLength((short) 11);
	}
	
	
	public InvitationMiddleMarketPriceField(String crry, double mp)
	{
		super((short)28740);
		this.setFieldLength((short) 11);
		// Padded to 3 characters, the byte count decode reads back.
		this.currency = CodecUtil.pedingString(crry, 3);
		this.middlePrice = mp;
	}
	
	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt((int)fieldID);
		out.putInt((int)fieldLength);
		out.put(currency.getBytes());
		out.putDouble(middlePrice);
	}

	@Override
	public void decode(IoBuffer in) {
		fieldID = in.getInt();
		fieldLength = in.getInt();

		// Only 3 bytes are read, so encode must have written exactly 3 bytes for middlePrice to
		// line up.
		byte[] currencyData=new byte[3];
		in.get(currencyData);
		currency = new String(currencyData);
		
		middlePrice = in.getDouble();
		
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public double getMiddlePrice() {
		return middlePrice;
	}

	public void setMiddlePrice(double middlePrice) {
		this.middlePrice = middlePrice;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("InvitationMiddleMarketPriceField [currency=");
		builder.append(currency);
		builder.append(", middlePrice=");
		builder.append(middlePrice);
		builder.append("]");
		return builder.toString();
	}

	
}
