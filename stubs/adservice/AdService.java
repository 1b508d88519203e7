// Stand-in for the promoted-apps ad service at http://adservice.example/prank_adservice/ (the JVM's
// hosts file points that name here): it lists the apps in apps.json, serves their icons from icons/
// and counts downloads and clicks.
package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class AdService {

	private static final File DIR = new File("stubs/adservice");

	private final Map<String, Integer> downloads = new HashMap<>();
	private final Map<String, Integer> clicks = new HashMap<>();
	private HttpServer server;

	// Listens on port 80, where the app's URLs lead.
	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/prank_adservice/get12adsnew.php", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				sendJson(exchange, list(form(exchange).get("packagename"), 12));
			}
		});
		server.createContext("/prank_adservice/getalladsnew.php", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				sendJson(exchange, list(form(exchange).get("packagename"), Integer.MAX_VALUE));
			}
		});
		server.createContext("/prank_adservice/updatedownloadcount.php", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> form = form(exchange);
				synchronized (AdService.this) {
					if (form.containsKey("packagename")) {
						add(downloads, form.get("packagename"));
					} else if (form.containsKey("clickedpackagename")) {
						add(clicks, form.get("frompackagename") + " " + form.get("clickedpackagename") + " " + form.get("adtype"));
					}
				}
				sendJson(exchange, "{\"success\":1}");
			}
		});
		server.createContext("/prank_adservice/icons/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				File icon = new File(DIR, "icons/" + new File(exchange.getRequestURI().getPath()).getName());
				if (!icon.isFile()) {
					exchange.sendResponseHeaders(404, -1);
					exchange.close();
					return;
				}
				exchange.getResponseHeaders().set("Content-Type", "image/png");
				send(exchange, Files.readAllBytes(icon.toPath()));
			}
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	// Downloads counted for an app.
	public synchronized int downloads(String packageName) {
		Integer n = downloads.get(packageName);
		return n == null ? 0 : n;
	}

	// Clicks counted from one app's grid on another app, with the ad type the app sent.
	public synchronized int clicks(String fromPackage, String clickedPackage, String adType) {
		Integer n = clicks.get(fromPackage + " " + clickedPackage + " " + adType);
		return n == null ? 0 : n;
	}

	private static void add(Map<String, Integer> counts, String key) {
		Integer n = counts.get(key);
		counts.put(key, n == null ? 1 : n + 1);
	}

	// The apps of apps.json but the asking one, at most max of them.
	private static String list(String askingPackage, int max) throws IOException {
		try {
			JSONArray apps = new JSONArray(new String(Files.readAllBytes(new File(DIR, "apps.json").toPath()), StandardCharsets.UTF_8));
			JSONArray data = new JSONArray();
			for (int i = 0; i < apps.length() && data.length() < max; i++) {
				JSONObject app = apps.getJSONObject(i);
				if (!app.getString("package_name").equals(askingPackage)) {
					data.put(app);
				}
			}
			return new JSONObject().put("success", 1).put("data", data).toString();
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	private static Map<String, String> form(HttpExchange exchange) throws UnsupportedEncodingException {
		Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
		Map<String, String> form = new HashMap<>();
		for (String pair : (scanner.hasNext() ? scanner.next() : "").split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	private static void sendJson(HttpExchange exchange, String json) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		send(exchange, json.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, byte[] body) throws IOException {
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
