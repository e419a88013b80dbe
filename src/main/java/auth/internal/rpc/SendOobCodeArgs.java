/*
 * Caller inputs: email and tenant id.
 */
package auth.internal.rpc;

public class SendOobCodeArgs {
    public String email, tenantId;
}
