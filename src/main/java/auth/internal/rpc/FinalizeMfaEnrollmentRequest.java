/*
 * Body for the v2 enrollment finalize call; FinalizeMfaEnrollmentCallback replaces its id token
 * with the one it receives.
 */
package auth.internal.rpc;

public class FinalizeMfaEnrollmentRequest {
    public String idToken, sessionInfo, code, displayName;

    public FinalizeMfaEnrollmentRequest(String idToken, String sessionInfo, String code, String displayName) {
        this.idToken = idToken;
        this.sessionInfo = sessionInfo;
        this.code = code;
        this.displayName = displayName;
    }
}
