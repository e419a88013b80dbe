/*
 * Caller input holding only an id token.
 */
package auth.internal.rpc;

public class IdTokenArgs {
    public String idToken;
}
