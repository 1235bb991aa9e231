/*
 * Carries an auction bid response on the private stream as a package with one main field and an
 * optional error field. Senders fill it through the setters, which add each field's length to the
 * content length and one to the field count, and then call encodeBody. That method writes the
 * header, then the main field, then the error field if it is set. Receivers call decodeBody, which
 * reads the header and uses its field count to decide whether an error field follows.
 */
package com.ixrenex.Trading.FTD.Packages.Private.Auction;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionBidingReturningField;
import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * 名称：集合竞价申报返回
 * 类型：私有流
 */
public class AuctionBidingReturning extends AbstractPackage 
{

	/**
	 * Mode value that getMode returns.
	 */
	private final int model = 3;
	
	/**
	 * 构造函数
	 */
	public AuctionBidingReturning(byte chain,
			short sequenceSeries, int sequenceNumber,
			short fieldCount, short F_FTDCContentLength)
	{
		// Used when the header values are already known; they are passed to the parent together
		// with the fixed code 16441.
		super(16441,chain, sequenceSeries, sequenceNumber, fieldCount, F_FTDCContentLength);
	}
	
	/**
	 * 初始化
	 */
	public AuctionBidingReturning() {
		super(16441);
	}	
	
	/**
	 * 包字段；集合竞价申报返回 
	 */ 
	AuctionBidingReturningField auctionBidingReturningField = new AuctionBidingReturningField();
	
	/**
	 * 获取：包字段；集合竞价申报返回 
	 */ 
	public AuctionBidingReturningField getAuctionBidingReturningField() {
		return auctionBidingReturningField;
	}
	
	/**
	 * 设置：包字段；集合竞价申报返回
	 */ 	
	public void setAuctionBidingReturningField(AuctionBidingReturningField auctionBidingReturningField) {
		this.auctionBidingReturningField = auctionBidingReturningField;
		
        // Adds the field length plus 8 (a 40-byte field adds 48) and one field; the default
        // instance is never counted, and each further call counts it again.
        addFTDCContentLength(this.auctionBidingReturningField.getFieldLength() + 8);
		addFieldCount((short) 1);		
	}	
	

	/**
	 * 包字段；错误信息。(可能为空) 
	 */ 
	ErrorField errorField = null;
	
	/**
	 * 获取：包字段；错误信息。(可能为空) 
	 */ 	
	public ErrorField getErrorField() {
		return errorField;
	}
	
	/**
	 * 设置：包字段；错误信息。(可能为空) 
	 */ 
	public void setErrorField(ErrorField errorField) {
		this.errorField = errorField;	
		 // A null argument throws NullPointerException here, because its length is read.
		 addFTDCContentLength(this.errorField.getFieldLength() + 8);
		// 增加字段数量
		addFieldCount((short) 1);
	}	

	/**
	 * 所有字段长度之和
	 */
	@Override
	public short countFTDCContentLength() 
	{
	    // Always returns 0; the content length is built up by the setters instead.
	    short result = 0;
	    return result;		
	}
	
	/**
	 * 编码
	 */
	@Override  
	public void encodeBody(IoBuffer out) 
	{  
		//FTD包头
		encodeFTDPackageHead(out);				
	
		// 编码 包字段；集合竞价申报返回
		this.auctionBidingReturningField.encode(out);
	
		// 编码 包字段；错误信息。(可能为空)
		if (this.errorField != null)
			this.errorField.encode(out);			
	}  
	
	/**
	 * 解码
	 */	
	@Override  
	public void decodeBody(IoBuffer in) 
	{  
		//FTD包头
		decodeFTDPackageHead(in);
		
		// 解码 包字段；集合竞价申报返回
		this.auctionBidingReturningField.decode(in);

		// 解码 包字段；错误信息。(可能为空)
		if (this.getFieldCount()>1)
		{
			// Reached only when the header's field count is above 1, such as 2 for the main field
			// plus an error; an existing ErrorField is reused.
			if (this.errorField==null)
				this.errorField = new ErrorField();
			this.errorField.decode(in);
		}					
	} 	
	
	// 模式
	@Override
	public int getMode() {
		return this.model;
	}	
	
    @Override
    public String toString() {
        // When no error field is present, the bare text "errorField [" keeps the output in three
        // parts.
        String errorFieldString = this.errorField == null ? "errorField [" : this.errorField.toString();        	
        return "AuctionBidingReturning [" + super.toString() + ", " + this.auctionBidingReturningField.toString() + ", " + errorFieldString + "]";
    }	
	
}
