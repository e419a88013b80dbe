/*
 * Arguments for a password update: the token and the update to send.
 */
package auth.internal.rpc;

public class UpdatePasswordArgs {
    public String idToken;
    public AccountUpdateRequest update;
}
