/*
 * Stand-in for the outside SMS gateway that HTTPRequestUtil.sendSMS posts to; not the real
 * service. It listens on 127.0.0.1:8088, takes the form at /webservice/bsmsws.asmx/SendBrandSms,
 * prints one line a message and answers 200, or 400 when phonenumber or message is missing.
 * Start it with: java stubs/SmsGateway.java
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SmsGateway {

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8088), 0);
        server.createContext("/webservice/bsmsws.asmx/SendBrandSms", SmsGateway::handle);
        server.start();
        System.out.println("SMS gateway stand-in listening on 127.0.0.1:8088");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 405;
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            String phone = form.get("phonenumber");
            String message = form.get("message");
            if (phone == null || phone.isEmpty() || message == null || message.isEmpty()) {
                status = 400;
            } else {
                status = 200;
                System.out.println(phone + " [" + form.get("brandname") + "] " + message);
            }
        }
        byte[] answer = (status == 200 ? "OK" : "Bad request").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }
}
