/*
 * Keeps one InvitationMatchDataField quote per trimmed instrument id in a shared instance from
 * getInstance. Full quotes are stored by addInvitationMatchDataField. Change records and trade
 * records then update the stored quote in place through the two modifyInvitationMatchData
 * overloads, so a quote must be added before either overload sees its instrument.
 * getInvitationMatchDataFields returns all quotes, converted with computeUSDPrice when currency is
 * "USD" and USDPrice is positive.
 */
package com.ixrenex.TradingClient.Invitation.View.Model;

import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataChgField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchDataField;
import com.ixrenex.Trading.FTD.Fields.Invitation.InvitationMatchTradeField;
import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;

import java.util.Hashtable;

public class InvitationQuoteModel {
	/**
	 * Keys are instrument ids trimmed on insert. getInvitationMatchDataField does not trim its
	 * argument, so callers must pass the trimmed id.
	 */
	private Hashtable<String, InvitationMatchDataField> quoteTable;
	
	private static InvitationQuoteModel instance = null;
	public static synchronized InvitationQuoteModel getInstance() {
		if (instance == null) {
			instance = new InvitationQuoteModel();
		}
		return instance;
	}
	
	private String currency = "CNY";
	private double USDPrice = 0;
	
	
	/**
	 * The constructor is public, so instances built directly have their own table, separate from
	 * the shared one.
	 */
	public InvitationQuoteModel() {
		quoteTable = new Hashtable<String, InvitationMatchDataField>();
	}
	
	
	public void addInvitationMatchDataField(InvitationMatchDataField pQR)
	{
		// The trimmed id is written back into the quote, so the key and the stored id agree.
		String instrumentID = pQR.getInstrumentId().trim();
		pQR.setInstrumentId(instrumentID);
		quoteTable.put(instrumentID, pQR);
		
	}
	//修改
	public void modifyInvitationMatchData(InvitationMatchDataChgField imdcField)
	{
		// An instrument with no stored quote gives null here, and the first setter call below then
		// throws NullPointerException.
		InvitationMatchDataField imdField = quoteTable.get(imdcField.getInstrumentId().trim());
		

		imdField.setHighPrice(imdcField.getHighPrice());
		imdField.setLowPrice(imdcField.getLowPrice());
		imdField.setLastPrice(imdcField.getLastPrice());
		imdField.setBidPrice(imdcField.getBidPrice());
		imdField.setAskPrice(imdcField.getAskPrice());
		imdField.setBidLot(imdcField.getBidLot());
		imdField.setAskLot(imdcField.getAskLot());
		// The trade lot is overwritten with the change record's volume, not accumulated.
		imdField.setTradeLot(imdcField.getVolume());
		
		
		imdField.setOpenInterest(imdcField.getOpenInterest());
		imdField.setAveragePrice(imdcField.getAveragePrice());
		imdField.setTotalVolume(imdcField.getTotalVolume());
		
		// This puts the same object back under the same key. The fields were already changed in
		// place above.
		quoteTable.put(imdField.getInstrumentId().trim(),imdField);
		
		
	}
	
	//测试用 假数据
	public void test1(){
		// Fills the table with 20 rows whose ids are "11" through "30" and whose prices and lots
		// are fixed.
		for (int i=0;i<20;i++)
		{
			InvitationMatchDataField imdField= new InvitationMatchDataField();
			imdField.setInstrumentId(String.valueOf(11+i));		
			imdField.setInstrumentName("12");
			imdField.setPreClose(13);
			imdField.setPreSettle(14);
			imdField.setOpenInterest(15);
			imdField.setOpenPrice(16);
			
			imdField.setBidPrice(17);
			imdField.setAskPrice(18);
			imdField.setLastPrice(9);
			imdField.setBidLot(22);
			imdField.setAveragePrice(20);
			imdField.setTotalVolume(21);
	
			addInvitationMatchDataField(imdField);
		}
	}
	
