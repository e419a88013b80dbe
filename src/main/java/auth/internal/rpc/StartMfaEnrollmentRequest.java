package auth.internal.rpc;
public class StartMfaEnrollmentRequest {
    public String idToken, phoneNumber, localeCode, verificationToken, attestationToken, tenantId;
    public AppHash appHash;
    public StartMfaEnrollmentRequest(String t, String n, String l, String v, String a) {idToken = t; phoneNumber = n; localeCode = l; verificationToken = v; attestationToken = a;}
}
