/*
 * Carries the password update response: field id 0x29 (41) and length 65, then the participant,
 * user and new password at 10, 15 and 40 bytes. Values pass through CodecUtil.pedingString on the
 * way in, and decode mirrors encode's order and widths.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class RspUserPasswordUpdateField extends AbstractField{
	String participantId;
	String userId;
	String newPassword;
	
	public RspUserPasswordUpdateField(String participantId, String userId,
			String newPassword) {
		super(0x29);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.newPassword = CodecUtil.pedingString(newPassword, 40);
		// 65 = 10+15+40, the body without the 8-byte header.
		setFieldLength(65);
	}

	public RspUserPasswordUpdateField() {
		super(0x29);
		setFieldLength(65);
	}

	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer in) {
		in.putInt(fieldID);
		in.putInt(fieldLength);
		// The strings follow the header directly, with no separators, so only their widths mark
		// where each value ends.
		in.put(participantId.getBytes());
		in.put(userId.getBytes());
		in.put(newPassword.getBytes());
	}

	@Override
	public void decode(IoBuffer in) {
		// decode keeps each string exactly as its bytes were read, including any padding, and the
		// getters return it unchanged.
		fieldID = in.getInt();
	    fieldLength = in.getInt();
	      
	    // Widths here must stay equal to those passed to pedingString in the setters, or encode
	    // and decode disagree.
	    byte[] temp = new byte[10];
	      in.get(temp);
	      participantId = new String(temp);
	      temp = new byte[15];
	      in.get(temp);
	      userId = new String(temp);
	      temp = new byte[40];
	      in.get(temp);
	      newPassword = new String(temp);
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

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = CodecUtil.pedingString(newPassword, 40);
	}

	@Override
	public String toString() {
		return "RspUserPasswordUpdateField [participantId=" + participantId
				+ ", userId=" + userId + ", newPassword=" + newPassword + "]";
	}

	
}
