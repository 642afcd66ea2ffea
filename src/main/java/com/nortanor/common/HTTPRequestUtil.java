/*
 * Static helpers used across services: building response maps, calling other services through
 * RestTemplate, checking incoming servlet requests, normalising phone numbers, hashing and sending
 * SMS. Incoming checks read the shared access token from the nortanor-id header through
 * getHeaderParam, then inspect the Authorization JWT. validateRequest and validateInternalRequest
 * return null when a request passes and a 401 ResponseEntity when it fails, so callers must test
 * the result before going on. Agent lookups go through sendGet, sometimes with a five-minute HS256
 * token from generateToken, and unwrap the body of a 200 reply. The class keeps no state beyond
 * constants and a logger, and each HTTP call builds its own RestTemplate.
 */
package com.nortanor.common;

import com.auth0.jwt.JWT;
import com.auth0.jwt.exceptions.JWTDecodeException;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;

public class HTTPRequestUtil {
	private static final Logger LOGGER = LoggerFactory.getLogger(HTTPRequestUtil.class.getName());
	/**
	 * Prefix for log lines, giving "HTTPRequestUtil:: " before the message text.
	 */
	private static final String cName = HTTPRequestUtil.class.getSimpleName() + ":: ";

	/**
	 * Maps a value from 0 to 15 to its uppercase hex digit; getSHA256 indexes it once per nibble.
	 */
	public static char[] HEXS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
	public static final String EMAIL_REG = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

	/**
	 * Accepts 10 to 13 digits and no plus sign. Either a lone 0 or a one-to-three-digit prefix not
	 * starting with 0, then a non-zero digit, then exactly eight digits. "0912345678" matches as
	 * 0, 9, 12345678, and "84912345678" matches as 84, 9, 12345678.
	 */
	public static final String MSISDN_REG = "^(0|[1-9]{1}[0-9]{0,2})[1-9](\\d){8}$";
	public static final String VN_CODE = "84";

	/**
	 * Keys of the maps built by buildResponse and the language-aware builders; errorResponse uses
	 * different snake_case keys.
	 */
	public static final String STATUS_CODE = "statusCode";
	public static final String MESSAGE = "message";
	public static final String RESPONSE_DATA = "responseData";
	public static final String SERVICE_TRANS_ID = "serviceTransId";
	public static final String RESPONSE_CODE = "responseCode";

	public static final String MSG_UNAUTHORIZED_EN = "You are not allow to prerform this function!";
	public static final String MSG_UNAUTHORIZED_VI = "Bạn không có quyền thực hiện chức năng này!";

	public static final String MSG_SYSTEM_ERROR_EN = "We cannot process your transaction at the moment please try again later!";
	public static final String MSG_SYSTEM_ERROR_VI = "Chúng tôi không thể thực hiện giao dịch tại thời điểm này, vui lòng thử lại sau!";

	/**
	 * nextInt(size + 1) gives 0 to size inclusive, so size 9 yields "0" through "9". A negative
	 * size, or Integer.MAX_VALUE, which wraps to a negative bound, makes nextInt throw
	 * IllegalArgumentException.
	 */
	public static String getRanomNumber(int size) {
		Random rand = new Random();
		return "" + rand.nextInt(size + 1);
	}

	/**
	 * Returns null for null or blank input and when the digest cannot be built; otherwise 64
	 * uppercase hex characters.
	 */
	public static String getSHA256(String aString) {
		if (aString == null || aString.trim().isEmpty()) {
			LOGGER.warn("Hash string cannot empty!");
			return null;
		}
		MessageDigest md = null;
		byte[] ba = null;
		try {
			md = MessageDigest.getInstance("SHA-256");
			md.update(aString.getBytes("UTF-8"));
			ba = md.digest();
		} catch (Exception e) {
			LOGGER.error(cName + "Cannot generate Hash token!", e);
			return null;
		}
		StringBuffer sb = new StringBuffer(ba.length * 2);
		// Masking with 0xff turns a signed byte into 0 to 255 before the split. Byte 0xAB (-85)
		// becomes 171, and 171/16 = 10 gives 'A' while 171%16 = 11 gives 'B'.
		for (int i = 0; i < ba.length; i++) {
			sb.append(HEXS[(ba[i] & 0xff) / 16 & 0xf]);
			sb.append(HEXS[(ba[i] & 0xff) % 16]);
		}

		return sb.toString();
	}

