// Stand-in for the app maker's catalogue backend (can't be had): a small HTTP server for this
// machine. GET splash_25/<key> answers the catalogue JSON kept in <dataDir>/<key>.json (404 when
// there is none); GET catalog/images/<file> answers <dataDir>/images/<file> as image/png (404 when
// there is none); POST gm with the form field app_name records the name and answers a short JSON
// reply. Start it from code with start(port, dataDir), or: java catalogue.CatalogueServer PORT [DIR]
package catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CatalogueServer {
    private final HttpServer server;
    private final File dataDir;
    /** The app names the gm request recorded, in order. */
    public final List<String> recordedApps = new CopyOnWriteArrayList<>();

    private CatalogueServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/splash_25/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                String key = ex.getRequestURI().getPath().substring("/splash_25/".length());
                replyFile(ex, new File(CatalogueServer.this.dataDir, key + ".json"), "application/json");
            }
        });
        server.createContext("/catalog/images/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                String name = ex.getRequestURI().getPath().substring("/catalog/images/".length());
                replyFile(ex, new File(new File(CatalogueServer.this.dataDir, "images"), name), "image/png");
            }
        });
        server.createContext("/gm", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                String appName = null;
                for (String pair : read(ex.getRequestBody()).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0 && pair.substring(0, eq).equals("app_name")) {
                        appName = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    }
                }
                if (!"POST".equals(ex.getRequestMethod()) || appName == null) {
                    reply(ex, 400, "{\"status\":\"app_name missing\"}");
                    return;
                }
                recordedApps.add(appName);
                reply(ex, 200, "{\"status\":\"recorded\",\"app_name\":\"" + appName.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
            }
        });
        server.start();
    }

    public static CatalogueServer start(int port, File dataDir) throws IOException {
        return new CatalogueServer(port, dataDir);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** Answers a GET with the file's bytes, and 404 for another method or a missing file. */
    private static void replyFile(HttpExchange ex, File file, String type) throws IOException {
        if (!"GET".equals(ex.getRequestMethod()) || !file.isFile()) {
            reply(ex, 404, "{\"error\":\"not found\"}");
        } else {
            reply(ex, 200, type, Files.readAllBytes(file.toPath()));
        }
    }

    private static void reply(HttpExchange ex, int code, String body) throws IOException {
        reply(ex, code, "application/json", body.getBytes("UTF-8"));
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8025;
        File dir = new File(args.length > 1 ? args[1] : "stubs/catalogue");
        CatalogueServer s = start(port, dir);
        System.out.println("Catalogue server on http://127.0.0.1:" + s.port() + "/ serving " + dir);
    }
}
