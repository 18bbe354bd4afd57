package unnamed;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletReplyTest {
	private final BlockingQueue<String> replies = new LinkedBlockingQueue<String>();
	private final InfoHandler handler = new InfoHandler() {
		@Override
		public void onResponse(String response) {
			replies.add(response);
		}
	};
	private HttpServer server;

	@After
	public void tearDown() {
		if (server != null) {
			server.stop(0);
		}
	}

	@Test
	public void aFailedSocketReplyFallsBackToTheFormPost() throws Exception {
		final String[] posted = new String[1];
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/php/YoWalletAccessPoint.php", exchange -> {
			posted[0] = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
			exchange.sendResponseHeaders(200, 4);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write("2500".getBytes());
			}
		});
		server.start();
		WalletClient client = new WalletClient();
		client.accessor.url = "http://localhost:" + server.getAddress().getPort() + "/php/YoWalletAccessPoint.php";

		new AccessCodeResponseHandler(client, handler, "me@example.com").onResponse("e1");
		assertEquals("2500", replies.poll(10, TimeUnit.SECONDS));
		assertEquals("YoWallet_ent=wallet.xml&o=GY&a=me%40example.com", posted[0]);

		new AccessCodeResponseHandler(client, handler, "me@example.com").onResponse("1200");
		assertEquals("1200", replies.poll());
	}

	@Test
	public void purchaseRepliesPassOnAndErrorsAreDropped() {
		ForwardingResponseHandler forward = new ForwardingResponseHandler(null, handler);
		forward.onResponse("e1");
		forward.onResponse("true");
		assertEquals(Arrays.asList("true"), Arrays.asList(replies.toArray()));
	}
}
