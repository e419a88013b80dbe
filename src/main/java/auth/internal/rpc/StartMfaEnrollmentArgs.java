/*
 * Public argument fields for starting a phone second-factor enrollment, filled in by the caller.
 */
package auth.internal.rpc;

public class StartMfaEnrollmentArgs {
    public String idToken, phoneNumber, localeCode, verificationToken, attestationToken;
    public boolean forceResend, appHashRequested;
    public long timeoutMillis;
}
