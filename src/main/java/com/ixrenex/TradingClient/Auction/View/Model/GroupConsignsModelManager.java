/*
 * Maps table IDs to GroupConsignsModel instances in one shared manager, created under
 * synchronization, so each trading group's quote table can be found by its ID.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 报价行情表管理
 *
 * 
 */
public class GroupConsignsModelManager {
	/**
	 * 单例管理
	 * 
	 */
	private static GroupConsignsModelManager instance = null;
	/**
	 * 哈希表存储
	 * 
	 */
	ConcurrentHashMap<String, GroupConsignsModel> quoteBoardMap = new ConcurrentHashMap<String, GroupConsignsModel>(); 
	/**
	 * 获取实例
	 * 
	 */
	public static synchronized GroupConsignsModelManager getInstance() {
		if(instance == null){
			instance = new GroupConsignsModelManager();
		}
		return instance;
	}
	/**
	 * 新增一个报价表
	 * 
	 */
	public void addGroupConsignsModel(GroupConsignsModel qbm) {
		// Keyed by the model's tableID at the time it is added. Adding another model with the same
		// ID replaces the earlier one, and a null ID makes ConcurrentHashMap throw
		// NullPointerException.
		quoteBoardMap.put(qbm.getTableID(), qbm);
	}
	/**
	 * 根据表ID号获取指定的报价表
	 * 
	 */
	public GroupConsignsModel getGroupConsignsModel(String tableID) {
		// Returns null for an unknown ID; a null ID throws NullPointerException.
		return quoteBoardMap.get(tableID);
	}
}
