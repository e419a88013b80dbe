/*
 * Arguments for checking an emailed code under an id token.
 */
package auth.internal.rpc;

public class VerifyEmailCodeArgs {
    public String idToken, code;
}
