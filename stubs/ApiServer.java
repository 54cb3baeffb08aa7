// Stand-in for the app's API server, which can't be had here: java stubs/ApiServer.java PORT
// answers a call V.N with stubs/V.N.json as its results, or isSuccess false without that file.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ApiServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/apicenter/", exchange -> {
            String method = exchange.getRequestURI().getPath().substring(11).replace('/', '.');
            Path results = Path.of("stubs", method + ".json");
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(("{\"" + method + "\": {\"isSuccess\": "
                    + (Files.exists(results) ? "true, \"results\": " + Files.readString(results) : "false") + "}}").getBytes());
            exchange.close();
        });
        server.start();
    }
}
