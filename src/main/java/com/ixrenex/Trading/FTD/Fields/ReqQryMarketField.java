/*
 * Carries a single market id under the code 24. encode writes an 8-byte header and the market id.
 * decode reads the header and then exactly 10 bytes, which the constructors and setter prepare
 * through CodecUtil.pedingString with width 10.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 市场数据查询请求
 *
 */
public class ReqQryMarketField extends AbstractField {
	String marketId;
	
	public ReqQryMarketField(String marketId) {
		super(24);
		this.marketId=CodecUtil.pedingString(marketId, 10);
		this.setFieldLength((short)10);;
	}
	
	public ReqQryMarketField(){
		super(24);
		this.setFieldLength((short)10);
	}
	
	@Override
	public short countFieldLength() {
		return 0;
	}
	@Override
	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		// getBytes output is written as-is, so the stream lines up with decode's 10-byte slot only
		// when the stored string encodes to exactly 10 bytes.
		out.put(marketId.getBytes());
	}
	@Override
	public void decode(IoBuffer in) {
		fieldID= in.getInt();
		fieldLength=in.getInt();
		byte[] temp= new byte[10];
		in.get(temp);
		marketId= new String(temp);
		
	}
	public String getMarketId() {
		return marketId;
	}

	public void setMarketId(String marketId) {
		this.marketId = CodecUtil.pedingString(marketId, 10);
	}


	@Override
	public String toString() {
		return "ReqQryMarketField [marketId=" + marketId + "]";
	}
	
	
}
