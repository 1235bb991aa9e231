/*
 * Holds one client's option position record and converts it to and from a fixed-width binary
 * layout in a MINA IoBuffer. The full constructor and setters pad the text fields with
 * CodecUtil.pedingString. encode writes the field id and length, then four strings, eight ints,
 * seven doubles and a 20-character timestamp, and decode reads them back in the same order with
 * hard-coded widths. The full constructor fills tradeDay from the clock. Decoded strings keep
 * their padding bytes.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 投资者期权持仓对象 （按客户端的账户来）
 */
public class InvitationOpstionOfClientField extends AbstractField {
	String InstrumentID;		                 ///合约代码
	String ClientID;                             ///客户代码
	String ParticipantID;                        ///管理结算编号
	String PosiDirection;                        ///持仓多空方向
	int YdPosition;                              ///昨日持仓(position - today_position)
	int Position;                                ///今日持仓(当前时间的持仓)
	int LongFrozen;			                     ///极限限价多仓冻结
	int ShortFrozen;	                 	     ///极限限价空仓冻结
	int YdLongFrozen;                            ///昨日多仓冻结
	int YdShortFrozen;                           ///昨日空仓冻结
	int BuyTradeVolume;                          ///开仓成交量
	int SellTradeVolume;                         ///平仓成交量
	double PositionCost;                         ///  持仓成本
	double YdPositionCost;                       ///上日持仓成本
	double UseMargin;                            ///占用的保证金
	double FrozenMargin;                         ///冻结的保证金
	double LongFrozenMargin;                     ///多头开仓冻结保证金
	double ShortFrozenMargin;                    ///空头开仓冻结保证金
	double FrozenPremium;                        ///冻结的权利金
	String tradeDay;                             ///交易日
	
	/**
	 * Sets only the header, so decode or the setters must fill the strings before encode, which
	 * calls getBytes on each.
	 */
	public InvitationOpstionOfClientField() {
		super(28709);
		// 159 bytes follow the two header ints: 51 of padded text (30+10+10+1), eight ints (32),
		// seven doubles (56) and the 20-byte timestamp.
		this.setFieldLength(159);
	}
	
	/**
	 * 初始化持仓信息，交易日取当前时间
	 */
	public InvitationOpstionOfClientField(String instrumentID, String clientID, String participantID,
			String posiDirection, int ydPosition, int position, int longFrozen, int shortFrozen,
			int ydLongFrozen, int ydShortFrozen, int buyTradeVolume, int sellTradeVolume, double positionCost,
			double ydPositionCost, double useMargin, double frozenMargin, double longFrozenMargin,
			double shortFrozenMargin, double frozenPremium,String tradeDay) {
		super(28709);
		// These widths must match the byte arrays decode allocates: 30, 10, 10 and 1.
		InstrumentID = CodecUtil.pedingString(instrumentID,30);
		ClientID = CodecUtil.pedingString(clientID,10);
		ParticipantID =CodecUtil.pedingString(participantID,10);
		PosiDirection = CodecUtil.pedingString(posiDirection,1);
		YdPosition = ydPosition;
		Position = position;
		LongFrozen = longFrozen;
		ShortFrozen = shortFrozen;
		YdLongFrozen = ydLongFrozen;
		YdShortFrozen = ydShortFrozen;
		BuyTradeVolume = buyTradeVolume;
		SellTradeVolume = sellTradeVolume;
		PositionCost = positionCost;
		YdPositionCost = ydPositionCost;
		UseMargin = useMargin;
		FrozenMargin = frozenMargin;
		LongFrozenMargin = longFrozenMargin;
		ShortFrozenMargin = shortFrozenMargin;
		FrozenPremium = frozenPremium;
		// For a four-digit year the pattern yyyyMMddHH:mm:ss.SSS gives 20 characters
		// (4+2+2+2+1+2+1+2+1+3), matching the 20 bytes decode reads for tradeDay; the formatter is
		// local, so no instance is shared between calls.
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.tradeDay = sdf.format(new java.util.Date());
		this.setFieldLength(159);
	}

