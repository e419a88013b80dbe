package auth.internal.rpc;
import app.vendor.services.core.internal.shared.RequestUtils.Callback;
// Hands the server's answer on; a sign-in goes through the dispatcher when there is one.
public class ResponseCallback implements Callback<AuthResponse> {
    final AuthRequestDispatcher d;
    final Callback<? super AuthResponse> w;
    public ResponseCallback(AuthRequestDispatcher d, Callback<? super AuthResponse> w) {this.d = d; this.w = w;}
    public void onResult(AuthResponse r) {if (d != null && r.idToken != null) d.signedIn(r, w); else w.onResult(r);}
    public void onFailure(String e) {w.onFailure(e);}
}
