/*
 * Carries one participant's position and margin snapshot for an instrument as a fixed 138-byte
 * payload under tag 28708. Callers fill it through the full constructor or the setters, which pad
 * each text value to the width that decode later reads. encode writes an 8-byte header of tag and
 * length, then the values in declaration order, and decode reads the same layout back, taking the
 * header values from the stream. The no-argument constructor leaves every text value null, so they
 * must be set or decoded before encode runs.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import com.ixrenex.Trading.FTD.Fields.AbstractField;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 *tag:28708;
 *param:InstrumentID 合约ID
 *param: ParticipantID 经纪公司ID
 *param: PosiDirection 持仓方向（一个字节）
 *param: YdLongPosition 昨日多仓持仓量
 *param: YdShortPosition  昨日空仓持仓量
 *param: TdLongPosition 今日多仓开仓量
 *param: TdShortPosition  今日空仓开仓量
 *param: TdLongFrozen 今日多仓冻结量
 *param: TdShortFrozen 今日空仓冻结量
 *param: YdLongFrozen  昨日多仓冻结量
 *param: YdShortFrozen 昨日空仓冻结量
 *param: radingRole （一个字节）
 *param: BuyTradeVolume 买 committvolume
 *param: SellTradeVolume 卖 committvolume
 *param: PositionCost 持仓成本
 *param: YdPositionCost 昨日持仓成本
 *param: UseMargin 已使用保证金
 *param: Frozenmargin 总冻结保证金
 *param: LongFrozenMargin  多仓冻结保证金
 *param: ShortFrozenMargin 空仓冻结保证金
 *param: FrozenPremium  冻结权利金
**/
public class InvitationOpstionOfParticipantField extends AbstractField {
	/**
	 * Text values are fixed-width on the wire (30, 10 and 1 bytes here), and the width passed to
	 * CodecUtil.pedingString must equal the byte count decode reads for that value.
	 */
	String InstrumentID;
	String ParticipantID;
	String PosiDirection;
	/**
	 * Counts are 4-byte ints; the eight position and frozen counts fill 32 bytes between
	 * PosiDirection and radingRole.
	 */
	int YdLongPosition;
	int YdShortPosition;
	int TdLongPosition;
	int TdShortPosition;
	int TdLongFrozen;
	int TdShortFrozen;
	int YdLongFrozen;
	int YdShortFrozen;
	/**
	 * A one-byte text value placed between the two groups of ints, so changing its width moves
	 * every later offset.
	 */
	String radingRole;
	int BuyTradeVolume;
	int SellTradeVolume;
	/**
	 * The seven amounts are 8-byte doubles and make up the last 56 bytes of the payload.
	 */
	double PositionCost;
	double YdPositionCost;
	double UseMargin;
	double FrozenMargin;
	double LongFrozenMargin;
	double ShortFrozenMargin;
	double FrozenPremium;
	/**
	 * Every String stays null here, and encode calls getBytes on each one, so this instance must
	 * be filled by the setters or by decode first.
	 */
	public InvitationOpstionOfParticipantField() {
		super(28708);
		// 138 is the payload alone, without the 8-byte header: 41 bytes of text (30+10+1), 32 of
		// position and frozen counts, 1 role byte, 8 of trade volumes and 56 of doubles.
		this.setFieldLength(138);
	}
	public InvitationOpstionOfParticipantField(String instrumentID,
			String participantID, String posiDirection, int ydLongPosition,
			int ydShortPosition, int tdLongPosition, int tdShortPosition,
			int tdLongFrozen, int tdShortFrozen, int ydLongFrozen,
			int ydShortFrozen, String radingRole, int buyTradeVolume,
			int sellTradeVolume, double positionCost, double ydPositionCost,
			double useMargin, double frozenMargin, double longFrozenMargin,
			double shortFrozenMargin, double frozenPremium) {
		super(28708);
		// These widths mirror decode: 30 for the instrument, 10 for the participant and 1 for each
		// one-byte flag.
		InstrumentID = CodecUtil.pedingString(instrumentID, 30);
		ParticipantID = CodecUtil.pedingString(participantID, 10);
		PosiDirection = CodecUtil.pedingString(posiDirection, 1);
		YdLongPosition = ydLongPosition;
		YdShortPosition = ydShortPosition;
		TdLongPosition = tdLongPosition;
		TdShortPosition = tdShortPosition;
		TdLongFrozen = tdLongFrozen;
		TdShortFrozen = tdShortFrozen;
		YdLongFrozen = ydLongFrozen;
		YdShortFrozen = ydShortFrozen;
		this.radingRole = CodecUtil.pedingString(radingRole, 1);
		BuyTradeVolume = buyTradeVolume;
		SellTradeVolume = sellTradeVolume;
		PositionCost = positionCost;
		YdPositionCost = ydPositionCost;
		UseMargin = useMargin;
		FrozenMargin = frozenMargin;
		LongFrozenMargin = longFrozenMargin;
		ShortFrozenMargin = shortFrozenMargin;
		FrozenPremium = frozenPremium;
		this.setFieldLength(138);
	}
	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		// The header comes first: the tag, then the payload length, each as a 4-byte int.
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		// getBytes uses the platform default charset, so a string yields its padded width in bytes
		// only when every character encodes to one byte; a wider encoding would shift all
		// following values.
		out.put(this.InstrumentID.getBytes());
		out.put(this.ParticipantID.getBytes());
		out.put(this.PosiDirection.getBytes());
		// The layout carries no per-value markers, so the write order must match decode exactly.
		out.putInt(this.YdLongPosition);
		out.putInt(this.YdShortPosition);
		out.putInt(this.TdLongPosition);
		out.putInt(this.TdShortPosition);
		out.putInt(this.TdLongFrozen);
		out.putInt(this.TdShortFrozen);
		out.putInt(this.YdLongFrozen);
		out.putInt(this.YdShortFrozen);
		out.put(this.radingRole.getBytes());
		out.putInt(this.BuyTradeVolume);
		out.putInt(this.SellTradeVolume);
		out.putDouble(this.PositionCost);
		out.putDouble(this.YdPositionCost);
		out.putDouble(this.UseMargin);
		out.putDouble(this.FrozenMargin);
		out.putDouble(this.LongFrozenMargin);
		out.putDouble(this.ShortFrozenMargin);
		out.putDouble(this.FrozenPremium);
	}

	@Override
	public void decode(IoBuffer in) {
		// The tag and length are taken from the stream as they are and are not compared with 28708
		// or 138.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		// Each text value is read into a fixed-size byte array and kept with whatever padding it
		// was written with, so callers comparing IDs must allow for it.
		byte[] InstrumentIDBytes = new byte[30];
		in.get(InstrumentIDBytes);
		this.InstrumentID = new String(InstrumentIDBytes);
		byte[] ParticipantIDBytes = new byte[10];
		in.get(ParticipantIDBytes);
		this.ParticipantID = new String(ParticipantIDBytes);
		byte[] PosiDirectionBytes = new byte[1];
		in.get(PosiDirectionBytes);
		this.PosiDirection = new String(PosiDirectionBytes);
		this.YdLongPosition = in.getInt();
		this.YdShortPosition = in.getInt();
		this.TdLongPosition = in.getInt();
		this.TdShortPosition = in.getInt();
		this.TdLongFrozen = in.getInt();
		this.TdShortFrozen = in.getInt();
		this.YdLongFrozen = in.getInt();
		this.YdShortFrozen = in.getInt();
		// The role byte is read between the last frozen count and the trade volumes, mirroring
		// encode.
		byte[] radingRoleBytes = new byte[1];
		in.get(radingRoleBytes);
		this.radingRole = new String(radingRoleBytes);
		this.BuyTradeVolume = in.getInt();
		this.SellTradeVolume = in.getInt();
		// The doubles are read last, in the same order encode writes them.
		this.PositionCost = in.getDouble();
		this.YdPositionCost = in.getDouble();
		this.UseMargin = in.getDouble();
		this.FrozenMargin = in.getDouble();
		this.LongFrozenMargin = in.getDouble();
		this.ShortFrozenMargin = in.getDouble();
		this.FrozenPremium = in.getDouble();
	}


	public String getInstrumentID() {
		return InstrumentID;
	}
	/**
	 * The text setters pad to the wire width, while the int and double setters store their values
	 * unchanged.
	 */
	public void setInstrumentID(String instrumentID) {
		InstrumentID = CodecUtil.pedingString(instrumentID, 30);
	}
	public String getParticipantID() {
		return ParticipantID;
	}
	public void setParticipantID(String participantID) {
		ParticipantID = CodecUtil.pedingString(participantID, 10);
	}
	public String getPosiDirection() {
		return PosiDirection;
	}
	public void setPosiDirection(String posiDirection) {
		PosiDirection = CodecUtil.pedingString(posiDirection, 1);
	}
	public int getYdLongPosition() {
		return YdLongPosition;
	}
	public void setYdLongPosition(int ydLongPosition) {
		YdLongPosition = ydLongPosition;
	}
	public int getYdShortPosition() {
		return YdShortPosition;
	}
	public void setYdShortPosition(int ydShortPosition) {
		YdShortPosition = ydShortPosition;
	}
	public int getTdLongPosition() {
		return TdLongPosition;
	}
	public void setTdLongPosition(int tdLongPosition) {
		TdLongPosition = tdLongPosition;
	}
	public int getTdShortPosition() {
		return TdShortPosition;
	}
	public void setTdShortPosition(int tdShortPosition) {
		TdShortPosition = tdShortPosition;
	}
	public int getTdLongFrozen() {
		return TdLongFrozen;
	}
	public void setTdLongFrozen(int tdLongFrozen) {
		TdLongFrozen = tdLongFrozen;
	}
	public int getTdShortFrozen() {
		return TdShortFrozen;
	}
	public void setTdShortFrozen(int tdShortFrozen) {
		TdShortFrozen = tdShortFrozen;
	}
	public int getYdLongFrozen() {
		return YdLongFrozen;
	}
	public void setYdLongFrozen(int ydLongFrozen) {
		YdLongFrozen = ydLongFrozen;
	}
	public int getYdShortFrozen() {
		return YdShortFrozen;
	}
	public void setYdShortFrozen(int ydShortFrozen) {
		YdShortFrozen = ydShortFrozen;
	}
	public String getRadingRole() {
		return radingRole;
	}



	public void setRadingRole(String radingRole) {
		this.radingRole = CodecUtil.pedingString(radingRole, 1);
	}
	public int getBuyTradeVolume() {
		return BuyTradeVolume;
	}
	public void setBuyTradeVolume(int buyTradeVolume) {
		BuyTradeVolume = buyTradeVolume;
	}
	public int getSellTradeVolume() {
		return SellTradeVolume;
	}
	public void setSellTradeVolume(int sellTradeVolume) {
		SellTradeVolume = sellTradeVolume;
	}
	public double getPositionCost() {
		return PositionCost;
	}
	public void setPositionCost(double positionCost) {
		PositionCost = positionCost;
	}
	public double getYdPositionCost() {
		return YdPositionCost;
	}
	public void setYdPositionCost(double ydPositionCost) {
		YdPositionCost = ydPositionCost;
	}
	public double getUseMargin() {
		return UseMargin;
	}
	public void setUseMargin(double useMargin) {
		UseMargin = useMargin;
	}
	public double getFrozenMargin() {
		return FrozenMargin;
	}
	public void setFrozenMargin(double frozenMargin) {
		FrozenMargin = frozenMargin;
	}
	public double getLongFrozenMargin() {
		return LongFrozenMargin;
	}
	public void setLongFrozenMargin(double longFrozenMargin) {
		LongFrozenMargin = longFrozenMargin;
	}
	public double getShortFrozenMargin() {
		return ShortFrozenMargin;
	}
	public void setShortFrozenMargin(double shortFrozenMargin) {
		ShortFrozenMargin = shortFrozenMargin;
	}
	public double getFrozenPremium() {
		return FrozenPremium;
	}
	public void setFrozenPremium(double frozenPremium) {
		FrozenPremium = frozenPremium;
	}
	@Override
	public String toString() {
		// The text values are printed as stored, so their padding appears in log output.
		return "InvitationOpstionOfParticipantField [InstrumentID="
				+ InstrumentID + ", ParticipantID=" + ParticipantID
				+ ", PosiDirection=" + PosiDirection + ", YdLongPosition="
				+ YdLongPosition + ", YdShortPosition=" + YdShortPosition
				+ ", TdLongPosition=" + TdLongPosition + ", TdShortPosition="
				+ TdShortPosition + ", TdLongFrozen=" + TdLongFrozen
				+ ", TdShortFrozen=" + TdShortFrozen + ", YdLongFrozen="
				+ YdLongFrozen + ", YdShortFrozen=" + YdShortFrozen
				+ ", radingRole=" + radingRole + ", BuyTradeVolume="
				+ BuyTradeVolume + ", SellTradeVolume=" + SellTradeVolume
				+ ", PositionCost=" + PositionCost + ", YdPositionCost="
				+ YdPositionCost + ", UseMargin=" + UseMargin
				+ ", FrozenMargin=" + FrozenMargin + ", LongFrozenMargin="
				+ LongFrozenMargin + ", ShortFrozenMargin="
				+ ShortFrozenMargin + ", FrozenPremium=" + FrozenPremium + "]";
	}
	
	
	
}