	/**
	 * A two-entry map holding only message and responseData, with no status code.
	 */
	public static Map<String, Object> buildResponse(String message, Object responseData) {

		Map<String, Object> resp = new HashMap<>();
		resp.put(MESSAGE, message);
		resp.put(RESPONSE_DATA, responseData);
		return resp;
	}
	
	public static Map<String, Object> buildResponse(int statusCode, String language, Object responseData, String message) {

		Map<String, Object> resp = new HashMap<>();
		resp.put(STATUS_CODE, statusCode);
		resp.put(MESSAGE, message);
		resp.put(RESPONSE_DATA, responseData);
		return resp;
	}
	
	/**
	 * Same as the four-argument form, plus serviceTransId so the caller can match the reply to its
	 * transaction.
	 */
	public static Map<String, Object> buildResponse(int statusCode, String language, Object responseData, String message, String serviceTransId) {
		Map<String, Object> resp = new HashMap<>();
		resp.put(STATUS_CODE, statusCode);
		resp.put(MESSAGE, message);
		resp.put(RESPONSE_DATA, responseData);
		resp.put(SERVICE_TRANS_ID, serviceTransId);
		return resp;
	}

	/**
	 * getForObject returns only the body, deserialised into a generic Object (for JSON, usually a
	 * Map or List). The header-carrying overloads return the full ResponseEntity instead.
	 */
	public static Object sendGet(String url) throws Exception {
		LOGGER.info("===URL:" + url);
		RestTemplate restTemplate = new RestTemplate();
		return restTemplate.getForObject(url, Object.class);
	}

	public static Object sendPost(String url, Object obj) throws Exception {
		LOGGER.info("===URL:" + url);
		RestTemplate restTemplate = new RestTemplate();
		return restTemplate.postForObject(url, obj, Object.class);
	}

	/**
	 * Sends the token in the nortanor-id header, the header validateRequest checks on the
	 * receiving side. The return value is a ResponseEntity, which queryAgent and getAgent rely on
	 * through their instanceof checks.
	 */
	public static Object sendGet(String url, String accessToken) throws Exception {
		LOGGER.info("===URL:" + url);
		RestTemplate restTemplate = new RestTemplate();
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.add("nortanor-id", accessToken);

		HttpEntity entity = new HttpEntity(null, headers);
		return restTemplate.exchange(url, HttpMethod.GET, entity, Object.class);

	}

	/**
	 * authToken goes into the Authorization header as given, with no "Bearer " prefix added.
	 */
	public static Object sendGet(String url, String accessToken, String authToken) throws Exception {
		LOGGER.info("===URL:" + url);
		RestTemplate restTemplate = new RestTemplate();
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.add("nortanor-id", accessToken);
		headers.add("Authorization", authToken);

		HttpEntity entity = new HttpEntity(null, headers);
		return restTemplate.exchange(url, HttpMethod.GET, entity, Object.class);

	}

	/**
	 * The token named fcmAccessToken still goes into the nortanor-id header. obj becomes the JSON
	 * body.
	 */
	public static Object sendPost(String url, String fcmAccessToken, Object obj) throws Exception {
		LOGGER.info("===URL:" + url);
		RestTemplate restTemplate = new RestTemplate();
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.add("nortanor-id", fcmAccessToken);

		HttpEntity entity = new HttpEntity(obj, headers);
		return restTemplate.exchange(url, HttpMethod.POST, entity, Object.class);
	}
	
