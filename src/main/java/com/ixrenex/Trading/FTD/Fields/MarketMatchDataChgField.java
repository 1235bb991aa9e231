/*
 * Holds one fixed-layout market data change record and moves it to and from a MINA IoBuffer.
 * Constructors and setters pad the two text values through CodecUtil.pedingString, and both
 * constructors store a 95-byte body length. encode writes the field ID and that length as ints,
 * then the body; decode reads the same sequence back in the same order. No value carries its own
 * length, so the order and widths in encode, decode and the length sum must change together.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 编码时，instrumentID、instrumentVersion字符串尾部置空。
 */
public class MarketMatchDataChgField extends AbstractField{

	/**
	 * Padded to 30 characters on input; after decode it holds all 30 decoded bytes, including any
	 * trailing padding, since nothing trims them.
	 */
	String instrumentId;		//instrumentID((char[30])
	String instrumentVersion;	//instrumentVersion(char[1])
	double openPrice;			//openPrice（double，8）
	double highPrice;			//highPrice（double,8）
	double lowPrice;			//lowPrice（double,8）
	double lastPrice;			//lastPrice（double,8）
	double bidPrice;			//bidPrice（double,8）
	double askPrice;			//askPrice（double,8）
	int	   bidLot;				//bidLot（int,4）
	int	   askLot;				//askLot(int,4)
	int    volume;				//volume（int,4）
	int	   openInterest;		//openInterest（int,4）
	
	/**
	 * The two strings are padded to the widths decode reads (30 and 1); every number is stored as
	 * given.
	 */
	public MarketMatchDataChgField(String instrumentId,String instrumentVersion
			,double openPrice,double highPrice,double lowPrice ,double lastPrice,double bidPrice
			,double askPrice ,int bidLot ,int askLot,int volume,int openInterest) {
		super(18);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
		this.openPrice = openPrice;
		this.highPrice = highPrice;
		this.lowPrice = lowPrice;
		this.lastPrice = lastPrice;
		this.bidPrice = bidPrice;
		this.askPrice = askPrice;
		this.bidLot = bidLot;
		this.askLot = askLot;
		this.volume = volume;
		this.openInterest = openInterest;
		
		// The body length excludes the two header ints. The 30 + 1 characters, six doubles (48)
		// and four ints (16) give 95, so encode writes 8 + 95 = 103 bytes in all.
		this.setFieldLength(30 + 1 + 8 + 8 + 8 + 8 + 8 +8 + 4 + 4 + 4 + 4);		
	}

	/**
	 * Leaves both strings null, so decode or the two string setters must run before encode, which
	 * calls getBytes on them.
	 */
	public MarketMatchDataChgField() {
		super(18);
		this.setFieldLength(30 + 1 + 8 + 8 + 8 + 8 + 8 +8 + 4 + 4 + 4 + 4);
		
	}
	
	/**
	 * 没有需要计算的字段
	 */
	@Override
	public short countFieldLength() {

		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		// The header comes first: the field ID, then the stored body length. decode expects the
		// same two ints at the start.
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		
		// getBytes uses the platform default charset, so the id fills exactly its 30-byte slot
		// only when each padded character encodes to one byte.
		out.put(this.instrumentId.getBytes());
		out.put(this.instrumentVersion.getBytes());
		
		// Six doubles and then four ints follow, in the order decode reads them. Swapping an int
		// with a double would shift every later value by four bytes.
		out.putDouble(this.openPrice);
		out.putDouble(this.highPrice);
		out.putDouble(this.lowPrice);
		out.putDouble(this.lastPrice);
		out.putDouble(this.bidPrice);
		out.putDouble(this.askPrice);
		out.putInt(this.bidLot);
		out.putInt(this.askLot);
		out.putInt(this.volume);
		out.putInt(this.openInterest);

	}

	@Override
	public void decode(IoBuffer in) {
		//直接读取fieldID 和 fieldLength
		this.fieldID = in.getInt();
		// The header values read here replace the ones set by the constructor without being
		// compared to them. The body is then read at fixed widths whatever length arrived.
		this.fieldLength = in.getInt();	
		
		byte[] instrumentIdbyte = new byte[30];
		in.get(instrumentIdbyte);
		// new String uses the default charset and keeps any padding bytes in the value.
		this.instrumentId = new String(instrumentIdbyte);
		
		byte[] instrumentVersionbyte = new byte[1];
		in.get(instrumentVersionbyte);
		this.instrumentVersion = new String(instrumentVersionbyte);
		
		// Each getDouble takes 8 bytes and each getInt takes 4. If fewer bytes remain than the
		// body needs, a read throws after the earlier fields have already been overwritten.
		this.openPrice = in.getDouble();
		this.highPrice = in.getDouble();
		this.lowPrice = in.getDouble();
		this.lastPrice = in.getDouble();
		this.bidPrice = in.getDouble();
		this.askPrice = in.getDouble();
		this.bidLot = in.getInt();
		this.askLot = in.getInt();
		this.volume = in.getInt();
		this.openInterest = in.getInt();
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	/**
	 * Pads the same way as the constructor, so a value set here still fills the 30-byte slot that
	 * encode writes.
	 */
	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	public String getInstrumentVersion() {
		return instrumentVersion;
	}

	public void setInstrumentVersion(String instrumentVersion) {
		this.instrumentVersion = CodecUtil.pedingString(instrumentVersion, 1);
	}

	public double getOpenPrice() {
		return openPrice;
	}

	public void setOpenPrice(double openPrice) {
		this.openPrice = openPrice;
	}

	public double getHighPrice() {
		return highPrice;
	}

	public void setHighPrice(double highPrice) {
		this.highPrice = highPrice;
	}

	public double getLowPrice() {
		return lowPrice;
	}

	public void setLowPrice(double lowPrice) {
		this.lowPrice = lowPrice;
	}

	public double getLastPrice() {
		return lastPrice;
	}

	public void setLastPrice(double lastPrice) {
		this.lastPrice = lastPrice;
	}

	public double getBidPrice() {
		return bidPrice;
	}

	public void setBidPrice(double bidPrice) {
		this.bidPrice = bidPrice;
	}

	public double getAskPrice() {
		return askPrice;
	}

	public void setAskPrice(double askPrice) {
		this.askPrice = askPrice;
	}

	public int getBidLot() {
		return bidLot;
	}

	public void setBidLot(int bidLot) {
		this.bidLot = bidLot;
	}

	public int getAskLot() {
		return askLot;
	}

	public void setAskLot(int askLot) {
		this.askLot = askLot;
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public int getOpenInterest() {
		return openInterest;
	}

	public void setOpenInterest(int openInterest) {
		this.openInterest = openInterest;
	}

	@Override
	public String toString() {
		return "MarketMatchDataChgField [instrumentId=" + instrumentId
				+ ", instrumentVersion=" + instrumentVersion + ", openPrice="
				+ openPrice + ", highPrice=" + highPrice + ", lowPrice="
				+ lowPrice + ", lastPrice=" + lastPrice + ", bidPrice="
				+ bidPrice + ", askPrice=" + askPrice + ", bidLot=" + bidLot
				+ ", askLot=" + askLot + ", volume=" + volume
				+ ", openInterest=" + openInterest + "]";
	}
	
	

}
