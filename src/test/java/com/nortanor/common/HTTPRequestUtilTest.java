/*
 * Unit tests for HTTPRequestUtil's helpers that need no network: hashing, random numbers, response
 * and log maps, header reading, JWT creation and checks, phone number and email rules, and agent
 * status. Requests are MockHttpServletRequest objects with a nortanor-id header and an optional
 * Authorization header. Two kinds of token appear. Internal tokens come from generateToken, are
 * signed with the UTF-8 bytes of a plain key, and are judged by issuer and subject. Web tokens
 * come from webToken, use a base64 key, and carry a bcrypt-hashed password claim. A rejected
 * request is checked by assertUnauthorized as a 401 ResponseEntity, while an accepted one returns
 * null or the user name.
 */
package com.nortanor.common;

import static org.junit.jupiter.api.Assertions.*;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

class HTTPRequestUtilTest {

    private static final String ID = "nortanor-secret-id";
    private static final String GATEWAY = "api-gateway";
    /**
     * The key is the base64 of a 32-byte phrase, 256 bits as HS256 needs; both the builder and the
     * validator take it in its base64 form.
     */
    private static final String WEB_KEY = Base64.getEncoder().encodeToString("web-key-of-the-nortanor-gateway!".getBytes(StandardCharsets.UTF_8));

    private static MockHttpServletRequest request(String nortanorId, String authorization) {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("nortanor-id", nortanorId);
        // A null argument leaves the header out entirely, so the tests reach getHeaderParam's
        // empty-string default for a missing header.
        if (authorization != null) {
            request.addHeader("Authorization", authorization);
        }
        return request;
    }

    private static String webToken(String user, String password) {
        // Each bcrypt encode uses a fresh salt, so two tokens for the same password differ, and
        // the stored hash can only be compared with matches.
        return Jwts.builder().claim("user_name", user).claim("password", new BCryptPasswordEncoder().encode(password))
                .signWith(SignatureAlgorithm.HS256, WEB_KEY).compact();
    }

    private static void assertUnauthorized(Object answer) {
        // The cast fails when the answer is null or a plain map, so a request that was wrongly
        // accepted fails here too.
        assertEquals(HttpStatus.UNAUTHORIZED, ((ResponseEntity<?>) answer).getStatusCode());
    }

    @Test
    void mainPrintsTheHashOfEachSampleMsisdn() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Output is captured by swapping System.out, and the finally block restores it even if
        // main throws.
        System.setOut(new PrintStream(buffer, true));
        try {
            HTTPRequestUtil.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // The \R pattern splits on any line break, so the count holds whatever line ending the
        // platform uses.
        String[] lines = buffer.toString().trim().split("\\R");
        // main prints eight lines of the form "======number:hash". The first is pinned to a fixed
        // digest, and the last is recomputed through getSHA256 so that format and method stay tied
        // together.
        assertEquals(8, lines.length);
        assertEquals("======0900000001:2ED6666B0FDE65D52D7A6C9FA9E0F135AB2A5384316AE15210387C180E7CEB74", lines[0]);
        assertEquals("======0900000008:" + HTTPRequestUtil.getSHA256("0900000008"), lines[7]);
    }

    @Test
    void sha256IsUpperHexAndNullForBlank() {
        assertEquals("BA7816BF8F01CFEA414140DE5DAE2223B00361A396177A9CB410FF61F20015AD", HTTPRequestUtil.getSHA256("abc"));
        assertNull(HTTPRequestUtil.getSHA256(null));
        // A blank string of only spaces gives null, the same as null input, and not the hash of
        // the spaces.
        assertNull(HTTPRequestUtil.getSHA256("  "));
    }

    @Test
    void randomNumberStaysWithinZeroAndSize() {
        // A size of 0 allows only "0"; with a size of 2, fifty draws must all fall between 0 and 2
        // inclusive.
        assertEquals("0", HTTPRequestUtil.getRanomNumber(0));
        for (int i = 0; i < 50; i++) {
            int n = Integer.parseInt(HTTPRequestUtil.getRanomNumber(2));
            assertTrue(n >= 0 && n <= 2);
        }
    }

