/*
 * Runs each of the project's small programs end to end and checks what it prints or answers. The
 * market-data server is started as a separate JVM on the test's own class path, and the test talks
 * to it through a MINA connector that uses the protocol codec. The rights reader and the store
 * check are called through their main methods, with System.out swapped for a buffer and put back
 * in finally. The rule accessor is driven against a store opened in a temporary directory. Only
 * the rights test needs the Exchange running, and it stops the Exchange before its last check.
 */
package com.ixrenex.Trading.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixrenex.Trading.FTD.Fields.ReqUserLoginField;
import com.ixrenex.Trading.FTD.Packages.Codec.MDUserProtocalCodecFactory;
import com.ixrenex.Trading.FTD.Packages.None.ConnRandom;
import com.ixrenex.Trading.FTD.Packages.None.ReqUserLogin;
import com.ixrenex.Trading.FTD.Packages.None.RspUserLogin;
import com.ixrenex.Trading.FTD.Trader.GetMemberTradeRight;
import com.ixrenex.Trading.Test.net.Server;
import com.ixrenex.TradingClient.IMDB.Accessor.Invitation.InvitationOpstionRuleClientAccessor;
import com.ixrenex.TradingClient.IMDB.Entity.Invitation.InvitationOpstionRuleClient;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Exchange;

/** The project's small programs: the test market-data server, the rights page reader, the JE store check and its store. */
public class ProgramsTest {

	@Test
	public void testServerSendsRandomAndAnswersLogin() throws Exception {
		// the server binds without address reuse, so a port 6001 closed a moment ago (TIME_WAIT) is waited out
		Process server = null;
		String said = null;
		// Each try starts a fresh server and reads only its first output line. Up to 20 tries,
		// with 5 seconds between them, give a recently closed port time to free up.
		for (int tries = 0; tries < 20 && !"Listening on port 6001".equals(said); tries++) {
			if (server != null) {
				server.destroy();
				Thread.sleep(5000);
			}
			// Error output is merged into standard output, so a bind failure's message becomes the
			// line that is read, and the loop goes round again.
			server = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), Server.class.getName())
					.redirectErrorStream(true).start();
			said = new java.io.BufferedReader(new java.io.InputStreamReader(server.getInputStream())).readLine();
		}
		NioSocketConnector connector = new NioSocketConnector();
		try {
			// If every try failed, this assertion fails inside the try block, so finally still
			// stops the last server started.
			assertEquals("Listening on port 6001", said);
			BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();
			// The codec filter turns frames into package objects, so the handler queues ConnRandom
			// and RspUserLogin instances rather than raw bytes.
			connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(new MDUserProtocalCodecFactory()));
			connector.setHandler(new IoHandlerAdapter() {
				@Override
				public void messageReceived(IoSession session, Object message) {
					received.add(message);
				}
			});
			IoSession session = connector.connect(new InetSocketAddress("127.0.0.1", 6001)).awaitUninterruptibly().getSession();
			// The server speaks first: a ConnRandom must arrive within ten seconds, before any
			// login is written.
			assertTrue(received.poll(10, TimeUnit.SECONDS) instanceof ConnRandom);
			ReqUserLogin login = new ReqUserLogin();
			ReqUserLoginField field = new ReqUserLoginField("1", "0001", "trader01", "111111", " ", "EHSFTradingClient", "1.0", 0, "127.0.0.1", "sign");
			login.setReqUserLoginField(field);
			session.write(login);
			RspUserLogin rsp = (RspUserLogin) received.poll(10, TimeUnit.SECONDS);
			// The user id comes back padded, so it is trimmed before the comparison.
			assertEquals("trader01", rsp.getRspUserLoginField().getUserId().trim());
		} finally {
			// The connector is disposed first, and waitFor ensures the server process has exited
			// before the next test can bind the port.
			connector.dispose();
			server.destroy();
			server.waitFor();
		}
	}

	@Test
	public void memberTradeRightReadsGroupsOfTheParticipant() throws Exception {
		Exchange exchange = Exchange.start();
		try {
			PrintStream out = System.out;
			ByteArrayOutputStream printed = new ByteArrayOutputStream();
			// The capture uses autoflush and UTF-8, so the toString("UTF-8") calls below decode
			// exactly what main printed.
			System.setOut(new PrintStream(printed, true, "UTF-8"));
			try {
				GetMemberTradeRight.main(new String[] {"0001"});
			} finally {
				// Output is restored in finally, so an exception from main cannot leave later
				// output going into the buffer.
				System.setOut(out);
			}
			assertTrue(printed.toString("UTF-8").contains("s is==01_G001_S01"), printed.toString("UTF-8"));
			// A fresh reader fetches the groups from the running Exchange, and both are expected
			// in this order.
			assertArrayEquals(new String[] {"01_G001_S01", "01_G002_S01"}, new GetMemberTradeRight().getGroups());
		} finally {
			exchange.stop();
		}
		// with the rights page down, the reader finds no groups
		assertArrayEquals(new String[0], new GetMemberTradeRight().getGroups());
	}

	@Test
	public void clientIMDBCheckRunsInItsOwnStore() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			TestClientIMDB.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// The check must have reached its delete step and ended with its final line; on failure,
		// the captured output becomes the assertion message.
		assertTrue(printed.toString().contains("Test delete db....") && printed.toString().endsWith("All done.\n"), printed.toString());
		// The check writes under TestData in the working directory, not in a temporary one, and
		// 00000000.jdb is the first log file a JE environment creates there.
		assertTrue(new java.io.File("TestData/00000000.jdb").exists());
	}

	@Test
	public void ruleClientAccessorStoresRules(@TempDir Path dir) throws Exception {
		ClientIMDBEnv env = new ClientIMDBEnv();
		env.setup(dir.toFile(), false);
		try {
			InvitationOpstionRuleClientAccessor rules = new InvitationOpstionRuleClientAccessor(env.getEntityStore());
			// The rule is stored through the index keyed by rule id (7) and read back through the
			// one keyed by client id ("C1"), so the put must also reach the secondary index.
			rules.getPidx_InvitationOpstionRuleClientByruleID().put(new InvitationOpstionRuleClient(7, "AG1701", "C1", 10, 20));
			assertEquals(7, rules.getSidx_InvitationOpstionRuleClientByclientID().get("C1").getRuleID());
		} finally {
			// The environment is closed in finally, before JUnit deletes the temporary directory.
			env.close();
		}
	}
}
