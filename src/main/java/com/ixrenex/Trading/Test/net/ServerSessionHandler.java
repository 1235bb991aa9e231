/*
 * Test server handler that speaks first: each opened session is sent a ConnRandom. A ReqUserLogin
 * or ReqUserLogout is then answered with the matching response, built from the request's data flow
 * flag, participant and user. Any other message gets no reply. A subclass can override
 * rspUserLogin to shape the login answer.
 */
package com.ixrenex.Trading.Test.net;

import com.ixrenex.Trading.FTD.Fields.ReqUserLoginField;
import com.ixrenex.Trading.FTD.Fields.ReqUserLogoutField;
import com.ixrenex.Trading.FTD.Fields.RspUserLoginField;
import com.ixrenex.Trading.FTD.Fields.RspUserLogoutField;
import com.ixrenex.Trading.FTD.Packages.None.ConnRandom;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogout;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogout;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

/**
 * Handler of the test market-data server: a new session gets a ConnRandom, ReqUserLogin is
 * answered with RspUserLogin and ReqUserLogout with RspUserLogout.
 */
public class ServerSessionHandler extends IoHandlerAdapter {

	@Override
	public void sessionOpened(IoSession session) throws Exception {
		// The ConnRandom goes out before the client has sent anything.
		session.write(new ConnRandom());
	}

	@Override
	public void messageReceived(IoSession session, Object message) throws Exception {
		if (message instanceof ReqUserLogin) {
			session.write(rspUserLogin(session, ((ReqUserLogin) message).getReqUserLoginField()));
		} else if (message instanceof ReqUserLogout) {
			ReqUserLogoutField req = ((ReqUserLogout) message).getReqUserLogoutField();
			RspUserLogout rsp = new RspUserLogout();
			// The logout answer copies flag, participant and user from the request; its fourth
			// argument is left null.
			rsp.setRspUserLogoutField(new RspUserLogoutField(req.getDataFlowFlag(), req.getParticipantId(),
					req.getUserId(), null));
			session.write(rsp);
		}
	}

	/** The answer to a login: the user's own data back, with the exchange time. */
	protected RspUserLogin rspUserLogin(IoSession session, ReqUserLoginField req) {
		RspUserLogin rsp = new RspUserLogin();
		// Password and IP address return unchanged from the request; the remaining values are
		// fixed as null, 0 and "0".
		rsp.setRspUserLoginField(new RspUserLoginField(req.getDataFlowFlag(), req.getParticipantId(),
				req.getUserId(), req.getPassword(), null, 0, req.getIpAddr(), "0"));
		return rsp;
	}
}