    @Test
    void responseMaps() {
        assertEquals(Map.of("message", "ok", "responseData", 5), HTTPRequestUtil.buildResponse("ok", 5));
        Map<String, Object> resp = HTTPRequestUtil.buildResponse(200, "en", "data", "ok", "T1");
        assertEquals(Map.of("statusCode", 200, "message", "ok", "responseData", "data", "serviceTransId", "T1"), resp);
        // The four-argument form leaves the serviceTransId key out entirely instead of storing
        // null under it.
        assertFalse(HTTPRequestUtil.buildResponse(200, "en", "data", "ok").containsKey("serviceTransId"));
        // errorResponse uses snake_case keys, unlike the camelCase keys of buildResponse.
        assertEquals(Map.of("status_code", 9, "error_details", "bad"), HTTPRequestUtil.errorResponse(9, "bad"));
    }

    @Test
    void unauthorizedAndSystemErrorMapsFollowTheLanguage() {
        // The language matches "vi" in either case, so "VI" and "vi" give the Vietnamese text,
        // while "vn" and null fall back to English.
        assertEquals(401, HTTPRequestUtil.buildUnAuthorizeResponse("VI").get("statusCode"));
        assertEquals(HTTPRequestUtil.MSG_UNAUTHORIZED_VI, HTTPRequestUtil.buildUnAuthorizeResponse("VI").get("message"));
        assertEquals(HTTPRequestUtil.MSG_UNAUTHORIZED_EN, HTTPRequestUtil.buildUnAuthorizeResponse("vn").get("message"));
        assertEquals(417, HTTPRequestUtil.buildSystemErrorResponse("en").get("statusCode"));
        assertEquals(HTTPRequestUtil.MSG_SYSTEM_ERROR_VI, HTTPRequestUtil.buildSystemErrorResponse("vi").get("message"));
        assertEquals(HTTPRequestUtil.MSG_SYSTEM_ERROR_EN, HTTPRequestUtil.buildSystemErrorResponse(null).get("message"));
    }

    @Test
    void headerParamAndRequestValidation() {
        MockHttpServletRequest request = request(ID, null);
        assertEquals(ID, HTTPRequestUtil.getHeaderParam(request, "nortanor-id"));
        // A missing header comes back as an empty string, not null.
        assertEquals("", HTTPRequestUtil.getHeaderParam(request, "Authorization"));
        // validateRequest returns null when nortanor-id equals the expected id, and a 401 entity
        // when it doesn't.
        assertNull(HTTPRequestUtil.validateRequest(request, ID));
        assertUnauthorized(HTTPRequestUtil.validateRequest(request, "other"));
    }

    @Test
    void generatedTokenCarriesIssuerSubjectAndFiveMinutes() throws Exception {
        String token = HTTPRequestUtil.generateToken(GATEWAY, "bank", "secret");
        Claims claims = Jwts.parser().setSigningKey("secret".getBytes(StandardCharsets.UTF_8)).parseClaimsJws(token).getBody();
        assertEquals(GATEWAY, claims.getIssuer());
        assertEquals("bank", claims.getSubject());
        // Expiry minus issue time is exactly 300000 ms: 5 × 60 × 1000.
        assertEquals(5 * 60 * 1000, claims.getExpiration().getTime() - claims.getIssuedAt().getTime());
    }

    @Test
    void msisdnFromTokenOnlyForTheGatewayIssuer() {
        String token = HTTPRequestUtil.generateToken(GATEWAY, "0912345678", "secret");
        // The subject comes back only when the issuer is GATEWAY; another issuer, a missing header
        // or a string that won't parse all give null rather than an exception.
        assertEquals("0912345678", HTTPRequestUtil.validateMsisdn(request(ID, token), GATEWAY));
        assertNull(HTTPRequestUtil.validateMsisdn(request(ID, HTTPRequestUtil.generateToken("other", "0912345678", "s")), GATEWAY));
        assertNull(HTTPRequestUtil.validateMsisdn(request(ID, null), GATEWAY));
        assertNull(HTTPRequestUtil.validateMsisdn(request(ID, "not.a.jwt"), GATEWAY));
    }

