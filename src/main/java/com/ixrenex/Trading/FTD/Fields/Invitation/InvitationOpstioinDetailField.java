/*
 * Holds one option trade-detail record and converts it to and from a fixed-width binary layout in
 * a MINA IoBuffer. The constructors and setters pad each text field to a set width with
 * CodecUtil.pedingString. encode writes a header of field id and length, then the fields in one
 * fixed order, and decode reads that order back using hard-coded widths. Numbers go as 4-byte ints
 * or 8-byte doubles and strings as raw getBytes output, so the two sides agree only while each
 * padded string yields exactly its width in bytes. Decoded strings keep their padding, so getters
 * return the padded form.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 投资者期权成交明细对象
 *
 */
public class InvitationOpstioinDetailField extends AbstractField{
	//checked trading_returning_id 委托ID（系统级别的）
	int tradingReturningID;
	//checked trade_id 成交ID
	String tradeId; 
	//checked 期权合约ID
	String instrumentId;
	//checked 用户ID（用户登录名）
	String userId; 
	//checked 客户ID
	String clientId;
	//checked 管理结算代码
	String participantId;
	//checked 报单编号（order_sys_id）
	String orderSysId; 
	//checked 交易所报单ID（order_local_id）
	String orderLocalId; 
	//成交价格（match_price）
	double price; 
	//成交数量（match_qty）
	int volume; 
	//买卖方向枚举
	String direction; 
	//开平标志枚举
	String offsetFlag; 
	//成交时间
	String matchTime; 
	//手续费(float)
	double fee; 
	//保证金(float)
	double margin; 
	//消息描述
	String messageReference;
	//交易日
	String tradeDay; 
	//合约平仓量
	int closedVolume;
	//合约冻结量
	int frozenVolume;
	//合约盈亏
	double profit;
	//强平标志
	String FORCEFLAG;
	
	//构造方法
	public InvitationOpstioinDetailField(int tradingReturningID, String tradeId, String instrumentId, String userId,
			String clientId, String participantId, String orderSysId, String orderLocalId, double price, int volume,
			String direction, String offsetFlag, String matchTime, double fee, double margin, String messageReference,
			String tradeDay, int closedVolume, int frozenVolume , double profit,String forceFlag) {
		// Passes the id that encode writes as the first int of the record.
		super(28710);
		// 222 is the payload size after the two header ints: 174 bytes of padded text
		// (20+30+15+8+10+20+12+10+1+20+6+20+2), four ints (16 bytes) and four doubles (32 bytes).
		this.setFieldLength(222);
		this.tradingReturningID = tradingReturningID;
		this.tradeId = CodecUtil.pedingString(tradeId, 20);
		this.instrumentId = CodecUtil.pedingString(instrumentId,30);
		this.userId = CodecUtil.pedingString(userId, 15);
		// Only clientId and matchTime turn null into a single space before padding; the other
		// strings go to pedingString as given.
		this.clientId = CodecUtil.pedingString(clientId==null?" ":clientId, 8);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.orderSysId = CodecUtil.pedingString(orderSysId, 20);
		this.orderLocalId = CodecUtil.pedingString(orderLocalId, 12);
		this.price = price;
		this.volume = volume;
		this.direction = CodecUtil.pedingString(direction, 10);
		this.offsetFlag = CodecUtil.pedingString(offsetFlag, 1);
		//按定制长度20补齐，null 先转为空格
		this.matchTime = CodecUtil.pedingString(matchTime==null?" ":matchTime, 20);
		this.fee = fee;
		this.margin = margin;
		this.messageReference = CodecUtil.pedingString(messageReference, 6);
		// tradeDay is padded to 20, like matchTime. Decode reads exactly 20 bytes for it, so a
		// value of any other byte length moves closedVolume and everything after it.
		this.tradeDay = CodecUtil.pedingString(tradeDay, 20);
		this.closedVolume = closedVolume;
		this.frozenVolume = frozenVolume;
		this.profit = profit;
	    // The two-byte force flag is the last item encode writes and decode reads.
	    this.FORCEFLAG= CodecUtil.pedingString(forceFlag,2);
	}

	
	/**
	 * 无参构造方法。
	 */
	public InvitationOpstioinDetailField(){
		// Only the header id and length are set, so decode or the setters must fill every String
		// field before encode, which calls getBytes on each.
		super(28710);
		this.setFieldLength(222);
	}
	
