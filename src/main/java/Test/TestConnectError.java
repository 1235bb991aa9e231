package Test;

import com.ixrenex.Trading.FTD.Packages.Codec.TraderUserProtocalCodecFactory;
import com.ixrenex.Trading.FTD.net.Client.ClientTraderUserSession;

import java.net.InetSocketAddress;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class TestConnectError {
    public static void main (String [] args) {
        NioSocketConnector connector = new NioSocketConnector();
        // The codec goes first, so inbound bytes are decoded before the logger sees them, and
        // outbound objects reach the logger before they are encoded.
        connector.getFilterChain().addLast("codec",new ProtocolCodecFilter(new TraderUserProtocalCodecFactory()));
        connector.getFilterChain().addLast("logger",new LoggingFilter());
        connector.setHandler(new ClientTraderUserSession());
        ConnectFuture future = connector.connect(new InetSocketAddress("127.0.0.1",Integer.valueOf("6602")));
        future.awaitUninterruptibly();
        if(future.isConnected()){
            System.out.println("Client Trader Session over.");
            future.getSession().close(true).awaitUninterruptibly();
        }else{
            System.out.println(future.getException().getMessage());
        }
        connector.dispose();
    }
}