	@Override
	public short countFieldLength() {
		// The header length is the fixed 159 from the constructors, not a count made here.
		return 0;
	}
	
	
	/**
	 * 编码，把当前对象序列化为二进制字节流
	 * @param out 字节流
	 */
	public void encode(IoBuffer out){
		// Header first; decode reads fieldID and fieldLength back before the data.
		out.putInt(fieldID);
		out.putInt(fieldLength);
		// Strings are written as raw getBytes with no length prefix, so each must yield exactly
		// its decode width in bytes or later fields shift.
		out.put(InstrumentID.getBytes());
		out.put(ClientID.getBytes());
		out.put(ParticipantID.getBytes());
		out.put(PosiDirection.getBytes());
		// The eight position and frozen counts go as 4-byte ints in this order, which decode
		// mirrors.
		out.putInt(YdPosition);
		out.putInt(Position);
		out.putInt(LongFrozen);
		out.putInt(ShortFrozen);
		out.putInt(YdLongFrozen);
		out.putInt(YdShortFrozen);
		out.putInt(BuyTradeVolume);
		out.putInt(SellTradeVolume);
		// Seven cost, margin and premium values follow as 8-byte doubles.
		out.putDouble(PositionCost);
		out.putDouble(YdPositionCost);
		out.putDouble(UseMargin);
		out.putDouble(FrozenMargin);
		out.putDouble(LongFrozenMargin);
		out.putDouble(ShortFrozenMargin);
		out.putDouble(FrozenPremium);
		// tradeDay comes last; its 20 bytes close the 159-byte payload.
		out.put(tradeDay.getBytes());
	}
	
	/**
	 * 解码，把二进制字节流转换成对象
	 * @param in 输入的包含期权持仓信息的IoBuffer
	 */
	public void decode(IoBuffer in){
		// Reads the same sequence encode writes; a width or order change on one side only
		// misaligns every later field.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		byte[] InstrumentIDBytes = new byte[30];
		in.get(InstrumentIDBytes);
		// new String with the default charset keeps the padding, so InstrumentID stays at its full
		// 30-byte width.
		this.InstrumentID = new String(InstrumentIDBytes);
		byte[] ClientIDBytes = new byte[10];
		in.get(ClientIDBytes);
		this.ClientID = new String(ClientIDBytes);
		byte[] ParticipantIDBytes = new byte[10];
		in.get(ParticipantIDBytes);
		this.ParticipantID = new String(ParticipantIDBytes);
		byte[] PosiDirectionBytes = new byte[1];
		in.get(PosiDirectionBytes);
		this.PosiDirection = new String(PosiDirectionBytes);
		this.YdPosition=in.getInt();
		this.Position=in.getInt();
		this.LongFrozen=in.getInt();
		this.ShortFrozen=in.getInt();
		this.YdLongFrozen=in.getInt();
		this.YdShortFrozen=in.getInt();
		this.BuyTradeVolume=in.getInt();
		this.SellTradeVolume=in.getInt();
		this.PositionCost=in.getDouble();
		this.YdPositionCost=in.getDouble();
		this.UseMargin=in.getDouble();
		this.FrozenMargin=in.getDouble();
		this.LongFrozenMargin=in.getDouble();
		this.ShortFrozenMargin=in.getDouble();
		this.FrozenPremium=in.getDouble();
		// 20 matches the length of the timestamp the constructor builds.
		byte[] tradeDayBytes = new byte[20];
		in.get(tradeDayBytes);
		this.tradeDay=new String(tradeDayBytes);
	}

	public String getInstrumentID() {
		return InstrumentID;
	}

	public void setInstrumentID(String instrumentID) {
		this.InstrumentID = CodecUtil.pedingString(instrumentID,30);
	}

	public String getParticipantID() {
		return ParticipantID;
	}

	public void setParticipantID(String participantID) {
		this.ParticipantID = CodecUtil.pedingString(participantID,10);
	}

	public String getPosiDirection() {
		return PosiDirection;
	}

	public void setPosiDirection(String posiDirection) {
		// Pads to one character, the single byte decode reads for the direction.
		this.PosiDirection = CodecUtil.pedingString(posiDirection,1);;
	}

	public int getYdPosition() {
		return YdPosition;
	}

	public void setYdPosition(int ydPosition) {
		this.YdPosition = ydPosition;
	}

	public int getPosition() {
		return Position;
	}