    @Test
    void internalRequestWithAcceptList() {
        String bank = HTTPRequestUtil.generateToken(GATEWAY, "bank", "secret");
        // The accept list is a comma-separated string, and the subject may match any entry, here
        // the second. A wrong nortanor-id, a foreign issuer or a broken token each give 401.
        assertNull(HTTPRequestUtil.validateInternalRequest(request(ID, bank), ID, GATEWAY, "card,bank"));
        assertUnauthorized(HTTPRequestUtil.validateInternalRequest(request(ID, bank), ID, GATEWAY, "card,pos"));
        assertUnauthorized(HTTPRequestUtil.validateInternalRequest(request("wrong", bank), ID, GATEWAY, "bank"));
        String foreign = HTTPRequestUtil.generateToken("other", "bank", "secret");
        assertUnauthorized(HTTPRequestUtil.validateInternalRequest(request(ID, foreign), ID, GATEWAY, "bank"));
        assertUnauthorized(HTTPRequestUtil.validateInternalRequest(request(ID, "broken"), ID, GATEWAY, "bank"));
    }

    @Test
    void internalRequestWithTheMapOfALoader() {
        // Commas split the names into a map from each name to true; null gives an empty map.
        assertEquals(Map.of("a", true, "b", true), HTTPRequestUtil.loadAcceptMap("a,b"));
        assertTrue(HTTPRequestUtil.loadAcceptMap(null).isEmpty());
        // NortaNorLoader works as a lambda here. The map overload applies the same id, issuer and
        // subject rules as the string overload.
        NortaNorLoader loader = () -> HTTPRequestUtil.loadAcceptMap("card,bank");
        String bank = HTTPRequestUtil.generateToken(GATEWAY, "bank", "secret");
        assertNull(HTTPRequestUtil.validateInternalRequest(request(ID, bank), ID, GATEWAY, loader.getAcceptMap()));
        String pos = HTTPRequestUtil.generateToken(GATEWAY, "pos", "secret");
        assertUnauthorized(HTTPRequestUtil.validateInternalRequest(request(ID, pos), ID, GATEWAY, loader.getAcceptMap()));
        String foreign = HTTPRequestUtil.generateToken("other", "bank", "secret");
        assertUnauthorized(HTTPRequestUtil.validateInternalRequest(request(ID, foreign), ID, GATEWAY, loader.getAcceptMap()));
        assertUnauthorized(HTTPRequestUtil.validateInternalRequest(request("wrong", bank), ID, GATEWAY, loader.getAcceptMap()));
    }

    @Test
    void webRequestNeedsBearerUserAndPassword() {
        String token = webToken("admin", "pa55");
        assertEquals("admin", HTTPRequestUtil.getUserNameFromJWT(token, WEB_KEY));
        assertTrue(new BCryptPasswordEncoder().matches("pa55", HTTPRequestUtil.getUserPasswordFromJWT(token, WEB_KEY)));
        // getJwtFromRequest strips the "Bearer " prefix and returns null when the prefix is
        // missing.
        assertEquals(token, HTTPRequestUtil.getJwtFromRequest("Bearer " + token));
        assertNull(HTTPRequestUtil.getJwtFromRequest(token));

        // The user name comes back only when nortanor-id, the Bearer prefix, the user name and the
        // bcrypt password all match; changing any one of them gives 401.
        assertEquals("admin", HTTPRequestUtil.validateWebRequest(request(ID, "Bearer " + token), ID, "admin", WEB_KEY, "pa55"));
        assertUnauthorized(HTTPRequestUtil.validateWebRequest(request(ID, "Bearer " + token), ID, "admin", WEB_KEY, "wrong"));
        assertUnauthorized(HTTPRequestUtil.validateWebRequest(request(ID, "Bearer " + token), ID, "root", WEB_KEY, "pa55"));
        assertUnauthorized(HTTPRequestUtil.validateWebRequest(request(ID, token), ID, "admin", WEB_KEY, "pa55"));
        assertUnauthorized(HTTPRequestUtil.validateWebRequest(request("wrong", "Bearer " + token), ID, "admin", WEB_KEY, "pa55"));
    }

