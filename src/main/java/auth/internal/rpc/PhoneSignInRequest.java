package auth.internal.rpc;
public class PhoneSignInRequest {
    public String sessionInfo, code, idToken;
    public PhoneSignInRequest(app.vendor.platform.auth.PhoneSignInCredential c, String t) {sessionInfo = c.sessionInfo; code = c.smsCode; idToken = t;}
}