	public static Object sendPost(String url, String accessToken, String authToken, Object obj) throws Exception {
		LOGGER.info("===URL:" + url);
		RestTemplate restTemplate = new RestTemplate();
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.add("nortanor-id", accessToken);
		headers.add("Authorization", authToken);

		HttpEntity entity = new HttpEntity(obj, headers);
		return restTemplate.exchange(url, HttpMethod.POST, entity, Object.class);
	}

	/**
	 * Returns the first value of a repeated header, or "" when the header is absent, so callers
	 * see an empty string rather than null.
	 */
	public static String getHeaderParam(HttpServletRequest request, String key) {

		Enumeration<String> headers = request.getHeaders(key);

		if (headers.hasMoreElements()) {
			return headers.nextElement();
		}
		return "";
	}

	/**
	 * A null email makes matcher throw NullPointerException, which the empty catch turns into
	 * false. The pattern is compiled anew on every call.
	 */
	public static boolean isValidEmail(String email) {

		try {
			Pattern pattern = Pattern.compile(EMAIL_REG);
			Matcher matcher = pattern.matcher(email);
			return matcher.matches();
		} catch (Exception e) {
		}

		return false;
	}

	/**
	 * Only an exact, case-sensitive match of the nortanor-id header with accessToken passes, and
	 * accessToken must not be null. Success returns null, so the caller goes on only when the
	 * result is null.
	 */
	public static ResponseEntity validateRequest(HttpServletRequest request, String accessToken) {
		String nortanorId = getHeaderParam(request, "nortanor-id");
		if (nortanorId == null) {
			LOGGER.error(cName + "Unauthorizized!");

			return new ResponseEntity(HttpStatus.UNAUTHORIZED);
		}

		if (!accessToken.equals(nortanorId)) {
			LOGGER.error(cName + "Unauthorizized!");

			return new ResponseEntity(HttpStatus.UNAUTHORIZED);
		}

		return null;
	}

	/**
	 * With prefix "84", "84912345678" becomes "0912345678". Any other number just loses every '+',
	 * so "+1555" becomes "1555".
	 */
	public static String getMsisdn(String msisdn, String acceptPrefix) {
		if (msisdn.startsWith(acceptPrefix)) {
			return "0" + msisdn.substring(acceptPrefix.length());
		}

		return msisdn.replace("+", "");
	}

	/**
	 * Uses the keys status_code and error_details, not the statusCode and message keys of
	 * buildResponse, so clients read different field names from this map.
	 */
	public static Map<String, Object> errorResponse(int errorCode, String errorMsg) {
		Map<String, Object> resp = new HashMap<>();
		resp.put("status_code", errorCode);
		resp.put("error_details", errorMsg);
		return resp;
	}

	/**
	 * JWT.decode only parses the token's claims. The issuer must equal apiGatewayIssuer, and a
	 * non-blank subject is returned as the phone number. A wrong issuer, blank subject or
	 * unparsable token all end at the final log line and return null.
	 */
	public static String validateMsisdn(HttpServletRequest request, String apiGatewayIssuer) {
		String token = getHeaderParam(request, "Authorization");
		try {
			DecodedJWT jwt = JWT.decode(token);
			String issuer = jwt.getIssuer();
			if (!apiGatewayIssuer.equals(issuer)) {
				LOGGER.error("You are not allow to access NORTANOR BUS!");
			} else {
				String msisdn = jwt.getSubject();
				if (msisdn != null && !msisdn.trim().isEmpty()) {
					return msisdn;
				}
			}
		} catch (JWTDecodeException e) {
			LOGGER.error("Cannot decode token!", e);
		}
		LOGGER.error("Unauthorize!, You are not allow to access NORTANOR BUS!");
		return null;
	}

	/**
	 * The token is valid from now until 5 * 60 * 1000 = 300000 ms (five minutes) later. The UTF-8
	 * bytes of secret serve as the HMAC key. On any failure the method logs and returns "", which
	 * then travels as an empty Authorization header.
	 */
	public static String generateToken(String issuer, String subject, String secret) {
		String jws = "";
		try {

			long timestamp = System.currentTimeMillis();
			jws = Jwts.builder().setIssuer(issuer).setSubject(subject).setIssuedAt(new Date(timestamp))
					.setExpiration(new Date(timestamp + (5 * 60 * 1000)))
					.signWith(SignatureAlgorithm.HS256, secret.getBytes("UTF-8")).compact();
		} catch (Exception e) {
			LOGGER.error("Cannot encode header!", e);
		}

		return jws;
	}

