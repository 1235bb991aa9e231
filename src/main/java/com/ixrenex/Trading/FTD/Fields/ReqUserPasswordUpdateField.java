/*
 * Carries a password change request, id 37: after the fieldID and fieldLength ints come
 * participantId in 10 bytes, userId in 15, newPassword in 40 and oldPassword in 40. The
 * constructor and setters fit each value with CodecUtil.pedingString to those widths, encode
 * writes them in that order, and decode reads them back the same way. The widths sum to the 105
 * set as fieldLength.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

public class ReqUserPasswordUpdateField extends AbstractField {
	
    String participantId;

    String userId;

    String newPassword;

    String oldPassword;

    
	public ReqUserPasswordUpdateField(String participantId, String userId,String newPassword, String oldPassword) {
		super(37);
		this.participantId = CodecUtil.pedingString(participantId, 10);
		this.userId = CodecUtil.pedingString(userId, 15);
		this.newPassword = CodecUtil.pedingString(newPassword, 40);
		this.oldPassword = CodecUtil.pedingString(oldPassword, 40);
		// 105 = 10+15+40+40, the body length without the two header ints.
		this.setFieldLength(105);
	}
		
	public ReqUserPasswordUpdateField() {
		super(37);
		// Leaves all four strings null; decode or the setters must fill them before encode calls
		// getBytes.
		this.setFieldLength(105);
	}


	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer ioBuffer) {
		
		ioBuffer.putInt(this.fieldID);
		ioBuffer.putInt(this.fieldLength);
		ioBuffer.put(this.participantId.getBytes());
		ioBuffer.put(this.userId.getBytes());
		// newPassword goes before oldPassword, and decode reads them in that order; swapping the
		// order on only one side exchanges the two values.
		ioBuffer.put(this.newPassword.getBytes());
		ioBuffer.put(this.oldPassword.getBytes());
		
	}

	@Override
	public void decode(IoBuffer ioBuffer) {
		// Consumes two ints and then 10, 15, 40 and 40 bytes, 113 bytes in all.
		this.fieldID = ioBuffer.getInt();
		this.fieldLength = ioBuffer.getInt();
		
		byte[] bytes = new byte[10];
		ioBuffer.get(bytes);
		this.participantId = new String(bytes);
		
		bytes = new byte[15];
		ioBuffer.get(bytes);
		this.userId = new String(bytes);
		
		// Both password slots are 40 bytes, the same width the setters and constructor use.
		bytes = new byte[40];
		ioBuffer.get(bytes);
		this.newPassword = new String(bytes);
		
		bytes = new byte[40];
		ioBuffer.get(bytes);
		this.oldPassword = new String(bytes);
		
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
		// Setters apply the same widths as the constructor so a changed value keeps its slot in
		// the record.
		this.newPassword = CodecUtil.pedingString(newPassword, 40);
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = CodecUtil.pedingString(oldPassword, 40);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqUserPasswordUpdateField [participantId=");
		builder.append(participantId);
		builder.append(", userId=");
		builder.append(userId);
		builder.append(", newPassword=");
		builder.append(newPassword);
		builder.append(", oldPassword=");
		builder.append(oldPassword);
		builder.append("]");
		return builder.toString();
	}

}
