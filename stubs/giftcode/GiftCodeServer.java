/*
 * Stand-in for the game's gift-code server, which can't be had here. It answers GET ?code=… with
 * the answer given for that code, and any other code with 404.
 * Start: java -cp target/classes giftcode.GiftCodeServer 8686 'VIP2024=0|gold|100'
 */
package giftcode;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class GiftCodeServer {

	/** Serves each "code=answer" pair on the port until stopped. */
	public static HttpServer start(int port, String... pairs) throws IOException {
		final Map<String, String> answers = new HashMap<>();
		for (String pair : pairs) {
			int eq = pair.indexOf('=');
			answers.put(pair.substring(0, eq), pair.substring(eq + 1));
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String answer = answers.get(code(exchange.getRequestURI().getRawQuery()));
			byte[] body = (answer == null ? "unknown code" : answer + "\n").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	private static String code(String query) {
		if (query != null) {
			for (String param : query.split("&")) {
				if (param.startsWith("code=")) {
					return URLDecoder.decode(param.substring(5), StandardCharsets.UTF_8);
				}
			}
		}
		return null;
	}

	public static void main(String[] args) throws IOException {
		String[] pairs = new String[args.length - 1];
		System.arraycopy(args, 1, pairs, 0, pairs.length);
		start(Integer.parseInt(args[0]), pairs);
		System.out.println("gift-code server on 127.0.0.1:" + args[0]);
	}
}
