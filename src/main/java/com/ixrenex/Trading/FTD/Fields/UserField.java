/*
 * Holds one user record as six fixed-width text slots and converts it to and from a binary buffer
 * under field id 43. The constructors and setters store each value through CodecUtil.pedingString
 * with its slot width. encode writes the id and length as ints, then the slots in declaration
 * order, and decode reads them back in that same order with the same widths. The widths in the
 * constructor, the setters and decode must change together, or every later slot shifts.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class UserField extends AbstractField {

	String participantId;

	String userId;

	String name;

	String isLogin;

	String userStatus;

	String userType;

	public UserField(String participantId, String userId, String Name, String IsLogin, String UserStatus, String UserType) {
		super(43);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.name = CodecUtil.pedingString(Name, 20);
		this.isLogin = CodecUtil.pedingString(IsLogin, 1);
		this.userStatus = CodecUtil.pedingString(UserStatus, 1);
		this.userType = CodecUtil.pedingString(UserType, 1);
		// 48 is the sum of the slot widths 10 + 15 + 20 + 1 + 1 + 1, and it leaves out the two
		// 4-byte ints that encode writes first.
		setFieldLength((short) 48);
	}
	
	/**
	 * Leaves every slot null, so decode or all six setters must run before encode, which calls
	 * getBytes on each slot.
	 */
	public UserField(){
		super(43);
		setFieldLength((short) 48);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		// The header is two 4-byte ints, so one encoded record takes 8 + 48 = 56 bytes when each
		// slot yields exactly one byte per character.
		out.putInt(this.fieldID);
		out.putInt(this.fieldLength);
		out.put(this.participantId.getBytes());
		out.put(this.userId.getBytes());
		out.put(this.name.getBytes());
		out.put(this.isLogin.getBytes());
		out.put(this.userStatus.getBytes());
		out.put(this.userType.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		// Reads in the exact order and widths encode writes; nothing is trimmed, so each string
		// keeps every byte of its slot.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();
		byte[] participantId1 = new byte[10];
		in.get(participantId1);
		this.participantId = new String(participantId1);
		byte[] userId1 = new byte[15];
		in.get(userId1);
		this.userId = new String(userId1);
		byte[] name1 = new byte[20];
		in.get(name1);
		this.name = new String(name1);
		byte[] bisLogin = new byte[1];
		in.get(bisLogin);
		this.isLogin = new String(bisLogin);
		byte[] userStatus1 = new byte[1];
		in.get(userStatus1);
		this.userStatus = new String(userStatus1);
		byte[] userType1 = new byte[1];
		in.get(userType1);
		this.userType = new String(userType1);
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = CodecUtil.pedingString(participantId, 10);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = CodecUtil.pedingString(userId, 15);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = CodecUtil.pedingString(name, 20);
	}

	public String getIsLogin() {
		return isLogin;
	}

	public void setIsLogin(String isLogin) {
		this.isLogin = CodecUtil.pedingString(isLogin, 1);
	}

	public String getUserStatus() {
		return userStatus;
	}

	public void setUserStatus(String userStatus) {
		this.userStatus = CodecUtil.pedingString(userStatus, 1);
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = CodecUtil.pedingString(userType, 1);
	}

	@Override
	public String toString() {
		return "UserField [participantId=" + participantId + ", userId=" + userId + ", name=" + name + ", isLogin=" + isLogin + ", userStatus=" + userStatus
				+ ", userType=" + userType + "]";
	}
}
