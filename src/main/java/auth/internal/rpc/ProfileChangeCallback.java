/*
 * Copies the profile update's email and display name into the inherited update when the callback
 * is built.
 */
package auth.internal.rpc;

import app.vendor.platform.auth.UserProfileUpdate;

public class ProfileChangeCallback extends TokenCallback {
    public ProfileChangeCallback(AuthRequestDispatcher dispatcher, UserProfileUpdate profileUpdate, CallbackWrapper wrapper) {
        super(dispatcher, wrapper);
        update.email = profileUpdate.email;
        update.displayName = profileUpdate.displayName;
    }
}
