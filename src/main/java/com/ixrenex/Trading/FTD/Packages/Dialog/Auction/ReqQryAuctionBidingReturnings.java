package com.ixrenex.Trading.FTD.Packages.Dialog.Auction;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Util.CodecUtil;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * Request whose body is only participantID bytes, written and read without field framing; the head
 * counts the body's bytes as its content length.
 */
public class ReqQryAuctionBidingReturnings extends AbstractPackage {

	private final int model = 1;
	private String participantID = new String();

	public ReqQryAuctionBidingReturnings() {
		super(16473);
	}

	@Override
	public short countFTDCContentLength() {
		// TODO 计算FTDContenheLength
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		byte[] participantIDBytes = CodecUtil.pedingString(participantID, 10).getBytes();
		this.setFTDCContentLength((short) participantIDBytes.length);
		this.encodeFTDPackageHead(out);
		// Always 10 bytes are written, matching the 10 bytes decode reads.
		out.put(participantIDBytes);
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);

		// Fixed width of 10, the same width setParticipantID passes to CodecUtil.pedingString.
		byte[] participantIDBytes = new byte[10];
		in.get(participantIDBytes);
		participantID = new String(participantIDBytes);
	}

	@Override
	public int getMode() {
		return model;
	}

	public String getParticipantID() {
		return participantID;
	}

	/**
	 * Storing through pedingString with width 10 keeps the value in line with decodeBody's 10-byte
	 * read.
	 */
	public void setParticipantID(String participantID) {
		this.participantID = CodecUtil.pedingString(participantID, 10);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ReqQryAuctionBidingReturnings [participantID=");
		builder.append(participantID);
		builder.append("]");
		return builder.toString();
	}
}
