package com.ixrenex.Trading.Test.net;

import com.ixrenex.Trading.FTD.Packages.Codec.MDUserProtocalCodecFactory;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.filterchain.DefaultIoFilterChainBuilder;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.executor.ExecutorFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.SocketAcceptor;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

public class Server {
	public static void main(String[] args) {
		// Create a socket acceptor
		SocketAcceptor acceptor = new NioSocketAcceptor();

		// Create a filter chain
		DefaultIoFilterChainBuilder filterChainBuilder = acceptor
				.getFilterChain();

		// Create a logging filter
		LoggingFilter lf = new LoggingFilter("MinaLog");
		// Add the logging filter to the filter chain
		filterChainBuilder.addLast("logger", lf);

		// Create a thread pool filter
		ExecutorService executor = new ThreadPoolExecutor(1, 10, 3,
				TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
		// With an unbounded LinkedBlockingQueue the pool stays at its core size of 1, so the
		// maximum of 10 and the 3-second keep-alive never take effect. Because the codec comes
		// after the executor, decoding runs on pool threads, while the logger sees raw messages on
		// the I/O thread.
		filterChainBuilder.addLast("executor", new ExecutorFilter(executor));
		// Add the protocol factory filter to the filter chain
		filterChainBuilder.addLast(
			
				"codec",
				new ProtocolCodecFilter(
				new MDUserProtocalCodecFactory()));

		// Create a handler
		acceptor.setHandler(new ServerSessionHandler());

		// A failed bind is only printed and main returns with no listener.
		try {
			// Start the service on port 6001
			acceptor.bind(new InetSocketAddress(6001));
			System.out.println("Listening on port 6001");

		} catch (IOException e) {
			System.out.println("Binding to port 6001 failed");
		}
	}
}
