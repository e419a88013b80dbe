/*
 * Request body for starting second-factor enrollment; the constructor fills five fields and leaves
 * tenantId and appHash null for the caller to set.
 */
package auth.internal.rpc;

public class StartMfaEnrollmentRequest {
    public String idToken, phoneNumber, localeCode, verificationToken, attestationToken, tenantId;
    public AppHash appHash;

    public StartMfaEnrollmentRequest(String idToken, String phoneNumber, String localeCode, String verificationToken, String attestationToken) {
        this.idToken = idToken;
        this.phoneNumber = phoneNumber;
        this.localeCode = localeCode;
        this.verificationToken = verificationToken;
        this.attestationToken = attestationToken;
    }
}
