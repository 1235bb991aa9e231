package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionOrderResposeField;
import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * Dialog-mode response package 0x4011: an order response field, optionally followed by an error
 * field.
 */
public class RspAuctionBidingOrder extends AbstractPackage {
	// 对话模式
	private final int model = 1;
	// 报文参数
	private AuctionOrderResposeField orderResposeField= 
		new AuctionOrderResposeField();
	// 非必输元素 错误信息域
	private ErrorField errorField = null;

	// 报文编号 0x4011
	public RspAuctionBidingOrder(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount,
			short fTDCContentLength) {
		// 16401 is 0x4011 in decimal.
		super(16401, chain, sequenceSeries,
				sequenceNumber, fieldCount, fTDCContentLength);
	}
	
	public RspAuctionBidingOrder() {
		super(16401);
	}

	@Override
	public short countFTDCContentLength() {
		return 0;
	}

	/**
	 * 用途: Gets the value of the orderResposeField property.
	 * @return orderResposeField
	 */
	public AuctionOrderResposeField getOrderResposeField() {
		return orderResposeField;
	}

	/**
	 * 用途: Sets the value of the orderResposeField property.
	 * @param orderResposeField
	 */
	public void setOrderResposeField(AuctionOrderResposeField orderResposeField) {
		this.orderResposeField = orderResposeField;
		// Adds the field length plus 8 and one field. Totals only grow, so set it once.
		addFTDCContentLength(orderResposeField.getFieldLength() + 8);
		addFieldCount(1);
	}
			
	/**
	 * 用途: Gets the value of the errorField property.
	 * @return errorField 非必输元素 错误信息域
	 */		
	public ErrorField getErrorField() {
		return errorField;
	}

	/**
	 * 用途: Sets the value of the errorField property.
	 * @param errorField      错误信息域
	 */
	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		// Adds its own length plus 8 and a second field. A field count above 1 is what makes
		// decodeBody read it back. A null argument throws here.
		addFTDCContentLength(errorField.getFieldLength() + 8);
		addFieldCount(1);
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#encodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void encodeBody(IoBuffer out) {
		encodeFTDPackageHead(out);
		orderResposeField.encode(out);
		// Nothing is written when there is no error field, so the counted fields must match what
		// is written.
		if (errorField != null) {
			errorField.encode(out);
		}
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#decodeBody(org.apache.mina.core.buffer.IoBuffer)
	 */
	@Override
	public void decodeBody(IoBuffer in) {
		decodeFTDPackageHead(in);
		orderResposeField.decode(in);
		// Any count above 1 reads exactly one error field after the order response. A count of 1
		// leaves errorField as it was.
		if (getFieldCount() > 1) {
			// An existing error field is reused and overwritten by the decode.
			if (errorField == null) {
				errorField = new ErrorField();
			}
			errorField.decode(in);
		}
	}

	/* (non-Javadoc)
	 * @see com.ixrenex.Trading.FTD.Packages.AbstractPackage#getMode()
	 */
	@Override
	public int getMode() {
		return model;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		String errorFieldString;
		if (errorField == null) {
			errorFieldString = new String("errorField [");
		} else {
			errorFieldString = errorField.toString();
		}
		StringBuilder builder = new StringBuilder();
		builder.append("RspAuctionBidingOrder [").append(super.toString()).append(", ")
				.append(orderResposeField.toString()).append(", ").append(errorFieldString)
				.append("]");
		return builder.toString();
	}


}
