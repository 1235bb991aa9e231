/*
 * Carries a client's member code, sales-office code and one-character type code as field 28729.
 * The body is a fixed 14 bytes written after an int ID and an int length. Strings set through the
 * constructor or setters go through pedingString with the same widths decode uses (10, 3, 1),
 * which keeps encode and decode in step.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 竞价系统客户端身份认证
 * 
 *
 */
public class AuctionAuthenticationField extends AbstractField {

	private String participantID; // 会员代码
	private String sales_code; // 营业部代码
	private String otypecode;

	public AuctionAuthenticationField(String participantID, String sales_code,
			String otypecode) {
		super(28729);
		this.participantID = CodecUtil.pedingString(participantID, 10);
		this.sales_code = CodecUtil.pedingString(sales_code, 3);
		this.otypecode = CodecUtil.pedingString(otypecode, 1);
		// 14 = 10 + 3 + 1 bytes of text; the 8 header bytes are not included.
		this.setFieldLength(14);
	}

	/**
	 * The three strings stay null until decode or the setters fill them, and encode needs all
	 * three to be set.
	 */
	public AuctionAuthenticationField() {
		super(28729);
		this.setFieldLength(14);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		// Each getBytes result must be exactly its width in the platform default charset, or
		// decode on the other side misreads every later byte.
		out.put(participantID.getBytes());
		out.put(sales_code.getBytes());
		out.put(otypecode.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		byte[] participantIDBytes = new byte[10];
		in.get(participantIDBytes);
		participantID = new String(participantIDBytes);
		byte[] sales_codeBytes = new byte[3];
		in.get(sales_codeBytes);
		sales_code = new String(sales_codeBytes);
		byte[] otypecodeBytes = new byte[1];
		in.get(otypecodeBytes);
		otypecode = new String(otypecodeBytes);
	}

	public String getParticipantID() {
		return participantID;
	}

	public void setParticipantID(String participantID) {
		this.participantID = CodecUtil.pedingString(participantID, 10);
	}

	public String getSales_code() {
		return sales_code;
	}

	public void setSales_code(String sales_code) {
		this.sales_code = CodecUtil.pedingString(sales_code, 3);
	}

	public String getOtypecode() {
		return otypecode;
	}

	public void setOtypecode(String otypecode) {
		this.otypecode = CodecUtil.pedingString(otypecode, 1);
	}

	@Override
	public String toString() {
		return new StringBuilder("AuctionAuthenticationField [participantID=")
				.append(participantID).append(", sales_code=")
				.append(sales_code).append(", otypecode=").append(otypecode)
				.append("]").toString();
	}

}
