/*
 * Exercises HTTPRequestUtil's outgoing calls against a real HttpServer on a free loopback port,
 * which is started before each test and stopped after it. Every exchange overwrites the received
 * header and body fields, so a test's assertions read what its most recent call sent. The peer
 * picks its answer from the path: a JSON record, an echo of the body, a plain OK on the SMS path,
 * or an empty body sent as 204 or 404. These answers drive the success, empty and failure branches
 * of queryAgent, getAgent and sendSMS. Some tests stop the peer partway through to check what the
 * helpers return when no server answers.
 */
package com.nortanor.common;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.jsonwebtoken.Jwts;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/** A peer service on loopback: /agent answers a record, /echo the body, /none 204, others 404. */
class HTTPRequestUtilHttpTest {

    /**
     * sendSmsPostsTheFormToTheGateway replaces this with a server on port 8088, so stopPeer stops
     * whichever server is current at the end.
     */
    private HttpServer peer;
    private String base;
    /**
     * Volatile because the server's handler thread writes these and the test thread reads them
     * after the call returns.
     */
    private volatile Headers received;
    private volatile String receivedBody;

    @BeforeEach
    void startPeer() throws IOException {
        // Port 0 lets the system choose a free port, so parallel runs and other listeners don't
        // clash; a backlog of 0 means the system default.
        peer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context at the root catches every path, and answer branches on the path itself.
        peer.createContext("/", this::answer);
        peer.start();
        // The URL is built from the port actually bound, which is read back after start.
        base = "http://127.0.0.1:" + peer.getAddress().getPort();
    }

