/*
 * Carries a participant bulletin as a package with a single bulletin field. setBulletinField
 * records that field's length plus 6 and one field in the parent's header counters. encodeBody
 * writes the header and then the field, and decodeBody reads them back in the same order.
 */
package com.ixrenex.Trading.FTD.Packages.Private;

import com.ixrenex.Trading.FTD.Fields.BulletinField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/** 
 * 参加者公告包<br>
 */
public class ParticipantBulletin extends AbstractPackage {

	/**
	 * Mode value that getMode returns.
	 */
	private final int model = 3;
	
	/**
	 * 构造函数
	 */
	public ParticipantBulletin(byte chain,
			short sequenceSeries, int sequenceNumber,
			short fieldCount, short F_FTDCContentLength) {
		// Builds the package from known header values, passing them with the fixed code 4098.
		super(4098,chain, sequenceSeries, sequenceNumber, fieldCount, F_FTDCContentLength);
	}
	
	/**
	 * 初始化
	 */
	public ParticipantBulletin() {
		super(4098);
	}
	
	
	
	//region 成员变量
	
	/**
	 * 所有字段长度之和。
	 * 
	 * @return short 返回长度大小。
	 */	
	@Override
	public short countFTDCContentLength() {
	    // Always returns 0; the length is tracked through the setter.
	    short result = 0;
	    return result;		
	}
	
	/**
	 * 包字段；公告信息。
	 */ 
	BulletinField bulletinField = new BulletinField();
	
	/**
	 * 获取：包字段；公告信息。
	 * 
	 * @return BulletinField 返回包字段。
	 */ 
	public BulletinField getBulletinField() {
		return bulletinField;
	}
	
	/**
	 * 设置：包字段；公告信息。
	 * 
	 * @param bulletinField,包字段。
	 */ 	
	public void setBulletinField(BulletinField bulletinField) {
		this.bulletinField = bulletinField;
		
		// 所有字段长度 
		addFTDCContentLength((short) (this.bulletinField.getFieldLength() + 6));	

		// 增加字段数量
		addFieldCount((short) 1);				
	}			
	

	@Override  
	public void encodeBody(IoBuffer out) 
	{  
		
		//FTD包头
		encodeFTDPackageHead(out);				
	
		// 编码 包字段；公告信息。
		this.bulletinField.encode(out);
		
	}  
	
	/**
	 * Reads exactly one field regardless of the header's field count.
	 */
	@Override  
	public void decodeBody(IoBuffer in) 
	{  
		//FTD包头
		decodeFTDPackageHead(in);
		
		// 解码 包字段；公告信息。
		this.bulletinField.decode(in);	
							
	} 	
	
	// 模式
	@Override
	public int getMode() {
		return this.model;
	}	
	
}
