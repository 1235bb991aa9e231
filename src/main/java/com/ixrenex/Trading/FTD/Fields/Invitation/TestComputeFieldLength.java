/*
 * Runs an encode and decode round trip on an InvitationTradeSingleField filled with placeholder
 * values. It prints the payload length that was encoded and checks that decode gives back the same
 * text form.
 */
package com.ixrenex.Trading.FTD.Fields.Invitation;

import org.apache.mina.core.buffer.IoBuffer;

public class TestComputeFieldLength {

	/**测试InvitationTradeSingleField长度计算规则
	 * @param args
	 */
	public static void main(String[] args) {
		IoBuffer out = IoBuffer.allocate(1024);
		InvitationTradeSingleField invitationTradeSingleField = new InvitationTradeSingleField(
				0, " ", " ", " ", " ", 
				" ", " ", " ", 0.0, 0, 
				" ", " ", " ", 0.0, 0.0, 
				" ", " ", 0.0); 
		invitationTradeSingleField.encode(out);
		String string1 = invitationTradeSingleField.toString();
		// Subtracting 8 removes a header of two four-byte ints, as written by
		// InvitationWithdrawalReturningField.encode, and leaves the payload length.
		System.out.println("InvitationTradeSingleFieldLength=" + (out.position() - 8) + ";");
		// flip already sets the position to 0 and the limit to the bytes written, so decode cannot
		// read past them.
		out.flip();
		out.position(0);
		System.out.println(string1);
		invitationTradeSingleField.decode(out);
		// A remaining count of 0 means decode consumed exactly what encode wrote.
		System.out.println("after decode buffer remaining is :" + out.remaining());
		String string2 = invitationTradeSingleField.toString();
		System.out.println(string2);
		System.out.println(out.position() - 8);
		System.out.print(string1.equals(string2));
		out.clear();
	}

}
