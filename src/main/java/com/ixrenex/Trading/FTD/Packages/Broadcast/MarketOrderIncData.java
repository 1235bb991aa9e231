/*
 * Carries one market order data field, optionally followed by an error field, in a package with
 * application id 0x2001. Each setter raises the header's field count by one and its content length
 * by the field length plus 8. encodeBody writes the header, then the market data field, then the
 * error field only if one is set. decodeBody reads them in the same order and takes a field count
 * above one to mean the error field follows.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.MarketOrderDataField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

//行情增量数据包，此数据包在行情有变化时，主动推送数据包到客户端。
//终端程序收到之后自行处理，此数据包appid＝0x2001（8193）
public class MarketOrderIncData extends AbstractPackage{

	private final int model = 0x2;
	//行情数据
	MarketOrderDataField marketOrderDataField = new MarketOrderDataField();
	//错误字段
	ErrorField errorField = null;
	
	public MarketOrderIncData(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x2001, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}
	
	public MarketOrderIncData() {
		super(0x2001);
	}
	
	@Override
	public short countFTDCContentLength(){
		return 0;
	}

	public MarketOrderDataField getMarketOrderDataField() {
		return marketOrderDataField;
	}

	public void setMarketOrderDataField(MarketOrderDataField marketOrderDataField) {
		// The counts are added on every call, not replaced; one call with a length-50 field adds
		// 58 to the content length and one to the field count.
		this.marketOrderDataField = marketOrderDataField;
		
		this.addFTDCContentLength(this.marketOrderDataField.getFieldLength() + 8);
		this.addFieldCount(1);
	}

	public ErrorField getErrorField() {
		return errorField;
	}

	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;
		
		// The error field's length is read right after it is stored, so the argument has to be
		// non-null.
		this.addFTDCContentLength(this.errorField.getFieldLength() + 8);
		this.addFieldCount(1);
	}
	
	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		
		this.marketOrderDataField.encode(out);
		if(this.errorField != null)
			this.errorField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		
		this.marketOrderDataField.decode(in);
		
		// A count of 1 means market data alone; 2 or more means an error field follows, which is
		// created here if none is set yet.
		if(this.getFieldCount() > 1){
			if(errorField == null)
				errorField = new ErrorField();
			
			errorField.decode(in);
		}
	}

	@Override
	public int getMode() {
		return model;
	}
	
	@Override
	public String toString() {
		String errorFieldString;
		if(errorField == null)
			errorFieldString = "errorField [";
		else
			errorFieldString = errorField.toString();
		
		
		return "MarketOrderIncData [" + super.toString()
				+ ", " + marketOrderDataField.toString()
				+ ", " +errorFieldString + "]";
	}

}