	public Object[] getInvitationMatchDataFields()
	{
		Object[] reObjects=null;
		// Each row is replaced by computeUSDPrice's result in the returned array. The table keeps
		// the stored objects.
		if(currency.equals("USD") && USDPrice>0){
			Object[] cnyObjects = quoteTable.values().toArray();
			reObjects = new Object[quoteTable.size()];
			for (int i=0; i<cnyObjects.length;i++){
				reObjects[i]=((InvitationMatchDataField)cnyObjects[i]).computeUSDPrice(USDPrice);
			}
			return reObjects;
		}else{
			reObjects = quoteTable.values().toArray();
			return reObjects;
		}
		
	}
	
	public InvitationMatchDataField getInvitationMatchDataField(String instrumentID)
	{
		return quoteTable.get(instrumentID);
	}

	/**
	 * Applies one trade to the stored quote for its instrument and returns that same quote object.
	 * A missing quote throws NullPointerException at the first setter.
	 */
	public InvitationMatchDataField modifyInvitationMatchData(InvitationMatchTradeField imtf )
	{
		double curPrice = imtf.getLastPrice();
		
		InvitationMatchDataField md = quoteTable.get(imtf.getInstrumentId().trim());
		
		
		md.setLastPrice(curPrice);
		// A non-positive open price is treated as no trade yet: the first trade's price becomes
		// open, high and low.
		if (md.getOpenPrice()<=0) {
			md.setOpenPrice(curPrice);
			md.setHighPrice(curPrice);
			md.setLowPrice(curPrice);
		}
		// A non-positive life low is treated as unset, so the first positive trade price always
		// fills it.
		if (md.getLifeLow() <=0||curPrice < md.getLifeLow()) {
			md.setLifeLow(curPrice);
		}
		
		if (curPrice > md.getLifeHigh()) {
			md.setLifeHigh(curPrice);
		}
		if (md.getLowPrice() <=0||curPrice < md.getLowPrice()) {
			md.setLowPrice(curPrice);
		}
		if (curPrice > md.getHighPrice()) {
			md.setHighPrice(curPrice);
		}
		
		md.setLastLot(imtf.getVolume());		
		md.setTradeLot(md.getTradeLot() + imtf.getVolume());
		// The instrument's TRADEUNIT comes from the UserTraderAPI instance and is used in both
		// turnover and average price.
		double tradeUnit = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getInvitationInstrument(imtf.getInstrumentId().trim()).getTRADEUNIT();
		// Turnover grows by volume × unit × price and is rounded to cents. Starting from 0, 5 lots
		// × unit 10 × 3.456 gives 172.8.
		md.setTradeTurnover(Math.round((md.getTradeTurnover()+imtf.getVolume()*tradeUnit*imtf.getLastPrice())*100)/100.00);
		// Average price is turnover divided by (trade lot × unit), rounded to cents. 172.8 / (5 ×
		// 10) = 3.456 becomes 3.46.
		md.setAveragePrice(Math.round(md.getTradeTurnover()/(md.getTradeLot()*tradeUnit)*100)/100.00);
		md.setUpdateTime(imtf.getTime());
		
		// Total volume and trade lot both grow by the trade's volume.
		md.setTotalVolume(md.getTotalVolume()+imtf.getVolume());
		// 1: opening trade, 2: closing trade
		switch (imtf.getType()){
		case 1:			
			// Open interest moves by twice the traded volume, so 3 lots of type 1 add 6, and 3
			// lots of type 2 subtract 6. Other types leave it unchanged.
			md.setOpenInterest(md.getOpenInterest() + 2*imtf.getVolume());			
			break;
		case 2:			
			md.setOpenInterest(md.getOpenInterest() - 2*imtf.getVolume());			
			break;
		default:			
			break;
		}
		
		return md;
	}
	
	public void clearData() {
		// Removes every quote but keeps the currency and USDPrice settings.
		quoteTable.clear();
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