	/**
	 * Starts from a 417 EXPECTATION_FAILED response holding the English system-error map. If
	 * sendGet throws, that default is returned. With RestTemplate's default error handler, 4xx and
	 * 5xx replies throw, so they reach the catch. A 200 reply with a body returns the body as a
	 * map; any other reply is returned as received, so callers must check whether they got a Map
	 * or a ResponseEntity.
	 */
	public static Object queryAgent(String queryAgentUrl, String fcmAccessToken) {
		Object responseObj = new ResponseEntity<Map<String, Object>>(
				HTTPRequestUtil.buildSystemErrorResponse("en"), HttpStatus.EXPECTATION_FAILED);
		try {
			responseObj = HTTPRequestUtil.sendGet(queryAgentUrl, fcmAccessToken);
			if (responseObj == null || !(responseObj instanceof ResponseEntity)) {
				return responseObj;
			}
			ResponseEntity responseEn = (ResponseEntity) responseObj;
			if (!HttpStatus.OK.equals(responseEn.getStatusCode())) {
				return responseObj;// Agent not found!
			}
			// The cast is unchecked, so a body holding non-String values passes through without an
			// exception here.
			Map<String, String> agentMap = (Map<String, String>) responseEn.getBody();
			if (agentMap == null) {
				return responseObj;// Agent not found!
			}
			return agentMap;
		} catch (Exception e) {
			LOGGER.error("Agent not found!!! " + queryAgentUrl);
			return responseObj;
		}
	}

	/**
	 * Same unwrapping as the two-argument form, but each call signs a fresh five-minute token for
	 * the Authorization header.
	 */
	public static Object queryAgent(String queryAgentUrl, String fcmAccessToken, String issuer, String subject, String secret) {
		Object responseObj = new ResponseEntity<Map<String, Object>>(
				HTTPRequestUtil.buildSystemErrorResponse("en"), HttpStatus.EXPECTATION_FAILED);
		try {
			responseObj = HTTPRequestUtil.sendGet(queryAgentUrl, fcmAccessToken, generateToken(issuer, subject, secret));
			if (responseObj == null || !(responseObj instanceof ResponseEntity)) {
				return responseObj;
			}
			ResponseEntity responseEn = (ResponseEntity) responseObj;
			if (!HttpStatus.OK.equals(responseEn.getStatusCode())) {
				return responseObj;// Agent not found!
			}
			Map<String, String> agentMap = (Map<String, String>) responseEn.getBody();
			if (agentMap == null) {
				return responseObj;// Agent not found!
			}
			return agentMap;
		} catch (Exception e) {
			LOGGER.error("Agent not found!!! " + queryAgentUrl);
			return responseObj;
		}
	}
	
	/**
	 * Returns the body of a 200 response as a map, or null for every other outcome, including
	 * exceptions. This unlike queryAgent, which hands back a ResponseEntity on failure.
	 */
	public static Map<String, String> getAgent(String queryAgentUrl, String fcmAccessToken) {
		try {
			Object responseObj = HTTPRequestUtil.sendGet(queryAgentUrl, fcmAccessToken);
			if (responseObj == null || !(responseObj instanceof ResponseEntity)) {
				return null;
			}
			ResponseEntity responseEn = (ResponseEntity) responseObj;
			if (!HttpStatus.OK.equals(responseEn.getStatusCode())) {
				return null;// Agent not found!
			}
			Map<String, String> agentMap = (Map<String, String>) responseEn.getBody();
			if (agentMap == null) {
				return null;// Agent not found!
			}
			return agentMap;
		} catch (Exception e) {
			LOGGER.error("Agent not found!!! " + queryAgentUrl);
			return null;
		}
	}

