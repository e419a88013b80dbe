/*
 * Caller inputs for setting a new password on the account named by the id token.
 */
package auth.internal.rpc;

public class ConfirmPasswordResetArgs {
    public String idToken, password;
}
