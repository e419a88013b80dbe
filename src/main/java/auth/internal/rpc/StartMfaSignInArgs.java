/*
 * Public argument fields for starting a second-factor sign-in against an enrolled phone factor.
 */
package auth.internal.rpc;

import app.vendor.platform.auth.PhoneFactorInfo;

public class StartMfaSignInArgs {
    public String pendingCredential, localeCode, verificationToken, attestationToken;
    public PhoneFactorInfo factorInfo;
    public boolean forceResend, appHashRequested;
    public long timeoutMillis;
}
