/*
 * Represents an auction bid order as field 28673 and serialises it to a fixed 314-byte body
 * preceded by the int field ID and int length. The constructor and setters pass each string
 * through pedingString with the width decode later reads, while the byte, int and doubles are kept
 * as given. encode and decode walk the members in one shared order, so a change to any member's
 * width or position must be made in both and in the declared length. createReeponse turns a
 * received order into an AuctionOrderResposeField carrying a result code.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 竞价系统申报委托
 * 
 *
 */
public class AuctionBidingOrderField extends AbstractField {

	private String modeID; // 模式号
	private String groupID; // 组号
	private String salesID;
	private String operator; // 操作员
	private byte orderType; // 委托类别
	private int consignID; // 委托号。
	private double amount; // 委托数量
	private double price; // 委托价格
	/**
	 * A second 3-byte sales code, separate from salesID and encoded after price rather than beside
	 * it.
	 */
	private String Sales_code; // 营业部代码
	private String memberID; // 交易会员
	private String signature; // 数字签名

	public AuctionBidingOrderField(String modeID, String groupID,
			String salesID, String operator, byte orderType, int consignID,
			double amount, double price, String sales_code, String memberID,
			String signature) {
		super(28673);
		this.modeID = CodecUtil.pedingString(modeID, 2);
		this.groupID = CodecUtil.pedingString(groupID, 4);
		this.salesID = CodecUtil.pedingString(salesID, 3);
		this.operator = CodecUtil.pedingString(operator, 15);
		this.orderType = orderType;
		this.consignID = consignID;
		this.amount = amount;
		this.price = price;
		this.Sales_code = CodecUtil.pedingString(sales_code, 3);
		this.memberID = CodecUtil.pedingString(memberID, 10);
		this.signature = CodecUtil.pedingString(signature, 256);
		// 314 = 2 + 4 + 3 + 15 bytes of text, 1 byte for orderType, 4 for consignID, 2 × 8 for
		// amount and price, then 3 + 10 + 256 = 269 bytes of text.
		this.setFieldLength(314);
	}

	/**
	 * Strings stay null until decode or the setters run; encode calls getBytes on every one of
	 * them.
	 */
	public AuctionBidingOrderField() {
		super(28673);
		this.setFieldLength(314);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		out.put(modeID.getBytes());
		out.put(groupID.getBytes());
		out.put(salesID.getBytes());
		out.put(operator.getBytes());
		// orderType is a single raw byte and consignID a 4-byte int, so 5 non-text bytes sit
		// between the first and second groups of strings.
		out.put(orderType);
		out.putInt(consignID);
		out.putDouble(amount);
		out.putDouble(price);
		out.put(Sales_code.getBytes());
		out.put(memberID.getBytes());
		// The 256-byte signature goes last. Like every other string, it must encode to exactly its
		// width for the written body to match the declared 314 bytes.
		out.put(signature.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		byte[] modeIDBytes = new byte[2];
		in.get(modeIDBytes);
		modeID = new String(modeIDBytes);
		byte[] groupIDBytes = new byte[4];
		in.get(groupIDBytes);
		groupID = new String(groupIDBytes);
		byte[] salesIDBytes = new byte[3];
		in.get(salesIDBytes);
		salesID = new String(salesIDBytes);
		byte[] operatorBytes = new byte[15];
		in.get(operatorBytes);
		operator = new String(operatorBytes);
		// Reading the byte, the int and the two doubles at this exact position keeps decode
		// aligned with encode's sequence.
		orderType = in.get();
		consignID = in.getInt();
		amount = in.getDouble();
		price = in.getDouble();
		byte[] Sales_codeBytes = new byte[3];
		in.get(Sales_codeBytes);
		Sales_code = new String(Sales_codeBytes);
		byte[] memberIDBytes = new byte[10];
		in.get(memberIDBytes);
		memberID = new String(memberIDBytes);
		byte[] signatureBytes = new byte[256];
		in.get(signatureBytes);
		signature = new String(signatureBytes);
	}

	public String getModeID() {
		return modeID;
	}

	public void setModeID(String modeID) {
		this.modeID = CodecUtil.pedingString(modeID, 2);
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = CodecUtil.pedingString(groupID, 4);
	}

	public String getSalesID() {
		return salesID;
	}

	public void setSalesID(String salesID) {
		this.salesID = CodecUtil.pedingString(salesID, 3);
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = CodecUtil.pedingString(operator, 15);
	}

	public byte getOrderType() {
		return orderType;
	}

	public void setOrderType(byte orderType) {
		this.orderType = orderType;
	}

	public int getConsignID() {
		return consignID;
	}

	public void setConsignID(int consignID) {
		this.consignID = consignID;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getSales_code() {
		return Sales_code;
	}

	public void setSales_code(String sales_code) {
		Sales_code = CodecUtil.pedingString(sales_code, 3);
	}

	public String getMemberID() {
		return memberID;
	}

	public void setMemberID(String memberID) {
		this.memberID = CodecUtil.pedingString(memberID, 10);
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = CodecUtil.pedingString(signature, 256);
	}

	@Override
	public String toString() {
		return new StringBuilder("AuctionBidingOrderField [modeID=")
				.append(modeID).append(", groupID=").append(groupID)
				.append(", salesID=").append(salesID).append(", operator=")
				.append(operator).append(", orderType=").append(orderType)
				.append(", consignID=").append(consignID).append(", amount=")
				.append(amount).append(", price=").append(price)
				.append(", Sales_code=").append(Sales_code)
				.append(", memberID=").append(memberID).append(", signature=")
				.append(signature).append("]").toString();
	}

	// 生成相应的申报委托回应
	public AuctionOrderResposeField createReeponse(int result) {
		// Copies modeID, groupID, salesID, orderType, consignID, amount, price and memberID into
		// the response together with result. operator, Sales_code and signature are not passed on.
		return new AuctionOrderResposeField(modeID, groupID, salesID,
				orderType, consignID, amount, price, memberID, result);
	}
}
