/*
 * Caller inputs: email, new password and id token.
 */
package auth.internal.rpc;

public class ResetPasswordArgs {
    public String email, password, idToken;
}
