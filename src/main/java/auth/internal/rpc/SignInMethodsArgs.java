/*
 * Caller input holding only an id token.
 */
package auth.internal.rpc;

public class SignInMethodsArgs {
    public String idToken;
}
