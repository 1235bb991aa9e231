/*
 * Callback interface through which the trader side learns of connection, disconnection and
 * heartbeat events.
 */
package com.ixrenex.Trading.FTD.Trader.User;

/**
 * 回调接口类
 *
 */
public interface FtdcTraderSpi {

	/**
	 * 当客户端与服务端建立起通信连接的时候，该方法被调用；
     */
     public void OnFrontConnected();
    
	/**
     * 当客户端与服务端的通信连接断开的时候，该方法被调用。
	 * @param nReason
	 */
    public void OnFrontDisconnected(int nReason);
    
    public void OnHeartBeatWarning(int nTimeLapse);

}
