/*
 * Body holding the pending credential together with session info and code, all three set at
 * construction.
 */
package auth.internal.rpc;

public class FinalizeMfaSignInRequest {
    public String pendingCredential, sessionInfo, code;

    public FinalizeMfaSignInRequest(String pendingCredential, String sessionInfo, String code) {
        this.pendingCredential = pendingCredential;
        this.sessionInfo = sessionInfo;
        this.code = code;
    }
}
