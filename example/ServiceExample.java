/*
 * One caller's use of nortanor-common: a service calls a peer with a token, the peer checks the
 * request, then an SMS goes out through the stand-in gateway (start it first: java stubs/SmsGateway.java).
 * Run as the README says; it prints what each call returns.
 */
import com.nortanor.common.HTTPRequestUtil;
import com.nortanor.common.NortaNorLoader;

import org.springframework.mock.web.MockHttpServletRequest;

public class ServiceExample {

    public static void main(String[] args) throws Exception {
        String accessToken = "shared-nortanor-id";
        String gatewayIssuer = "nortanor-gateway";
        NortaNorLoader loader = () -> HTTPRequestUtil.loadAcceptMap("bank,card");

        for (String sender : new String[] { "bank", "pos" }) {
            MockHttpServletRequest request = new MockHttpServletRequest("GET", "/agent");
            request.addHeader("nortanor-id", accessToken);
            request.addHeader("Authorization", HTTPRequestUtil.generateToken(gatewayIssuer, sender, "secret"));
            Object refusal = HTTPRequestUtil.validateInternalRequest(request, accessToken, gatewayIssuer, loader.getAcceptMap());
            System.out.println("request from " + sender + ": " + (refusal == null ? "accepted" : refusal));
        }

        String msisdn = HTTPRequestUtil.getMsisdn("+84912345678", "+84");
        System.out.println("local msisdn: " + msisdn + ", valid: " + HTTPRequestUtil.isMsisdnValid(msisdn));
        System.out.println("sendSMS: " + HTTPRequestUtil.sendSMS(msisdn, "Mã xác thực của bạn là 123456"));
    }
}
