/*
 * Caller inputs: email, password and tenant id.
 */
package auth.internal.rpc;

public class PasswordSignInArgs {
    public String email, password, tenantId;
}
