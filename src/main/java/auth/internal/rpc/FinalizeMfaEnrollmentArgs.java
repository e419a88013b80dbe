/*
 * Caller inputs for finishing multi-factor enrollment: id token, display name and a verification
 * credential.
 */
package auth.internal.rpc;

import app.vendor.platform.auth.VerificationCredential;

public class FinalizeMfaEnrollmentArgs {
    public String idToken, displayName;
    public VerificationCredential credential;
}
