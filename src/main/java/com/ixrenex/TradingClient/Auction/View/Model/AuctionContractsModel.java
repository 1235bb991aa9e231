/*
 * Stores deal records in one lazily created shared instance. addContractField upserts records by
 * trimmed contract number, and the getters return fresh arrays of either every record or those
 * where a given participant is buyer or seller.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

import com.ixrenex.Trading.FTD.Fields.Auction.AuctionGroupContractField;

import java.util.ArrayList;

/**
 * 
 * 成交单
 * 
 */
public class AuctionContractsModel {

	private static AuctionContractsModel instance = null;
	private  ArrayList<AuctionGroupContractField> contractFields = new ArrayList<AuctionGroupContractField>() ;

	/**
	 * 私有构造函数
	 * 
	 */
	private AuctionContractsModel() {
	}
	/**
	 * 获取实例
	 * 
	 */

	public static AuctionContractsModel getInstance(){
		if(instance == null){
			instance = new AuctionContractsModel();
		}
		return instance;
	}
	/**
	 * 获取成交单数据
	 * 
	 */
	
	public AuctionGroupContractField[] getContractFields() {
		int size = contractFields.size();
		AuctionGroupContractField[] aFields = new AuctionGroupContractField[size];
		
		return contractFields. toArray(aFields);
	}
	/**
	 * 指定会员成交哪些数据列表
	 * 
	 */
	
	public AuctionGroupContractField[] getContractFields(String participantID) {
		ArrayList<AuctionGroupContractField> fields = new ArrayList<AuctionGroupContractField>();
		// Stored buy and sale codes are trimmed, but participantID is compared as passed. A stored
		// code "A01 " therefore matches "A01", while " A01" matches nothing.
		for(int i=0;i<contractFields.size();i++){
			if(contractFields.get(i).getBuyCode().trim().equals(participantID) || contractFields.get(i).getSaleCode().trim().equals(participantID)){
				fields.add(contractFields.get(i));
			}
		}
		int size = fields.size();
		AuctionGroupContractField[] re = new AuctionGroupContractField[size];
		return fields.toArray(re);
	}
	/**
	 * 设置成交单数据
	 * 
	 */
	public void setContractFields(ArrayList<AuctionGroupContractField> contractFields) {
		// Empties the previous list, which anyone still holding it also sees, then adopts the
		// passed list itself.
		this.contractFields.clear();
		this.contractFields = contractFields;	
	}
	
	/**
	 * 增加成交单数据
	 * 
	 */

	public void addContractField(AuctionGroupContractField field){
		// A record whose trimmed contract number equals the new one is removed and the new record
		// is appended, so an updated deal moves to the end of the list; only the first match is
		// replaced.
		for(int i=0;i<contractFields.size();i++){
			if(contractFields.get(i).getCONTRACT_NO().trim().equals(field.getCONTRACT_NO().trim())){
				contractFields.remove(i);
				contractFields.add(field);
				return;
			}
		}
 		contractFields.add(field);
	}
}
