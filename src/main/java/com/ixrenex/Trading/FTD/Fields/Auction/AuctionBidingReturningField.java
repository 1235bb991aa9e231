/*
 * Carries a bid-return record as field 28697. It names the member, office and order concerned,
 * plus a distribution-state byte, quantity, price, product name, bidding office and frozen margin.
 * Its fixed 251-byte body follows the int field ID and int length header. encode and decode
 * process the members in one shared order, so widths and positions must stay identical in both and
 * in the declared length.
 */
package com.ixrenex.Trading.FTD.Fields.Auction;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class AuctionBidingReturningField extends AbstractField {

	private String modeID; // 模式号
	private String groupID; // 组号
	private String salesID;
	private String DesMemberID;
	private byte distributeState;
	private int consignID; // 委托号
	private double amount; // 委托数量
	private double price; // 委托价格
	private String productName;
	private String bidSalesID;
	private double frozenMargin;

	public AuctionBidingReturningField(String mID, String gID, String sID,
			String desMemberID, byte distributeState, int consignID,
			double amount, double price, String productName,
			String bidSalesID, double frozenMargin) {
		super(28697);
		this.modeID = CodecUtil.pedingString(mID, 2);
		this.groupID = CodecUtil.pedingString(gID, 4);
		this.salesID = CodecUtil.pedingString(sID, 3);
		this.DesMemberID = CodecUtil.pedingString(desMemberID, 10);
		this.distributeState = distributeState;
		this.consignID = consignID;
		this.amount = amount;
		this.price = price;
		this.productName = CodecUtil.pedingString(productName, 200);
		this.bidSalesID = CodecUtil.pedingString(bidSalesID, 3);
		this.frozenMargin = frozenMargin;
		// 251 = 2 + 4 + 3 + 10 bytes of text, 1 state byte, 4 for consignID, 16 for amount and
		// price, 200 + 3 for productName and bidSalesID, and 8 for frozenMargin.
		this.setFieldLength(251);
	}

	/**
	 * Strings stay null until decode or the setters fill them, and encode needs every one of them
	 * set.
	 */
	public AuctionBidingReturningField() {
		super(28697);
		this.setFieldLength(251);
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
		out.put(DesMemberID.getBytes());
		// distributeState is one raw byte written between the text and the int, matched by the
		// single in.get() in decode.
		out.put(distributeState);
		out.putInt(consignID);
		out.putDouble(amount);
		out.putDouble(price);
		// productName must encode to exactly 200 bytes in the default charset, or bidSalesID and
		// frozenMargin end up at shifted offsets.
		out.put(productName.getBytes());
		out.put(bidSalesID.getBytes());
		out.putDouble(frozenMargin);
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
		byte[] DesMemberIDBytes = new byte[10];
		in.get(DesMemberIDBytes);
		DesMemberID = new String(DesMemberIDBytes);
		distributeState = in.get();
		consignID = in.getInt();
		amount = in.getDouble();
		price = in.getDouble();
		// These widths match those given to pedingString in the constructor and setters.
		byte[] productNameBytes = new byte[200];
		in.get(productNameBytes);
		productName = new String(productNameBytes);
		byte[] bidSalesIDBytes = new byte[3];
		in.get(bidSalesIDBytes);
		bidSalesID = new String(bidSalesIDBytes);
		// frozenMargin is the last 8 bytes, which closes the 251-byte body.
		frozenMargin = in.getDouble();
	}

	public String getDesMemberID() {
		return DesMemberID;
	}

	public void setDesMemberID(String desMemberID) {
		DesMemberID = CodecUtil.pedingString(desMemberID, 10);
	}

	public byte getDistributeState() {
		return distributeState;
	}

	public void setDistributeState(byte distributeState) {
		this.distributeState = distributeState;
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

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = CodecUtil.pedingString(productName, 200);
	}

	public String getBidSalesID() {
		return bidSalesID;
	}

	public void setBidSalesID(String bidSalesID) {
		this.bidSalesID = CodecUtil.pedingString(bidSalesID, 3);
	}

	public double getFrozenMargin() {
		return frozenMargin;
	}

	public void setFrozenMargin(double frozenMargin) {
		this.frozenMargin = frozenMargin;
	}

	@Override
	public String toString() {
		return new StringBuilder("AuctionBidingReturningField [DesMemberID=")
				.append(DesMemberID).append(", distributeState=")
				.append(distributeState).append(", consignID=")
				.append(consignID).append(", amount=").append(amount)
				.append(", price=").append(price).append(", productName=")
				.append(productName).append(", bidSalesID=")
				.append(bidSalesID).append(", frozenMargin=")
				.append(frozenMargin).append("]").toString();
	}

	public String getModeID() {
		return modeID;
	}

	public void setModeID(String modeID) {
		// The value is stored unchanged and encode writes it as-is, so it must already be the 2
		// bytes decode reads.
		this.modeID = modeID;
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		// Stored unchanged, so the value must already be the 4 bytes decode reads.
		this.groupID = groupID;
	}

	public String getSalesID() {
		return salesID;
	}

	public void setSalesID(String salesID) {
		// Stored unchanged, so the value must already be the 3 bytes decode reads.
		this.salesID = salesID;
	}
}
