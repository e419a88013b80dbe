/*
 * Caller inputs: the id token and the profile fields to change.
 */
package auth.internal.rpc;

import app.vendor.platform.auth.UserProfileUpdate;

public class ProfileChangeArgs {
    public String idToken;
    public UserProfileUpdate profileUpdate;
}
