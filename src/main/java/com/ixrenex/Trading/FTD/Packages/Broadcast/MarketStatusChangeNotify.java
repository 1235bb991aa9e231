/*
 * Carries one market status field, optionally followed by an error field, in a package with
 * application id 0x2005. The setters raise the header's field count and content length for the
 * field they store. encodeBody writes the header, the status field, then the error field only when
 * it is not null. decodeBody follows the same order and reads an error field only when the header
 * counts more than one field.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.MarketStatusField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

//市场状态变化通知数据包。此数据包appid＝0x2005（8197）
public class MarketStatusChangeNotify extends AbstractPackage {

	private final int model = 0x2;
	//市场状态字段
	MarketStatusField marketStatusField = new MarketStatusField();
	//错误字段
	ErrorField errorField = null;
	
	public MarketStatusChangeNotify(byte chain, short sequenceSeries,
			int sequenceNumber, short fieldCount, short fTDCContentLength) {
		super(0x2005, chain, sequenceSeries, sequenceNumber, fieldCount,
				fTDCContentLength);
	}
	
	public MarketStatusChangeNotify() {
		super(0x2005);
	}
	
	@Override
	public short countFTDCContentLength(){
		return 0;
	}

	public MarketStatusField getMarketStatusField() {
		return marketStatusField;
	}

	public void setMarketStatusField(MarketStatusField marketStatusField) {
		this.marketStatusField = marketStatusField;
		
		// Each call adds the field length plus 8 and one field to the header, on top of anything
		// added before.
		this.addFTDCContentLength(this.marketStatusField.getFieldLength() + 8);
		this.addFieldCount(1);
	}

	public ErrorField getErrorField() {
		return errorField;
	}

	public void setErrorField(ErrorField errorField) {
		// The error field must be non-null here, since its length is read right after it is
		// stored. A length-12 field adds 20 to the content length and one to the field count.
		this.errorField = errorField;
		
		this.addFTDCContentLength(this.errorField.getFieldLength() + 8);
		this.addFieldCount(1);
	}
	
	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		
		this.marketStatusField.encode(out);
		if(this.errorField != null)
			this.errorField.encode(out);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
		
		marketStatusField.decode(in);
		
		// A single counted field means the status field alone, so the error field is read only for
		// counts of 2 or more.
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
		
		return "MarketStatusChangeNotify [" + super.toString() + ", "
				+ marketStatusField.toString() + ", "
				+ errorFieldString + "]";
	}
	

}
