/*
 * User login reply package: a login reply field, optionally followed by an error field. The
 * setters add each attached field to the header's count and length. Encoding writes the error
 * field only when it is set, and decoding reads it only when the header reports more than one
 * field, creating it if needed. The field count is therefore what tells the receiver an error is
 * present.
 */
package com.ixrenex.Trading.FTD.Packages.None;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.RspUserLoginField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 用户登录应答
 */
public class RspUserLogin extends AbstractPackage {
	
		public final int model=4; 
		
		/**
		 * Created in both constructors, so it is never null unless replaced through the setter.
		 */
		RspUserLoginField  rspUserLoginField;
		
		/**
		 * Null unless set or decoded; null means no error field is sent.
		 */
		ErrorField errorField;
		
		public RspUserLogin(byte chain,short sequenceSeries,int sequenceNumber,short fieldCount,short fTDCContentLength){
			super(12310, chain, sequenceSeries, sequenceNumber, fieldCount, fTDCContentLength);
			rspUserLoginField=new RspUserLoginField();
			errorField=null;
		}
		public RspUserLogin(){
			super(12310);
			rspUserLoginField=new RspUserLoginField();
			errorField=null;
		}
		@Override
		public short countFTDCContentLength() {
			return 0;
		}
		public RspUserLoginField getRspUserLoginField() {
			return rspUserLoginField;
		}
		public void setRspUserLoginField(RspUserLoginField rspUserLoginField) {
			this.rspUserLoginField = rspUserLoginField;
			addFTDCContentLength(this.rspUserLoginField.getFieldLength()+8);
			addFieldCount(1);
		}
		public ErrorField getErrorField() {
			return errorField;
		}
		/**
		 * A null argument throws NullPointerException because its length is read at once; a
		 * 40-byte field raises the content length by 48.
		 */
		public void setErrorField(ErrorField errorField) {
			this.errorField = errorField;
			addFTDCContentLength(this.errorField.getFieldLength()+8);
			addFieldCount(1);
		}
		
		@Override
		public void encodeBody(IoBuffer out) {
			encodeFTDPackageHead(out);
			rspUserLoginField.encode(out);
			if (errorField!=null) {
				errorField.encode(out);
			}
		}
		@Override
		public void decodeBody(IoBuffer in) {
			decodeFTDPackageHead(in);
			rspUserLoginField.decode(in);
			// More than one field means an error field follows; an existing instance is reused, so
			// decoding into the same package overwrites it.
			if(getFieldCount()>1){
				if(errorField==null){
					errorField=new ErrorField();
				}
				errorField.decode(in);
			}
		}
		@Override
		public int getMode() {
			return model;
		}

		@Override
		public String toString(){
			return new StringBuilder().append("RspUserLogin [").append(super.toString())
					.append(", ").append(rspUserLoginField.toString())
					.append(", ").append(errorField == null?"errorField [":errorField.toString())
					.append("]").toString();

		}
		
}
