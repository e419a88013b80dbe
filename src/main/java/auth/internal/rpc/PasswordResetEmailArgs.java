/*
 * Caller input holding only an id token.
 */
package auth.internal.rpc;

public class PasswordResetEmailArgs {
    public String idToken;
}
