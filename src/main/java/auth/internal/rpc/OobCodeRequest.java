/*
 * Body for the getOobConfirmationCode path; requestType is always set. The three-argument
 * constructor reads settings.requestType first, so settings must be non-null there.
 */
package auth.internal.rpc;

import app.vendor.platform.auth.ActionSettings;

public class OobCodeRequest {
    public int requestType;
    public String email, idToken, localeCode, continueUrl;
    public ActionSettings settings;

    public OobCodeRequest(int type) {
        requestType = type;
    }

    public OobCodeRequest(ActionSettings settings, String continueUrl, String email) {
        this(settings.requestType);
        this.settings = settings;
        this.continueUrl = continueUrl;
        this.email = email;
    }
}
