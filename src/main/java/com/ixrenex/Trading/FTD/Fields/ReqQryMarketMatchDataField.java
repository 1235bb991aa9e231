/*
 * Carries one instrument id under the code 31 as an 8-byte header followed by a 30-byte slot. The
 * constructors set fieldLength to 30 to match that slot, and decode reads the slot back with the
 * default charset.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 市场成交数据查询请求
 *
 */
public class ReqQryMarketMatchDataField extends AbstractField {
	String instrumentId;
	
	public ReqQryMarketMatchDataField(String instrumentId) {
		super(31);
		this.instrumentId=CodecUtil.pedingString(instrumentId, 30);
		this.setFieldLength((short)30);;
	}
	
	public ReqQryMarketMatchDataField(){
		super(31);
		this.setFieldLength((short)30);
	}
	
	@Override
	public short countFieldLength() {
		return 0;
	}
	@Override
	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		out.put(instrumentId.getBytes());
	}
	@Override
	public void decode(IoBuffer in) {
		fieldID= in.getInt();
		fieldLength=in.getInt();
		byte[] temp= new byte[30];
		in.get(temp);
		instrumentId= new String(temp);
	}
	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	@Override
	public String toString() {
		return "ReqQryMarketMatchDataField [instrumentId=" + instrumentId + "]";
	}
	
	
}
