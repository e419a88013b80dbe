/*
 * Caller input holding the phone credential.
 */
package auth.internal.rpc;

import app.vendor.platform.auth.PhoneSignInCredential;

public class PhoneSignInArgs {
    public PhoneSignInCredential credential;
}
