package auth.internal.rpc;
import app.vendor.services.core.internal.shared.RequestUtils.Callback;
import java.util.List;
// Hands a phone verification's answer to every caller that the tracker holds for the number.
public class VerificationCallback implements Callback<AuthResponse> {
    final PhoneVerificationTracker t;
    final CallbackWrapper w;
    final String n;
    public VerificationCallback(PhoneVerificationTracker t, CallbackWrapper w, String n) {this.t = t; this.w = w; this.n = n;}
    public void onResult(AuthResponse r) {for (CallbackWrapper c : callers(r)) c.onResult(r);}
    public void onFailure(String e) {for (CallbackWrapper c : callers(null)) c.onFailure(e);}
    List<CallbackWrapper> callers(AuthResponse r) {List<CallbackWrapper> l = t.finish(n, r); return l != null ? l : List.of(w);}
}
