/*
 * Caller inputs for linking: id token, locale code and action settings.
 */
package auth.internal.rpc;

import app.vendor.platform.auth.ActionSettings;

public class LinkWithIdpArgs {
    public String idToken, localeCode;
    public ActionSettings settings;
}
