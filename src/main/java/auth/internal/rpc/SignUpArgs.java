/*
 * Caller inputs: email, password and tenant id.
 */
package auth.internal.rpc;

public class SignUpArgs {
    public String email, password, tenantId;
}
