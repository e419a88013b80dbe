package auth.internal.rpc;
public class StartMfaSignInRequest {
    public String pendingCredential, mfaEnrollmentId, phoneNumber, localeCode, verificationToken, attestationToken, tenantId;
    public AppHash appHash;
    public StartMfaSignInRequest(String p, String uid, String n, String l, String v, String a) {pendingCredential = p; mfaEnrollmentId = uid; phoneNumber = n; localeCode = l; verificationToken = v; attestationToken = a;}
}
