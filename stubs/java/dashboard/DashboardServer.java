// Stand-in for the app's dashboard server (host downloads.example): the install counter, the
// config page and the promo images, served on this machine with the JDK's own HTTP server.
package dashboard;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * download_count.php counts the reports per posted package_name; get_config.php answers with the
 * file {dir}/{package_name}.json, or 404 for a package it has no config for; /app_dashboard/images/
 * serves {dir}/images/. Reached through the JVM's http.proxyHost/http.proxyPort settings.
 */
public class DashboardServer {
    public final HttpServer server;
    public final Map<String, Integer> reports = new ConcurrentHashMap<>();
    public final List<String> configRequests = new CopyOnWriteArrayList<>();

    public DashboardServer(int port, final File dir) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app_dashboard/dashboard/download_count.php", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String packageName = form(exchange).get("package_name");
                int count = reports.merge(packageName, 1, Integer::sum);
                System.out.println("dashboard: download report from " + packageName + " (" + count + ")");
                reply(exchange, 200, "{\"status\":\"true\"}".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/app_dashboard/dashboard/get_config.php", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String packageName = form(exchange).get("package_name");
                configRequests.add(packageName);
                System.out.println("dashboard: config request for " + packageName);
                File config = new File(dir, packageName + ".json");
                if (config.isFile()) {
                    reply(exchange, 200, Files.readAllBytes(config.toPath()));
                } else {
                    reply(exchange, 404, "no config for this package".getBytes(StandardCharsets.UTF_8));
                }
            }
        });
        server.createContext("/app_dashboard/images/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File image = new File(new File(dir, "images"), new File(exchange.getRequestURI().getPath()).getName());
                if (image.isFile()) {
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    reply(exchange, 200, Files.readAllBytes(image.toPath()));
                } else {
                    reply(exchange, 404, new byte[0]);
                }
            }
        });
        server.start();
    }

    /** The url-encoded form of a POST body. */
    public static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    public static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
