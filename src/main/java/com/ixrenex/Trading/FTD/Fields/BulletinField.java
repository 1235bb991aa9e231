/*
 * Holds a bulletin as eight fixed-width text pieces and moves it through an IoBuffer. The
 * constructor and the setters pad each value to its width with CodecUtil.pedingString. encode
 * writes field ID 1, the length 834 and the pieces in declaration order, and decode reads them
 * back in that same order and with the same widths. The constructor and setSendTime ignore any
 * given time and stamp the current one.
 */
package com.ixrenex.Trading.FTD.Fields;

import com.ixrenex.Trading.FTD.Util.CodecUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.mina.core.buffer.IoBuffer;

public class BulletinField extends AbstractField {

	//公告类型	3
	String newsType;
	//公告紧急程度	1
	String newsUrgency;
	//发送时间,格式为yyyyMMddHH:mm:ss.SSS	20
	String sendTime;
	//公告摘要	80
	String Abstract;
	//发布来源	20
	String comeFrom;
	//市场分类编号	10
	String marketId;
	//公告正文	500
	String content;
	//公告中所带的URL链接	200
	String URLLink;
	
	public BulletinField(String newsType, String newsUrgency, String sendTime, String Abstract, String comeFrom,
			String marketId, String content, String uRLLink) {
		super(1);
		
		this.newsType = CodecUtil.pedingString(newsType, 3);
		this.newsUrgency = CodecUtil.pedingString(newsUrgency, 1);
		// 发送时间始终取当前时间
		SimpleDateFormat df2 = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		// The pattern yields exactly 20 characters (8 for yyyyMMdd, 8 for HH:mm:ss, 4 for .SSS),
		// which fills the 20-byte slot without padding.
		this.sendTime = df2.format(new Date());
		
		this.Abstract = CodecUtil.pedingString(Abstract, 80);
		this.comeFrom = CodecUtil.pedingString(comeFrom, 20);
		this.marketId = CodecUtil.pedingString(marketId, 10);
		this.content = CodecUtil.pedingString(content, 500);
		this.URLLink = CodecUtil.pedingString(uRLLink, 200);
		
		// 834 is the payload width only, 3+1+20+80+20+10+500+200, and excludes the two header
		// ints.
		super.setFieldLength(834);
	}

	/**
	 * Used before decode; the strings stay null until decode or the setters fill them, and encode
	 * calls getBytes on each one.
	 */
	public BulletinField() {
		super(1);
		super.setFieldLength(834);
	}
	
	/**
	 * Always returns 0; the real length is the fixed value kept in fieldLength.
	 */
	@Override
	public short countFieldLength() {
		return 0;
	}

	@Override
	public void encode(IoBuffer out) {
		out.putInt(fieldID);
		out.putInt(fieldLength);
		
		// The write order must match decode. getBytes uses the platform default charset, so each
		// piece fills its slot exactly only when every character encodes to one byte.
		out.put(newsType.getBytes());
		out.put(newsUrgency.getBytes());
		out.put(sendTime.getBytes());
		out.put(Abstract.getBytes());
		out.put(comeFrom.getBytes());
		out.put(marketId.getBytes());
		out.put(content.getBytes());
		out.put(URLLink.getBytes());
		
	}

	@Override
	public void decode(IoBuffer in) {
		// decode reads the header itself, so the buffer must sit at the field ID. The length it
		// reads is stored but does not size the reads, which stay fixed.
		this.fieldID = in.getInt();
		this.fieldLength = in.getInt();	//834
		
		byte[] _newsType = new byte[3];
		in.get(_newsType);
		// new String keeps any padding bytes, so decoded values come back at full slot width.
		this.newsType = new String(_newsType);
		
		byte[] _newsUrgency = new byte[1];
		in.get(_newsUrgency);
		this.newsUrgency = new String(_newsUrgency);
		
		byte[] _sendTime = new byte[20];
		in.get(_sendTime);
		this.sendTime = new String(_sendTime);
		
		byte[] _Abstract = new byte[80];
		in.get(_Abstract);
		this.Abstract = new String(_Abstract);
		
		byte[] _comeFrom = new byte[20];
		in.get(_comeFrom);
		this.comeFrom = new String(_comeFrom);
		
		byte[] _marketId = new byte[10];
		in.get(_marketId);
		this.marketId = new String(_marketId);
		
		byte[] _content = new byte[500];
		in.get(_content);
		this.content = new String(_content);
		
		byte[] _URLLink = new byte[200];
		in.get(_URLLink);
		this.URLLink = new String(_URLLink);
	}
	
	
	public String getNewsType() {
		return newsType;
	}
	public void setNewsType(String newsType) {
		this.newsType = CodecUtil.pedingString(newsType, 3);
	}
	public String getNewsUrgency() {
		return newsUrgency;
	}
	public void setNewsUrgency(String newsUrgency) {
		this.newsUrgency = CodecUtil.pedingString(newsUrgency, 1);
	}
	public String getSendTime() {
		return sendTime;
	}
	public void setSendTime(String sendTime) {
		// The argument is ignored; the slot is restamped with the current time.
		SimpleDateFormat df2 = new SimpleDateFormat("yyyyMMddHH:mm:ss.SSS");
		this.sendTime = df2.format(new Date());
	}
	public String getAbstract() {
		return Abstract;
	}
	public void setAbstract(String abstract1) {
		Abstract = CodecUtil.pedingString(abstract1, 80);
	}
	public String getComeFrom() {
		return comeFrom;
	}
	public void setComeFrom(String comeFrom) {
		this.comeFrom = CodecUtil.pedingString(comeFrom, 20);
	}
	public String getMarketId() {
		return marketId;
	}
	public void setMarketId(String marketId) {
		this.marketId = CodecUtil.pedingString(marketId, 10);
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = CodecUtil.pedingString(content, 500);
	}
	public String getURLLink() {
		return URLLink;
	}
	public void setURLLink(String uRLLink) {
		URLLink = CodecUtil.pedingString(uRLLink, 200);
	}
	
	@Override
	public String toString() {
		return "BulletinField [newsType=" + newsType + ", newsUrgency=" + newsUrgency + ", sendTime=" + sendTime
				+ ", Abstract=" + Abstract + ", comeFrom=" + comeFrom + ", marketId=" + marketId + ", content="
				+ content + ", URLLink=" + URLLink + "]";
	}

}