	/**
	 * Adds a freshly generated token in the Authorization header; the failure cases still collapse
	 * to null.
	 */
	public static Map<String, String> getAgent(String queryAgentUrl, String fcmAccessToken, String issuer, String subject, String secret) {
		try {
			Object responseObj = HTTPRequestUtil.sendGet(queryAgentUrl, fcmAccessToken, generateToken(issuer, subject, secret));
			if (responseObj == null || !(responseObj instanceof ResponseEntity)) {
				return null;
			}
			ResponseEntity responseEn = (ResponseEntity) responseObj;
			if (!HttpStatus.OK.equals(responseEn.getStatusCode())) {
				return null;// Agent not found!
			}
			Map<String, String> agentMap = (Map<String, String>) responseEn.getBody();
			if (agentMap == null) {
				return null;// Agent not found!
			}
			return agentMap;
		} catch (Exception e) {
			LOGGER.error("Agent not found!!! " + queryAgentUrl);
			return null;
		}
	}
	
	/**
	 * parseClaimsJws checks the signature and expiry, and throws JwtException or
	 * IllegalArgumentException on failure, which validateWebRequest catches. The String overload
	 * of setSigningKey reads the key as Base64-encoded text. A missing user_name claim yields
	 * null.
	 */
	public static String getUserNameFromJWT(String token, String jwtSecret) {
		Claims claims = Jwts.parser().setSigningKey(jwtSecret).parseClaimsJws(token).getBody();
		return Objects.toString(claims.get("user_name"), null);
	}
	
	/**
	 * Parses and verifies the token again, separately from getUserNameFromJWT, and reads the
	 * password claim. validateWebRequest treats that claim as a bcrypt hash.
	 */
	public static String getUserPasswordFromJWT(String token, String jwtSecret) {
		Claims claims = Jwts.parser().setSigningKey(jwtSecret).parseClaimsJws(token).getBody();
		return Objects.toString(claims.get("password"), null);
	}

