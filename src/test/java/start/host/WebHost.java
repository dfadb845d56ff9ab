/*
 * Stand-in for the web the phone reaches: an HTTP server on this machine (127.0.0.1) that serves
 * the pages under src/test/resources/web/<host>/<path>, for every host the app's pages name. The
 * phone's web engine (WebViewShadow) sends every http and https request here.
 */
package start.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebHost {

    /** A page as the web engine shows it: its title and its text without markup. */
    public static final class Page {
        /**
         * This is the HTTP status code, for example 200 for a page found or 404 for a page
         * missing.
         */
        public final int mStatus;
        public final String mTitle;
        public final String mText;

        Page(int status, String title, String text) {
            mStatus = status;
            mTitle = title;
            mText = text;
        }
    }

    /**
     * The flags make the match case-insensitive and let the dot match newlines. The lazy group
     * takes the first title only.
     */
    private static final Pattern TITLE = Pattern.compile("(?is)<title>(.*?)</title>");

    /**
     * The field is null while the server is stopped, and it is read and written only under the
     * class lock.
     */
    private static HttpServer sServer;

    private WebHost() {
    }

    public static synchronized void start() throws IOException {
        // Calling start() again while the server runs does nothing.
        if (sServer != null) {
            return;
        }
        // Port 0 lets the system pick a free port, which port() reports. A backlog of 0 means the
        // system default. The server listens on loopback only.
        sServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // A single context at "/" sends every path to serve(). The first path segment is the
        // original host, as fetch builds it.
        sServer.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        sServer.start();
    }

    /** The web goes away: every request fails to connect. */
    public static synchronized void stop() {
        if (sServer != null) {
            // stop(0) does not wait for open exchanges to finish. After it, port() returns -1 and
            // fetch returns null.
            sServer.stop(0);
            sServer = null;
        }
    }

    private static synchronized int port() {
        return sServer == null ? -1 : sServer.getAddress().getPort();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        // A path ending in "/" gets index.html, and a last segment without a dot gets ".html". So
        // "/h/help/" becomes "/h/help/index.html", "/h/help" becomes "/h/help.html", and
        // "/h/a.png" stays as it is.
        if (path.endsWith("/")) {
            path += "index.html";
        } else if (!path.substring(path.lastIndexOf('/')).contains(".")) {
            path += ".html";
        }
        byte[] body;
        int status;
        // The path starts with "/", so "web" + path names a classpath resource such as
        // "web/h/help.html".
        InputStream in = WebHost.class.getClassLoader().getResourceAsStream("web" + path);
        if (in == null) {
            status = 404;
            body = "<html><head><title>Not found</title></head><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8);
        } else {
            status = 200;
            body = readAll(in);
        }
        // Every response is labelled as UTF-8 HTML, whatever the file holds.
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /**
     * Fetches the page at url from this machine; null when it can't be reached.
     */
    public static Page fetch(String url) {
        int port = port();
        if (port < 0) {
            return null;
        }
        try {
            URI uri = URI.create(url);
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            // The original scheme, port and query are dropped, so http and https URLs for the same
            // host and path fetch the same file.
            URL local = new URL("http", "127.0.0.1", port, "/" + uri.getHost() + path);
            HttpURLConnection connection = (HttpURLConnection) local.openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(5000);
            int status = connection.getResponseCode();
            // For a status of 400 or more, the body comes from the error stream. A 404 still
            // yields a Page, with the title "Not found".
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String html = new String(readAll(in), StandardCharsets.UTF_8);
            Matcher title = TITLE.matcher(html);
            // The text removes the head, turns every tag into a space, decodes only &amp; and
            // collapses whitespace. For example, "<p>A &amp; B</p>" becomes "A & B".
            String text = html.replaceAll("(?is)<head>.*?</head>", " ").replaceAll("(?s)<[^>]*>", " ")
                    .replace("&amp;", "&").replaceAll("\\s+", " ").trim();
            return new Page(status, title.find() ? title.group(1).trim() : "", text);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Reading ends when read returns 0 or -1. The stream is closed only when no exception
        // occurs.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
