/*
 * Carries one trade tick for an instrument and writes or reads it as a fixed-width record with id
 * 28722 on a MINA IoBuffer. The tick holds an id, a last price, a volume, an int change value, a
 * mode int and a time text. encode writes an int id, an int length and then the values, and decode
 * reads the same widths in the same order. The full constructor takes the time text from the clock
 * in a 20-character pattern.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

public class InvitationMatchTradeField extends AbstractField {
	private String instrumentId; //合约代码
	private double lastPrice;     //最新价
	private int volume;           //数量
	private int opstionChg;       //持仓变化
	private int type;             //模式
	private String time;         //当前时间
	
	public InvitationMatchTradeField(String instrumentId, double lastPrice, int volume, int opstionChg, int type,  String time) {
		super((short)28722);	
		this.instrumentId = CodecUtil.pedingString(instrumentId,30);
		this.lastPrice = lastPrice;
		this.volume = volume;
		this.opstionChg = opstionChg;
		this.type = type;
		// yyyyMMddHH:mm:ss.SSS gives exactly 20 characters, matching the 20 bytes decode reads for
		// time.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.time = sdf.format(new Date());	
		// 70 = 30 instrument bytes + 8 for lastPrice + 3 ints at 4 bytes + 20 time bytes, leaving
		// out the 8-byte header.
		this.setFieldLength((short)(30+8+4*3+20));
		
	}
	
	/**
	 * Used before decode; instrumentId and time stay null until they are set, so encode would
	 * throw NullPointerException.
	 */
	public InvitationMatchTradeField() {
		super((short)28722);
		this.setFieldLength((short)(30+8+4*3+20));
	}
	
	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt((int)fieldID);
		out.putInt((int)fieldLength);
		out.put(instrumentId.getBytes());
		out.putDouble(lastPrice);
		out.putInt(volume);
		out.putInt(opstionChg);
		out.putInt(type);
		out.put(time.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		// Reads back in encode's order: the header, 30 id bytes, the double, the three ints
		// volume, opstionChg and type, then the 20 time bytes.
		fieldID = in.getInt();
		fieldLength = in.getInt();

		byte[] instrumentIdData=new byte[30];
		in.get(instrumentIdData);
		instrumentId = new String(instrumentIdData);

		lastPrice = in.getDouble();
		volume = in.getInt();
		opstionChg = in.getInt();
		type = in.getInt();
		
		byte[] timeData = new byte[20];
		in.get(timeData);
		time = new String(timeData);
		
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId,30);
	}

	public double getLastPrice() {
		return lastPrice;
	}

	public void setLastPrice(double lastPrice) {
		this.lastPrice = lastPrice;
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public int getOpstionChg() {
		return opstionChg;
	}

	public void setOpstionChg(int opstionChg) {
		this.opstionChg = opstionChg;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		// Uses the same 20-character pattern as the constructor, so the time slot stays at the
		// width decode reads.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.time = sdf.format(new Date());	
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("InvitationMatchTradeField [instrumentId=");
		builder.append(instrumentId);
		builder.append(", lastPrice=");
		builder.append(lastPrice);
		builder.append(", volume=");
		builder.append(volume);
		builder.append(", opstionChg=");
		builder.append(opstionChg);
		builder.append(", type=");
		builder.append(type);
		builder.append(", time=");
		builder.append(time);
		builder.append("]");
		return builder.toString();
	}
	
	
}
