/*
 * Both forms reuse the email, password and tenant id fields of SignUpRequest. The id-token form
 * leaves those null, and the other form leaves idToken null.
 */
package auth.internal.rpc;

// Either an id token (project config) or an email with its password (providers).
public class AccountRequest extends SignUpRequest {
    public String idToken;

    public AccountRequest(String idToken) {
        super(null, null, null);
        this.idToken = idToken;
    }

    public AccountRequest(String email, String password, String tenantId) {
        super(email, password, tenantId);
    }
}
