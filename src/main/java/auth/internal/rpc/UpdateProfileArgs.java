/*
 * Arguments for a display-name update: the token and the new name.
 */
package auth.internal.rpc;

public class UpdateProfileArgs {
    public String idToken, profileValue;
}
