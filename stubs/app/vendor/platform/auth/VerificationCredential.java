// Stand-in for the platform's sign-in credential (an identity provider's token, or an SMS code).
package app.vendor.platform.auth;

public class VerificationCredential {
    public String providerId, token, sessionInfo, smsCode;
}
