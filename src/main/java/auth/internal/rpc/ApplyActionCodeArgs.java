/*
 * Caller inputs for applying an action code, with the caller's id token.
 */
package auth.internal.rpc;

public class ApplyActionCodeArgs {
    public String actionCode, idToken;
}
