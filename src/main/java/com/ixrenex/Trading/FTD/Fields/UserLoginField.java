/*
 * Holds one user login record as thirteen fixed-width text slots and converts it to and from a
 * binary buffer under field id 44. Values enter through the constructors or setters, which pass
 * each one through CodecUtil.pedingString with its slot width. encode writes the id and length
 * ints and then the slots in declaration order, and decode reads them back with the same order and
 * widths. The widths in the constructor, the setters and decode must agree, or every later slot
 * shifts.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class UserLoginField extends AbstractField {

	String participantId;

	String userId;

	String ipAddr;

	String dialogStreamStatus;

	String dialogLoginTime;

	String dialogLogoutTime;

	String privateStreamStatus;

	String privateLoginTime;

	String privateLogoutTime;

	String broadcastStreamStatus;

	String broadcastLoginTime;

	String broadcastLogOutTime;

	String frontId;

	/**
	 * Takes the slots in wire order, so the argument order here matches the order encode writes
	 * and decode reads.
	 */
	public UserLoginField(String participantId, String userId, String ipAddr,String dialogStreamStatus,
			String dialogLoginTime, String dialogLogoutTime, String privateStreamStatus, String privateLoginTime, String privateLogoutTime,
			String broadcastStreamStatus, String broadcastLoginTime, String broadcastLogOutTime, String frontId) {
		super(44);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.ipAddr = CodecUtil.pedingString(ipAddr, 20);
		this.dialogStreamStatus = CodecUtil.pedingString(dialogStreamStatus, 1);
		// Each time is padded to the 20 bytes decode reads for its slot.
		this.dialogLoginTime = CodecUtil.pedingString(dialogLoginTime, 20);
		this.dialogLogoutTime = CodecUtil.pedingString(dialogLogoutTime, 20);
		this.privateStreamStatus = CodecUtil.pedingString(privateStreamStatus, 1);
		this.privateLoginTime = CodecUtil.pedingString(privateLoginTime, 20);
		this.privateLogoutTime = CodecUtil.pedingString(privateLogoutTime, 20);
		this.broadcastStreamStatus = CodecUtil.pedingString(broadcastStreamStatus, 1);
		this.broadcastLoginTime = CodecUtil.pedingString(broadcastLoginTime, 20);
		this.broadcastLogOutTime = CodecUtil.pedingString(broadcastLogOutTime, 20);
		this.frontId = CodecUtil.pedingString(frontId, 20);
		// 188 is the sum of all thirteen widths: 10 + 15 + 20 for the first three slots, three
		// groups of 1 + 20 + 20 for a status byte and its two times, and 20 for the front id; the
		// 8 header bytes are not counted.
		setFieldLength((short) 188);
	}
	
	/**
	 * Leaves every slot null, so decode or all thirteen setters must run before encode, since
	 * encode calls getBytes on each one.
	 */
	public UserLoginField(){
		super(44);
		setFieldLength((short) 188);
		
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		// The header is two 4-byte ints, so a full record spans 8 + 188 = 196 bytes, provided
		// getBytes under the platform default charset yields exactly one byte per character.
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		// Slot order is participant, user, address, then the dialog, private and broadcast groups,
		// then front id.
		out.put(this.participantId.getBytes());
		out.put(this.userId.getBytes());
		out.put(this.ipAddr.getBytes());
		out.put(this.dialogStreamStatus.getBytes());
		out.put(this.dialogLoginTime.getBytes());
		out.put(this.dialogLogoutTime.getBytes());
		out.put(this.privateStreamStatus.getBytes());
		out.put(this.privateLoginTime.getBytes());
		out.put(this.privateLogoutTime.getBytes());
		out.put(this.broadcastStreamStatus.getBytes());
		out.put(this.broadcastLoginTime.getBytes());
		out.put(this.broadcastLogOutTime.getBytes());
		out.put(this.frontId.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		// Reads the header back into fieldID and fieldLength, then consumes exactly 188 slot bytes
		// whatever values the header holds.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		byte[] participant1 = new byte[10];
		in.get(participant1);
		this.participantId = new String(participant1);
		byte[] userId1 = new byte[15];
		in.get(userId1);
		this.userId = new String(userId1);
		// The 20-byte slot read here fills ipAddr, the third slot encode writes.
		byte[] cimId1 = new byte[20];
		in.get(cimId1);
		this.ipAddr = new String(cimId1);
		// Each single-byte read in this method is one of the three status slots, and the two
		// 20-byte reads after it are that group's login and logout times.
		byte[] dialogStreamStatus1 = new byte[1];
		in.get(dialogStreamStatus1);
		this.dialogStreamStatus = new String(dialogStreamStatus1);
		byte[] dialogLoginTime1 = new byte[20];
		in.get(dialogLoginTime1);
		this.dialogLoginTime = new String(dialogLoginTime1);
		byte[] dialogLogouTime1 = new byte[20];
		in.get(dialogLogouTime1);
		this.dialogLogoutTime = new String(dialogLogouTime1);
		byte[] privateStream = new byte[1];
		in.get(privateStream);
		this.privateStreamStatus = new String(privateStream);
		byte[] privateLoginTime1 = new byte[20];
		in.get(privateLoginTime1);
		this.privateLoginTime = new String(privateLoginTime1);
		byte[] privateLogoutTime1 = new byte[20];
		in.get(privateLogoutTime1);
		this.privateLogoutTime = new String(privateLogoutTime1);
		byte[] broadcastStaus = new byte[1];
		in.get(broadcastStaus);
		this.broadcastStreamStatus = new String(broadcastStaus);
		byte[] broadayTime1 = new byte[20];
		in.get(broadayTime1);
		this.broadcastLoginTime = new String(broadayTime1);
		byte[] broadcastLogOut = new byte[20];
		in.get(broadcastLogOut);
		this.broadcastLogOutTime = new String(broadcastLogOut);
		// The front id slot is last, so when decode returns, the buffer position is 196 bytes past
		// where it began.
		byte[] frontId1 = new byte[20];
		in.get(frontId1);
		this.frontId = new String(frontId1);
		
		
	}

	public String getParticipantId() {
		return participantId;
	}

	/**
	 * Each setter stores its value through pedingString with the same width decode reads for that
	 * slot, which keeps the encoded layout at 188 slot bytes.
	 */
	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = CodecUtil.pedingString(userId, 15);
	}

	public String getIpAddr() {
		return ipAddr;
	}

	public void setIpAddr(String ipAddr) {
		this.ipAddr = CodecUtil.pedingString(ipAddr, 20);
	}

	public String getDialogStreamStatus() {
		return dialogStreamStatus;
	}

	public void setDialogStreamStatus(String dialogStreamStatus) {
		this.dialogStreamStatus = CodecUtil.pedingString(dialogStreamStatus, 1);
	}

	public String getDialogLoginTime() {
		return dialogLoginTime;
	}

	public void setDialogLoginTime(String dialogLoginTime) {
		this.dialogLoginTime = CodecUtil.pedingString(dialogLoginTime, 20);
	}

	public String getDialogLogoutTime() {
		return dialogLogoutTime;
	}

	public void setDialogLogoutTime(String dialogLogoutTime) {
		this.dialogLogoutTime = CodecUtil.pedingString(dialogLogoutTime, 20);
	}

	public String getPrivateStreamStatus() {
		return privateStreamStatus;
	}

	public void setPrivateStreamStatus(String privateStreamStatus) {
		this.privateStreamStatus = CodecUtil.pedingString(privateStreamStatus, 1);
	}

	public String getPrivateLoginTime() {
		return privateLoginTime;
	}

	public void setPrivateLoginTime(String privateLoginTime) {
		this.privateLoginTime = CodecUtil.pedingString(privateLoginTime, 20);
	}

	public String getPrivateLogoutTime() {
		return privateLogoutTime;
	}

	public void setPrivateLogoutTime(String privateLogoutTime) {
		this.privateLogoutTime = CodecUtil.pedingString(privateLogoutTime, 20);
	}

	public String getBroadcastStreamStatus() {
		return broadcastStreamStatus;
	}

	public void setBroadcastStreamStatus(String broadcastStreamStatus) {
		this.broadcastStreamStatus = CodecUtil.pedingString(broadcastStreamStatus, 1);
	}

	public String getBroadcastLoginTime() {
		return broadcastLoginTime;
	}

	public void setBroadcastLoginTime(String broadcastLoginTime) {
		this.broadcastLoginTime = CodecUtil.pedingString(broadcastLoginTime, 20);
	}

	public String getBroadcastLogOutTime() {
		return broadcastLogOutTime;
	}

	public void setBroadcastLogOutTime(String broadcastLogOutTime) {
		this.broadcastLogOutTime = CodecUtil.pedingString(broadcastLogOutTime, 20);
	}

	public String getFrontId() {
		return frontId;
	}

	public void setFrontId(String frontId) {
		this.frontId = CodecUtil.pedingString(frontId, 20);
	}

	@Override
	public String toString() {
		// Prints each slot unchanged, without trimming, so values set by the setters or read by
		// decode appear as they are stored.
		return "UserLoginField [participantId=" + participantId + ", userId=" + userId + ", ipAddr=" + ipAddr + ", dialogStreamStatus=" + dialogStreamStatus
				+ ", dialogLoginTime=" + dialogLoginTime + ", dialogLogoutTime=" + dialogLogoutTime + ", privateStreamStatus=" + privateStreamStatus
				+ ", privateLoginTime=" + privateLoginTime + ", privateLogoutTime=" + privateLogoutTime + ", broadcastStreamStatus="
				+ broadcastStreamStatus + ", broadcastLoginTime=" + broadcastLoginTime + ", broadcastLogOutTime=" + broadcastLogOutTime + ", frontId="
				+ frontId + "]";
	}
	
	
	
	
}
