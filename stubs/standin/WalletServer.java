/*
 * Stand-in for the coin wallet server (games.example): the socket protocol on port 4000 (one writeUTF
 * request "o:GY!a:<account>" or "o:<MY3|RY>!a:<account>!c:<price>!s:<item>", one writeUTF reply) and
 * its HTTP fallback /php/YoWalletAccessPoint.php (form fields o, a, c). Keeps a balance per account;
 * a new account holds no coins. Balance: the coins. Purchase: takes the price and answers the new
 * balance, or "false" when the coins are short or the request is refused. Only tests give coins.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WalletServer {
	final Map<String, Integer> balances = new ConcurrentHashMap<String, Integer>();
	private ServerSocket server;

	/** Listens for the socket protocol on 127.0.0.1:port (0 = any free port). */
	public void listen(int port) throws IOException {
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(this::serve, "WalletServer");
		thread.setDaemon(true);
		thread.start();
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** Adds the HTTP fallback to the shared HTTP server. */
	public void register(HttpServer http) {
		http.createContext("/php/YoWalletAccessPoint.php", this::serveHttp);
	}

	public void close() throws IOException {
		server.close();
	}

	private void serve() {
		while (!server.isClosed()) {
			try (Socket socket = server.accept()) {
				String request = new DataInputStream(socket.getInputStream()).readUTF();
				Map<String, String> fields = new HashMap<String, String>();
				for (String field : request.split("!")) {
					int colon = field.indexOf(':');
					if (colon > 0) {
						fields.put(field.substring(0, colon), field.substring(colon + 1));
					}
				}
				DataOutputStream out = new DataOutputStream(socket.getOutputStream());
				out.writeUTF(answer(fields.get("o"), fields.get("a"), fields.get("c")));
				out.flush();
			} catch (IOException e) {
				if (!server.isClosed()) {
					System.err.println("WalletServer: " + e);
				}
			}
		}
	}

	private void serveHttp(HttpExchange exchange) throws IOException {
		Map<String, String> fields = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		try (InputStream in = exchange.getRequestBody()) {
			String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		byte[] reply = answer(fields.get("o"), fields.get("a"), fields.get("c")).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, reply.length);
		exchange.getResponseBody().write(reply);
		exchange.close();
	}

	synchronized String answer(String operation, String account, String price) {
		int coins = account == null ? 0 : balances.getOrDefault(account, 0);
		if ("GY".equals(operation)) {
			return "" + coins;
		}
		if (account == null || !("MY3".equals(operation) || "RY".equals(operation))) {
			return "false";
		}
		int cost;
		try {
			cost = Integer.parseInt(price);
		} catch (NumberFormatException e) {
			return "false";
		}
		if (cost < 0 || coins < cost) {
			return "false";
		}
		balances.put(account, coins - cost);
		System.out.println("WalletServer: " + account + " paid " + cost + " (" + operation + "), " + (coins - cost) + " left");
		return "" + (coins - cost);
	}
}
