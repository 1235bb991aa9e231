/*
 * Builds and parses a request body with a market id and an instrument id, sent with the code 23
 * passed to the superclass. encode writes fieldID and fieldLength as 4-byte ints and then the two
 * strings. decode reads the same header and then fixed slots of 10 and 30 bytes, so 48 bytes in
 * all.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 
 * 合约状态变化情况查询请求
 *
 */
public class ReqQryInstrumentStatusField extends AbstractField {
	String marketId;
	String instrumentId;
	
	public ReqQryInstrumentStatusField(String marketId,String instrumentId) {
		super(23);
		this.marketId=CodecUtil.pedingString(marketId, 10);
		this.instrumentId=CodecUtil.pedingString(instrumentId, 30);
		this.setFieldLength((short)40);;
	}
	
	public ReqQryInstrumentStatusField(){
		super(23);
		this.setFieldLength((short)40);
	}
	
	@Override
	public short countFieldLength() {
		return 0;
	}
	@Override
	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		out.put(marketId.getBytes());
		out.put(instrumentId.getBytes());
	}
	@Override
	public void decode(IoBuffer in) {
		fieldID= in.getInt();
		fieldLength=in.getInt();
		// Each slot is turned back into a String with the default charset and kept whole,
		// including any trailing pad bytes. The fieldLength just read is stored but not used to
		// size the reads.
		byte[] temp= new byte[10];
		in.get(temp);
		marketId= new String(temp);
		
		byte[] temp1= new byte[30];
		in.get(temp1);
		instrumentId=new String(temp1);
	}
	public String getMarketId() {
		return marketId;
	}

	public void setMarketId(String marketId) {
		this.marketId = CodecUtil.pedingString(marketId, 10);
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	@Override
	public String toString() {
		return "ReqQryInstrumentStatusField [marketId=" + marketId + ", instrumentId=" + instrumentId + "]";
	}
	
	
}
