// Stand-in for the platform's phone sign-in credential.
package app.vendor.platform.auth;

public class PhoneSignInCredential {
    public String sessionInfo, smsCode, idToken;
    public boolean hasIdToken;
}
