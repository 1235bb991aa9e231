/*
 * Dispatches incoming packets to handlers keyed by the packet class's simple name. One lazily
 * built instance holds a map from each name to an ordered list of handlers, and its constructor
 * fills the map with the built-in handlers through registHandlers. handleRequest runs every
 * handler in a name's list in registration order, on the caller's thread. registHandler appends a
 * handler, clearAndRegistHandler replaces the list's contents with one handler, and removeHandler
 * drops one. A handler fires only when the caller passes the same simple name that was used to
 * register it.
 */
package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionDynamicQuote;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupContract;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuote;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Auction.AuctionGroupQuoteSummarize;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataObject;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchDataPkg;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationMatchTrade;
import com.ixrenex.Trading.FTD.Packages.Broadcast.Invitation.InvitationTradeState;
import com.ixrenex.Trading.FTD.Packages.Dialog.Auction.RspQrySalesMerchandise;
import com.ixrenex.Trading.FTD.Packages.None.ConnRandom;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.mina.core.session.IoSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 用户处理注册报文处理器
 */
public class MDPackageHandlerManager {

    /**
     * 静态实例变量
     */
    private static MDPackageHandlerManager uniqueInstanceOf_MUPackageHandlerManager = null;
    /**
     * 报文或请求的处理器缓存映射，其存储结构为：
     *
     * Concurrent HashMap[报文类型名, ArrayList[报文处理器]]
     *
     * 这里报文/请求的名称可通过报文或请求类的getSimpleName()方法获得
     */
    private ConcurrentHashMap<String, ArrayList<MDPackageHandlerInf>> handlers;

    final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * 构造函数
     */
    private MDPackageHandlerManager() {
        // 初始化变量
        handlers = new ConcurrentHashMap<>();

        // 注册处理器[包括你需要新增的报文处理器，在registHandlers方法中注册]
        this.registHandlers();

    }

    /**
     * 该方法用于获得本类的静态实例变量
     *
     * @return
     */
    public static MDPackageHandlerManager getUniqueInstanceOf_PackageHandlerManager() {

        // The first call builds the instance, which also registers the built-in handlers; later
        // calls return that same object.
        if (null == uniqueInstanceOf_MUPackageHandlerManager)
            uniqueInstanceOf_MUPackageHandlerManager = new MDPackageHandlerManager();
        return uniqueInstanceOf_MUPackageHandlerManager;
    }



    /**
     * 该方法用于注册请求的处理器[添加的方式]
     *
     * @param packageName 该参数表示需要注册的报文名称，报文或请求名称可通过报文或请求类的getSimpleName()方法获得
     * @param rh          该参数表示用户实现了MDPackageHandlerInf接口的报文处理器
     */
    public void registHandler(String packageName,
                              MDPackageHandlerInf rh) {

        // A name seen for the first time gets a new one-element list. Otherwise the handler is
        // appended, so registering the same handler twice makes it run twice for each packet.
        if (handlers.get(packageName) == null) {

            // 报文处理器容器队列
            ArrayList<MDPackageHandlerInf> list1 = new ArrayList<MDPackageHandlerInf>();
            // 以添加的方式将该报文处理器加入到容器之中
            list1.add(rh);
            // 将创建的容器与报文名称进行映射
            handlers.put(packageName, list1);

        } else {

            ArrayList<MDPackageHandlerInf> list1 = handlers.get(packageName);
            list1.add(rh);
            // Puts back the same list object the map already holds, so the map entry itself does
            // not change.
            handlers.put(packageName, list1);

        }

    }

