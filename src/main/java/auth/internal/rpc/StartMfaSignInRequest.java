/*
 * Request body for starting a second-factor sign-in; the constructor leaves tenantId and appHash
 * null.
 */
package auth.internal.rpc;

public class StartMfaSignInRequest {
    public String pendingCredential, mfaEnrollmentId, phoneNumber, localeCode, verificationToken, attestationToken, tenantId;
    public AppHash appHash;

    public StartMfaSignInRequest(String pendingCredential, String uid, String phoneNumber, String localeCode, String verificationToken, String attestationToken) {
        this.pendingCredential = pendingCredential;
        // The uid argument is stored as mfaEnrollmentId, so callers pass the factor's enrollment
        // id here.
        this.mfaEnrollmentId = uid;
        this.phoneNumber = phoneNumber;
        this.localeCode = localeCode;
        this.verificationToken = verificationToken;
        this.attestationToken = attestationToken;
    }
}
