// Stand-in: part of the stand-in exchange under stubs/ (see the README), not the exchange's own code.
package standin;

import com.ixrenex.Trading.FTD.Fields.ReqUserLoginField;
import com.ixrenex.Trading.FTD.Packages.AbstractPackage;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogout;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogin;
import com.ixrenex.Trading.Test.net.ServerSessionHandler;

import org.apache.mina.core.session.IoSession;

import standin.Exchange.User;

/**
 * STAND-IN (not the exchange's code): the market-data front. Login and logout are the project's
 * own test server handler (ServerSessionHandler), here checked against the data file; a session
 * that logged in gets the quotes, buy/sell objects and auction groups at once, then every change
 * the trade front makes (Exchange.broadcast).
 */
class MarketDataFront extends ServerSessionHandler {

	private final Exchange ex;

	MarketDataFront(Exchange ex) {
		this.ex = ex;
	}

	@Override
	protected RspUserLogin rspUserLogin(IoSession session, ReqUserLoginField req) {
		User u = ex.user(req.getUserId(), req.getPassword());
		if (u == null) {
			return TradeFront.loginRefused(req);
		}
		RspUserLogin rsp = super.rspUserLogin(session, req);
		rsp.getRspUserLoginField().setParticipantId(u.participant);
		session.setAttribute(Exchange.USER, u);
		return rsp;
	}

	@Override
	public void messageReceived(IoSession session, Object message) throws Exception {
		synchronized (ex) {
			super.messageReceived(session, message);
			if (message instanceof ReqUserLogin && session.containsAttribute(Exchange.USER)) {
				for (AbstractPackage p : ex.snapshot()) {
					session.write(p);
				}
			} else if (message instanceof ReqUserLogout) {
				session.removeAttribute(Exchange.USER);
			}
		}
	}
}