	/**
	 * Only the exact, case-sensitive string "registered;active" counts as active; null and every
	 * other value are inactive.
	 */
	public static boolean isAgentActive(String status) {
		if(status == null) {
			return false;
		}
		
		if(status.equals("registered;active")) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Status is 401. "vi" in any letter case picks the Vietnamese message, and anything else,
	 * including null, falls back to English.
	 */
	public static Map<String, Object> buildUnAuthorizeResponse(String language) {
		Map<String, Object> resp = new HashMap<>();
		resp.put(STATUS_CODE, HttpStatus.UNAUTHORIZED.value());
		if ("vi".equalsIgnoreCase(language)) {
			resp.put(MESSAGE, MSG_UNAUTHORIZED_VI);
		} else {
			resp.put(MESSAGE, MSG_UNAUTHORIZED_EN);
		}

		return resp;
	}

	/**
	 * Status is 417 EXPECTATION_FAILED, with the same language rule as buildUnAuthorizeResponse.
	 * queryAgent uses the English form as its default reply.
	 */
	public static Map<String, Object> buildSystemErrorResponse(String language) {
		Map<String, Object> resp = new HashMap<>();
		resp.put(STATUS_CODE, HttpStatus.EXPECTATION_FAILED.value());
		if ("vi".equalsIgnoreCase(language)) {
			resp.put(MESSAGE, MSG_SYSTEM_ERROR_VI);
		} else {
			resp.put(MESSAGE, MSG_SYSTEM_ERROR_EN);
		}

		return resp;
	}

	/**
	 * Goes through three gates in order: nortanor-id must equal accessToken, the Authorization
	 * JWT's issuer must equal apiGatewayIssuer, and its subject must appear in the comma-separated
	 * acceptList. Passing all three returns null; any failure returns 401.
	 */
	public static ResponseEntity validateInternalRequest(HttpServletRequest request, String accessToken, String apiGatewayIssuer, String acceptList) {
		String nortanorId = getHeaderParam(request, "nortanor-id");
		if (nortanorId == null) {
			LOGGER.error("Unauthorizized!");
			return new ResponseEntity(HttpStatus.UNAUTHORIZED);
		}

		if (!accessToken.equals(nortanorId)) {
			LOGGER.error("Unauthorizized!");
			return new ResponseEntity(HttpStatus.UNAUTHORIZED);
		}

		String token = getHeaderParam(request, "Authorization");
		try {
			DecodedJWT jwt = JWT.decode(token);
			String issuer = jwt.getIssuer();
			if (!apiGatewayIssuer.equals(issuer)) {
				LOGGER.error("You are not allow to access NORTANOR BUS!");
			} else {
				String sender = jwt.getSubject();
				if (sender != null && !sender.trim().isEmpty()) {
					// Entries are not trimmed. With acceptList "svcA, svcB" the second entry is "
					// svcB", so a subject "svcB" is refused.
					String[] senderArr = acceptList.split(",");
					if (senderArr != null && senderArr.length > 0) {
						for (int i = 0; i < senderArr.length; i++) {
							if (senderArr[i] != null && senderArr[i].equals(sender)) {
								return null;
							}
						}
					}
				}
			}
		} catch (JWTDecodeException e) {
			LOGGER.error("Cannot decode token!", e);
		}
		LOGGER.error("Unauthorize!, You are not allow to access NORTANOR BUS!");
		return new ResponseEntity(HttpStatus.UNAUTHORIZED);
	}
	
	/**
	 * Same gates, but the subject is looked up as a key of acceptMap. The Boolean value is not
	 * read, so a key mapped to false still passes.
	 */
	public static ResponseEntity validateInternalRequest(HttpServletRequest request, String accessToken, String apiGatewayIssuer, Map<String, Boolean> acceptMap) {
		String nortanorId = getHeaderParam(request, "nortanor-id");
		if (nortanorId == null) {
			LOGGER.error("Unauthorizized!");
			return new ResponseEntity(HttpStatus.UNAUTHORIZED);
		}

		if (!accessToken.equals(nortanorId)) {
			LOGGER.error("Unauthorizized!");
			return new ResponseEntity(HttpStatus.UNAUTHORIZED);
		}

		String token = getHeaderParam(request, "Authorization");
		try {
			DecodedJWT jwt = JWT.decode(token);
			String issuer = jwt.getIssuer();
			if (!apiGatewayIssuer.equals(issuer)) {
				LOGGER.error("You are not allow to access NORTANOR BUS!");
			} else {
				String sender = jwt.getSubject();
				if (sender != null && acceptMap.containsKey(sender)) {
					return null;
				}
			}
		} catch (JWTDecodeException e) {
			LOGGER.error("Cannot decode token!", e);
		}
		LOGGER.error("Unauthorize!, You are not allow to access NORTANOR BUS!");
		return new ResponseEntity(HttpStatus.UNAUTHORIZED);
	}

	/**
	 * Returns a ResponseEntity (401) on failure and the trimmed user id String on success, so
	 * callers must tell the two apart with instanceof. The header token must match first. Then the
	 * Bearer JWT must verify with jwtSecret, its user_name must equal nortanorAuthorizedUser, and
	 * the configured plain userPassword must match the bcrypt hash carried in the token's password
	 * claim.
	 */
	public static Object validateWebRequest(HttpServletRequest request, String accessToken, String nortanorAuthorizedUser, String jwtSecret, String userPassword) {
		String nortanorId = getHeaderParam(request, "nortanor-id");
		if (nortanorId == null) {
			LOGGER.error("Unauthorizized!");
			return new ResponseEntity(HttpStatus.UNAUTHORIZED);
		}

		if (!accessToken.equals(nortanorId)) {
			LOGGER.error("Unauthorizized!");
			return new ResponseEntity(HttpStatus.UNAUTHORIZED);
		}

		String authorization = getHeaderParam(request, "Authorization");
		String token = getJwtFromRequest(authorization);
		if (token == null) {
			LOGGER.error("Token invalid! You are not allow to access NORTANOR BUS!");
			return new ResponseEntity("Token invalid!", HttpStatus.UNAUTHORIZED);
		}

		String userId;
		String password;
		try {
			userId = getUserNameFromJWT(token, jwtSecret);
			password = getUserPasswordFromJWT(token, jwtSecret);
		} catch (JwtException | IllegalArgumentException e) {
			return new ResponseEntity("Token invalid!", HttpStatus.UNAUTHORIZED);
		}

		if (userId == null || password == null) {
			return new ResponseEntity("Token invalid!", HttpStatus.UNAUTHORIZED);
		}

		BCryptPasswordEncoder bCryptPasswordEncoder = new BCryptPasswordEncoder();
		// BCrypt matches takes the raw password first and the stored hash second. Here the hash
		// comes from the token and the raw value from configuration.
		if (!userId.equals(nortanorAuthorizedUser) || !bCryptPasswordEncoder.matches(userPassword, password)) {
			LOGGER.error("Unauthorize!, You are not allow to access NORTANOR BUS!");
			return new ResponseEntity(HttpStatus.UNAUTHORIZED);
		}
		return userId.trim();
	}

	/**
	 * The prefix is case-sensitive and 7 is the length of "Bearer ", so "Bearer abc" gives "abc"
	 * while "bearer abc" or a missing header gives null.
	 */
	public static String getJwtFromRequest(String bearerToken) {
		if (StringUtils.hasText(bearerToken) && bearerToken.startsWith("Bearer ")) {
			return bearerToken.substring(7, bearerToken.length());
		}
		return null;
	}
	
	/**
	 * Produces the map used by the Map form of validateInternalRequest. Null gives an empty map,
	 * duplicates collapse into one key, entries are not trimmed, and "" yields a single
	 * empty-string key.
	 */
	public static Map<String, Boolean> loadAcceptMap(String acceptListStr) {
		Map<String, Boolean> acceptMap = new HashMap<>();
		if (acceptListStr == null) {
			return acceptMap;
		}
		String[] arr = acceptListStr.split(",");
		if (arr.length > 0) {
			for (int i = 0; i < arr.length; i++) {
				acceptMap.put(arr[i], true);
			}
		}

		return acceptMap;
	}
	/**
	 * Collects transaction fields from three sides (nortanor, um, partner) into one flat map for
	 * logging. Null values are kept, since HashMap allows them.
	 */
	public static Map<String, Object> buildLogMap (String msisdn, String target, BigDecimal amount, String description, 
			Date transDate, String component, String partner, String nortanorTransId, String nortanorTransStatus, String nortanorTransType,
			String umTransId, String umTransStatus, String umTransType, String partnerTransId, String partnerTransStatus) {
		Map<String, Object> logMap = new HashMap<>();
		logMap.put("msisdn", msisdn);
		logMap.put("target", target);
		logMap.put("component", component);
		logMap.put("partner", partner);
		logMap.put("nortanorTransId", nortanorTransId);
		logMap.put("nortanorTransStatus", nortanorTransStatus);
		logMap.put("nortanorTransType", nortanorTransType);
		logMap.put("umTransId", umTransId);
		logMap.put("umTransStatus", umTransStatus);
		logMap.put("umTransType", umTransType);
		logMap.put("partnerTransId", partnerTransId);
		logMap.put("partnerTransStatus", partnerTransStatus);
		logMap.put("amount", amount);
		logMap.put("description", description);
		logMap.put("transDate", transDate);
		return logMap;
	}
	/**
	 * convertValue maps the input through Jackson to a raw List, so the elements are not checked
	 * to be Strings. Input that cannot become a list throws IllegalArgumentException, which is
	 * logged and gives null.
	 */
	public static List<String> extractJsonList(Object idList) {
		ObjectMapper mapper = new ObjectMapper();
		try {
			return mapper.convertValue(idList, List.class);
		} catch (Exception e) {
			LOGGER.error("Cannot parse id list!", e);
		}
		
		return null;
	}
	
	/**
	 * Same conversion to a raw Map; values may not be Strings despite the declared type. Failure
	 * gives null.
	 */
	public static Map<String, String> extractJsonMap(Object idList) {
		ObjectMapper mapper = new ObjectMapper();
		try {
			return mapper.convertValue(idList, Map.class);
		} catch (Exception e) {
			LOGGER.error("Cannot parse id list!", e);
		}
		
		return null;
	}
	
	/**
	 * Null or blank returns false before the regex runs; otherwise the whole string must match
	 * MSISDN_REG, so spaces or a '+' fail.
	 */
	public static boolean isMsisdnValid(String msisdn) {
		if(msisdn == null || msisdn.trim().isEmpty()) {
			return false;
		}
		
		return Pattern.compile(MSISDN_REG).matcher(msisdn).matches();
	}
	
	/**
	 * Turns a number into the form passed as the SMS phone number. "0912345678" (ten characters)
	 * becomes "84912345678", while "091234567" loses the leading 0. "+84912345678" becomes
	 * "84912345678", and "+0912..." loses both the '+' and the 0. An input of just "+" leaves an
	 * empty string, and charAt(0) then throws.
	 */
	public static String getMsisdnForSMS(String msisdn) {
		if(msisdn == null || msisdn.trim().isEmpty()) {
			return null;
		}
		if(msisdn.charAt(0) == '0') {
			if(msisdn.length() == 10) {
				return msisdn.replaceFirst("0", "84");
			}
			else {
				return msisdn.replaceFirst("0", "");
			}
		}
		else {
			msisdn = msisdn.replaceFirst("\\+", "");
			if(msisdn.charAt(0) == '0') {
				return msisdn.replaceFirst("0", "");
			}
			else {
				return msisdn;
			}
		}
		
	}
	
	/**
	 * Posts a form-encoded request with the normalised number, message text, brand name and type
	 * "1". Returns true only for HTTP 200. Failures are logged and return false, so the declared
	 * Exception is not thrown from the exchange itself.
	 */
	public static boolean sendSMS(String msisdn, String message) throws Exception {
		String url = "http://sms3.hcmtelecom.vn:8088/webservice/bsmsws.asmx/SendBrandSms";
		RestTemplate restTemplate = new RestTemplate();
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
		
		MultiValueMap<String, String> map= new LinkedMultiValueMap<String, String>();
		map.add("username", "SMS_USERNAME");
		map.add("password", "SMS_PASSWORD");
		map.add("phonenumber", getMsisdnForSMS(msisdn));
		map.add("message", message);
		map.add("brandname", "BRAND.EXAMPLE");
		map.add("loaitin", "1");

		HttpEntity<MultiValueMap<String, String>> request = new HttpEntity<MultiValueMap<String, String>>(map, headers);
		
		try {
			ResponseEntity<?> response = restTemplate.exchange(url, HttpMethod.POST, request, String.class);
			
			if(response != null && response.getStatusCode().equals(HttpStatus.OK)) {
				return true;
			}
		} catch (Exception e) {
			LOGGER.error("Cannot send SMS to: "+msisdn, e);
		}
		
		return false;
	}
	
	/**
	 * Prints the SHA-256 hex of eight sample numbers, as a quick manual check of getSHA256.
	 */
	public static void main(String[] args) {
		String sms = "Tester test send SMS321";
		try {
			System.out.println("======0900000001:"+getSHA256("0900000001"));
			System.out.println("======0900000002:"+getSHA256("0900000002"));
			System.out.println("======0900000003:"+getSHA256("0900000003"));
			System.out.println("======0900000004:"+getSHA256("0900000004"));
			System.out.println("======0900000005:"+getSHA256("0900000005"));
			System.out.println("======0900000006:"+getSHA256("0900000006"));
			System.out.println("======0900000007:"+getSHA256("0900000007"));
			System.out.println("======0900000008:"+getSHA256("0900000008"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}
}
