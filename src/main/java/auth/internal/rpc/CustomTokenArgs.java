/*
 * Caller inputs for a custom-token sign-in, with a tenant id.
 */
package auth.internal.rpc;

public class CustomTokenArgs {
    public String token, tenantId;
}
