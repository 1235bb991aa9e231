/*
 * Carries an instrument id and a direction under the code 27. The instrument id takes a 30-byte
 * slot and comes first, and the direction follows in a 10-byte slot. encode and decode must keep
 * this order, which is the reverse of the market-then-instrument bodies.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 市场委托数据查询请求
 *
 */
public class ReqQryMarketOrderDataField extends AbstractField {
	String instrumentId;
	String direction;
	
	public ReqQryMarketOrderDataField(String instrumentId,String direction) {
		super(27);
		this.instrumentId=CodecUtil.pedingString(instrumentId, 30);
		this.direction=CodecUtil.pedingString(direction, 10);
		// Sets fieldLength to 30 + 10 = 40. A full encoded record is 4 + 4 + 40 = 48 bytes.
		this.setFieldLength((short)40);;
	}
	
	public ReqQryMarketOrderDataField(){
		super(27);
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
		out.put(instrumentId.getBytes());
		out.put(direction.getBytes());
	}
	@Override
	public void decode(IoBuffer in) {
		fieldID= in.getInt();
		fieldLength=in.getInt();
		byte[] temp= new byte[30];
		in.get(temp);
		instrumentId= new String(temp);
		byte[] temp1= new byte[10];
		in.get(temp1);
		direction= new String(temp1);
	}
	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = CodecUtil.pedingString(direction, 10);;
	}

	@Override
	public String toString() {
		return "ReqQryMarketOrderDataField [instrumentId=" + instrumentId + ", direction=" + direction + "]";
	}

	

	
	
}
