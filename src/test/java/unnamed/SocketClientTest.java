package unnamed;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Coins;
import standin.WalletServer;

/** The wallet's socket client against the wallet stand-in, on the host the code names. */
@RunWith(RobolectricTestRunner.class)
public class SocketClientTest {
	private final WalletServer wallet = new WalletServer();
	private final BlockingQueue<String> replies = new LinkedBlockingQueue<String>();
	private final InfoHandler handler = new InfoHandler() {
		@Override
		public void onResponse(String response) {
			replies.add(response);
		}
	};

	@Before
	public void startWallet() throws Exception {
		wallet.listen(0);
	}

	@After
	public void stopWallet() throws Exception {
		wallet.close();
	}

	private String send(int port, String text) throws InterruptedException {
		new SocketClient("games.example", port, handler, new Message(text));
		return replies.poll(10, TimeUnit.SECONDS);
	}

	@Test
	public void purchaseTakesThePriceOrAnswersFalse() throws Exception {
		Coins.give(wallet, "player@example.com", 6000);
		// the client reaches the port it is given (the stand-in listens on a free one, not 4000)
		assertEquals("1000", send(wallet.getPort(), "o:RY!a:player@example.com!c:5000!s:rockman"));
		assertEquals("false", send(wallet.getPort(), "o:RY!a:player@example.com!c:5000!s:rockman"));
		assertEquals("1000", send(wallet.getPort(), "o:GY!a:player@example.com"));
	}

	@Test
	public void refusedConnectionAnswersE1() throws Exception {
		int port;
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		assertEquals("e1", send(port, "o:GY!a:player@example.com"));
	}

	@Test
	public void aSocketWithoutInputAnswersE1() throws Exception {
		Socket closed = new Socket();
		closed.close();
		SocketClient client = new SocketClient("games.example", wallet.getPort(), new InfoHandler() {
			@Override
			public void onResponse(String response) {
			}
		}, new Message("o:GY!a:player@example.com"));
		new SocketReaderThread(client, client, closed, handler);
		assertEquals("e1", replies.poll(10, TimeUnit.SECONDS));
	}
}
