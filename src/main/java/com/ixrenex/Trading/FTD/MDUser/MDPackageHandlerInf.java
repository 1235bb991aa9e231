package com.ixrenex.Trading.FTD.MDUser;

import com.ixrenex.Trading.FTD.Packages.AbstractPackage;

import org.apache.mina.core.session.IoSession;

/**
 * 用户处理需要注册处理器的报文接口，所有需要处理的报文内容都需要实现这个接口
 */
public interface MDPackageHandlerInf {

	/**
	 * 该方法用于提供处理方法，该接口实现类会使用IoSession[网络连接]或报文
	 * 进行一些需要的处理，实现类需注册到MDPackageHandlerManager之中
	 * @param session
	 * @param ap
	 */
	public void handleMDPackage(IoSession session, AbstractPackage ap);
}
