package server;

// Stands in for the app's servers: http://content.example (port 80) and
// https://app.config.example (port 443), both on 127.0.0.1.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the files under a data folder on both hosts: a request path names the file under the
 * folder, the query string is ignored (GET /api/configonoff?time=1 -> data/api/configonoff).
 * Every response has a Content-Length; a missing file gives 404 (a test makes a path fail by
 * serving a folder without that file). A sibling file "name.disposition" holding a file name makes
 * the response for "name" carry Content-Disposition: attachment; filename="that name".
 * The https side uses the PKCS12 key store (password "changeit", alias "server") that
 * build/link-resources.sh writes to target/server.p12.
 */
public final class AppServer {
    private final File data;
    private final File keyStore;
    private HttpServer http;
    private HttpsServer https;

    public AppServer(File data, File keyStore) {
        this.data = data;
        this.keyStore = keyStore;
    }

    public void start() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        http.createContext("/", this::serve);
        https.createContext("/", this::serve);
        http.start();
        https.start();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        File file = new File(data, exchange.getRequestURI().getPath());
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        File disposition = new File(file.getPath() + ".disposition");
        if (disposition.isFile()) {
            String name = new String(Files.readAllBytes(disposition.toPath()), StandardCharsets.UTF_8).trim();
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
        }
        // -1: no body, sent with Content-Length 0 (a 0 here would mean chunked).
        exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Manual run: AppServer <data folder> [<key store>, default target/server.p12]
    public static void main(String[] args) throws Exception {
        new AppServer(new File(args[0]), new File(args.length > 1 ? args[1] : "target/server.p12")).start();
    }
}
