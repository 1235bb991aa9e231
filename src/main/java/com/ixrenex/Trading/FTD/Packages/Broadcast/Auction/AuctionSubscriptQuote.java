/*
 * Sends only a package header with application id 0x4032 and no fields; encodeBody and decodeBody
 * handle the header alone. Only the no-argument constructor exists, so chain and sequence values
 * are not set through a constructor here.
 */
package com.ixrenex.Trading.FTD.Packages.Broadcast.Auction;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

//此数据包APPID＝0x4032(16434)
//只含包头，不含字段
public class AuctionSubscriptQuote  extends AbstractPackage{
	private final int model = 0x2;
	
	
	public AuctionSubscriptQuote() {
		super(0x4032);
	}
	@Override
	public short countFTDCContentLength() {
		
		return 0;
	}

	@Override
	public void encodeBody(IoBuffer out) {
		this.encodeFTDPackageHead(out);
		
	}

	@Override
	public void decodeBody(IoBuffer in) {
		this.decodeFTDPackageHead(in);
	}

	@Override
	public int getMode() {
		return 0;
	}
	

}
