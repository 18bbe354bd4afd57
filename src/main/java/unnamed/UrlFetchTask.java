/*
 * Runnable that sends a GET to the accessor's URL, reads the whole UTF-8 body and hands it to the
 * handler as one string.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

final class UrlFetchTask implements Runnable {
	private HttpRequest accessor;
	private final InfoHandler handler;

	UrlFetchTask(HttpRequest accessor, InfoHandler handler) {
		this.accessor = accessor;
		this.handler = handler;
	}

	@Override
	public final void run() {
		HttpURLConnection connection = null;
		try {
			URL url = new URL(this.accessor.url);
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			String content = "";

			while (true) {
				String line = reader.readLine();
				if (line == null) {
					reader.close();
					if (this.handler != null) {
						this.handler.onResponse(content);
					}
					break;
				}

				// Lines are joined without their line breaks, so a body of lines a and b arrives
				// as ab.
				content = content + line;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// also closes the reader's stream when reading failed
			if (connection != null) {
				connection.disconnect();
			}
		}

	}
}
