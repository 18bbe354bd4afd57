/*
 * Stand-in for the Rank-Plat ranking server (api.rank-plat.com), which can't be had here. Plain Java
 * (com.sun.net.httpserver), written from what com.torvator.util.RankPlatRequest sends and parses:
 * POST /v1/CreateUser/call.json and /v1/SaveRankingData/call.json with the form field "params"
 * holding the JSON scrambled by RankPlatRequest.encode; it answers
 * {"resultSet":{"statusCode":..,"errors":[{"message":..}],"result":{..}}}. It creates users, keeps
 * their ranking data in memory and rejects a request it can't read.
 * Start: java stubs/rankplat/RankPlatServer.java [address] (port 80, as the SDK's URLs have none).
 */
package rankplat;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RankPlatServer {
	/** One "key":"value" member of the flat JSON object that RankPlatRequest sends. */
	private static final Pattern MEMBER = Pattern.compile("\\G\\s*[{,]\\s*\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

	private final HttpServer server;
	/** userKey -> appKey */
	private final Map<String, String> users = new HashMap<String, String>();
	private final List<Map<String, String>> rankings = new ArrayList<Map<String, String>>();

	public RankPlatServer(InetAddress address) throws IOException {
		server = HttpServer.create(new InetSocketAddress(address, 80), 0);
		server.createContext("/v1/CreateUser/call.json", exchange -> handle(exchange, true));
		server.createContext("/v1/SaveRankingData/call.json", exchange -> handle(exchange, false));
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public synchronized String getAppKey(String userKey) {
		return users.get(userKey);
	}

	public synchronized List<Map<String, String>> getRankings() {
		return new ArrayList<Map<String, String>>(rankings);
	}

	private void handle(HttpExchange exchange, boolean createUser) throws IOException {
		int status = 200;
		String error = null;
		String result = "{}";
		try {
			Map<String, String> params = readParams(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			String appKey = params.get("appKey");
			if (appKey == null) {
				throw new IllegalArgumentException("appKey is missing");
			}
			synchronized (this) {
				if (createUser) {
					String userKey = UUID.randomUUID().toString().replace("-", "");
					users.put(userKey, appKey);
					result = "{\"userKey\":\"" + userKey + "\"}";
				} else if (!appKey.equals(users.get(params.get("userKey")))) {
					throw new IllegalArgumentException("unknown userKey for this appKey");
				} else {
					rankings.add(params);
				}
			}
		} catch (RuntimeException e) {
			status = 400;
			error = e.getMessage() != null ? e.getMessage() : e.toString();
		}
		String body = "{\"resultSet\":{\"statusCode\":" + status + ",\"errors\":["
				+ (error == null ? "" : "{\"message\":\"" + error.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}")
				+ "],\"result\":" + result + "}}";
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	/** Reads the form field "params": signed bytes and filler joined by "_" (byte_filler_byte_filler_...). */
	private static Map<String, String> readParams(String form) {
		for (String field : form.split("&")) {
			if (field.startsWith("params=")) {
				String[] parts = URLDecoder.decode(field.substring(7), StandardCharsets.UTF_8).split("_");
				byte[] bytes = new byte[(parts.length + 1) / 2];
				for (int i = 0; i < bytes.length; i++) {
					bytes[i] = Byte.parseByte(parts[i * 2]);
				}
				return readJson(new String(bytes, StandardCharsets.UTF_8));
			}
		}
		throw new IllegalArgumentException("params is missing");
	}

	/** Reads a flat JSON object whose members are all strings. */
	private static Map<String, String> readJson(String json) {
		Map<String, String> members = new HashMap<String, String>();
		Matcher matcher = MEMBER.matcher(json);
		int end = 0;
		while (matcher.find()) {
			members.put(unescape(matcher.group(1)), unescape(matcher.group(2)));
			end = matcher.end();
		}
		if (end == 0 || !"}".equals(json.substring(end).trim())) {
			throw new IllegalArgumentException("params is not a JSON object of strings");
		}
		return members;
	}

	private static String unescape(String s) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\') {
				c = s.charAt(++i);
				if (c == 'u') {
					c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
					i += 4;
				} else if ("btnfr".indexOf(c) >= 0) {
					c = "\b\t\n\f\r".charAt("btnfr".indexOf(c));
				}
			}
			b.append(c);
		}
		return b.toString();
	}

	public static void main(String[] args) throws IOException {
		InetAddress address = InetAddress.getByName(args.length > 0 ? args[0] : "127.0.0.1");
		new RankPlatServer(address);
		System.out.println("Rank-Plat stand-in listening on " + address.getHostAddress() + ":80");
	}
}
