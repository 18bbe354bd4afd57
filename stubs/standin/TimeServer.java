/*
 * Stand-in for the game's time server: http://game-server.example/serverTime.html answers this
 * machine's clock as one line "@yyyy-MM-dd HH:mm:ss".
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeServer {

	public void register(HttpServer http) {
		http.createContext("/serverTime.html", TimeServer::serve);
	}

	private static void serve(HttpExchange exchange) throws IOException {
		byte[] reply = ("@" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, reply.length);
		exchange.getResponseBody().write(reply);
		exchange.close();
	}
}
