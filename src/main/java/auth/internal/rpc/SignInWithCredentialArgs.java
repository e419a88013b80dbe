/*
 * Caller input holding only the verification credential.
 */
package auth.internal.rpc;

import app.vendor.platform.auth.VerificationCredential;

public class SignInWithCredentialArgs {
    public VerificationCredential credential;
}