    /**
     * 该方法用于注册请求的处理器[注册的方式，请求的处理器会被清除，只有后注册的处理器才会被调用]
     *
     * @param reqestPackageName 该参数表示需要注册的报文名称，报文或请求名称可通过报文或请求类的getSimpleName()方法获得
     * @param rh                该参数表示用户实现了MDPackageHandlerInf接口的处理器
     */
    public void clearAndRegistHandler(String reqestPackageName,
                                      MDPackageHandlerInf rh) {

        // For a known name, the existing list object is emptied and refilled with rh rather than
        // replaced, so the map keeps the same list.
        if (handlers.get(reqestPackageName) == null) {

            // 报文处理器容器队列
            ArrayList<MDPackageHandlerInf> list1 = new ArrayList<MDPackageHandlerInf>();
            // 以添加的方式将该报文处理器加入到容器之中
            list1.add(rh);
            // 将创建的容器与报文名称进行映射
            handlers.put(reqestPackageName, list1);

        } else {
            // 获得已经存在的报文处理器
            ArrayList<MDPackageHandlerInf> list1 = handlers.get(reqestPackageName);
            // 清除已经存在的报文处理器
            list1.clear();
            // 将本次请求的处理器添加到容器
            list1.add(rh);

            // 将报文处理器队列与该报文名称进行映射
            handlers.put(reqestPackageName, list1);

        }

    }

    /**
     * 该方法用于注销请求的处理器，视图关闭时调用
     *
     * @param packageName 该参数表示注册时的报文名称
     * @param rh          该参数表示需要注销的报文处理器
     */
    public void removeHandler(String packageName, MDPackageHandlerInf rh) {
        // Unknown names are ignored. ArrayList.remove drops only the first element equal to rh. A
        // list emptied this way stays in the map, so later packets of that name reach no handler
        // and log no error.
        ArrayList<MDPackageHandlerInf> list1 = handlers.get(packageName);
        if (list1 != null) {
            list1.remove(rh);
        }
    }

    /**
     * 该方法用于处理到来的消息报文或请求报文的回复报文，报文名称可通过报文或请求类的getSimpleName()方法获得
     *
     * @param packageName 请求的名称
     * @param session     连接的对象
     * @param ap          请求报文
     */
    public void handleRequest(String packageName,
                              IoSession session, AbstractPackage ap) {

        // The error branch runs only when the name was never registered. It logs the packet's own
        // class name, which differs from packageName if the caller passed another string.
        if (handlers.get(packageName) != null) {

            // 获得请求对应的请求处理器队列
            ArrayList<MDPackageHandlerInf> list1 = handlers.get(packageName);

            // Handlers run in list order, and an exception thrown by one stops the rest from
            // seeing this packet.
            for (int i = 0; i < list1.size(); i++) {

                list1.get(i).handleMDPackage(session, ap);

            }

        } else {
            logger.error("没有找到" + ap.getClass().getSimpleName() + "数据报文的处理器");
        }

    }

    /**
     * 该方法用于批量注册报文处理器,这里注册了框架提供的内部实现处理器，需要新增处理器可在这里添加
     */
    public void registHandlers() {

        //用于通信序列号随机生成的注册
        this.registHandler(ConnRandom.class.getSimpleName(),
                new MDConnRandomHandler());

        //点报匹配数据订阅处理器
        this.registHandler(InvitationMatchDataPkg.class.getSimpleName(),
                new MDInvitationMatchDataHandler());

        //点报交易配对数据对象处理器
        this.registHandler(InvitationMatchDataObject.class.getSimpleName(),
                new MDInvitationMatchDataObjectHandler());

        //点报交易配对数据交易明细处理器
        this.registHandler(InvitationMatchTrade.class.getSimpleName(),
                new MDInvitationMatchTradeHandler());

        //点报交易状态返回处理器（通知）
        this.registHandler(InvitationTradeState.class.getSimpleName(),
                new MDInvitationTradeStateHandler());

        //竞价交易实时报价
        this.registHandler(AuctionDynamicQuote.class.getSimpleName(),
                new MDAuctionDynamicQuoteHandle());

        //竞价交易合同直报处理器
        this.registHandler(AuctionGroupContract.class.getSimpleName(),
                new MDAuctionGroupContractHandle());

        //竞价组报价报文
        this.registHandler(AuctionGroupQuote.class.getSimpleName(),
                new MDAuctionGroupQuoteHandle());

        //报价信息概览报文
        this.registHandler(AuctionGroupQuoteSummarize.class.getSimpleName(),
                new MDAuctionGroupQuoteSummarizeHandle());

        //竞价交易标的货物的回复包处理器
        this.registHandler(RspQrySalesMerchandise.class.getSimpleName(),
                new MDAuctionRspQrySalesMerchandiseHandle());







    }

}
