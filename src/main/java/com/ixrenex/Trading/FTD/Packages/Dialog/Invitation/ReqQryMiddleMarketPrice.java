/*
 * Builds and parses the 0x4055 packet, which holds one InvitationQryMiddleMarketPriceField after
 * the packet head. Unlike the other request packets here, it has only the no-argument constructor,
 * which passes just the type code. encodeBody writes head then field, and decodeBody reads them
 * back in that order.
 */
package com.ixrenex.Trading.FTD.Packages.Dialog.Invitation;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationQryMiddleMarketPriceField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 邀请模拟查询行情
 *
 */
public class ReqQryMiddleMarketPrice extends AbstractPackage {
	
	private final int model = 1;

	private InvitationQryMiddleMarketPriceField qryMarketPriceField = new InvitationQryMiddleMarketPriceField();
	

	public ReqQryMiddleMarketPrice() {
		super(0x4055);
		
	}

	@Override
	public short countFTDCContentLength() {
			short length = 0;
			
			return length;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		
		qryMarketPriceField.encode(out);
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		
		qryMarketPriceField.decode(in);
		
	}

	@Override
	public int getMode() {	
		return model;
	}

	public InvitationQryMiddleMarketPriceField getQryMarketPriceField() {
		return qryMarketPriceField;
	}

	/**
	 * Each call adds the field's length plus 8 and one field count.
	 */
	public void setQryMarketPriceField(
			InvitationQryMiddleMarketPriceField qryMarketPriceField) {
		this.qryMarketPriceField = qryMarketPriceField;
		// A field length of 20 adds 28 to the content length.
		this.addFTDCContentLength((short) (this.qryMarketPriceField.getFieldLength() + 8));
		this.addFieldCount((short) 1);
	}

	@Override
	public String toString() {
		
		// Only the field is printed; the head text from super.toString() is left out.
		return "ReqQryMiddleMarketPrice [qryMarketPriceField=" + qryMarketPriceField.toString() + "]";
				
	}
	

}
