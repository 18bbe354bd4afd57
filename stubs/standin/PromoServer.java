/*
 * Stand-in for the promotion server: http://promo-server.example/info/<file> serves the files of a
 * folder (stubs/standin/promo: the list infoFull.html, "!"-separated, entry 1 the featured app, and
 * the placeholder images main.png and <name>.png that it names); 404 for any other file.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class PromoServer {
	private final File folder;

	public PromoServer(File folder) {
		this.folder = folder;
	}

	public void register(HttpServer http) {
		http.createContext("/info/", this::serve);
	}

	private void serve(HttpExchange exchange) throws IOException {
		File file = new File(folder, exchange.getRequestURI().getPath().substring("/info/".length()));
		if (!file.isFile() || !file.getParentFile().equals(folder)) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			byte[] content = Files.readAllBytes(file.toPath());
			exchange.getResponseHeaders().set("Content-Type", file.getName().endsWith(".png") ? "image/png" : "text/html; charset=utf-8");
			exchange.sendResponseHeaders(200, content.length);
			exchange.getResponseBody().write(content);
		}
		exchange.close();
	}
}
