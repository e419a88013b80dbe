package auth.internal.rpc;
public class PhoneCredentialCallback extends TokenCallback {
    final app.vendor.platform.auth.PhoneSignInCredential c;
    public PhoneCredentialCallback(AuthRequestDispatcher d, app.vendor.platform.auth.PhoneSignInCredential c, CallbackWrapper w) {super(d, w); this.c = c;}
    public void withIdToken(String t) {d.signInWithPhone(new PhoneSignInRequest(c, t), w);}
}