	/**
	 * 返回对象的数据长度。
	 * 
	 * @return 固定返回0。
	 */
	public short countFieldLength() {
		// The header length comes from the 222 set in the constructors, not from this method.
		return 0;
	}
	
	/**
	 * 编码，把当前对象序列化为二进制字节流
	 * @param out 字节流
	 */
	public void encode(IoBuffer out){
		// The header goes before the payload; decode reads these two ints back before any data
		// field.
		out.putInt(fieldID);
		out.putInt(fieldLength);
		out.putInt(tradingReturningID);
		// getBytes uses the platform default charset, so if a padded value has characters that
		// charset encodes in more than one byte, it takes more than its width and shifts every
		// later field.
		out.put(tradeId.getBytes());
		out.put(instrumentId.getBytes());
		out.put(userId.getBytes());
		out.put(clientId.getBytes());
		out.put(participantId.getBytes());
		out.put(orderSysId.getBytes());
		out.put(orderLocalId.getBytes());
		// Numbers follow the buffer's byte order: price is an 8-byte double and volume a 4-byte
		// int.
		out.putDouble(price);
		out.putInt(volume);
		out.put(direction.getBytes());
		out.put(offsetFlag.getBytes());
		out.put(matchTime.getBytes());
		out.putDouble(fee);
		out.putDouble(margin);
		out.put(messageReference.getBytes());
		out.put(tradeDay.getBytes());
		out.putInt(closedVolume);
		out.putInt(frozenVolume);
		out.putDouble(profit);
		out.put(FORCEFLAG.getBytes());
	}
	
	/**
	 * 解码，把二进制字节流转换成对象
	 * @param in 输入的包含期权成交明细信息的IoBuffer
	 */
	public void decode(IoBuffer in){
		// Reads in exactly the order encode writes; changing the order or a width on one side only
		// misaligns every field after it.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		this.tradingReturningID = in.getInt();
		byte[] tradeIdBytes = new byte[20];
		in.get(tradeIdBytes);
		// new String keeps any padding bytes, so tradeId comes back with its full 20-byte width
		// rather than trimmed.
		this.tradeId = new String(tradeIdBytes);
		byte[] instrumentIdBytes = new byte[30];
		in.get(instrumentIdBytes);
		this.instrumentId = new String(instrumentIdBytes);
		byte[] userIdBytes = new byte[15];
		in.get(userIdBytes);
		this.userId = new String(userIdBytes);
		byte[] clientIdBytes = new byte[8];
		in.get(clientIdBytes);
		this.clientId =new String(clientIdBytes);
		byte[] participantIdBytes = new byte[10];
		in.get(participantIdBytes);
		this.participantId = new String(participantIdBytes);
		byte[] orderSysIdBytes = new byte[20];
		in.get(orderSysIdBytes);
		this.orderSysId = new String(orderSysIdBytes);
		byte[] orderLocalIdBytes = new byte[12];
		in.get(orderLocalIdBytes);
		this.orderLocalId = new String(orderLocalIdBytes);
		this.price = in.getDouble();
		this.volume = in.getInt();
		byte[] directionBytes = new byte[10];
		in.get(directionBytes);
		this.direction = new String(directionBytes);
		byte[] offsetFlagBytes = new byte[1];
		in.get(offsetFlagBytes);
		this.offsetFlag = new String(offsetFlagBytes);
		// 20 is the width that setMatchTime pads to.
		byte[] matchTimeBytes = new byte[20];
		in.get(matchTimeBytes);
		this.matchTime = new String(matchTimeBytes);
		this.fee = in.getDouble();
		this.margin = in.getDouble();
		byte[] messageReferenceBytes = new byte[6];
		in.get(messageReferenceBytes);
		this.messageReference = new String(messageReferenceBytes);
		byte[] tradeDayBytes = new byte[20];
		in.get(tradeDayBytes);
		this.tradeDay = new String(tradeDayBytes);
		this.closedVolume = in.getInt();
		this.frozenVolume = in.getInt();
		this.profit = in.getDouble();
		byte[] FORCEFLAGBytes = new byte[2];
		in.get(FORCEFLAGBytes);
		this.FORCEFLAG =new String(FORCEFLAGBytes);
	}

