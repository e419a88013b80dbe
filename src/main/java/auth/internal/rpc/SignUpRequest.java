/*
 * Base body of email, password and tenant id, extended by AccountRequest and
 * PasswordSignInRequest.
 */
package auth.internal.rpc;

public class SignUpRequest {
    public String email, password, tenantId;

    public SignUpRequest(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }
}
