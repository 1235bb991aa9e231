/*
 * Holds one incremental match record, made of four fixed-width text values plus a price and a
 * volume, and moves it to and from a MINA IoBuffer. The full constructor and the string setters
 * pad each text value to its slot width through CodecUtil.pedingString. encode writes the field
 * ID, the 45-byte body length and then the values in the order decode reads them back, so the two
 * methods and the length sum must change together.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class MarketMatchIncDataField extends AbstractField{

	String instrumentId;		//instrumentId(char[30])
	String instrumentVersion;   //instrumentVersion(char[1])
	String volumeType;			//volumeType(char[1])
	double price;				//price(double,8)
	int    volume;				//volume(int,4)
	String matchFlag;			//matchFlag(char[1])
	
	public MarketMatchIncDataField(String instrumentId, String instrumentVersion, 
			String volumeType, double price, int volume, String matchFlag) {
		super(10);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
		this.volumeType = CodecUtil.pedingString(volumeType, 1);
		this.price = price;
		this.volume = volume;
		this.matchFlag = CodecUtil.pedingString(matchFlag, 1);
		
		// 30 + 1 + 1 characters, one double (8), one int (4) and the trailing 1-character flag
		// give 45 bytes, header excluded; encode writes 53 in all.
		this.setFieldLength(30 + 1 + 1 + 8 + 4 + 1);
	}

	/**
	 * Leaves all four strings null, so decode or the setters must fill them before encode calls
	 * getBytes.
	 */
	public MarketMatchIncDataField() {
		super(10);
		this.setFieldLength(30 + 1 + 1 + 8 + 4 + 1);
	}


	/**
	 * 没有需要计算的字段长度
	 */
	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);		
		
		out.put(this.instrumentId.getBytes());
		out.put(this.instrumentVersion.getBytes());
		// volumeType and matchFlag each take one byte only when their padded character encodes to
		// a single byte in the default charset.
		out.put(this.volumeType.getBytes());
		out.putDouble(this.price);
		out.putInt(this.volume);
		out.put(this.matchFlag.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		//直接读取fieldID 和 fieldLength
		this.fieldID = in.getInt();
		// The header values overwrite the constructor's 10 and 45 without being checked, and the
		// body that follows is read at fixed widths.
		this.fieldLength = in.getInt();

		//instrumentId(char[30])
		byte[] instrumentIdbyte = new byte[30];
		in.get(instrumentIdbyte);
		this.instrumentId = new String(instrumentIdbyte);
		//instrumentVersion(char[1])
		byte[] instrumentVersionbyte = new byte[1];
	 	in.get(instrumentVersionbyte);
	 	this.instrumentVersion = new String(instrumentVersionbyte);
		
	 	//volumeType(char[1])
	 	byte[] volumeTypebyte = new byte[1];
	 	in.get(volumeTypebyte);
	 	this.volumeType = new String(volumeTypebyte);
	 	
	 	//price(double, 8)
	 	this.price = in.getDouble();
	 	//volume(int, 4)
	 	this.volume = in.getInt();
	 	//matchFlag(char[1])
	 	byte[] matchFlagbyte = new byte[1];
	 	in.get(matchFlagbyte);
	 	// matchFlag is the last byte of the body, so a full decode moves the buffer position 53
	 	// bytes past where it started.
	 	this.matchFlag = new String(matchFlagbyte);
       
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	public String getInstrumentVersion() {
		return instrumentVersion;
	}

	public void setInstrumentVersion(String instrumentVersion) {
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
	}

	public String getVolumeType() {
		return volumeType;
	}

	public void setVolumeType(String volumeType) {
		this.volumeType = CodecUtil.pedingString(volumeType, 1);
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public String getMatchFlag() {
		return matchFlag;
	}

	public void setMatchFlag(String matchFlag) {
		this.matchFlag = CodecUtil.pedingString(matchFlag, 1);
	}

	@Override
	public String toString() {
		return "MarketMatchIncDataField [instrumentId=" + instrumentId
				+ ", instrumentVersion=" + instrumentVersion + ", volumeType="
				+ volumeType + ", price=" + price + ", volume=" + volume
				+ ", matchFlag=" + matchFlag + "]";
	}

	
}
