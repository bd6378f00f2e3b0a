/*
 * Stand-in for the tips server, which can't be had here: a small HTTP server that answers a GET of
 * /mega, /midweek or /xtips with the JSON that FOLDER holds as mega.json, midweek.json or
 * xtips.json, and 404 where FOLDER holds none.
 * Run: java stubs/TipsServer.java FOLDER [PORT]   (PORT 8080 by default, where the app looks)
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class TipsServer {
    public static void main(String[] args) throws Exception {
        Path folder = Path.of(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        for (String name : new String[] {"mega", "midweek", "xtips"}) {
            server.createContext("/" + name, exchange -> {
                Path file = folder.resolve(name + ".json");
                if (Files.isRegularFile(file)) {
                    byte[] body = Files.readAllBytes(file);
                    exchange.getResponseHeaders().set("Content-Type", "application/json");
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                } else {
                    exchange.sendResponseHeaders(404, -1);
                }
                exchange.close();
            });
        }
        server.start();
        System.out.println("Tips server on port " + port + ", serving " + folder.toAbsolutePath());
    }
}
