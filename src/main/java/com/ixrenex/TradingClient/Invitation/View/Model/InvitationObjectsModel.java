/*
 * Keeps buy and sale objects in two tables keyed by order system id and exposes them through a
 * shared instance from getInstance. add, modify and remove pick a table from the object's trimmed
 * direction, "0" or "1". getInvitationObjects picks a table from its type argument and returns the
 * entries whose instrument id matches. When currency is "USD" and USDPrice is positive, each match
 * is replaced in the result by computUSDPrice(USDPrice).
 */
package com.ixrenex.TradingClient.Invitation.View.Model;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataObjectField;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class InvitationObjectsModel {
	/**
	 * Putting an object whose order system id is already present replaces the earlier entry, so
	 * each id appears once per table.
	 */
	private Hashtable<Integer, InvitationMatchDataObjectField> buyObjectQueue;
	private Hashtable<Integer, InvitationMatchDataObjectField> saleObjectQueue;
	public static String OBJCECT_TYPE_BUY = "0"; 
	public static String OBJCECT_TYPE_SALE = "1";
	
	/**
	 * Together with USDPrice, this field turns on conversion only when it equals "USD" and the
	 * price is above zero. The defaults, "CNY" and 0, return stored objects unchanged.
	 */
	private String currency = "CNY";
	private double USDPrice = 0;
	
	
	private static InvitationObjectsModel instance = null;
	public static synchronized InvitationObjectsModel getInstance() {
		if (instance==null)
		{
			instance=new InvitationObjectsModel();
		}
		return instance;
	}
	
	/**
	 * The constructor is public, so instances built directly have their own tables, separate from
	 * the one getInstance returns.
	 */
	public InvitationObjectsModel(){
		buyObjectQueue = new Hashtable<Integer, InvitationMatchDataObjectField>();
		saleObjectQueue = new Hashtable<Integer, InvitationMatchDataObjectField>();
	}
	
	
	/**
	 * type is not trimmed here. A buy type must match exactly, a sale type matches ignoring case,
	 * and any other type returns null.
	 */
	public InvitationMatchDataObjectField getInvitationObject(int orderSysId, String type){
		if (type.equals(OBJCECT_TYPE_BUY))
		{
			return buyObjectQueue.get(orderSysId);
		}else if (type.equalsIgnoreCase(OBJCECT_TYPE_SALE))
		{
			return saleObjectQueue.get(orderSysId);
		}
		return null;
	}
	
	
	public Object[] getInvitationObjects(String instrumentID,String type){
		
		if (type.equals(OBJCECT_TYPE_BUY))
		{
			ArrayList<InvitationMatchDataObjectField> bs = new ArrayList<InvitationMatchDataObjectField>();
			Iterator<InvitationMatchDataObjectField> iterator =buyObjectQueue.values().iterator();
			while (iterator.hasNext())
			{
				InvitationMatchDataObjectField temp= iterator.next();
				// Both ids are trimmed, so padding on either side does not stop a match.
				if (instrumentID.trim().equals(temp.getInstrumentId().trim()))
				{
					// Only the returned array gets the object from computUSDPrice. The table is
					// not updated with it.
					if(currency.equals("USD") && USDPrice>0){
						temp = temp.computUSDPrice(USDPrice);
					}
					bs.add(temp);
				}
			}
			// Element order follows Hashtable iteration, not price or id, so a viewer sorter such
			// as the price sorter supplies the display order.
			return bs.toArray();
			
		}else if (type.equalsIgnoreCase(OBJCECT_TYPE_SALE))
		{
			ArrayList<InvitationMatchDataObjectField> bs = new ArrayList<InvitationMatchDataObjectField>();
			Iterator<InvitationMatchDataObjectField> iterator =saleObjectQueue.values().iterator();
			while (iterator.hasNext())
			{
				InvitationMatchDataObjectField temp= iterator.next();
				if (instrumentID.trim().equals(temp.getInstrumentId().trim()))
				{
					if(currency.equals("USD") && USDPrice>0){
						temp = temp.computUSDPrice(USDPrice);
					}
					bs.add(temp);
				}
			}
			Object bObjects[] = bs.toArray();			
			return bObjects;
		}
		
		// An unknown type returns null rather than an empty array.
		return null;
	}
	
	public void addInvitationObject(InvitationMatchDataObjectField io){
		// A direction that is neither code after trimming leaves both tables untouched, so the
		// object is silently dropped.
		if (io.getDirection().trim().equals(OBJCECT_TYPE_BUY)){
			buyObjectQueue.put(io.getOrderSysId(), io);
		}
		
		if (io.getDirection().trim().equals(OBJCECT_TYPE_SALE)){
			saleObjectQueue.put(io.getOrderSysId(), io);
		}
	}
	
	/**
	 * Behaves the same as add: a put that replaces the entry with the same id, or inserts it if
	 * that id is absent.
	 */
	public void modifyInvitationObject(InvitationMatchDataObjectField io){
		if (io.getDirection().trim().equals(OBJCECT_TYPE_BUY)){
			buyObjectQueue.put(io.getOrderSysId(), io);
		}
		
		if (io.getDirection().trim().equals(OBJCECT_TYPE_SALE)){
			saleObjectQueue.put(io.getOrderSysId(), io);
		}
	}
	
	/**
	 * The table is chosen from the given object's direction, so an entry stored under the other
	 * direction with the same id stays in place.
	 */
	public void removInvitationObject(InvitationMatchDataObjectField io){
		if (io.getDirection().trim().equals(OBJCECT_TYPE_BUY)){
			buyObjectQueue.remove(io.getOrderSysId());
		}
		
		if (io.getDirection().trim().equals(OBJCECT_TYPE_SALE)){
			saleObjectQueue.remove(io.getOrderSysId());
		}
	}
	
	
	//获取购买队列的长度
	public int getBuyObjectsSize(){
		return buyObjectQueue.size();
	}
	
	//获取出售队列的长度
	public int getSaleObjectsSize(){
		return saleObjectQueue.size();
	}
	
	/**
	 * Only the tables are emptied. The currency and USDPrice settings are kept.
	 */
	public void clearData() {
		buyObjectQueue.clear();
		saleObjectQueue.clear();
	}


	/**
	 * @return the saleObjectQueue
	 */
	public Hashtable<Integer, InvitationMatchDataObjectField> getSaleObjectQueue() {
		// Returns the live table, so changes made by the caller change the model.
		return saleObjectQueue;
	}


	/**
	 * @param saleObjectQueue the saleObjectQueue to set
	 */
	public void setSaleObjectQueue(
			Hashtable<Integer, InvitationMatchDataObjectField> saleObjectQueue) {
		// Replaces the sale table with the caller's table. The buy table has no matching setter.
		this.saleObjectQueue = saleObjectQueue;
	}


	public String getCurrency() {
		return currency;
	}


	public void setCurrency(String currency) {
		this.currency = currency;
	}


	public double getUSDPrice() {
		return USDPrice;
	}


	public void setUSDPrice(double uSDPrice) {
		USDPrice = uSDPrice;
	}
	
	
}
