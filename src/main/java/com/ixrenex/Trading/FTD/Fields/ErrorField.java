/*
 * Packs an int error code, a 40-character description and a 20-character timestamp into a 64-byte
 * body behind the ID and length header. Both constructors stamp the current time, and decode
 * replaces it with the timestamp read from the stream.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

public class ErrorField extends AbstractField {

	int errorCode;  //错误代码
	String errorText;   //错误描述
	String timeStamp;
	
	
	public ErrorField(int errorCode, String errorText) {
		super(5);
		this.errorCode = errorCode;
		this.errorText = CodecUtil.pedingString(errorText, 40);
		// The pattern yields 20 characters: eight date digits, eight for HH:mm:ss and four for
		// .SSS. That matches the 20 bytes decode reads, so no padding is applied.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.timeStamp = sdf.format(new Date());
		// 4 bytes of code, 40 of text and 20 of timestamp give 64.
		this.setFieldLength(64);
	}
	
	/**
	 * errorText stays null here, so setErrorText must be called before encode.
	 */
	public ErrorField(){
		super(5);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.timeStamp = sdf.format(new Date());
		this.setFieldLength(64);
	}
	
	@Override
	public short countFieldLength() {
		return 0;
	}

	

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorText() {
		return errorText;
	}

	public void setErrorText(String errorText) {
		this.errorText = CodecUtil.pedingString(errorText, 40);
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		// Pads to the same 20-character width the constructor's format produces.
		this.timeStamp = CodecUtil.pedingString(timeStamp, 20);
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		// Written in the same order decode reads: code, then text, then timestamp.
		out.putInt(this.errorCode);
		out.put(errorText.getBytes());
		out.put(timeStamp.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		this.errorCode = in.getInt();
		// Fixed-width reads of 40 and then 20 bytes; padding is kept in the strings.
		byte[] eBytes = new byte[40];
		in.get(eBytes);
		this.errorText = new String(eBytes);
		
		byte[] eTime = new byte[20];
		in.get(eTime);
		this.timeStamp = new String(eTime);
		
		
	}

	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("ErrorField [errorCode=");
		sb.append(errorCode);
		sb.append(", errorText=");
		sb.append(errorText);
		sb.append(", timeStamp=");
		sb.append(timeStamp);
		sb.append("]");
		return sb.toString();
	}

}
