/*
 * Caller inputs: email, password and tenant id, the values AccountRequest's second constructor
 * takes.
 */
package auth.internal.rpc;

public class ProvidersForEmailArgs {
    public String email, password, tenantId;
}
