/*
 * Caller inputs for email verification, with the same fields as EmailRequest.
 */
package auth.internal.rpc;

public class EmailVerificationArgs {
    public String email, tenantId;
}
