/*
 * Builds and parses a fixed-width request body holding a market id and an instrument id, exchanged
 * through a MINA IoBuffer. encode writes a 4-byte fieldID, a 4-byte fieldLength, then the market
 * id and instrument id bytes, and decode reads 10 and 30 bytes back in that same order. The
 * constructors and setters pass each value through CodecUtil.pedingString with its slot width.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/*
 * 
 * 查询合约信息请求
 *
 */
public class ReqQryInstrumentField extends AbstractField {
	String marketId;
	String instrumentId;
	
	public ReqQryInstrumentField(String marketId,String instrumentId) {
		super(22);
		this.marketId=CodecUtil.pedingString(marketId, 10);
		this.instrumentId=CodecUtil.pedingString(instrumentId, 30);
		this.setFieldLength((short)40);;
	}
	
	/**
	 * This constructor leaves both strings null until decode or a setter runs, so calling encode
	 * on a bare instance throws NullPointerException.
	 */
	public ReqQryInstrumentField(){
		super(22);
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
		return "ReqQryInstrumentField [marketId=" + marketId + ", instrumentId=" + instrumentId + "]";
	}
	
	
	
}