	public void setPosition(int position) {
		this.Position = position;
	}

	
	public int getLongFrozen() {
		return LongFrozen;
	}

	public void setLongFrozen(int longFrozen) {
		this.LongFrozen = longFrozen;
	}

	public int getShortFrozen() {
		return ShortFrozen;
	}

	public void setShortFrozen(int shortFrozen) {
		this.ShortFrozen = shortFrozen;
	}

	public int getYdLongFrozen() {
		return YdLongFrozen;
	}

	public void setYdLongFrozen(int ydLongFrozen) {
		this.YdLongFrozen = ydLongFrozen;
	}

	public int getYdShortFrozen() {
		return YdShortFrozen;
	}

	public void setYdShortFrozen(int ydShortFrozen) {
		this.YdShortFrozen = ydShortFrozen;
	}

	public int getBuyTradeVolume() {
		return BuyTradeVolume;
	}

	public void setBuyTradeVolume(int buyTradeVolume) {
		this.BuyTradeVolume = buyTradeVolume;
	}

	public int getSellTradeVolume() {
		return SellTradeVolume;
	}

	public void setSellTradeVolume(int sellTradeVolume) {
		this.SellTradeVolume = sellTradeVolume;
	}

	public double getPositionCost() {
		return PositionCost;
	}

	public void setPositionCost(double positionCost) {
		this.PositionCost = positionCost;
	}

	public double getYdPositionCost() {
		return YdPositionCost;
	}

	public void setYdPositionCost(double ydPositionCost) {
		this.YdPositionCost = ydPositionCost;
	}

	public double getUseMargin() {
		return UseMargin;
	}

	public void setUseMargin(double useMargin) {
		this.UseMargin = useMargin;
	}

	public double getFrozenMargin() {
		return FrozenMargin;
	}

	public void setFrozenMargin(double frozenMargin) {
		this.FrozenMargin = frozenMargin;
	}

	public double getLongFrozenMargin() {
		return LongFrozenMargin;
	}

	public void setLongFrozenMargin(double longFrozenMargin) {
		this.LongFrozenMargin = longFrozenMargin;
	}

	public double getShortFrozenMargin() {
		return ShortFrozenMargin;
	}

	public void setShortFrozenMargin(double shortFrozenMargin) {
		this.ShortFrozenMargin = shortFrozenMargin;
	}

	public double getFrozenPremium() {
		return FrozenPremium;
	}

	public void setFrozenPremium(double frozenPremium) {
		this.FrozenPremium = frozenPremium;
	}

	public String getTradeDay() {
		return tradeDay;
	}

	public void setTradeDay(String tradeDay) {
		// Stores the current time in the same 20-character format the constructor uses.
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.tradeDay = sdf.format(new java.util.Date());
	}

	public String getClientID() {
		return ClientID;
	}

	public void setClientID(String clientID) {
		this.ClientID = CodecUtil.pedingString(clientID,10);
	}

	@Override
	public String toString() {
		// Shows strings with their padding, since neither decode nor the setters trim them.
		return "InvitationOpstionOfClientField ["
				+ "InstrumentID=" + InstrumentID 
				+ ", ClientID=" + ClientID 
				+ ", ParticipantID=" + ParticipantID 
				+ ", PosiDirection=" + PosiDirection 
				+ ", YdPosition="+ YdPosition 
				+ ", Position=" + Position 
				+ ", LongFrozen=" + LongFrozen
				+ ", ShortFrozen=" + ShortFrozen
				+ ", YdLongFrozen=" + YdLongFrozen 
				+ ", YdShortFrozen=" + YdShortFrozen
				+ ", BuyTradeVolume=" + BuyTradeVolume
				+ ", SellTradeVolume=" + SellTradeVolume
				+ ", PositionCost=" + PositionCost
				+ ", YdPositionCost=" + YdPositionCost
				+ ", UseMargin=" + UseMargin
				+ ", FrozenMargin=" + FrozenMargin
				+ ", LongFrozenMargin=" + LongFrozenMargin
				+ ", ShortFrozenMargin=" + ShortFrozenMargin 
				+ ", FrozenPremium=" + FrozenPremium
				+ ", tradeDay=" + tradeDay+"]";
	}
	
}
