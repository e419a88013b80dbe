/*
 * Caller inputs: a pending credential string and a verification credential.
 */
package auth.internal.rpc;

import app.vendor.platform.auth.VerificationCredential;

public class FinalizeMfaSignInArgs {
    public String pendingCredential;
    public VerificationCredential credential;
}
