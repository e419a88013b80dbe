/*
 * Has the same three fields as SignUpRequest, under a distinct type.
 */
package auth.internal.rpc;

public class PasswordSignInRequest extends SignUpRequest {
    public PasswordSignInRequest(String email, String password, String tenantId) {
        super(email, password, tenantId);
    }
}