    @AfterEach
    void stopPeer() {
        peer.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        received = exchange.getRequestHeaders();
        receivedBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        String body = path.equals("/agent") ? "{\"msisdn\":\"0912345678\",\"status\":\"registered;active\"}"
                : path.equals("/echo") ? receivedBody : path.endsWith("SendBrandSms") ? "OK" : "";
        // A nonempty body gives 200; an empty one gives 204 for /none and 404 for anything else.
        // For example, /missing maps to "" and so to 404.
        int status = body.isEmpty() ? (path.equals("/none") ? 204 : 404) : 200;
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // A length of -1 tells HttpServer that no body follows, which a 204 needs; the write below
        // then sends zero bytes.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    @Test
    void plainGetAndPostReturnTheJsonBody() throws Exception {
        // Without header arguments, sendGet returns the parsed JSON body itself, here a Map,
        // rather than a ResponseEntity.
        assertEquals("registered;active", ((Map<?, ?>) HTTPRequestUtil.sendGet(base + "/agent")).get("status"));
        assertEquals(Map.of("amount", 5), HTTPRequestUtil.sendPost(base + "/echo", Map.of("amount", 5)));
    }

    @Test
    void headerFormsSendTheNortanorIdAndAuthorization() throws Exception {
        // With header arguments, sendGet returns the whole ResponseEntity, so status and body are
        // both visible.
        ResponseEntity<?> get = (ResponseEntity<?>) HTTPRequestUtil.sendGet(base + "/agent", "id-1", "jwt-1");
        assertEquals(HttpStatus.OK, get.getStatusCode());
        assertEquals("id-1", received.getFirst("nortanor-id"));
        assertEquals("jwt-1", received.getFirst("Authorization"));

        ResponseEntity<?> post = (ResponseEntity<?>) HTTPRequestUtil.sendPost(base + "/echo", "id-2", Map.of("k", "v"));
        assertEquals(Map.of("k", "v"), post.getBody());
        assertEquals("id-2", received.getFirst("nortanor-id"));
        // The three-argument sendPost sends nortanor-id but no Authorization header; this holds
        // only because the exchange just above replaced the headers from the GET.
        assertNull(received.getFirst("Authorization"));
        HTTPRequestUtil.sendPost(base + "/echo", "id-3", "jwt-3", Map.of());
        assertEquals("jwt-3", received.getFirst("Authorization"));
        HTTPRequestUtil.sendGet(base + "/agent", "id-4");
        assertEquals("id-4", received.getFirst("nortanor-id"));
    }

    @Test
    void queryAgentGivesTheRecordOrTheSystemError() {
        // The five-argument form mints a token from issuer, subject and key, and sends it as the
        // Authorization header.
        Object agent = HTTPRequestUtil.queryAgent(base + "/agent", "id", "gateway", "bank", "secret");
        assertEquals("0912345678", ((Map<?, ?>) agent).get("msisdn"));
        String token = received.getFirst("Authorization");
        // The token verifies with the UTF-8 bytes of the key argument, and its subject is the
        // sender name.
        assertEquals("bank", Jwts.parser().setSigningKey("secret".getBytes(StandardCharsets.UTF_8)).parseClaimsJws(token).getBody().getSubject());
        // The two-argument form sends no token but returns an equal record.
        assertEquals(agent, HTTPRequestUtil.queryAgent(base + "/agent", "id"));

        ResponseEntity<?> missing = (ResponseEntity<?>) HTTPRequestUtil.queryAgent(base + "/missing", "id");
        // A 404 from the peer becomes EXPECTATION_FAILED carrying the English system-error map,
        // while a 204 comes back as NO_CONTENT.
        assertEquals(HttpStatus.EXPECTATION_FAILED, missing.getStatusCode());
        assertEquals(HTTPRequestUtil.buildSystemErrorResponse("en"), missing.getBody());
        assertEquals(HttpStatus.NO_CONTENT, ((ResponseEntity<?>) HTTPRequestUtil.queryAgent(base + "/none", "id")).getStatusCode());
        String gone = base;
        // Once stopped, the old port refuses connections, and queryAgent reports that as
        // EXPECTATION_FAILED instead of throwing.
        peer.stop(0);
        ResponseEntity<?> noPeer = (ResponseEntity<?>) HTTPRequestUtil.queryAgent(gone + "/agent", "id", "gateway", "bank", "secret");
        assertEquals(HttpStatus.EXPECTATION_FAILED, noPeer.getStatusCode());
    }

    @Test
    void getAgentGivesTheRecordOrNull() {
        assertEquals("registered;active", HTTPRequestUtil.getAgent(base + "/agent", "id").get("status"));
        assertEquals("0912345678", HTTPRequestUtil.getAgent(base + "/agent", "id", "gateway", "bank", "secret").get("msisdn"));
        assertNotNull(received.getFirst("Authorization"));
        // Unlike queryAgent, getAgent turns a 404, a 204 and an unreachable peer all into null.
        assertNull(HTTPRequestUtil.getAgent(base + "/missing", "id"));
        assertNull(HTTPRequestUtil.getAgent(base + "/none", "id", "gateway", "bank", "secret"));
        peer.stop(0);
        assertNull(HTTPRequestUtil.getAgent(base + "/agent", "id"));
    }

    /** The gateway's host name reaches 127.0.0.1 through -Djdk.net.hosts.file=stubs/hosts (surefire's argLine). */
    @Test
    void sendSmsPostsTheFormToTheGateway() throws Exception {
        peer.stop(0);
        // This server listens only on the gateway path, on the fixed port that sendSMS targets.
        peer = HttpServer.create(new InetSocketAddress("127.0.0.1", 8088), 0);
        peer.createContext("/webservice/bsmsws.asmx/SendBrandSms", this::answer);
        peer.start();
        assertTrue(HTTPRequestUtil.sendSMS("0912345678", "xin chào"));
        Map<String, String> form = new HashMap<>();
        // The body is form-encoded; only the values are URL-decoded, which is enough for the plain
        // ASCII keys checked here.
        for (String pair : receivedBody.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        // The local number 0912345678 goes out in its 84 form.
        assertEquals("84912345678", form.get("phonenumber"));
        assertEquals("xin chào", form.get("message"));
        assertEquals("1", form.get("loaitin"));
        // The credential fields are checked only for presence, not for their values.
        assertTrue(form.keySet().containsAll(List.of("username", "password", "brandname")));
        peer.stop(0);
        // With nothing listening on 8088, sendSMS returns false rather than throwing.
        assertFalse(HTTPRequestUtil.sendSMS("0912345678", "xin chào"));
    }
}
