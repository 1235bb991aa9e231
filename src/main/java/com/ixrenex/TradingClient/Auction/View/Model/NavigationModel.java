/*
 * Loads the navigation tree for the current user at construction. It resolves the user ID, appends
 * it to the configured navigation URL, and keeps the Market parsed from that XML in a one-element
 * list.
 */
package com.ixrenex.TradingClient.Auction.View.Model;

import com.ixrenex.Trading.FTD.Trader.UserTraderAPI;
import com.ixrenex.TradingCore.Configuration.ConfigsManager;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.SAXException;

/**
 * 导航模型
 * @ClassName: NavigationModel
 */
public class NavigationModel {
	/**
	 * 市场容器
	 */
	private ArrayList<Market> marketLst = new ArrayList<Market>();
	/**
	 * 构造函数，从服务器下载导航信息
	 */
	public NavigationModel() {
		String testurl;
		ConfigsManager configs = ConfigsManager.getUniqueInstanceOf_ConfigsManager();
		
		// A non-empty logged-in user ID is saved as LastUserID and persisted. When the ID is
		// empty, the last saved ID is used instead, so the URL still names a user.
		String userString = UserTraderAPI.getUniqueInstanceOf_UserTraderAPI().getUserID().trim();
		if(!userString.equals("")){
			configs.modifayConfParameter("LastUserID", userString);
			configs.save();
		}else{
			userString = configs.getParameter("LastUserID");
		}
		
		testurl = configs.getParameter("NavigationURL");
		testurl += userString;
		
		// Any failure, including XML parse errors, is printed and leaves the market list empty
		// instead of failing construction.
		try	{
			NavigationXMLDataToClass navigationToClass = new NavigationXMLDataToClass();
			Market marketTmp = (Market) navigationToClass.buildFromXML(testurl);
			marketLst.add(marketTmp);
		}catch (SAXException ex){
			ex.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * 获取所有市场
	 * @return 市场列表
	 */
	public List<Market> getMarkets() {
		// Returns the live list, so callers can change the markets this model holds.
		return this.marketLst;
	}
}