	public int getTradingReturningID() {
		return tradingReturningID;
	}

	public void setTradingReturningID(int tradingReturningID) {
		this.tradingReturningID = tradingReturningID;
	}

	public String getTradeId() {
		return tradeId;
	}

	public void setTradeId(String tradeId) {
		// Each string setter pads to the width decode reads for that field, here 20.
		this.tradeId = CodecUtil.pedingString(tradeId, 20);
	}

	public String getInstrumentId() {
		return instrumentId;
	}

	public void setInstrumentId(String instrumentId) {
		this.instrumentId = CodecUtil.pedingString(instrumentId, 30);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = CodecUtil.pedingString(userId, 15);
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		// Unlike the constructor, this setter hands null to pedingString without first turning it
		// into a space.
		this.clientId = CodecUtil.pedingString(clientId, 8);
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId,10);
	}
	
	public String getOrderSysId() {
		return orderSysId;
	}

	public void setOrderSysId(String orderSysId) {
		this.orderSysId = CodecUtil.pedingString(orderSysId,20);
	}

	public String getOrderLocalId() {
		return orderLocalId;
	}

	public void setOrderLocalId(String orderLocalId) {
		this.orderLocalId = CodecUtil.pedingString(orderLocalId,12);
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;;
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = CodecUtil.pedingString(direction, 10);
	}

	public String getOffsetFlag() {
		return offsetFlag;
	}

	public void setOffsetFlag(String offsetFlag) {
		this.offsetFlag = CodecUtil.pedingString(offsetFlag,1);
	}

	public String getMatchTime() {
		return matchTime;
	}

	public void setMatchTime(String matchTime) {
		// Pads to the same 20 bytes decode reads, but unlike the constructor does not replace null
		// with a space first.
		this.matchTime = CodecUtil.pedingString(matchTime, 20);
	}

	public double getFee() {
		return fee;
	}

	public void setFee(double fee) {
		this.fee = fee;
	}

	public double getMargin() {
		return margin;
	}

	public void setMargin(double margin) {
		this.margin = margin;
	}

	public String getMessageReference() {
		return messageReference;
	}

	public void setMessageReference(String messageReference) {
		this.messageReference = CodecUtil.pedingString(messageReference, 6);
	}

	public String getTradeDay() {
		return tradeDay;
	}

	public void setTradeDay(String tradeDay) {
		// The stored value is the given trade day padded to the 20-byte tradeDay slot.
		this.tradeDay = CodecUtil.pedingString(tradeDay, 20);
	}

	public int getClosedVolume() {
		return closedVolume;
	}

	public void setClosedVolume(int closedVolume) {
		this.closedVolume = closedVolume;
	}

	public int getFrozenVolume() {
		return frozenVolume;
	}

	public void setFrozenVolume(int frozenVolume) {
		this.frozenVolume = frozenVolume;
	}

	@Override
	public String toString() {
		// Shows string fields with their padding, since neither decode nor the setters trim them.
		return "InvitationOpstioinDetailField ["
				+ "tradingReturningID=" + tradingReturningID 
				+ ", tradeId=" + tradeId 
				+ ", instrumentId=" + instrumentId 
				+ ", userId=" + userId 
				+ ", clientId=" + clientId
				+ ", participantId=" + participantId 
				+ ", orderSysId=" + orderSysId 
				+ ", orderLocalId=" + orderLocalId 
				+ ", price=" + price 
				+ ", volume=" + volume 
				+ ", direction=" + direction 
				+ ", offsetFlag=" + offsetFlag 
				+ ", matchTime=" + matchTime 
				+ ", fee=" + fee 
				+ ", margin=" + margin 
				+ ", messageReference=" + messageReference 
				+ ", tradeDay=" + tradeDay 
				+ ", closedVolume=" + closedVolume 
				+ ", frozenVolume=" + frozenVolume
				+ ", profit=" + profit + "]";
	}

	/**
	 * profit is encoded as a double just before the force flag, after closedVolume and
	 * frozenVolume.
	 */
	public double getProfit() {
		return profit;
	}


	public void setProfit(double profit) {
		this.profit = profit;
	}
	
}
