/*
 * Carries a single random int as field ID 0 with length 4. Unlike the other fields, encode and
 * decode move only the int, with no ID or length header.
 */
package com.ixrenex.Trading.FTD.Fields;

import java.util.Random;

import org.apache.mina.core.buffer.IoBuffer;

public class ConnRandomFiled extends AbstractField {

	int randomInt = 0;
	
	public ConnRandomFiled() {
		super(0);
		// Each instance draws its value from a freshly created Random.
		this.randomInt = (new Random()).nextInt();
		super.setFieldLength(4);
	}
	
	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(this.randomInt);
	}

	@Override
	public void decode(IoBuffer in) {
		this.randomInt = in.getInt();
		
	}

	public int getRandomInt() {
		return randomInt;
	}

	public void setRandomInt(int randomInt) {
		this.randomInt = randomInt;
	}

	@Override
	public String toString() {
		return "ConnRandomFiled [randomInt=" + randomInt + "]";
	}

}
