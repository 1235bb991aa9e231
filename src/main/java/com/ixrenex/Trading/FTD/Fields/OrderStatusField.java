/*
 * Holds one order-status record and converts it to and from a fixed-width binary layout on a MINA
 * IoBuffer. The constructor and the text setters pass each string through CodecUtil.pedingString
 * with a fixed width. encode writes a header of field ID and length, then every value in a set
 * order. decode reads them back in that same order with the same widths. The field ID is 14 and
 * the declared length is 326, which equals the sum of all value widths, so the widths in the
 * constructor, setters, encode and decode must change together.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class OrderStatusField extends AbstractField {

	/**
	 * 报单号
	 */
	String orderSysId;

	/**
	 * 本地报单号
	 */
	String orderLocalId;

	/**
	 * 用户代码
	 */
	String userId;

	/**
	 * 经纪公司代码
	 */
	String participantId;

	/**
	 * 客户代码
	 */
	String clientId;

	/**
	 * 合约代码
	 */
	String instrumentId;

	/**
	 * 买卖方向
	 */
	String direction;

	/**
	 * 开平标志
	 */
	String offsetFlag;

	/**
	 * 投机套保标志
	 */
	String hedgeFlag;

	/**
	 * 停止触发价
	 */
	double stopPrice;

	/**
	 * 申报价格
	 */
	double limitPrice;

	/**
	 * 标初始委托数量
	 */
	int volumeTotalOrginal;

	/**
	 * 报单类型
	 */
	String orderType;

	/**
	 * 未成交数量
	 */
	int volumeTotal;

	/**
	 * 触发条件
	 */
	String matchCondition;

	/**
	 * 成交时期
	 */
	String matchSession;

	/**
	 * 有效期类型
	 */
	String validThrough;

	/**
	 * 最小成交量
	 */
	int minimalVolume;

	/**
	 * 是否自动挂起
	 */
	String autoSuspend;

	/**
	 * 报单日期
	 */
	String insertTime;

	/**
	 * 激活时间
	 */
	String activeTime;

	/**
	 * 挂起时间
	 */
	String suspendTime;

	/**
	 * 最后修改时间
	 */
	String updateTime;

	/**
	 * 激活用户代码
	 */
	String activeUserId;

	/**
	 * 期货待冻金额
	 */
	double margin;

	/**
	 * 成交组号
	 */
	String forceGroupId;

	/**
	 * 平均成交价
	 */
	double tradePrice;

	/**
	 * 最近成交量
	 */
	int tradeVolume;

	/**
	 * 消息引用
	 */
	String messageReference;

	/**
	 * Passes each text argument to CodecUtil.pedingString with the width that decode later reads
	 * for it, and stores numeric arguments unchanged; a width changed here must also change in the
	 * matching setter, in decode and in the 326 total.
	 */
	public OrderStatusField(String orderSysId, String orderLocalId,
			String userId, String participantId, String clientId,
			String instrumentId, String direction, String offsetFlag,
			String hedgeFlag, double stopPrice, double limitPrice,
			int volumeTotalOrginal, String orderType, int volumeTotal,
			String matchCondition, String matchSession, String validThrough,
			int minimalVolume, String autoSuspend, String insertTime,
			String activeTime, String suspendTime, String updateTime,
			String activeUserId, double margin, String forceGroupId,
			double tradePrice, int tradeVolume, String messageReference) {
		// 14 is the field ID that encode writes first; decode replaces it with whatever ID the
		// buffer carries.
		super((short)14);
		this.orderSysId = CodecUtil.pedingString(orderSysId, 20);
		this.orderLocalId = CodecUtil.pedingString(orderLocalId, 15);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.clientId = CodecUtil.pedingString(clientId, 8);
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
		this.direction = CodecUtil.pedingString(direction, 10);
		this.offsetFlag = CodecUtil.pedingString(offsetFlag, 1);
		this.hedgeFlag = CodecUtil.pedingString(hedgeFlag, 1);
		this.stopPrice = stopPrice;
		this.limitPrice = limitPrice;
		this.volumeTotalOrginal = volumeTotalOrginal;
		this.orderType = CodecUtil.pedingString(orderType, 1);
		this.volumeTotal = volumeTotal;
		this.matchCondition = CodecUtil.pedingString(matchCondition, 1);
		this.matchSession = CodecUtil.pedingString(matchSession, 20);
		this.validThrough = CodecUtil.pedingString(validThrough, 20);
		this.minimalVolume = minimalVolume;
		this.autoSuspend = CodecUtil.pedingString(autoSuspend, 1);
		
		// All four time values share a width of 20, so together they take 80 bytes of the body.
		this.insertTime = CodecUtil.pedingString(insertTime, 20);
		this.activeTime = CodecUtil.pedingString(activeTime, 20);
		this.suspendTime = CodecUtil.pedingString(suspendTime, 20);
		this.updateTime = CodecUtil.pedingString(updateTime, 20);
		
		this.activeUserId = CodecUtil.pedingString(activeUserId, 15);
		this.margin = margin;
		this.forceGroupId = CodecUtil.pedingString(forceGroupId, 24);
		this.tradePrice = tradePrice;
		this.tradeVolume = tradeVolume;
		this.messageReference = CodecUtil.pedingString(messageReference, 6);
		// 326 is the body size: 278 bytes of text (110 for the first nine strings, then
		// 1+1+20+20+1+80+15+24+6), plus four doubles of 8 bytes (32), plus four ints of 4 bytes
		// (16).
		this.setFieldLength((short)326);
	}

	/**
	 * Used to make an empty record that decode fills; its string fields stay null until decode or
	 * the setters set them, and encode calls getBytes on each one.
	 */
	public OrderStatusField() {
		super((short)14);
		// Sets the same fixed length as the full constructor, so an encoded record always declares
		// 326 whichever constructor built it.
		this.setFieldLength((short)326);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		// The header is two 4-byte ints, so with the 326-byte body a complete record takes 334
		// bytes in the buffer.
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		// getBytes uses the platform default charset, and the layout only holds if each padded
		// string yields exactly its width in bytes. For example, orderSysId must give 20 bytes, or
		// every later value lands at a shifted offset and decode misreads it.
		out.put(this.orderSysId.getBytes());
		out.put(this.orderLocalId.getBytes());
		out.put(this.userId.getBytes());
		out.put(this.participantId.getBytes());
		out.put(this.clientId.getBytes());
		out.put(this.instrumentId.getBytes());
		out.put(this.direction.getBytes());
		out.put(this.offsetFlag.getBytes());
		out.put(this.hedgeFlag.getBytes());
		// Doubles take 8 bytes and ints 4, in IoBuffer's current byte order, which the reading
		// side must share.
		out.putDouble(this.stopPrice);
		out.putDouble(this.limitPrice);
		out.putInt(this.volumeTotalOrginal);
		out.put(this.orderType.getBytes());
		out.putInt(this.volumeTotal);
		out.put(this.matchCondition.getBytes());
		out.put(this.matchSession.getBytes());
		out.put(this.validThrough.getBytes());
		// minimalVolume sits between validThrough and autoSuspend, and decode reads it at the same
		// point.
		out.putInt(this.minimalVolume);
		out.put(this.autoSuspend.getBytes());
		out.put(this.insertTime.getBytes());
		out.put(this.activeTime.getBytes());
		out.put(this.suspendTime.getBytes());
		out.put(this.updateTime.getBytes());
		out.put(this.activeUserId.getBytes());
		out.putDouble(this.margin);
		out.put(this.forceGroupId.getBytes());
		out.putDouble(this.tradePrice);
		out.putInt(this.tradeVolume);
		out.put(this.messageReference.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		// Reads the header without checking the ID or length, so the caller must already have
		// positioned the buffer at the start of this field, with at least 334 bytes remaining.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		// A fresh array is made for each text value so that in.get fills exactly that value's
		// width and advances the buffer by that many bytes.
		byte[] t1 = new byte[20];
		in.get(t1);
		// new String keeps every byte read, so decoded strings keep their full fixed width,
		// padding included, and are not trimmed. This matches what the constructor and setters
		// store.
		this.orderSysId = new String(t1);
		t1 = new byte[15];
		in.get(t1);
		this.orderLocalId = new String(t1);
		t1 = new byte[15];
		in.get(t1);
		this.userId = new String(t1);
		t1 = new byte[10];
		in.get(t1);
		this.participantId = new String(t1);
		t1 = new byte[8];
		in.get(t1);
		this.clientId = new String(t1);
		t1 = new byte[30];
		in.get(t1);
		this.instrumentId = new String(t1);
		t1 = new byte[10];
		in.get(t1);
		this.direction = new String(t1);
		t1 = new byte[1];
		in.get(t1);
		this.offsetFlag = new String(t1);
		t1 = new byte[1];
		in.get(t1);
		this.hedgeFlag = new String(t1);
		
		// The first double begins at body offset 110, right after the nine leading strings,
		// mirroring the order in encode.
		this.stopPrice = in.getDouble();
		this.limitPrice = in.getDouble();
		this.volumeTotalOrginal = in.getInt();
		t1 = new byte[1];
		in.get(t1);
		this.orderType = new String(t1);
		this.volumeTotal = in.getInt();
		t1 = new byte[1];
		in.get(t1);
		this.matchCondition = new String(t1);
		t1 = new byte[20];
		in.get(t1);
		this.matchSession = new String(t1);
		t1 = new byte[20];
		in.get(t1);
		this.validThrough = new String(t1);
		// With the bytes read so far, minimalVolume starts at body offset 176 (110 + 16 + 4 + 1 +
		// 4 + 1 + 20 + 20).
		this.minimalVolume = in.getInt();
		t1 = new byte[1];
		in.get(t1);
		this.autoSuspend = new String(t1);
		t1 = new byte[20];
		in.get(t1);
		this.insertTime = new String(t1);
		t1 = new byte[20];
		in.get(t1);
		this.activeTime = new String(t1);
		t1 = new byte[20];
		in.get(t1);
		this.suspendTime = new String(t1);
		t1 = new byte[20];
		in.get(t1);
		this.updateTime = new String(t1);
		t1 = new byte[15];
		in.get(t1);
		this.activeUserId = new String(t1);
		// margin begins at body offset 276, after the 80 bytes of time values and the 15-byte
		// activeUserId.
		this.margin = in.getDouble();
		t1 = new byte[24];
		in.get(t1);
		this.forceGroupId = new String(t1);
		this.tradePrice = in.getDouble();
		this.tradeVolume = in.getInt();
		t1 = new byte[6];
		in.get(t1);
		// messageReference occupies body bytes 320 to 325, so decode consumes exactly 326 body
		// bytes after the 8-byte header.
		this.messageReference = new String(t1);
	}

	public String getOrderSysId() {
		return orderSysId;
	}

	public void setOrderSysId(String orderSysId) {
		// Each text setter pads to the same width as the constructor, so a value changed after
		// construction still encodes to its fixed size.
		this.orderSysId = CodecUtil.pedingString(orderSysId, 20);;
	}

	public String getOrderLocalId() {
		return orderLocalId;
	}

	public void setOrderLocalId(String orderLocalId) {
		this.orderLocalId = CodecUtil.pedingString(orderLocalId, 15);;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = CodecUtil.pedingString(userId, 15);;
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = CodecUtil.pedingString(clientId, 8);;
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = CodecUtil.pedingString(direction, 10);;
	}

	public String getOffsetFlag() {
		return offsetFlag;
	}

	public void setOffsetFlag(String offsetFlag) {
		this.offsetFlag = CodecUtil.pedingString(offsetFlag, 1);;
	}

	public String getHedgeFlag() {
		return hedgeFlag;
	}

	public void setHedgeFlag(String hedgeFlag) {
		this.hedgeFlag = CodecUtil.pedingString(hedgeFlag, 1);;
	}

	public double getStopPrice() {
		return stopPrice;
	}

	public void setStopPrice(double stopPrice) {
		// Numeric setters store the value as given; its encoded size is fixed by its type, not by
		// the value.
		this.stopPrice = stopPrice;
	}

	public double getLimitPrice() {
		return limitPrice;
	}

	public void setLimitPrice(double limitPrice) {
		this.limitPrice = limitPrice;
	}

	public int getVolumeTotalOrginal() {
		return volumeTotalOrginal;
	}

	public void setVolumeTotalOrginal(int volumeTotalOrginal) {
		this.volumeTotalOrginal = volumeTotalOrginal;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = CodecUtil.pedingString(orderType, 1);;
	}

	public int getVolumeTotal() {
		return volumeTotal;
	}

	public void setVolumeTotal(int volumeTotal) {
		this.volumeTotal = volumeTotal;
	}

	public String getMatchCondition() {
		return matchCondition;
	}

	public void setMatchCondition(String matchCondition) {
		this.matchCondition = CodecUtil.pedingString(matchCondition, 1);;
	}

	public String getMatchSession() {
		return matchSession;
	}

	public void setMatchSession(String matchSession) {
		this.matchSession = CodecUtil.pedingString(matchSession, 20);;
	}

	public String getValidThrough() {
		return validThrough;
	}

	public void setValidThrough(String validThrough) {
		this.validThrough = CodecUtil.pedingString(validThrough, 20);;
	}

	public int getMinimalVolume() {
		return minimalVolume;
	}

	public void setMinimalVolume(int minimalVolume) {
		this.minimalVolume = minimalVolume;
	}

	public String getAutoSuspend() {
		return autoSuspend;
	}

	public void setAutoSuspend(String autoSuspend) {
		this.autoSuspend = CodecUtil.pedingString(autoSuspend, 1);;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		// The time setters use width 20, matching the constructor and the 20-byte reads in decode.
		this.insertTime = CodecUtil.pedingString(insertTime, 20);
	}

	public String getActiveTime() {
		return activeTime;
	}

	public void setActiveTime(String activeTime) {
		this.activeTime = CodecUtil.pedingString(activeTime, 20);
	}

	public String getSuspendTime() {
		return suspendTime;
	}

	public void setSuspendTime(String suspendTime) {
		this.suspendTime = CodecUtil.pedingString(suspendTime, 20);
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = CodecUtil.pedingString(updateTime, 20);
	}

	public String getActiveUserId() {
		return activeUserId;
	}

	public void setActiveUserId(String activeUserId) {
		this.activeUserId = CodecUtil.pedingString(activeUserId, 15);;
	}

	public double getMargin() {
		return margin;
	}

	public void setMargin(double margin) {
		this.margin = margin;
	}

	public String getForceGroupId() {
		return forceGroupId;
	}

	public void setForceGroupId(String forceGroupId) {
		this.forceGroupId = CodecUtil.pedingString(forceGroupId, 24);;
	}

	public double getTradePrice() {
		return tradePrice;
	}

	public void setTradePrice(double tradePrice) {
		this.tradePrice = tradePrice;
	}

	public int getTradeVolume() {
		return tradeVolume;
	}

	public void setTradeVolume(int tradeVolume) {
		this.tradeVolume = tradeVolume;
	}

	public String getMessageReference() {
		return messageReference;
	}

	public void setMessageReference(String messageReference) {
		// messageReference is the last value in the layout, and its width of 6 completes the
		// 326-byte body.
		this.messageReference = CodecUtil.pedingString(messageReference, 6);
	}

	@Override
	public String toString() {
		// Prints the strings as stored, so padded or decoded values show their full fixed-width
		// content.
		return "OrderStatusField [orderSysId=" + orderSysId + ", orderLocalId="
				+ orderLocalId + ", userId=" + userId + ", participantId="
				+ participantId + ", clientId=" + clientId + ", instrumentId="
				+ instrumentId + ", direction=" + direction + ", offsetFlag="
				+ offsetFlag + ", hedgeFlag=" + hedgeFlag + ", stopPrice="
				+ stopPrice + ", limitPrice=" + limitPrice
				+ ", volumeTotalOrginal=" + volumeTotalOrginal + ", orderType="
				+ orderType + ", volumeTotal=" + volumeTotal
				+ ", matchCondition=" + matchCondition + ", matchSession="
				+ matchSession + ", validThrough=" + validThrough
				+ ", minimalVolume=" + minimalVolume + ", autoSuspend="
				+ autoSuspend + ", insertTime=" + insertTime + ", activeTime="
				+ activeTime + ", suspendTime=" + suspendTime + ", updateTime="
				+ updateTime + ", activeUserId=" + activeUserId + ", margin="
				+ margin + ", forceGroupId=" + forceGroupId + ", tradePrice="
				+ tradePrice + ", tradeVolume=" + tradeVolume
				+ ", messageReference=" + messageReference + "]";
	}

}
