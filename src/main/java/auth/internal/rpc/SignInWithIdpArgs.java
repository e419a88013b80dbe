/*
 * Caller inputs: an email and action settings.
 */
package auth.internal.rpc;

import app.vendor.platform.auth.ActionSettings;

public class SignInWithIdpArgs {
    public String email;
    public ActionSettings settings;
}
