/*
 * Stand-in for the Bingo back end (the server that serves the posts; it cannot be had): a small
 * HTTP server on localhost that answers every GET with the JSON array of posts in the file given
 * at its start. A post has the keys that Screen_Home reads: id (a number), Timestamp, Description,
 * Name, Data, Likes and Saved (texts).
 *
 *     java stubs/backend/PostsServer.java stubs/backend/posts.json [port]
 *
 * The port defaults to 8087, the port of Screen_Home's Web1 Url.
 */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class PostsServer {
    public static final int DEFAULT_PORT = 8087;

    private PostsServer() {
    }

    public static HttpServer start(Path posts, int port) throws IOException {
        byte[] body = Files.readAllBytes(posts);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT);
        System.out.println("Serving the posts in " + args[0] + " on localhost");
    }
}