    @Test
    void logMapUsesTheReconciliationKeys() {
        Date now = new Date();
        // All fifteen values go in by position, and most are Strings, so swapping two arguments
        // still compiles; the keys checked below pin down which slot feeds which key.
        Map<String, Object> log = HTTPRequestUtil.buildLogMap("0912345678", "t", BigDecimal.TEN, "d", now, "c", "p",
                "n1", "ns", "nt", "u1", "us", "ut", "p1", "ps");
        // A size of exactly 15 shows that no two arguments share a key.
        assertEquals(15, log.size());
        assertEquals("0912345678", log.get(NortaNorConstants.MSISDN));
        assertEquals(BigDecimal.TEN, log.get(NortaNorConstants.AMOUNT));
        assertEquals(now, log.get(NortaNorConstants.TRANS_DATE));
        assertEquals("n1", log.get(NortaNorConstants.NORTANOR_TRANS_ID));
        assertEquals("ut", log.get(NortaNorConstants.UM_TRANS_TYPE));
        assertEquals("ps", log.get(NortaNorConstants.PARTNER_TRANS_STATUS));
    }

    @Test
    void jsonValuesConvertOrGiveNull() {
        assertEquals(List.of("a", "b"), HTTPRequestUtil.extractJsonList(Arrays.asList("a", "b")));
        assertEquals(Map.of("k", "v"), HTTPRequestUtil.extractJsonMap(Map.of("k", "v")));
        // A value of the wrong type gives null instead of a ClassCastException.
        assertNull(HTTPRequestUtil.extractJsonList("not a list"));
        assertNull(HTTPRequestUtil.extractJsonMap(List.of("x")));
    }

    @Test
    void emailAndMsisdnPatterns() {
        assertTrue(HTTPRequestUtil.isValidEmail("an.agent@nortanor.com.vn"));
        // A domain with no dot is rejected, and null gives false rather than an exception.
        assertFalse(HTTPRequestUtil.isValidEmail("agent@nortanor"));
        assertFalse(HTTPRequestUtil.isValidEmail(null));
        // Both the ten-digit 0 form and the eleven-digit 84 form pass. A nine-digit number and a
        // blank string fail.
        assertTrue(HTTPRequestUtil.isMsisdnValid("0912345678"));
        assertTrue(HTTPRequestUtil.isMsisdnValid("84912345678"));
        assertFalse(HTTPRequestUtil.isMsisdnValid("091234567"));
        assertFalse(HTTPRequestUtil.isMsisdnValid(" "));
    }

    @Test
    void msisdnLocalAndSmsForms() {
        // The prefix becomes 0 only where it starts the number: in 84912845678 the inner 84 stays.
        // With prefix "0", "+84912345678" only loses its plus sign.
        assertEquals("0912845678", HTTPRequestUtil.getMsisdn("84912845678", "84"));
        assertEquals("0912345678", HTTPRequestUtil.getMsisdn("+84912345678", "+84"));
        assertEquals("84912345678", HTTPRequestUtil.getMsisdn("+84912345678", "0"));
        // Traced cases: "0912345678" becomes "84912345678" and "+84912345678" loses its plus sign.
        // "012345678" and "+0912345678" lose the 0 without gaining 84. Empty input gives null.
        assertEquals("84912345678", HTTPRequestUtil.getMsisdnForSMS("0912345678"));
        assertEquals("12345678", HTTPRequestUtil.getMsisdnForSMS("012345678"));
        assertEquals("84912345678", HTTPRequestUtil.getMsisdnForSMS("+84912345678"));
        assertEquals("912345678", HTTPRequestUtil.getMsisdnForSMS("+0912345678"));
        assertNull(HTTPRequestUtil.getMsisdnForSMS(""));
    }

    @Test
    void onlyRegisteredActiveAgentIsActive() {
        // Only the combined registered;active value counts as active; the stopped variant and null
        // do not.
        assertTrue(HTTPRequestUtil.isAgentActive(NortaNorConstants.AGENT_REGISTERED_ACTIVE));
        assertFalse(HTTPRequestUtil.isAgentActive(NortaNorConstants.AGENT_REGISTERED_ACTIVE_STOPPED));
        assertFalse(HTTPRequestUtil.isAgentActive(null));
    }
}
