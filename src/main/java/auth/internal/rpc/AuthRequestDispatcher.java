package auth.internal.rpc;
import app.vendor.services.core.internal.shared.RequestUtils.Callback;
public class AuthRequestDispatcher {
    public final AuthApi api;
    public AuthRequestDispatcher(AuthApi api) {this.api = api;}
    public void runWithIdToken(String t, TokenCallback c) {c.withIdToken(t);}
    public void signInWithPhone(PhoneSignInRequest r, Callback<? super AuthResponse> w) {api.verifyPhoneNumber(r, new ResponseCallback(this, w));}
    // A sign-in's answer reaches the caller with the account that its id token names.
    void signedIn(AuthResponse r, Callback<? super AuthResponse> w) {
        api.getAccountInfo(new AccountInfoRequest(r.idToken), new Callback<AuthResponse>() {
            public void onResult(AuthResponse a) {r.users = a.users; w.onResult(r);}
            public void onFailure(String e) {w.onFailure(e);}
        });
    }
}
