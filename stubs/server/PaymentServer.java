// Stand-in for the site that the app wraps, which can't be had here: serves payment.asp with the
// payment app's package as "site", and at every other address a page with the app's three links.
// Run: java stubs/server/PaymentServer.java PORT PAYMENT_APP_PACKAGE

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class PaymentServer {
    private static final String PAGE = "<html><body>"
            + "<p><a href=\"/odemeac\">Pay</a></p>"
            + "<p><a href=\"/kopyala\">Copy the payment note</a></p>"
            + "<p><a href=\"/yorumyap\">Review the app</a></p>"
            + "</body></html>";

    public static void main(String[] args) throws IOException {
        String payment = "{\"site\":\"" + args[1] + "\"}";
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/payment.asp")) {
                send(exchange, "application/json", payment);
            } else {
                send(exchange, "text/html; charset=utf-8", PAGE);
            }
        });
        server.start();
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
