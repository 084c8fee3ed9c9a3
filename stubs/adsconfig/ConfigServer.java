// Stand-in for the product's remote ads-config server: answers GET ...?id=<id>&... with the file <folder>/<id>.json,
// 404 when there is none. Start: java -cp target/classes adsconfig.ConfigServer <port> <folder>
package adsconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ConfigServer {
    public static HttpServer start(int port, final File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ads/", exchange -> {
            String id = "";
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : (query == null ? "" : query).split("&")) {
                if (pair.startsWith("id=")) {
                    id = pair.substring(3);
                }
            }
            File file = new File(folder, id + ".json");
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("ads-config server on http://127.0.0.1:" + server.getAddress().getPort() + "/ads/?");
    }
}
