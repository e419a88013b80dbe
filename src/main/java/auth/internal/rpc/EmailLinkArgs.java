/*
 * Caller inputs for sending an email link: email, continue URL and action settings.
 */
package auth.internal.rpc;

import app.vendor.platform.auth.ActionSettings;

public class EmailLinkArgs {
    public String email, continueUrl;
    public ActionSettings settings;
}
