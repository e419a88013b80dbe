/*
 * Caller inputs: the account's id token and the credential to link.
 */
package auth.internal.rpc;

import app.vendor.platform.auth.VerificationCredential;

public class LinkWithCredentialArgs {
    public String idToken;
    public VerificationCredential credential;
}
