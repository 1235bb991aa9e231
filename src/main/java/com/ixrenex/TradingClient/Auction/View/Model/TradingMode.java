/*
 * Groups TradingGroup entries under one trading mode's name and code. Groups are added or removed
 * one at a time, or swapped as a whole list.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

import java.util.ArrayList;

public class TradingMode {
	/**
	 * 模式名称
	 * 
	 */
	private String modeName;
	/**
	 * 模式代码
	 * 
	 */
	private String modeCode;
	/**
	 * 交易组列表
	 * 
	 */
	private ArrayList<TradingGroup> groupLst = new ArrayList<TradingGroup>();
	/**
	 * 获取模式名称
	 * 
	 */
	public String getModeName() {
		return modeName;
	}
	/**
	 * 设置模式名称
	 */
	public void setModeName(String modeName) {
		this.modeName = modeName;
	}
	/**
	 * 构造函数
	 */
	public TradingMode() {
		
	}
	/**
	 * 创建指定对象
	 */
	public TradingMode(String modeName, String modeCode) {
		this.modeName = modeName;
		this.modeCode = modeCode;
	}
	/**
	 * 获取模式代码
	 */
	public String getModeCode() {
		return modeCode;
	}
	/**
	 * 设置模式代码
	 */
	public void setModeCode(String modeCode) {
		this.modeCode = modeCode;
	}
	/**
	 * 获取交易组
	 */
	public ArrayList<TradingGroup> getGroupLst() {
		// Returns the live list, so changes callers make alter this mode.
		return groupLst;
	}
	/**
	 * 设置交易组
	 */
	public void setGroupLst(ArrayList<TradingGroup> groupLst) {
		// Adopts the passed list itself. Earlier groups leave this mode, but their list is not
		// cleared.
		this.groupLst = groupLst;
	}
	/**
	 * 增加一个交易组
	 */
	public void addGroup(TradingGroup grp){
		groupLst.add(grp);
	}
	/**
	 * 移除一个交易组
	 */
	public void removeGroup(TradingGroup grp){
		// TradingGroup does not override equals, so only the same instance is removed, and a copy
		// with equal fields stays in the list.
		groupLst.remove(grp);
	}
	
}
