package com.ixrenex.Trading.FTD.Trader;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspAuctionBidingOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQryAuthentication;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQrySalesMerchandise;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspInvitationOrder;
import com.ixrenex.Trading.FTD.Packages.Dialog.Invitation.RspQryInvitationInstrument;
import com.ixrenex.Trading.FTD.Packages.None.ConnRandom;
import com.ixrenex.Trading.FTD.Trader.Invitation.RspInvitationOrderHandler;
import com.ixrenex.Trading.FTD.Trader.Invitation.RspQryInvitationInstrumentHandler;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 根据收到的数据包的名称，将数据包交给相应的处理器进行处理
 * 
 */
public class TraderPackageHandlerManager {

	/**
	 * Created lazily. The getter is synchronized on the class, so only one instance is ever built.
	 */
	private static TraderPackageHandlerManager uniqueInstanceOf_RequestHandlerManager = null;

	/**
	 * Keyed by a package's simple class name. Each list keeps its handlers in registration order.
	 */
	private ConcurrentHashMap<String, ArrayList<TraderPackageHandlerInf>> handlers;
	final Logger logger = LoggerFactory.getLogger(this.getClass());


	private TraderPackageHandlerManager() {
		this.handlers = new ConcurrentHashMap<String, ArrayList<TraderPackageHandlerInf>>();
		registHandlers();
	}
	
	
	public synchronized static TraderPackageHandlerManager getUniqueInstanceOf_PackageHandlerManager() {
        if (uniqueInstanceOf_RequestHandlerManager == null) {
        	uniqueInstanceOf_RequestHandlerManager = new TraderPackageHandlerManager();
        }
        return uniqueInstanceOf_RequestHandlerManager;
    }
	
	

	/**
	 * Clear the old handler and regist a new handler for the request package
	 * name <code>reqestPackageName</code> Once the specified request package
	 * comes, the old handler will not handle it, and only rh will handle the
	 * request package
	 * 
	 * @param reqestPackageName
	 *            the request package's name
	 * @param rh
	 *            the new handler which will handle the request
	 */
	public void clearAndRegistHandler(String reqestPackageName,
			TraderPackageHandlerInf rh) {
		// Keeps the existing list object but empties it, so afterwards rh is the only handler for
		// that name.
		if (this.handlers.get(reqestPackageName) == null) {
			ArrayList<TraderPackageHandlerInf> list = new ArrayList<TraderPackageHandlerInf>(
					2);
			list.add(rh);
			this.handlers.put(reqestPackageName, list);
		} else {
			ArrayList<TraderPackageHandlerInf> list = this.handlers
					.get(reqestPackageName);
			list.clear();
			list.add(rh);
			this.handlers.put(reqestPackageName, list);
		}
	}

	/**
	 * Regist a new handler for the reqeust package name
	 * <code>reqestPackageName</code> Once the specified package comes,
	 * previous handler and this handler will all handle the request
	 * 
	 * @param reqestPackageName
	 *            the request package's name
	 * @param rh
	 *            the new handler which will process the request
	 */
	public void registHandler(String reqestPackageName,
			TraderPackageHandlerInf rh) {
		// Duplicates are not checked, so registering the same handler twice makes it run twice.
		if (this.handlers.get(reqestPackageName) == null) {
			ArrayList<TraderPackageHandlerInf> list = new ArrayList<TraderPackageHandlerInf>(
					2);
			list.add(rh);
			this.handlers.put(reqestPackageName, list);
		} else {
			ArrayList<TraderPackageHandlerInf> list = this.handlers
					.get(reqestPackageName);
			list.add(rh);
			this.handlers.put(reqestPackageName, list);
		}
	}

	/**
	 * Remove a handler registered for the package name
	 * <code>reqestPackageName</code>, so that it no longer handles the package
	 * 
	 * @param reqestPackageName
	 *            the request package's name
	 * @param rh
	 *            the handler to remove
	 */
	public void removeHandler(String reqestPackageName,
			TraderPackageHandlerInf rh) {
		ArrayList<TraderPackageHandlerInf> list = this.handlers
				.get(reqestPackageName);
		if (list != null) {
			list.remove(rh);
		}
	}

	/**
	 * Call the corresponding handlers to process the package.
	 * 
	 * @param packageName
	 *            the package's name
	 * @param session
	 *            the current session, which the package come from
	 * 
	 * @param ap
	 *            the package which will be processed
	 */
	public void handleRequest(String packageName, IoSession session,
			AbstractPackage ap) {
		// Handlers run one after another on the caller's thread, and an exception from one skips
		// the rest.
		if (this.handlers.get(packageName) != null) {
			ArrayList<TraderPackageHandlerInf> list = this.handlers
					.get(packageName);
			for (int i = 0; i < list.size(); i++) {
				list.get(i).handleTraderPackage(session, ap);
			}
		} else {
			// A package with no handlers is only logged and then dropped. The log names ap's
			// class, not packageName.
			logger.error("没有找到"+ap.getClass().getSimpleName()+"数据报文的处理器");
		}
	}

	/**
	 * This runs from the constructor, so these defaults exist before the singleton is returned.
	 * Keys use getSimpleName, so callers of handleRequest must pass the same simple name.
	 */
	public void registHandlers() {
		registHandler(ConnRandom.class.getSimpleName(),
				new TraderConnRandomHandler());
		registHandler(RspQryInvitationInstrument.class.getSimpleName(),
				new RspQryInvitationInstrumentHandler());
		registHandler(RspInvitationOrder.class.getSimpleName(),
				new RspInvitationOrderHandler());
		registHandler(RspQryAuthentication.class.getSimpleName(),
				new RsqQryAuthenticationHandler());
		registHandler(RspQrySalesMerchandise.class.getSimpleName(),
				new RsqQrySalesMerchandiseHandler());
		registHandler(RspAuctionBidingOrder.class.getSimpleName(),
				new RspAuctionBidingOrderHandler());
	}
}
