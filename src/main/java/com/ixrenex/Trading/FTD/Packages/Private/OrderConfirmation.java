/*
 * Carries an order confirmation holding an order status field and an optional error field. The
 * setters add each field's length plus 6 and one field to the header counters kept in
 * AbstractPackage. encodeBody writes the header, the status field and, when set, the error field.
 * decodeBody reads them in the same order, taking the error field only when the header's field
 * count exceeds 1.
 */
package com.ixrenex.Trading.FTD.Packages.Private;

import com.ixrenex.Trading.FTD.Fields.ErrorField;
import com.ixrenex.Trading.FTD.Fields.OrderStatusField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.buffer.IoBuffer;

/** 
 * 名称:委托确认包<br>
 */
public class OrderConfirmation extends AbstractPackage {

	/**
	 * Mode value that getMode returns.
	 */
	private final int model = 3;
	
	/**
	 * 构造函数
	 */
	public OrderConfirmation(byte chain,
			short sequenceSeries, int sequenceNumber,
			short fieldCount, short F_FTDCContentLength) {
		// Builds the package from known header values, passing them to the parent with the fixed
		// code 4099.
		super(4099,chain, sequenceSeries, sequenceNumber, fieldCount, F_FTDCContentLength);
	}
	
	/**
	 * 初始化
	 */
	public OrderConfirmation() {
		super(4099);
	}	
	
	
	
	//region 成员变量
	
	/**
	 * 所有字段长度之和。
	 * 
	 * @return short 返回长度大小。
	 */	
	@Override
	public short countFTDCContentLength() {
		// Returns 0; the length comes from the setters instead.
		return 0;
	}
	
	/**
	 * 包字段；委托状态。
	 */ 
	OrderStatusField orderStatusField = new OrderStatusField();
	
	/**
	 * 获取：包字段；委托状态。
	 * 
	 * @return OrderStatusField 返回包字段。
	 */ 
	public OrderStatusField getOrderStatusField() {
		return orderStatusField;
	}
	
	/**
	 * 设置：包字段；委托状态。
	 * 
	 * @param orderStatusField,包字段。
	 */ 	
	public void setOrderStatusField(OrderStatusField orderStatusField) {
		this.orderStatusField = orderStatusField;
		
		// 所有字段长度 
		addFTDCContentLength((short) (this.orderStatusField.getFieldLength() + 6));	
		
		// 增加字段数量
		addFieldCount((short) 1);		
	}

	/**
	 * 包字段；错误信息。
	 */ 
	ErrorField errorField = null;
	
	/**
	 * 获取：包字段；错误信息。
	 * 
	 * @return ErrorField 返回包字段。
	 */ 	
	public ErrorField getErrorField() {
		return errorField;
	}
	
	/**
	 * 设置：包字段；错误信息。
	 * 
	 * @param errorField,包字段。
	 */ 
	public void setErrorField(ErrorField errorField) {
		// A null argument throws NullPointerException on the next line, when its length is read.
		this.errorField = errorField;
		
		// 所有字段长度 
		addFTDCContentLength((short) (this.errorField.getFieldLength() + 6));	

		// 增加字段数量
		addFieldCount((short) 1);
	}	
	
	
	/**
	 * The error field is written only if it was set, which matches the count that setErrorField
	 * added.
	 */
	@Override  
	public void encodeBody(IoBuffer out) 
	{  
		
		//FTD包头
		encodeFTDPackageHead(out);				
	
		// 编码 包字段；委托状态。
		this.orderStatusField.encode(out);
	
		// 编码 包字段；错误信息。(可能为空)
		if (this.errorField != null)
			this.errorField.encode(out);		
		
	}  
	
	@Override  
	public void decodeBody(IoBuffer in) 
	{  
		//FTD包头
		decodeFTDPackageHead(in);
		
		// 解码 包字段；委托状态。
		this.orderStatusField.decode(in);

		// 解码 包字段；错误信息。(可能为空)
		if (this.getFieldCount()>1)
		{
			// Runs only for field counts above 1; an existing instance is reused, otherwise one is
			// created.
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
}
