/*
 * Body of email and tenant id, posted to the getOobConfirmationCode path.
 */
package auth.internal.rpc;

public class EmailRequest {
    public String email, tenantId;
}
